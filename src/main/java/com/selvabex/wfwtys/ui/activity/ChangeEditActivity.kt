/*
 * Shows the selected word book's progress and lets the user re-plan it with two linked pickers,
 * one for words per day and one for number of days, kept in step so that their product covers the
 * book's word total. initView loads the book from shared preferences and sets up the pickers,
 * while updateData sets the pickers to the book, fills the progress panel and reruns on refresh and
 * when ChangeBookActivity returns a book. Confirming the plan resets the book's counters and word
 * flags, saves it with cleared daily data, and closes the screen. Every lifecycle method needs
 * API 26 because of java.time.
 */
package com.selvabex.wfwtys.ui.activity

import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import com.selvabex.wfwtys.R
import com.selvabex.wfwtys.bean.WordBook
import com.selvabex.wfwtys.databinding.ActivityChangeEditBinding
import com.selvabex.wfwtys.dialog.DeleteDialog
import com.selvabex.wfwtys.utils.SharePreferenceUtils
import com.svkj.basemvvm.base.MvvmActivity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.math.ceil

class ChangeEditActivity : MvvmActivity<ActivityChangeEditBinding, ChangeEditViewModel>() {
    companion object {
        private const val REQUEST_CODE_SELECT_BOOK = 1001
    }
    var bookBean: WordBook? = null
    var deleteDialog: DeleteDialog? = null
    /**
     * These start at 1200 and 30 and are replaced by the book's values in updateData, which also
     * works allDay out again and sets both pickers to them.
     */
    private var currentWordNumber = 1200
    private var everyWord = 30
    var allDay = currentWordNumber / everyWord
    /**
     * Adds the given number of days to today's date and formats the result with a Chinese year,
     * month and day pattern.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun calculateEndDate(days: Int): String {
        return LocalDate.now()
            .plusDays(days.toLong())
            .format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"))
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun setupNumberPickers() {
        // 单词处理滑动选择器
        mViewDataBinding.slidingNumberPickerWord.apply {
            // 初始化范围和默认值
            setRange(1, currentWordNumber)
            // The range uses currentWordNumber as it is when this runs; updateData sets it again for
            // each book.
            setValue(everyWord, true)
            setUnit("个")
            setOnValueChangedListener { newValue ->
                everyWord = newValue
                // 更新数字显示
                setValue(newValue)
                // 计算所需天数
                val forecastDay = ceil(currentWordNumber.toDouble() / everyWord.toDouble()).toInt()
                // The other picker's update is posted to its message queue, so it runs after this
                // listener returns rather than inside it.
                mViewDataBinding.slidingNumberPickerDay.post {
                    mViewDataBinding.slidingNumberPickerDay.setValue(forecastDay, true)
                }
                allDay = forecastDay
                // 更新其他相关数字显示
                updateOtherUI(newValue, forecastDay)
            }
        }
        // 天数滑动选择器
        mViewDataBinding.slidingNumberPickerDay.apply {
            // The word total is also the day limit, since at least one word per day means no more
            // days than words.
            setRange(1, currentWordNumber)
            setValue(allDay)
            setUnit("天")
            setOnValueChangedListener { newValue ->
                // 更新数字显示
                allDay = newValue
                setValue(newValue,true)
                // 计算每日单词数
                val forecastWord = ceil(currentWordNumber.toDouble() / newValue.toDouble()).toInt()
                mViewDataBinding.slidingNumberPickerWord.post {
                    // 更新每日单词数量滑动选择器
                    mViewDataBinding.slidingNumberPickerWord.apply {
                        setValue(forecastWord,true)
                    }
                }
                everyWord=forecastWord
                // 更新其他相关数字显示
                updateOtherUI(forecastWord, newValue)
            }
        }
    }

    // 更新书籍信息与学习计划
    @RequiresApi(Build.VERSION_CODES.O)
    private fun updateData(){
        // 当前单词本、计划进度
        bookBean?.let { book ->
            // 当前单词总数 = 书籍单词总数
            currentWordNumber = book.wordLength!!
            // 每日学习数量 = 书籍每日学习数量
            everyWord = book.wordCount
            allDay = ceil(currentWordNumber.toDouble() / everyWord.toDouble()).toInt()
            mViewDataBinding.slidingNumberPickerWord.setRange(1, currentWordNumber)
            mViewDataBinding.slidingNumberPickerWord.setValue(everyWord, true)
            mViewDataBinding.slidingNumberPickerDay.setRange(1, currentWordNumber)
            mViewDataBinding.slidingNumberPickerDay.setValue(allDay, true)

            // Remaining days round the unread words over the daily count up, as the pickers do:
            // 1000 unread at 30 per day shows 34 days.
            mViewDataBinding.apply {
                // 加载上次学习的书籍
                icBookText.text = book.name
                icBookIcon.setImageResource(book.image!!)
                // 学习计划需要的时间
                val plannedTime = (book.wordLength?.minus(book.readWord))?.let { ceil(it.toDouble() / book.wordCount).toInt() }
                // 设置计划描述
                icBookPlan1.text = "每日" + book.wordCount + "词,剩余" + plannedTime + " 天"
                Log.e("ChangeEditActivity", "updateData: " + book.readWord)
                icBookPlan2.text = icPlanTime.text
                // 已学数量
                icLearnedWord.text = "${book.readWord}/${book.wordLength}"
                val currentDate = LocalDate.now()

                // 预计完成日期
                val finishDate = plannedTime?.let { currentDate.plusDays(it.toLong()) }

                // finishDate is a LocalDate, so it prints in ISO form, unlike the pattern used by
                // calculateEndDate.
                icBookPlan2.text="预计" + finishDate +"完成"
                icPlanTime.text=finishDate.toString() +"完成"
                // 计算进度（保证范围正确）
                val progress = (book.wordLength)?.takeIf { it > 0 }?.let {
                    ((book.readWord.toFloat() / it) * 10000).coerceAtMost(10000f).toInt()
                } ?: 0
                // Progress is kept in hundredths of a percent: 300 read of 1200 gives 0.25 × 10000
                // = 2500. It is capped at 10000 and set to 0 when the length is null or zero.
                progressBar.max = 10000 // 设置最大值为 10000（2 位小数）
                // 更新 ProgressBar
                progressBar.progress = progress
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun updateOtherUI(wordsPerDay: Int, days: Int) {
        val endDate = calculateEndDate(days)
        mViewDataBinding.icPlanTime.text="$endDate 完成"
    }
    /**
     * If bookBean is null, updateData does nothing and the panel keeps its layout defaults.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun initData() {
        // 初始化数据
        updateData()
    }
    @RequiresApi(Build.VERSION_CODES.O)
    override fun initListener() {
        super.initListener()
        mViewDataBinding.apply {
            icBack.setOnClickListener {
                finish()
            }
            // This re-renders from the bookBean in memory and does not reread shared preferences.
            refresh.setOnClickListener {
                updateData()
                showToast("已刷新")
            }
            btnPlanConfirm.setOnClickListener {
                // 初始化删除对话框
                deleteDialog= DeleteDialog(this@ChangeEditActivity)
                // The lambda runs on confirm. It keeps everyWord from the pickers as the new daily
                // count, zeroes the counters and each word's learned flag and recite time, and
                // sets firstTime to now.
                deleteDialog!!.show(
                    "是否重置计划",
                    "您已经学习该计划" + bookBean?.readWord + "个单词，\n重置后无法撤销，是否确定重置",
                    "确认"
                ) {
                    // 重置数据
                    bookBean?.apply {
                        wordCount = everyWord
                        readWord=0
                        studyDay=0
                        lastStudyDate=null
                        firstTime= System.currentTimeMillis()
                        wordlist?.forEach {word ->
                            word.isLearned=false
                            word.timeRecite=0L
                        }
                    }
                    SharePreferenceUtils.saveSelectedWordBook(this@ChangeEditActivity,bookBean)
                    //重置每日学习数据，不用指定记录
                    SharePreferenceUtils.saveDailyStudyData(this@ChangeEditActivity,0L,emptyList())
                    finish()
                }
            }
        }
        // 更换书籍
        mViewDataBinding.icChangeBook.setOnClickListener {
            // 创建跳转到更换书籍页面的Intent
            val intent = Intent(this, ChangeBookActivity::class.java)
            // The chosen book comes back under selected_book and is handled in onActivityResult.
            intent.putExtra("currentBook",bookBean)
            // 使用startActivityForResult跳转，传递请求码
            startActivityForResult(intent, REQUEST_CODE_SELECT_BOOK)
        }

    }
    @RequiresApi(Build.VERSION_CODES.O)
    override fun initView() {
        // 从共享偏好获取数据并设置到UI
        bookBean = SharePreferenceUtils.getSelectedWordBook(this)
        //初始化滑动选择器
        setupNumberPickers()
    }
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("ChangeEditActivity","requestCode = $requestCode")
        // Only a successful result for this request replaces bookBean. A cancel, or an extra that
        // is missing or not a WordBook, keeps the current book, and the new book is not saved to
        // preferences here.
        if (requestCode == REQUEST_CODE_SELECT_BOOK && resultCode == RESULT_OK) {
            val selectedBook = data?.getSerializableExtra("selected_book") as? WordBook
            selectedBook?.let {
                // 更新书籍信息
                bookBean = it
                // 重新加载书籍进度
                updateData()

            }
        }
    }

    override fun getViewModel(): ChangeEditViewModel {
        return provideViewModel(ChangeEditViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_change_edit
    }
}
