/*
 * Shows the practice chapters as grid cells (listitem_special_practice) under their names; tapping a
 * cell confirms that chapter and hands its id to the confirm action.
 */
package com.selvabex.wfwtys.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvabex.wfwtys.bean.SpecialTypeBean
import com.selvabex.wfwtys.databinding.ListitemSpecialPracticeBinding

class SpecialPracticeAdapter(val context: Context) : RecyclerView.Adapter<SpecialPracticeAdapter.MyViewHolder>() {
    private val beans = mutableListOf<SpecialTypeBean>()
    /**
     * Null until setOnConfirmAction is called, so taps before then do nothing.
     */
    private var onConfirmAction: ((Int) -> Unit)? = null

    class MyViewHolder(var binding: ListitemSpecialPracticeBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(datas: List<SpecialTypeBean>) {
        beans.clear()
        beans.addAll(datas)
        notifyDataSetChanged()
    }

    fun setOnConfirmAction(action: (Int) -> Unit) {
        onConfirmAction = action
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return MyViewHolder(ListitemSpecialPracticeBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val bean = beans[position]
        holder.binding.tvName.text = bean.name
        // Each bind replaces the listener, so a recycled row always reports the id of the item it
        // now shows.
        holder.itemView.setOnClickListener { onConfirmAction?.invoke(bean.id) }
    }

    override fun getItemCount(): Int {
        return beans.size
    }
}
