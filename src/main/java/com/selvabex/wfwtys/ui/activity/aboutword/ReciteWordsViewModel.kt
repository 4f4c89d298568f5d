/*
 * Picks the day's study words from the word book saved in preferences, reusing the list already
 * saved for today and otherwise building a new one from unlearned words. It also looks up a single
 * word through ServerApi.searchDict and fills in its meaning, examples, phonetics and
 * pronunciation. The filled word is published through curWord and written back into the saved
 * book. The order is fixed: the success callback of onPostWord calls updateWordInBook.
 * insertEntity and deleteEntity change Room rows on IO coroutines.
 */
package com.selvabex.wfwtys.ui.activity.aboutword

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selvabex.wfwtys.bean.Word
import com.selvabex.wfwtys.bean.WordBean
import com.selvabex.wfwtys.bean.WordBook
import com.selvabex.wfwtys.net.ServerApi
import com.selvabex.wfwtys.net.interceptors.OnResponseListener
import com.selvabex.wfwtys.room.MyRoomDatabase
import com.selvabex.wfwtys.room.dao.WordBookDao
import com.selvabex.wfwtys.utils.SharePreferenceUtils
import com.svkj.basemvvm.base.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.security.MessageDigest
import java.util.Date

class ReciteWordsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Set only in onPostWord's success callback, through value, which LiveData requires to run on
     * the main thread.
     */
    val curWord = MutableLiveData<Word>()
    val bookList = MutableLiveData<List<Word>>()

    private val database = MyRoomDatabase.getDatabase()
    private val wordBookDao: WordBookDao = database.WordBookDao()

    // 获取今日单词
    fun getTodayWords(context: Context): List<Word> {
        val currentTimeMillis = System.currentTimeMillis()
        val studyHistory = SharePreferenceUtils.getStudyHistoryDates(context)
        // An empty study history gives 0, which counts as first use.
        val lastDate = studyHistory.lastOrNull() ?: 0L

        return if (lastDate > 0L) {
            // On the same day the saved list for lastDate is reused, and a new list is built only
            // when that list is missing.
            if (this.isSameDay(lastDate, currentTimeMillis)) {
                // 同一天，返回保存的单词
                SharePreferenceUtils.getDailyWords(context, lastDate)
                    ?: generateNewWordList(context, currentTimeMillis)
            } else {
                // 新的一天，生成新单词表
                generateNewWordList(context, currentTimeMillis)
            }
        } else {
            // 第一次使用APP，生成新单词表
            generateNewWordList(context, currentTimeMillis)
        }
    }

    private fun generateNewWordList(context: Context, timestamp: Long): List<Word> {
        // With no selected book nothing is saved and an empty list is returned.
        val selectedBook = SharePreferenceUtils.getSelectedWordBook(context)
            ?: return emptyList()

        // Keeps book order; for example, 50 unlearned words with wordCount 20 give the first 20,
        // and a null wordlist gives an empty list.
        val newWords = selectedBook.wordlist
            ?.filter { !it.isLearned }
            ?.take(selectedBook.wordCount)
            ?: emptyList()

        if (newWords.isNotEmpty()) {
            SharePreferenceUtils.saveCurrentLearningWord(context, newWords[0])
        }

        // 保存单词列表到历史记录
        SharePreferenceUtils.saveDailyStudyData(context, timestamp, newWords)

        return newWords
    }


    /**
     * Compares year, month and day of month in the local time zone, so 23:59 and 00:01 on the next
     * day give false.
     */
    private fun isSameDay(time1: Long, time2: Long): Boolean {
        val date1 = Date(time1)
        val date2 = Date(time2)
        return date1.year == date2.year &&
                date1.month == date2.month &&
                date1.date == date2.date
    }

    fun insertEntity(bean: Word) {
        viewModelScope.launch(Dispatchers.IO) {
            wordBookDao.insertEntity(bean)
        }
    }

    fun deleteEntity(bean: Word) {
        viewModelScope.launch(Dispatchers.IO) {
            // Deletes every stored row with the same word text; if getAllDesc returns null,
            // nothing is deleted.
            wordBookDao.getAllDesc()?.filter { it.word == bean.word }
                ?.forEach { wordBookDao.deleteEntity(it) }
        }
    }

    // 生成随机字符串
    fun generateNonceStr(length: Int = 16): String {
        val chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        // Each character is drawn on its own from 62 letters and digits; a length of 0 gives an
        // empty string.
        return (1..length).map { chars.random() }.joinToString("")
    }

    // MD5计算（十六进制小写格式）
    fun md5(s: String): String {
        val bytes = MessageDigest.getInstance("MD5").digest(s.toByteArray())
        // Each of the 16 digest bytes becomes two hex digits, so the result has 32 characters.
        return bytes.joinToString("") { "%02x".format(it) }
    }

    fun onPostWord(word: Word, context: Context) {

        val nonceStr = generateNonceStr()

        val apiKey = "YOUR_PRIVATE_KEY" // 替换为真实密钥

        // The token is the uppercase digest of the fields in this fixed order; any change to the
        // order, the case or a value gives a different token.
        val token = md5(
            "appid=YOUR_APP_ID" +
                    "&nonce_str=$nonceStr" +
                    "&privatekey=$apiKey" +
                    "&word=${word.word}"
        ).uppercase()

        Log.e(
            "search",
            "appid=YOUR_APP_ID&token=$token&nonce_str=$nonceStr&word=$word"
        )

        ServerApi.searchDict(
            token,
            nonceStr,
            word.word,
            object : OnResponseListener {
                override fun onError(code: String?, msg: String?, data: String?) {
                    Log.e("APIError", "请求失败: $code - $msg")
                }

                override fun onSuccess(data: Any?) {
                    // An exception thrown before the fields are assigned is logged by the catch,
                    // and the word is left unchanged.
                    try {
                        // A result that is not a WordBean is logged and dropped.
                        val result = data as? WordBean
                        if (result == null) {
                            Log.e("API_ERROR", "返回数据格式异常")
                            return
                        }
                        Log.e("", "查询成功：" + result.data)
                        // 直接从data中获取
                        val baseInfo = result.data?.dict?.base

                        val enPhonetic = baseInfo?.pron_en?.text ?: ""
                        val usPhonetic = baseInfo?.pron_am?.text ?: ""
                        val basePronFile = baseInfo?.pronounce
                        val enPronFile = baseInfo?.pron_en?.pronounce ?: ""
                        val usPronFile = baseInfo?.pron_am?.pronounce ?: ""

                        // One line per part of speech; for example, part "n." with means [a, b]
                        // gives "n. a；b".
                        val meaningStr = baseInfo?.explain?.word_means ?.joinToString("\n") {
                            "${it.part} ${it.means?.joinToString("；")}"
                        } ?: ""

                        // Flattens all collins entries into their sentences, keeps the first three
                        // and writes each as the original line followed by its translation.
                        val topThreeExamples = result.data?.dict?.collins
                            ?.flatMap { collins -> collins.entries!! }
                            ?.flatMap { entry -> entry.sentences!! }
                            ?.take(3)
                            ?.joinToString("\n") { sentence -> "${sentence.origin}\n${sentence.trans}" }
                            ?: ""


                        word.meaning = meaningStr
                        word.example = topThreeExamples

                        word.phoneticEn = enPhonetic
                        word.phoneticAm = usPhonetic

                        // When the accent-specific file is empty, the base pronounce value is
                        // used, which may be null.
                        word.pronunciationEn = enPronFile.ifEmpty { basePronFile }
                        word.pronunciationAm = usPronFile.ifEmpty { basePronFile }
                        curWord.value = word
                        // The word is shown first and then saved into the book.
                        updateWordInBook(context, word)
                    } catch (e: Exception) {
                        // 捕获并打印异常
                        Log.e("ParseError", "解析失败", e)
                    }

                }
            })
    }

    fun updateWordInBook(context: Context, updatedWord: Word) {
        val selectedBook = SharePreferenceUtils.getSelectedWordBook(context)
            ?: return

        // Every word with matching text is replaced by updatedWord.
        val updatedWordList = selectedBook.wordlist?.map {
            if (it.word == updatedWord.word) updatedWord else it
        }

        val updatedBook = selectedBook.copy(wordlist = updatedWordList)

        // The readWord count is worked out again from the learned flags of the whole updated list.
        val readWord = updatedWordList?.count { it.isLearned } ?: 0
        updatedBook.readWord = readWord

        updatedWordList?.let {
            // Today's saved list keeps its words, with the entry of the same text replaced.
            val todayWords = getTodayWords(context).map { w -> if (w.word == updatedWord.word) updatedWord else w }
            SharePreferenceUtils.saveDailyStudyData(context, System.currentTimeMillis(), todayWords)
        }

        // Because the saved book is replaced, the next generateNewWordList sees the updated words.
        SharePreferenceUtils.saveSelectedWordBook(context, updatedBook)

    }

}
