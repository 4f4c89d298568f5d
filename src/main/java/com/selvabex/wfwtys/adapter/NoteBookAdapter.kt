/*
 * Shows notebook entries grouped by time, each row holding a nested NoteItemAdapter for that
 * entry's word list. Clicks in the nested rows are forwarded through amVoiceClick and enVoiceClick,
 * which are read only when a click happens.
 */
package com.selvabex.wfwtys.adapter

import android.annotation.SuppressLint
import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvabex.wfwtys.R
import com.selvabex.wfwtys.bean.NoteItem
import com.selvabex.wfwtys.bean.Word
import com.selvabex.wfwtys.databinding.AdapterBookNoteBinding
import com.svkj.basemvvm.adapter.BaseRecycleAdapter

class NoteBookAdapter(val context: Activity, list: List<NoteItem>) :
    BaseRecycleAdapter<NoteItem, AdapterBookNoteBinding>(context, list) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.adapter_book_note
    }

    @SuppressLint("SetTextI18n")
    override fun onBindItem(binding: AdapterBookNoteBinding, bean: NoteItem, position: Int) {
        binding.apply {
            timeAll.text = bean.time

            recycleView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // A null word list shows as empty. mAdapter keeps only the nested adapter of the row
            // bound most recently.
            mAdapter = NoteItemAdapter(context, bean.wordlist ?: emptyList())
            recycleView.adapter = mAdapter
            mAdapter!!.amVoiceClick = {
                amVoiceClick?.invoke(it)
            }
            mAdapter!!.enVoiceClick = {
                enVoiceClick?.invoke(it)
            }
            recycleView.adapter?.notifyDataSetChanged()
        }
    }
    private var mAdapter: NoteItemAdapter?=null
    public var amVoiceClick: ((Word) -> Unit)? = null
    public var enVoiceClick: ((Word) -> Unit)? = null
}
