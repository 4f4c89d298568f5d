/*
 * Stand-in for the list adapter of the larger program's MVVM library (com.svkj.basemvvm), which
 * cannot be had. Each row is inflated through DataBindingUtil from getLayoutResId, and onBindItem
 * gets the row's binding with the item at that position of the very list the adapter was given, so
 * a caller that refills that list and calls notifyDataSetChanged shows the new items.
 */
package com.svkj.basemvvm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecycleAdapter<T, B : ViewDataBinding>(private val mContext: Context, private val list: List<T>) :
    RecyclerView.Adapter<BaseRecycleAdapter.BindingHolder>() {

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    abstract fun getLayoutResId(viewType: Int): Int

    abstract fun onBindItem(binding: B, bean: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutResId(viewType), parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        onBindItem(holder.binding as B, list[position], position)
    }

    override fun getItemCount(): Int = list.size
}
