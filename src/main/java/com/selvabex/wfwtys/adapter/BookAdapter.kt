/*
 * Binds each WordBook to an adapter_book row showing a cover icon, the book name, its word count
 * and a chosen marker, and passes taps on the row background to the itemClick callback with the
 * book and its position.
 */
package com.selvabex.wfwtys.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import com.selvabex.wfwtys.R
import com.selvabex.wfwtys.bean.WordBook
import com.selvabex.wfwtys.databinding.AdapterBookBinding
import com.svkj.basemvvm.adapter.BaseRecycleAdapter

class BookAdapter(val context: Activity, list: List<WordBook>) :
    BaseRecycleAdapter<WordBook, AdapterBookBinding>(context, list) {
    var itemClick: ((item: WordBook, position: Int) -> Unit)? = null
    var itemLongClick: ((item: WordBook) -> Unit)? = null

    /**
     * Covers repeat by position, so position 7 gets the first icon again; this list must stay
     * non-empty because onBindItem takes position modulo its size.
     */
    var imageList: List<Int> = listOf(
        R.drawable.ic_book_1,
        R.drawable.ic_book_2,
        R.drawable.ic_book_3,
        R.drawable.ic_book_4,
        R.drawable.ic_book_5,
        R.drawable.ic_book_6,
        R.drawable.ic_book_7
    )

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.adapter_book
    }

    @SuppressLint("SetTextI18n")
    override fun onBindItem(
        binding: AdapterBookBinding,
        bean: WordBook,
        position: Int
    ) {
        binding.icBookIcon.setImageResource(imageList[position % imageList.size])
        binding.icBookText.setText(bean.name)
        binding.icBookPlan1.setText("${bean.wordLength}")
        // Compared with true so that a null isChoose hides the marker the same way false does.
        if (bean.isChoose == true) {
            binding.isChoose.visibility = View.VISIBLE
        } else {
            binding.isChoose.visibility = View.GONE
        }
        binding.icHomeCenterBg.setOnClickListener {
            itemClick?.invoke(bean, position)
        }
    }
}
