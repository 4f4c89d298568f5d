/*
 * A confirmation dialog (dialog_delete) with a title, a text and a confirm button named by the
 * caller: confirming closes it and runs the given action, cancelling only closes it.
 */
package com.selvabex.wfwtys.dialog

import android.app.Activity
import android.app.Dialog
import com.selvabex.wfwtys.databinding.DialogDeleteBinding

class DeleteDialog(activity: Activity) : Dialog(activity) {
    private val binding = DialogDeleteBinding.inflate(activity.layoutInflater)

    init {
        setContentView(binding.root)
        binding.tvCancel.setOnClickListener { dismiss() }
    }

    fun show(title: String, content: String, confirmText: String, onConfirm: () -> Unit) {
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvConfirm.text = confirmText
        binding.tvConfirm.setOnClickListener {
            dismiss()
            onConfirm()
        }
        show()
    }
}
