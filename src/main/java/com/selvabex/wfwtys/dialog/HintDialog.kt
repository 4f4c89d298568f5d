/*
 * A message dialog (dialog_hint): show(message) { } shows the message, and its button closes the
 * dialog and runs the given action.
 */
package com.selvabex.wfwtys.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.selvabex.wfwtys.databinding.DialogHintBinding

class HintDialog(context: Context) : Dialog(context) {
    private val binding = DialogHintBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
    }

    fun show(message: String, onConfirm: () -> Unit) {
        binding.tvMessage.text = message
        binding.tvConfirm.setOnClickListener {
            dismiss()
            onConfirm()
        }
        show()
    }
}
