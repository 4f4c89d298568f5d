/*
 * Reads saved word-book entries from the Room database and groups them by day for a list. It looks
 * up dictionary data for words from a remote service and writes the results into the selected word
 * book held in shared preferences. It also loads a word list from an asset file. readWordsList
 * builds Word objects and calls onPostWord for each one. When a lookup succeeds, onPostWord fills
 * in the word's fields and calls updateWordInBook, which recounts progress, chooses the next
 * unlearned word for showWord and saves the book. The UI observes showWord, clickState and
 * mListAddBook.
 */
package com.selvabex.wfwtys.ui

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvabex.wfwtys.bean.NoteItem
import com.selvabex.wfwtys.bean.Word
import com.selvabex.wfwtys.bean.WordBean
import com.selvabex.wfwtys.net.ServerApi
import com.selvabex.wfwtys.net.interceptors.OnResponseListener
import com.selvabex.wfwtys.room.MyRoomDatabase
import com.selvabex.wfwtys.room.dao.WordBookDao
import com.selvabex.wfwtys.utils.SharePreferenceUtils
import com.svkj.basemvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import m.y.a.c.b.b
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale

class LearnViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Formatting uses the device's default time zone, so getBookList groups by local calendar day;
     * two timestamps an hour apart on either side of local midnight fall into different groups.
     */
    private fun formatDate(timestamp: Long): String {
        val date = Date(timestamp)
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return formatter.format(date)
    }

    public val clickState = MutableLiveData<Int>()

    /**
     * Each character is drawn on its own from the 62 letters and digits, and a length of 0 gives
     * an empty string.
     */
    fun generateNonceStr(length: Int = 16): String {
        val charPool = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        return (1..length)
            .map { charPool.random() }
            .joinToString("")
    }

    /**
     * The four handlers differ only in the number they write to clickState, 1 to 4, and observers
     * tell them apart by that number; setting value must happen on the main thread.
     */
    public val click1 = b<Any> {
        clickState.value = 1
    }

    public val click2 = b<Any> {
        clickState.value = 2
    }

    public val click3 = b<Any> {
        clickState.value = 3
    }

    public val click4 = b<Any> {
        clickState.value = 4
    }

    val showWord = MutableLiveData<Word>()
    // 获取数据库实例
    private val database = MyRoomDatabase.getDatabase()
    private val wordBookDao: WordBookDao = database.WordBookDao()
    val mListAddBook = MutableLiveData<List<NoteItem>>()

    /**
     * The query runs on the IO dispatcher, so the result is delivered with postValue. groupBy
     * keeps the order in which keys first appear, so descending rows put the newest day first. A
     * null query result becomes an empty list.
     */
    fun getBookList() {
        viewModelScope.launch(Dispatchers.IO) {
            val wordBooks = wordBookDao.getAllDesc()
            // 按日期分组
            val items = wordBooks?.groupBy {
                formatDate(it.time)
            }?.map { (date, books) ->
                NoteItem(
                    time = date,
                    wordlist = books,
                    viewType = 1,
                )
            } ?: emptyList<NoteItem>()
            mListAddBook.postValue(items)
        }
    }

    /**
     * Each digest byte becomes two lowercase hex digits, which gives 32 characters; onPostWord
     * uppercases the result.
     */
    fun md5(input: String): String {
        val bytes = MessageDigest.getInstance("MD5").digest(input.toByteArray())
        return bytes.joinToString("") { "%02x".format(it) }
    }

    /**
     * The method returns without doing anything if no book is selected. It replaces every entry
     * spelled the same as word, recomputes readToday and readWord from the new list, and then
     * saves the book.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun updateWordInBook(context: Context, word: Word) {
        val selectedWordBook = SharePreferenceUtils.getSelectedWordBook(context)
        selectedWordBook ?: return
        val updatedWordList = selectedWordBook.wordlist?.map {
            if (it.word == word.word) word else it
        }

        // Both bounds are the local date's midnight in the device's time zone; timeRecite must
        // fall in the range from today inclusive to tomorrow exclusive.
        val today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val tomorrow =
            LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()


        // 创建更新后的WordBook
        val updatedWordBook = selectedWordBook.copy(
            wordlist = updatedWordList
        ).apply {
            readToday = updatedWordList?.count {
                it.isLearned && it.timeRecite >= today && it.timeRecite < tomorrow
            } ?: 0  // 处理今日学习单词数

            readWord = updatedWordList?.count {
                it.isLearned
            } ?: 0  // 处理已学单词总数
        }

        // A null list, an empty list and a list in which every word is learned all set showWord to
        // null.
        val filteredList =
            if (updatedWordBook.wordlist.isNullOrEmpty()) null else updatedWordBook.wordlist?.filter { word ->
                !word.isLearned
            }
        showWord.value = if (filteredList.isNullOrEmpty()) null else filteredList[0]
        SharePreferenceUtils.saveSelectedWordBook(context, updatedWordBook)
    }


    /**
     * The token is the uppercase MD5 hex of a string that contains the nonce and the word. Because
     * the same fresh nonce is also passed to searchDict, every call sends a different token.
     */
    fun onPostWord(word: Word, isRefresh: Boolean, context: Context) {
        val nonce = generateNonceStr(16)
        val raw =
            "appid=YOUR_APP_ID&nonce_str=${nonce}&privatekey=YOUR_PRIVATE_KEY&word=${word.word}"
        val token = md5(raw).uppercase()
        Log.e("search", "appid=YOUR_APP_ID&nonce_str=${nonce}&word=${word}")
        ServerApi.searchDict(token, nonce, word.word, object : OnResponseListener {
            override fun onSuccess(data: Any?) {
                val response = data as? WordBean
                if (response != null) {
                    try {
                        // Each part of speech becomes one line of the form "part means", with the
                        // means joined by full-width semicolons; missing means print as null, and
                        // a missing explain block gives an empty string.
                        val wordMeans = response.data?.dict?.base?.explain?.word_means?.joinToString("\n") { wordMean ->
                            "${wordMean.part} ${wordMean.means?.joinToString("；") ?: "null"}"
                        } ?: ""
                        val collins = response.data?.dict?.collins
                        // A null entries or sentences list throws at this point, and the catch
                        // below then drops the whole update for this word.
                        val entries = collins?.flatMap { it.entries!! }
                        val sentences = entries?.flatMap { it?.sentences!! }
                        // Only the first three sentences across all Collins entries are kept, each
                        // written as the original line followed by its translation.
                        val threeSentences = sentences?.take(3)?.joinToString("\n") {
                            "${it.origin}\n${it.trans}"
                        } ?: ""
                        // 更新并保存单词
                        val phoneticEn = response.data?.dict?.base?.pron_en?.text ?: ""
                        val basePronounce = response.data?.dict?.base?.pronounce
                        val pronounceEn = response.data?.dict?.base?.pron_en?.pronounce ?: ""
                        val pronounceAm = response.data?.dict?.base?.pron_am?.pronounce ?: ""
                        val phoneticAm = response.data?.dict?.base?.pron_am?.text ?: ""
                        word.meaning = wordMeans
                        word.example = threeSentences
                        word.phoneticEn = phoneticEn
                        word.phoneticAm = phoneticAm
                        // Both pronunciations fall back to the base pronounce field when their own
                        // value is empty.
                        word.pronunciationEn= if (pronounceEn.isEmpty()) basePronounce else pronounceEn
                        word.pronunciationAm = if (pronounceAm.isNotEmpty()) pronounceAm else basePronounce
                        // readWordsList passes false here, so bulk lookups change only the stored
                        // book and not the word on screen.
                        if (isRefresh)showWord.value = word
                        updateWordInBook(context, word)
                    } catch (e: Exception) {
                        Log.e("ParseError", "解析失败", e)
                    }
                } else {
                    Log.e("API_ERROR", "返回数据格式异常")
                }
            }

            override fun onError(code: String?, msg: String?, data: String?) {
                Log.e("APIError", "请求失败: $code - $msg")
            }
        })
    }

    /**
     * A line that starts with ** sets the category. Comma-separated tokens on later non-blank
     * lines each become a Word with typeBook 0 and start a lookup. Lines that come before the
     * first header are ignored. The list is returned before the lookups finish, and a read failure
     * returns whatever was parsed up to that point.
     */
    fun readWordsList(context: Context): List<Word> {
        val resultList = mutableListOf<Word>()
        var currentCategory: String? = null
        try {
            context.assets.open("word_danCi1.txt").use { inputStream ->
                inputStream.bufferedReader().useLines { lines ->
                    lines.forEach { line ->
                        when {
                            // 匹配层级标题
                            line.startsWith("**") -> {
                                currentCategory = line.trim().removePrefix("**").removeSuffix("**")
                            }

                            // 处理单词行
                            currentCategory != null && line.isNotBlank() -> {

                                line.split(",").forEach { word ->
                                    if (word.trim().isNotEmpty()) {
                                        val wordObject = Word(word = word.trim()).apply {
                                            typeBook = 0
                                        }
                                        resultList.add(wordObject)

                                        onPostWord(wordObject, false, context)
                                    }
                                }
                            }
                            // 忽略其他内容
                            else -> {}
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return resultList
    }
}
