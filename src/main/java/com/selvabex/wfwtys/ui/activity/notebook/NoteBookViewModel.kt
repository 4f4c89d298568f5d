/*
 * On the IO dispatcher, loads every saved word from the Room database and keeps only those flagged
 * isAddNote. It then groups them by local day into NoteItem entries and publishes the result
 * through bookList for the notebook screen.
 */
package com.selvabex.wfwtys.ui.activity.notebook

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selvabex.wfwtys.bean.NoteItem
import com.selvabex.wfwtys.room.MyRoomDatabase
import com.selvabex.wfwtys.room.dao.WordBookDao
import com.svkj.basemvvm.base.BaseViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NoteBookViewModel(application: Application) : BaseViewModel(application) {
    val bookList = MutableLiveData<List<NoteItem>>()

    private val database = MyRoomDatabase.getDatabase()
    private val wordBookDao: WordBookDao = database.WordBookDao()

    /**
     * Formats an epoch-millisecond timestamp as yyyy-MM-dd in the device's default time zone.
     * Words saved at 09:00 and 21:00 on the same local day therefore share one key.
     */
    private fun formatDate(timestamp: Long): String {
        val sdf = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.getDefault()
        )
        return sdf.format(Date(timestamp))
    }

    fun loadBookList() {
        viewModelScope.launch(Dispatchers.IO) {
            // groupBy keeps first-appearance order for both days and words, so the order returned
            // by allDesc carries through to the list.
            val wordList = wordBookDao.allDesc?.filter {
                it.isAddNote
            }
            Log.e("NoteBookViewModel", "getBookList: $wordList")
            // Group noted words by the day they were added
            val result = wordList?.groupBy { formatDate(it.time) }
                ?.map { (date, words) ->
                    NoteItem(time = date, wordlist = words)
                } ?: emptyList()
            // postValue is used because this runs off the main thread. A null query result is
            // published as an empty list.
            bookList.postValue(result)
        }
    }
}
