/*
 * Holds the book list for the word-book screen and reads a book's words from a bundled text file.
 */
package com.selvabex.wfwtys.ui.activity

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.selvabex.wfwtys.bean.Word
import com.selvabex.wfwtys.bean.WordBook
import com.svkj.basemvvm.base.BaseViewModel

class ChangeBookViewModel(application: Application) : BaseViewModel(application) {
    val bookList: MutableLiveData<List<WordBook>> = MutableLiveData()

    /**
     * Parses the asset file word_danCi<typeNum>.txt. A line starting with ** opens a letter
     * section, and each later non-blank line is split on commas into trimmed words, so after **A**
     * the line "apple, ant," yields apple and ant. Lines before the first header are skipped, and
     * every word gets typeBook 1.
     */
    fun readWordsList(context: Context, typeNum: Int): List<Word> {
        val wordsList = mutableListOf<Word>()
        val assetFileName = "word_danCi$typeNum.txt"
        try {
            context.assets.open(assetFileName).use { inputStream ->
                inputStream.bufferedReader().useLines { lines ->
                    var currentLetter: String? = null
                    lines.forEach { line ->
                        if (line.startsWith("**")) {
                            currentLetter = line.trim().removePrefix("**").removeSuffix("**")
                        } else if (currentLetter != null && line.isNotBlank()) {
                            line.split(",").forEach { word ->
                                val trimmedWord = word.trim()
                                if (trimmedWord.isNotEmpty()) {
                                    wordsList.add(Word(word = trimmedWord).apply{
                                        typeBook = 1
                                    })
                                }
                            } }
                    }
                }
            }
        } catch (e: Exception) {
            // On a read error, the words parsed so far, possibly none, are still returned.
            Log.e("ChangeBookViewModel", "Error reading words: ${e.message}")
            e.printStackTrace()
        }
        Log.e("ChangeBookViewModel", "wordsList: $wordsList")
        return wordsList
    }
}
