/*
 * Builds a day's study list from a word book and stores it, with the given midnight timestamp,
 * through SharePreferenceUtils.
 */
package com.selvabex.wfwtys.ui.activity

import android.app.Application
import android.content.Context
import com.selvabex.wfwtys.bean.Word
import com.selvabex.wfwtys.bean.WordBook
import com.selvabex.wfwtys.utils.SharePreferenceUtils
import com.svkj.basemvvm.base.BaseViewModel

class ChangeEditViewModel(application: Application) : BaseViewModel(application) {
    /**
     * 生成每日学习列表
     */
     fun generateNewWordList(context: Context, todayMidnight: Long, theBook: WordBook): List<Word> {
        // 创建新列表
        val newList = theBook.wordlist?.filter { !it.isLearned }?.take(theBook.wordCount)
        // The list holds the first wordCount unlearned words in book order. Its first word is
        // saved as the current word only when the list is non-empty, and a null wordlist still
        // saves an empty list.
        if (newList?.isNotEmpty() == true) {
            SharePreferenceUtils.saveCurrentLearningWord(context, newList[0])
        }
        // 保存计算出的结果
        SharePreferenceUtils.saveDailyStudyData(context,todayMidnight, newList ?: emptyList())
        return  newList ?: emptyList()
    }
}
