/*
 * A word book with its study plan and progress: wordCount is the words planned a day, wordLength the
 * words in the book (by default as many as its list holds), readWord the words learned and readToday
 * those learned today. The selected book is kept as JSON by SharePreferenceUtils.
 */
package com.selvabex.wfwtys.bean

import java.io.Serializable

data class WordBook(
    var name: String? = null,
    var wordCount: Int = 30,
    var image: Int? = null,
    var wordlist: List<Word>? = null,
    var isSaved: Boolean = false,
    var date: Long = 0L,
    var readToday: Int = 0,
    var readWord: Int = 0,
    var wordLength: Int? = wordlist?.size,
    var studyDay: Int = 0,
    var lastStudyDate: Long? = null,
    var firstTime: Long = 0L,
    var isChoose: Boolean? = null,
) : Serializable
