/*
 * Checks how words are filled in from the dictionary backend and how failures are handled. The
 * first test lets MainActivity look up every word of the default book, then reads the stored copy.
 * The second feeds words through LearnViewModel.onPostWord and ReciteWordsViewModel.onPostWord,
 * covering fallback audio addresses and a word the dictionary lacks. The third calls ServerApi
 * directly with a listener, checking that a refused token and a stopped server both reach onError.
 */
package com.selvabex.wfwtys

import androidx.lifecycle.ViewModelProvider
import com.selvabex.wfwtys.bean.Word
import com.selvabex.wfwtys.bean.WordBook
import com.selvabex.wfwtys.net.ServerApi
import com.selvabex.wfwtys.net.interceptors.OnResponseListener
import com.selvabex.wfwtys.ui.LearnFragment
import com.selvabex.wfwtys.ui.LearnViewModel
import com.selvabex.wfwtys.ui.activity.aboutword.ReciteWordsViewModel
import com.selvabex.wfwtys.utils.SharePreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DictionaryTest {
    @get:Rule
    val backend = TestSupport.Backend()

    @Test
    fun firstRunLooksUpEveryWordOfTheDefaultBook() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The lookups must have finished before the stored book holds meanings.
        TestSupport.waitForBookLookups(activity)
        val book = SharePreferenceUtils.getSelectedWordBook(activity)!!
        assertEquals(12, book.wordlist!!.size)
        // single fails if "answer" is missing from the book or appears in it more than once.
        val answer = book.wordlist!!.single { it.word == "answer" }
        assertEquals("n. 回答；答案；解决办法\nv. 回答；答复；接（电话）", answer.meaning)
        // Only the first three Collins sentences, each followed by its translation.
        assertEquals(
            "Do you know the answer to this question?\n你知道这道题的答案吗？\n" +
                "There is no easy answer to the problem.\n这个问题没有简单的解决办法。\n" +
                "He didn't answer the phone.\n他没有接电话。",
            answer.example
        )
        assertEquals("ˈɑːnsə(r)", answer.phoneticEn)
        assertEquals("ˈænsər", answer.phoneticAm)
        // Audio addresses are built from ServerApi.baseUrl, with an accent suffix when the
        // dictionary has accent-specific audio.
        assertEquals("${ServerApi.baseUrl}voice/answer_en.wav", answer.pronunciationEn)
        assertEquals("${ServerApi.baseUrl}voice/answer_am.wav", answer.pronunciationAm)
        // Looking words up fills in their data but never marks any word learned.
        assertTrue(book.wordlist!!.none { it.isLearned })
    }

    @Test
    fun missingWordsAndAccentlessAudio() {
        val app = MyApplication.instance
        val unknown = Word(word = "qwertyuiop")
        val banter = Word(word = "banter")
        // The stored book holds the unknown word first, so the dashboard shows it and the
        // stored-book check below reads it.
        SharePreferenceUtils.saveSelectedWordBook(app, WordBook(name = "专四词汇", wordlist = listOf(unknown, banter)))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag(LearnFragment::class.java.simpleName)!!
        // Takes the same LearnViewModel the fragment uses, keyed by the fragment as owner.
        val learn = ViewModelProvider(fragment)[LearnViewModel::class.java]
        // onPostWord fills in the passed Word object itself; the wait below watches that object's
        // meaning.
        learn.onPostWord(banter, false, app)
        TestSupport.waitFor("banter's meaning") { banter.meaning != null }
        // Without accent-specific audio both addresses fall back to the common one.
        assertEquals("${ServerApi.baseUrl}voice/banter.wav", banter.pronunciationEn)
        assertEquals("${ServerApi.baseUrl}voice/banter.wav", banter.pronunciationAm)
        val recite = ReciteWordsViewModel(app)
        val banterAgain = Word(word = "banter")
        // Both words are posted back to back. The wait on curWord then shows the known word's
        // lookup was published even though the unknown one came right after it.
        recite.onPostWord(banterAgain, app)
        recite.onPostWord(unknown, app)
        TestSupport.waitFor("the recite lookup") { recite.curWord.value == banterAgain }
        assertEquals("${ServerApi.baseUrl}voice/banter.wav", banterAgain.pronunciationEn)
        // The word the dictionary lacks stays as it was, in the stored book too, and the app keeps running.
        TestSupport.waitFor { true }
        assertNull(unknown.meaning)
        assertNull(SharePreferenceUtils.getSelectedWordBook(app)!!.wordlist!!.first().meaning)
        assertEquals("qwertyuiop", activity.findViewById<android.widget.TextView>(R.id.wordShow).text.toString())
    }

    @Test
    fun serverErrorsReachOnError() {
        val errors = mutableListOf<String?>()
        val listener = object : OnResponseListener {
            // Any success here fails the test, because both calls are expected to end in errors.
            override fun onSuccess(data: Any?) = throw AssertionError("no success expected")
            override fun onError(code: String?, msg: String?, data: String?) {
                // A null code renders as "null" in the template, which the last assertion relies
                // on.
                errors.add("$code $msg")
            }
        }
        // A wrong token is refused by the backend, which answers with code 401 and its message.
        ServerApi.searchDict("NOT-THE-TOKEN", "nonce", "apple", listener)
        TestSupport.waitFor("the refused token") { errors.size == 1 }
        assertEquals("401 bad token", errors[0])
        // Stopping the server makes the next request fail before any response arrives, so onError
        // gets no code.
        backend.server.stop(0)
        ServerApi.getAllChapter(listener)
        TestSupport.waitFor("the failed request") { errors.size == 2 }
        assertTrue(errors[1]!!.startsWith("null "))
    }
}
