/*
 * Lists one question's options and reports answers through onResultOfAnswer. A single-answer
 * question reports on the first tap, while a multi-answer question gathers taps in selectedAnswer
 * until confirmAnswer runs. Both paths then rebind every row with an Int payload, which locks the
 * rows and leaves only the correct ones selected.
 */
package com.selvabex.wfwtys.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvabex.wfwtys.databinding.ListitemDriveTestOptionBinding

class DriveOptionAdapter(
    val context: Context,
    val options: List<String>, // 选项数据
    val answerIndex: List<Int>, // 正确答案下标
    isShowAll: Boolean,
) : RecyclerView.Adapter<DriveOptionAdapter.MyViewHolder>() {
    // 存储所有选项的序号
    private val optionHeads: List<String> = ArrayList<String>().apply {
        add("A")
        add("B")
        add("C")
        add("D")
    }

    var onResultOfAnswer: ((posSelected: Int, isCorrect: Boolean, selectedAnswer: String) -> Unit)? =
        null // 每选择一次答案的回调
    var isShowAll: Boolean = isShowAll // 是否不允许点击
    var selectedAnswer: MutableList<Int> = ArrayList() // 选择的单个或多个选项下标

    companion object {
        const val CODE_OF_REFRESH_HEAD = 100 // 仅刷新选项状态
    }

    class MyViewHolder(var binding: ListitemDriveTestOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val tvOptionHead = binding.tvOptionHead // 选项序号
        val tvOption = binding.tvOption // 选项内容
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ListitemDriveTestOptionBinding
            .inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.tvOption.text = options[position]
        // 若不允许点击
        holder.tvOption.isEnabled = !isShowAll
        holder.tvOption.isSelected = answerIndex.contains(position)
        holder.tvOptionHead.isEnabled = !isShowAll
        holder.tvOptionHead.isSelected = answerIndex.contains(position)

        holder.itemView.setOnClickListener {
            if (isShowAll) return@setOnClickListener
            // 多选
            if (answerIndex.size > 1) {
                holder.tvOptionHead.isEnabled = false
                holder.tvOptionHead.isSelected = true
                if (!selectedAnswer.contains(position)) selectedAnswer.add(position)
            }else { // 单选
                onResultOfAnswer?.invoke(position, answerIndex.contains(position), "")
                notifyItemRangeChanged(0, options.size, CODE_OF_REFRESH_HEAD)
            }
        }
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Any Int payload takes this path, not only CODE_OF_REFRESH_HEAD, and a wrongly tapped row
        // is left unselected.
        if (payloads.isNotEmpty() && payloads[0] is Int) {
            holder.tvOptionHead.isEnabled = false
            holder.tvOptionHead.isSelected = answerIndex.contains(position)
            holder.tvOption.isEnabled = false
            holder.tvOption.isSelected = answerIndex.contains(position)
        } else super.onBindViewHolder(holder, position, payloads)
    }

    // 计算选择的答案是否正确
    private val isCorrect: Boolean
        get() {
            // Checks the size first, then that every correct index was picked, so picks [2,0]
            // match answers [0,2] but [0,0] fails on the missing 2. Every path clears
            // selectedAnswer, so a second read sees an empty selection.
            if (selectedAnswer.size != answerIndex.size) {
                selectedAnswer.clear()
                return false
            }
            for (num in answerIndex) {
                if (!selectedAnswer.contains(num)) {
                    selectedAnswer.clear()
                    return false
                }
            }
            selectedAnswer.clear()
            return true
        }

    // 多选情况下，自定义回调
    fun confirmAnswer() {
        notifyItemRangeChanged(0, options.size, CODE_OF_REFRESH_HEAD)
        // The letters must be built before isCorrect is read because that getter clears
        // selectedAnswer; picks [2,0] give "C,A", and an index above 3 has no letter in
        // optionHeads.
        val result = StringBuilder()
        selectedAnswer.forEachIndexed { index, optionIndex ->
            result.append(optionHeads[optionIndex])
            if (index != selectedAnswer.size - 1) result.append(",")
        }
        // Passes -1 as the position because no single row stands for a multiple-choice answer.
        onResultOfAnswer?.invoke(-1, isCorrect, result.toString())
    }

}
