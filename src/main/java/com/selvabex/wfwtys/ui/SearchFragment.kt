/*
 * The search screen: the user types a word and gets it with its phonetics and meaning from the
 * dictionary lookup of ReciteWordsViewModel. A word of the stored book is looked up as the book holds
 * it, so the lookup keeps its study progress.
 */
package com.selvabex.wfwtys.ui

import android.annotation.SuppressLint
import android.view.View
import com.selvabex.wfwtys.BR
import com.selvabex.wfwtys.R
import com.selvabex.wfwtys.bean.Word
import com.selvabex.wfwtys.databinding.FragmentSearchBinding
import com.selvabex.wfwtys.ui.activity.aboutword.ReciteWordsViewModel
import com.selvabex.wfwtys.utils.SharePreferenceUtils
import com.svkj.basemvvm.base.MvvmFragment

class SearchFragment : MvvmFragment<FragmentSearchBinding, ReciteWordsViewModel>() {

    override fun initView(view: View) {
    }

    override fun initData() {
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        super.initListener()
        mViewDataBinding.btnSearch.setOnClickListener {
            val text = mViewDataBinding.etWord.text.toString().trim()
            if (text.isNotEmpty()) {
                val word = SharePreferenceUtils.getSelectedWordBook(requireContext())?.wordlist
                    ?.find { it.word == text } ?: Word(word = text)
                mViewModel.onPostWord(word, requireContext())
            }
        }
        mViewModel.curWord.observe(viewLifecycleOwner) {
            mViewDataBinding.wordName.text = it.word
            mViewDataBinding.wordPhonetic.text = "英 [${it.phoneticEn}]  美 [${it.phoneticAm}]"
            mViewDataBinding.wordMeaning.text = it.meaning
        }
    }

    override fun getViewModel(): ReciteWordsViewModel {
        return provideViewModel(ReciteWordsViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return BR.reciteWordsViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search
    }
}
