/*
 * Shows a five-row, snapping vertical list of integers from minValue to maxValue, each with a unit
 * label, and treats the row nearest the middle as the chosen value. Adapter positions equal the
 * value minus minValue plus selectedPosition, so blank rows sit before and after the range and let
 * either end reach the middle. A user fling settles through the snap helper, and the idle scroll
 * state reads the centred row back into selectedValue and calls the listener. setValue and
 * setRange work the other way and scroll to selectedValue's position. The adapter is attached only
 * after the first layout pass, once the height is known.
 */
package com.selvabex.wfwtys.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.selvabex.wfwtys.R
import kotlin.math.abs

class SlidingNumberPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var recyclerView: RecyclerView
    private lateinit var selectorView: View
    private var onValueChangedListener: ((value: Int) -> Unit)? = null
    private var minValue = 0
    private var maxValue = 100
    private var unitText = ""
    private var selectedValue = 0
    private var itemHeight = 0
    private var pendingAnimation: ValueAnimator? = null
    /**
     * True for the length of an animated scroll, so the idle callback does not overwrite
     * selectedValue with a row passed along the way.
     */
    private var isScrollingProgrammatically = false

    // 固定显示5个元素
    private val visibleItemCount = 5
    /**
     * Index of the middle row among the five visible ones, 5 / 2 = 2, which is also the number of
     * blank rows padding each end of the list.
     */
    private val selectedPosition = visibleItemCount / 2 // 中间位置，对应选中项

    init {
        initView()
    }
    /**
     * Duration grows with the rows to cross: from 3 to 9 gives 300 + 50 * 6 = 650 ms, and 14 rows
     * or more reach the 1000 ms cap.
     */
    private fun calculateDuration(from: Int, to: Int): Long {
        // 基础时长300ms，每多滚动一个元素增加50ms，最长1000ms
        val baseDuration = 300L
        val perItemDuration = 50L
        val scrolledItems = abs(to - from)
        return (baseDuration + perItemDuration * scrolledItems).coerceAtMost(1000L)
    }
    /**
     * Walks only the laid-out rows and keeps the one whose centre is closest to half this view's
     * height. On a tie the earlier row wins, and it returns null when no row is laid out.
     */
    private fun findCenterView(): View? {
        // 获取布局管理器
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        // 获取第一个和最后一个可见项的位置
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()

        // 查找中心位置
        val recyclerCenter = height / 2
        var minDistance = Integer.MAX_VALUE
        var closestView: View? = null

        for (i in firstVisible..lastVisible) {
            val view = layoutManager.findViewByPosition(i)
            if (view != null) {
                val centerY = view.top + view.height / 2
                val distance = abs(centerY - recyclerCenter)

                if (distance < minDistance) {
                    minDistance = distance
                    closestView = view
                }
            }
        }

        return closestView
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.adapter_slider_number, this, true)

        recyclerView = findViewById(R.id.recyclerView)
        selectorView = findViewById(R.id.selectorView)

        // 设置数字选择的LayoutManager
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutManager

        // 设置SnapHelper使滚动后自动对齐
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)

        // 监听滚动变化
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only a settled scroll that the animation in scrollToSelectedPosition did not
                // start may change the value.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isScrollingProgrammatically) {
                    // 找到居中的项
                    val centerView = findCenterView() ?: return
                    val position = layoutManager.getPosition(centerView)
                    // Inverse of the adapter mapping: with minValue 10, position 5 gives 5 + 10 -
                    // 2 = 13.
                    val newValue = position + minValue - selectedPosition

                    // The listener and the rebind fire only on a real change, so a fling that
                    // snaps back to the same row reports nothing.
                    if (newValue != selectedValue) {
                        selectedValue = newValue
                        onValueChangedListener?.invoke(selectedValue)
                        // 更新样式
                        recyclerView.adapter?.notifyDataSetChanged()
                    }
                }
            }
        })


        // 设置适配器
        post {
            // Runs after layout, because height is still 0 during init. itemHeight is a fifth of
            // the height, for example 250 px gives 50, and it is never below 1. The padding then
            // puts two rows of space above and below the list.
            val rvHeight = height
            itemHeight = rvHeight / visibleItemCount
            if (itemHeight < 1) itemHeight = 1

            // 为RecyclerView设置适当的内边距
            recyclerView.setPadding(0, itemHeight * selectedPosition, 0, itemHeight * selectedPosition)

            // 设置适配器
            recyclerView.adapter = NumberAdapter()

            // 初始化选中值
            scrollToSelectedPosition(false)
        }
    }

    /**
     * 滚动到选定位置
     */
    private fun scrollToSelectedPosition(animate: Boolean = true) {
        // Maps a value to its adapter position: value 13 with minValue 10 gives 3 + 2 = 5. A
        // negative result, from a value below minValue, is clamped to 0.
        val position = (selectedValue - minValue) + selectedPosition
        val safePosition = if (position < 0) 0 else position

        if (animate) {
            // Set before the animator starts, so an idle state reached mid-animation is ignored by
            // the scroll listener.
            isScrollingProgrammatically = true
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisible = layoutManager.findFirstVisibleItemPosition()

            // 统一使用300ms
            val duration = 300L

            // 创建值动画
            ValueAnimator.ofInt(firstVisible, safePosition).apply {
                this.duration = duration
                interpolator = DecelerateInterpolator()
                // Each animated integer is pinned to the top edge of the list, so the list moves a
                // whole row at a time from the first visible position to the target.
                addUpdateListener { animator ->
                    val animatedValue = animator.animatedValue as Int
                    (recyclerView.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(animatedValue, 0)
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Clears the flag and repeats the final scroll, so the list ends exactly
                        // on the target row.
                        isScrollingProgrammatically = false
                        // 确保最终位置正确
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        layoutManager.scrollToPositionWithOffset(safePosition, 0)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        // A cancelled animation only clears the flag and leaves the list where it
                        // stopped.
                        isScrollingProgrammatically = false
                    }
                })
                start()
            }
        } else {
            // 直接滚动
            (recyclerView.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(safePosition, 0)
        }
    }


    /**
     * 设置值变化监听器
     */
    fun setOnValueChangedListener(listener: (value: Int) -> Unit) {
        this.onValueChangedListener = listener
    }

    /**
     * 设置选择器范围
     */
    fun setRange(minValue: Int, maxValue: Int) {
        // selectedValue is kept, moved to the nearer end when the new range leaves it out. The
        // list rebinds and then scrolls, with animation, to where that value falls.
        this.minValue = minValue
        this.maxValue = maxValue
        selectedValue = selectedValue.coerceIn(minValue, maxValue)
        recyclerView.adapter?.notifyDataSetChanged()
        scrollToSelectedPosition()
    }

    /**
     * 设置单位文本
     */
    fun setUnit(unit: String) {
        this.unitText = unit
        recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * 设置当前值
     */
    fun setValue(value: Int, animate: Boolean = true) {
        // 确保值在范围内
        val newValue = value.coerceIn(minValue, maxValue)

        // coerceIn clamps the input first, so 150 with a range of 0..100 becomes 100, and it
        // throws if minValue exceeds maxValue. The rebind after the scroll restyles the rows for
        // the new selection.
        selectedValue = newValue
        scrollToSelectedPosition(animate)
        recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * 适配器实现
     */
    inner class NumberAdapter : RecyclerView.Adapter<NumberViewHolder>() {

        override fun getItemCount(): Int {
            // 使用范围大小加上上下各留出2个空位置用于居中
            val size = maxValue - minValue + 1
            // A range of 0..100 gives 101 values plus 2 * 2 blank rows, which is 105 items.
            return selectedPosition * 2 + size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_item_number, parent, false)
            // Overrides the inflated height so exactly five rows fill the picker's measured
            // height.
            view.layoutParams.height = itemHeight
            return NumberViewHolder(view)
        }

        override fun onBindViewHolder(holder: NumberViewHolder, position: Int) {
            // Positions 0 and 1 map below minValue and the last two map above maxValue, and bind
            // leaves those rows blank.
            val itemValue = minValue + position - selectedPosition
            holder.bind(itemValue, itemValue == selectedValue)
        }
    }

    /**
     * ViewHolder实现
     */
    inner class NumberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val textView: TextView = view.findViewById(R.id.numberText)
        private val unitView: TextView = view.findViewById(R.id.danwei)
        /**
         * Restyles on every bind because views are recycled. The selected row is black, 16sp and
         * opaque, and the other rows are grey, 14sp and at 60% alpha.
         */
        fun bind(value: Int, isSelected: Boolean) {
            // 只有当值在有效范围内才显示
            if (value in minValue..maxValue) {
                textView.text = value.toString()
                unitView.text = unitText

                // 根据选中状态改变样式
                if (isSelected) {
                    textView.setTextColor(Color.BLACK)
                    unitView.setTextColor(Color.BLACK)
                    textView.textSize = 16f
                    unitView.textSize = 16f
                    textView.alpha = 1.0f
                    unitView.alpha = 1.0f
                } else {
                    textView.setTextColor(Color.GRAY)
                    unitView.setTextColor(Color.GRAY)
                    textView.textSize = 14f
                    unitView.textSize = 14f
                    textView.alpha = 0.6f
                    unitView.alpha = 0.6f
                }
            } else {
                // 范围外的项不显示内容
                textView.text = ""
                // Blank rows keep the colour, size and alpha their recycled view last had; only
                // the text is cleared.
                unitView.text = ""
            }
        }
    }


}
