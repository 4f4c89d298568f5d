/*
 * Binds one word and its meaning per row, and reports taps on the two voice buttons through
 * separate callbacks, wordVoiceA to amVoiceClick and wordVoiceU to enVoiceClick.
 */
package com.selvabex.wfwtys.adapter

import android.annotation.SuppressLint
import android.app.Activity
import com.selvabex.wfwtys.R
import com.selvabex.wfwtys.bean.Word
import com.selvabex.wfwtys.databinding.AdapterItemNoteBinding
import com.svkj.basemvvm.adapter.BaseRecycleAdapter

class NoteItemAdapter(val context: Activity, list: List<Word>) :
    BaseRecycleAdapter<Word, AdapterItemNoteBinding>(context, list) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.adapter_item_note
    }

    @SuppressLint("SetTextI18n")
    override fun onBindItem(binding: AdapterItemNoteBinding, bean: Word, position: Int) {
        binding.apply {
            wordName.text = bean.word

            wordExplain.text = bean.meaning

            wordVoiceA.setOnClickListener {
                amVoiceClick?.invoke(bean)
            }
            wordVoiceU.setOnClickListener {
                enVoiceClick?.invoke(bean)
            }
        }
    }

    /**
     * Both callbacks are looked up when a tap happens, so they can be set after the list is shown;
     * while null, taps do nothing.
     */
    public var amVoiceClick: ((Word) -> Unit)? = null
    public var enVoiceClick: ((Word) -> Unit)? = null
}
