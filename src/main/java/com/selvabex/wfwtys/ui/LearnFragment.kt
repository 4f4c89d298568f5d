/*
 * Shows a learning dashboard for the word book kept in SharedPreferences: today's and remaining
 * counts, a day plan, overall progress and the next unlearned word. initData makes sure a book
 * exists, building and saving a default one on first run. Each onResume re-reads it in initUI and
 * then calls getBookList. The showWord observer fills in the phonetic and meaning once initUI
 * picks a word.
 */
package com.selvabex.wfwtys.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import com.selvabex.wfwtys.BR
import com.selvabex.wfwtys.R
import com.selvabex.wfwtys.bean.WordBook
import com.selvabex.wfwtys.databinding.FragmentLearnBinding
import com.selvabex.wfwtys.dialog.HintDialog
import com.selvabex.wfwtys.ui.activity.ChangeEditActivity
import com.selvabex.wfwtys.ui.activity.aboutword.ReciteWordsActivity
import com.selvabex.wfwtys.ui.activity.article.ArticleActivity
import com.selvabex.wfwtys.ui.activity.notebook.NoteBookActivity
import com.selvabex.wfwtys.utils.SharePreferenceUtils
import com.svkj.basemvvm.base.MvvmFragment
import java.time.LocalDate
import kotlin.math.ceil

class LearnFragment : MvvmFragment<FragmentLearnBinding, LearnViewModel>() {
    var hintDialog: HintDialog? = null
    var currentBean: WordBook?= null //选中的词书实体类，保存在SharedPreferences里

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {

    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initData() {
        // The default book is saved at once, so later runs and initUI read it back instead of
        // building it again.
        if (SharePreferenceUtils.getSelectedWordBook(requireContext()) == null){
            val list = mViewModel.readWordsList(requireContext())
            val currentTime = System.currentTimeMillis()
            currentBean = WordBook(name = "初中词汇", wordCount = 1200, image = R.drawable.ic_book_1, wordlist = list, isSaved = true, date = currentTime)
            SharePreferenceUtils.saveSelectedWordBook(requireContext(), currentBean)
        }else{
            currentBean = SharePreferenceUtils.getSelectedWordBook(requireContext())
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        super.initListener()
        //文章听力界面跳转
        mViewModel.clickState.observe(this) { state ->
            val intent = Intent(requireContext(), ArticleActivity::class.java)
            // The value emitted by clickState is passed unchanged as the "typeArticle" extra.
            intent.putExtra("typeArticle",state)
            startActivity(intent)
        }
        mViewDataBinding.apply {
            icEditChange.setOnClickListener {
                startActivity(Intent(requireContext(),ChangeEditActivity::class.java))
            }
            //记单词笔记本页面跳转
            icHomeButton1.setOnClickListener {
                // A null or empty list both show the hint dialog, whose callback does nothing,
                // instead of opening the notebook.
                if (mViewModel.mListAddBook.value.isNullOrEmpty()) {
                    hintDialog = HintDialog(requireContext())
                    hintDialog!!.show("您的生词本目前还没有单词哦，\n快去添加一些单词开始学习吧~") {

                    }
                } else {
                    val intent = Intent(requireContext(), NoteBookActivity::class.java)
                    startActivity(intent)
                }
            }
            icHomeButton2.setOnClickListener {
                //背单词页面跳转
                val intent = Intent(requireContext(), ReciteWordsActivity::class.java)
                startActivity(intent)
            }
        }
        //观察单词变化，更新单词显示画面
        mViewModel.showWord.observe(this) {
            // Only the phonetic and meaning change here; initUI writes the word itself.
            if (it != null) {
                mViewDataBinding.wordYinbiao.text = "[" + mViewModel.showWord.value?.phoneticAm + "]"
                mViewDataBinding.wordMeaning.text = mViewModel.showWord.value?.meaning
            }
        }
    }
    @RequiresApi(Build.VERSION_CODES.O)
    fun initUI(){
        currentBean = SharePreferenceUtils.getSelectedWordBook(requireContext())
        mViewDataBinding.apply {
            icBookText.text = currentBean?.name
            icBookIcon.setImageResource(currentBean?.image?: R.drawable.ic_book_2)
            icTodayNumber.text = currentBean?.wordCount.toString()
            // Words still due today is wordCount minus readToday, floored at zero: 1200 and 200
            // give 1000, and 1200 and 1300 give 0.
            icWaitNumber.text = currentBean?.let {
                (it.wordCount - it.readToday).let { day ->
                    if (day < 0) 0 else day
                }
            }.toString()
            icLearnedNumber.text = currentBean?.readToday.toString()
            icLearnedWord.text = "${currentBean?.readWord}/${currentBean?.wordLength}"
            // Days left is unread words over the daily count, rounded up: 3500 words, 500 read
            // and 1200 a day give 3000 / 1200 = 2.5, so 3.
            val day = currentBean?.let {
                currentBean?.wordLength?.minus(it.readWord)?.let { unread -> ceil(unread.toDouble() / it.wordCount).toInt() }
            }
            icBookPlan1.text = "每日"+currentBean?.wordCount+"词,剩余"+day+"天"
            // 从未学过的单词中选出当前显示的单词
            mViewModel.showWord.value = if (!currentBean?.wordlist?.filter { !it.isLearned }.isNullOrEmpty()) {
                currentBean?.wordlist?.filter { !it.isLearned }?.first()
            } else {
                null
            }
            wordShow.text = mViewModel.showWord.value?.word
            // The shown word is looked up again to refresh its details; with none left, nothing is.
            mViewModel.showWord.value?.let { mViewModel.onPostWord(it, isRefresh = true, context =  requireContext()) }
            // LocalDate needs API 26, hence RequiresApi(O) on these methods.
            val finishDate = day?.toLong()?.let { LocalDate.now().plusDays(it) }
            icBookPlan2.text = "预计"+finishDate+"完成"
            // Progress is in hundredths of a percent: 500 of 3500 read gives 1428, capped at
            // 10000, and 0 when the length is missing or zero.
            val progress = if ((currentBean?.wordLength ?: 0) > 0){
                ((currentBean!!.readWord.toFloat() / currentBean!!.wordLength!! * 10000).coerceAtMost(10000.0f)).toInt()
            }else{
                0
            }
            progressBar.max = 10000
            progressBar.progress = progress

        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onResume() {
        super.onResume()
        // The dashboard is rebuilt from the stored book every time the fragment resumes.
        initUI()
        mViewModel.getBookList()
    }

    override fun getViewModel(): LearnViewModel {
        return provideViewModel(LearnViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return BR.learnViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_learn
    }
}
