/*
 * One day of the notebook: the day as text and the words added on it.
 */
package com.selvabex.wfwtys.bean

data class NoteItem(
    val time: String?,
    val wordlist: List<Word>?,
    val viewType: Int = 0,
)
