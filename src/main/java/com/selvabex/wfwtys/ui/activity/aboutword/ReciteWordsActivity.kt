/*
 * Runs a word-recitation screen. initView loads today's words into the view model's bookList. The
 * bookList observer picks a current word into curWord, and the curWord observer redraws everything
 * through updateUI. Buttons move curWord back and forth by its index in bookList, mark words
 * learned, add or remove notes, reveal the meaning and play audio through one shared MediaPlayer.
 * updateUI also records one study timestamp per day and adds a study day to the selected book when
 * the last word is reached.
 */
package com.selvabex.wfwtys.ui.activity.aboutword

import android.media.MediaPlayer
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import com.selvabex.wfwtys.R
import com.selvabex.wfwtys.bean.Word
import com.selvabex.wfwtys.databinding.ActivityReciteWordsBinding
import com.selvabex.wfwtys.utils.SharePreferenceUtils
import com.svkj.basemvvm.base.MvvmActivity
import java.time.LocalDate
import java.time.ZoneId

class ReciteWordsActivity : MvvmActivity<ActivityReciteWordsBinding, ReciteWordsViewModel>() {
    var lastStudyDate: Long = 0L

    override fun getLayoutId(): Int {
        return R.layout.activity_recite_words
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun enableToolbar(): Boolean {
        return false
    }

    override fun initData() {

    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initListener() {
        super.initListener()
        mViewDataBinding.icBack.setOnClickListener { v ->
            finish()
        }
        /**
         * 学习列表变化时，选出当前要学习的单词
         */
        mViewModel?.bookList?.observe(this) {
            if (it != null) {
                // The first unlearned word is chosen; if every word is learned the last word is
                // used, and an empty list gives null. For example, [a(learned), b, c] selects b.
                val unlearnedWords = it.filter { word -> !word.isLearned }
                val value = if (unlearnedWords.isNotEmpty()) {
                    unlearnedWords[0]
                } else if (it.isNotEmpty()) {
                    it.last()
                } else {
                    null
                }
                // Setting curWord fires the curWord observer; a null value leaves the UI
                // untouched.
                mViewModel!!.curWord.value = value
            }else{
                showToast("没有可学习的单词")
            }
        }
        /**
         * 监听单词发生改变，及时更新UI
         */
        mViewModel?.curWord?.observe(this) {
            if (it!=null) {
                updateUI()
            }
        }

        /**
         * 显示上个单词
         */
        mViewDataBinding.icLast.setOnClickListener { v ->
            if (mViewModel?.curWord?.value == mViewModel?.bookList?.value?.firstOrNull()) {
                showToast("当前为首个单词")
            } else {
                // indexOf returns the first element equal to the current word, so the word before
                // that position becomes current.
                mViewModel?.curWord?.value =
                    mViewModel?.bookList?.value?.get(
                        mViewModel?.bookList?.value!!.indexOf(
                            mViewModel?.curWord?.value
                        ) - 1
                    )
            }
        }
        /**
         * 标记当前单词已学，并显示下个单词
         */
        mViewDataBinding.icNext.setOnClickListener { v ->
            if (mViewModel?.curWord?.value != null) {
                // Only the first forward step from a word stamps timeRecite and marks it learned,
                // then persists it through updateWordInBook.
                if (!mViewModel?.curWord!!.value!!.isLearned) {
                    mViewModel?.curWord!!.value!!.timeRecite = System.currentTimeMillis()
                    mViewModel?.curWord!!.value!!.isLearned = true
                    mViewModel?.updateWordInBook(this, mViewModel?.curWord!!.value!!)
                }
            }
            // On the last word the index is not advanced, but onPostWord below still runs for that
            // word.
            if (mViewModel?.curWord?.value == mViewModel?.bookList?.value?.lastOrNull()) {
                showToast("当前为最后一个单词")
            } else {
                // 切换查看下个单词
                mViewModel?.curWord?.value =
                    mViewModel?.bookList?.value?.get(
                        mViewModel?.bookList?.value!!.indexOf(
                            mViewModel?.curWord?.value
                        ) + 1
                    )
                // The saved current word is the one just moved to, not the one marked learned.
                SharePreferenceUtils.saveCurrentLearningWord(this,mViewModel?.curWord?.value)
                /**
                 * 切换后重新还原为不可见
                 */
                mViewDataBinding.wordExplain.visibility = View.GONE
                // Meaning and example are hidden again so each new word starts without its hint.
                mViewDataBinding.wordExample.visibility = View.GONE
            }
            // Runs after every tap, whether or not curWord changed.
            mViewModel?.curWord?.value?.let { mViewModel?.onPostWord(it, this) }
        }
        /**
         * 显示单词意思和样例
         */
        mViewDataBinding.icTint.setOnClickListener { v ->
            mViewDataBinding.wordExplain.visibility = View.VISIBLE
            mViewDataBinding.wordExample.visibility = View.VISIBLE
        }
        /**
         * 存储该单词到收藏列表
         */
        mViewDataBinding.addNote.setOnClickListener { v ->
            // A day with no words has no current word to add.
            if (mViewModel?.curWord?.value == null) return@setOnClickListener
            mViewModel?.curWord?.value!!.time = System.currentTimeMillis()
            // The word is flagged in the book and also inserted as a separate entity, and the
            // button pair swaps to the added state.
            mViewModel?.curWord?.value!!.isAddNote = true
            mViewModel?.updateWordInBook(this, mViewModel?.curWord?.value!!)
            mViewModel?.insertEntity(mViewModel?.curWord?.value!!)
            mViewDataBinding.addNote.visibility = View.GONE
            mViewDataBinding.addNoteEd.visibility = View.VISIBLE
        }
        /**
         * 从收藏列表删除该单词
         */
        mViewDataBinding.addNoteEd.setOnClickListener { v ->
            mViewModel?.curWord?.value!!.isAddNote = false
            // Mirrors the add handler: clears the flag, updates the book, deletes the entity and
            // swaps the buttons back.
            mViewModel?.updateWordInBook(this, mViewModel?.curWord?.value!!)
            mViewModel?.deleteEntity(mViewModel?.curWord?.value!!)

            mViewDataBinding.addNote.visibility = View.VISIBLE
            mViewDataBinding.addNoteEd.visibility = View.GONE

        }
        /**
         * 播放音频
         */
        mViewDataBinding.wordVoiceA.setOnClickListener { v ->
            mViewModel?.curWord?.value?.pronunciationAm?.let { playPronunciation(it) }
        }
        mViewDataBinding.wordVoiceU.setOnClickListener { v ->
            mViewModel?.curWord?.value?.pronunciationEn?.let { playPronunciation(it) }
        }
    }

    /**
     * Replaces the entry in today's daily list whose word text matches, then saves the list. It
     * returns early when no daily list exists and saves nothing when no match is found.
     */
    private fun updateDailyWords(word: Word, updatedWord: Word) {
        val today = System.currentTimeMillis()
        // 获取今天的单词列表
        val dailyWords = SharePreferenceUtils.getDailyWords(this, today)?.toMutableList() ?: return

        // 更新指定单词
        val index = dailyWords.indexOfFirst { it.word == word.word }
        if (index != -1) {
            dailyWords[index] = updatedWord
            SharePreferenceUtils.saveDailyStudyData(this, today, dailyWords)
        }
    }


    override fun initView() {
       // Records the time the screen was initialized.
       lastStudyDate=System.currentTimeMillis()
        // 设置单词列表
        mViewModel!!.bookList.value = mViewModel!!.getTodayWords(this)
    }

    /**
     * One player serves every pronunciation tap and is released when the activity is destroyed.
     */
    private val mediaPlayer = MediaPlayer()

    override fun onDestroy() {
        super.onDestroy()

        mediaPlayer.release()
    }

    // 播放单词发音
    fun playPronunciation(url: String) {
        try {
            // reset returns the player to the idle state, so setDataSource is accepted even after
            // an earlier playback.
            mediaPlayer.reset()
            mediaPlayer.setDataSource(url)
            mediaPlayer.prepareAsync()
            // Preparation is asynchronous, so playback starts only once the prepared callback
            // arrives. Errors thrown by setDataSource are caught below and shown as a toast.
            mediaPlayer.setOnPreparedListener { mp -> mp.start() }
        } catch (e: Exception) {
            showToast("播放失败: ${e.message}")
        }
    }

    override fun getViewModel(): ReciteWordsViewModel {
        return provideViewModel(ReciteWordsViewModel::class.java)
    }
    @RequiresApi(Build.VERSION_CODES.O)
     fun updateUI() {
        // Fills the word, meaning and example texts from curWord.
        mViewDataBinding.wordName.text = mViewModel?.curWord?.value?.word
        mViewDataBinding.wordExplain.text = mViewModel?.curWord?.value?.meaning
        mViewDataBinding.wordExample.text = mViewModel?.curWord?.value?.example
        val currentDate = LocalDate.now()
        val selectedWordBook = SharePreferenceUtils.getSelectedWordBook(this)

        // Converts the selected book's lastStudyDate in milliseconds into a local date in the
        // system time zone. It is null when there is no book or no date.
        val lastStudyDay = selectedWordBook?.lastStudyDate?.let { lastStudyDate ->
            val instant = java.time.Instant.ofEpochMilli(lastStudyDate)
            instant.atZone(ZoneId.systemDefault()).toLocalDate()
        }
        // 今天尚未记录时，添加一条学习时间戳
        val list = SharePreferenceUtils.getStudyTimestamp(this)
        val today = java.util.Calendar.getInstance()
        today.timeInMillis = System.currentTimeMillis()
        // A stored timestamp counts as today when its year and day of year equal today's.
        val todayDay = today[java.util.Calendar.DAY_OF_YEAR]
        var isTodayRecorded = false
        if (list.isNotEmpty()) {
            for (timestamp in list) {
                val calendar = java.util.Calendar.getInstance()
                calendar.timeInMillis = timestamp
                if (calendar[java.util.Calendar.YEAR] == today[java.util.Calendar.YEAR] && calendar[java.util.Calendar.DAY_OF_YEAR] == todayDay) {
                    isTodayRecorded = true
                    break
                }
            }
        }
        if (!isTodayRecorded) {
            // Only the first call on a given day appends the current time and saves the list.
            list.add(System.currentTimeMillis())
            SharePreferenceUtils.saveStudyTimestamp(this, list)
        }
        // 在首个或最后一个单词时，对应按钮显示为不可用样式
        if (mViewModel?.bookList?.value?.isNotEmpty() == true) {
            // A grey background marks the back button on the first word, and the next button on
            // the last word.
            if (mViewModel?.curWord?.value==mViewModel?.bookList?.value!![0]){
                mViewDataBinding.icLast.setBackgroundResource(R.drawable.shape_change_book8_no)
            }else{
                mViewDataBinding.icLast.setBackgroundResource(R.drawable.shape_change_book8)
            }
            if (mViewModel?.curWord?.value==mViewModel?.bookList?.value!![mViewModel?.bookList!!.value!!.size-1]){
                mViewDataBinding.icNext.setBackgroundResource(R.drawable.shape_change_book8_no)
            }else{
                mViewDataBinding.icNext.setBackgroundResource(R.drawable.shape_change_book8)
            }
            // 到达最后一个单词且上次学习日期不是今天时，学习天数加一
            if (mViewModel?.curWord?.value == mViewModel?.bookList?.value?.get(mViewModel?.bookList!!.value?.size!! - 1)&&lastStudyDay!=currentDate) {
                 val  updatedBook = selectedWordBook?.copy(
                      studyDay = selectedWordBook.studyDay + 1,
                      lastStudyDate = System.currentTimeMillis() // 更新学习天数和最后学习日期
                   )
                if (updatedBook != null) {
                    SharePreferenceUtils.saveSelectedWordBook(this, updatedBook)
                }
            }
        }

        mViewDataBinding.wordExplain.text = mViewModel?.curWord?.value?.meaning
        mViewDataBinding.wordExample.text = mViewModel?.curWord?.value?.example
        //判断是否添加笔记
        if (mViewModel?.curWord?.value != null && mViewModel?.curWord?.value!!.isAddNote == true) {
            mViewDataBinding.addNote.visibility = View.GONE
            mViewDataBinding.addNoteEd.visibility = View.VISIBLE
        } else {
            mViewDataBinding.addNote.visibility = View.VISIBLE
            mViewDataBinding.addNoteEd.visibility = View.GONE
        }
    }



}
