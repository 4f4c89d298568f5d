/*
 * Checks the word search screen: the dictionary answer for a word, whether the word is in the book
 * or not, and the screen for a word the dictionary lacks. It also checks that searching leaves the
 * stored book's progress alone. Each search sets the input text and clicks the search button;
 * answers arrive from the backend, so the test waits on the shown text. A second test recreates
 * the activity and counts its fragments.
 */
package com.selvabex.wfwtys

import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selvabex.wfwtys.bean.Word
import com.selvabex.wfwtys.bean.WordBook
import com.selvabex.wfwtys.ui.SearchActivity
import com.selvabex.wfwtys.utils.SharePreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    @get:Rule
    val backend = TestSupport.Backend()

    @Test
    fun searchShowsWordsAndKeepsProgress() {
        val app = MyApplication.instance
        val apple = Word(word = "apple", isLearned = true, timeRecite = 1L)
        SharePreferenceUtils.saveSelectedWordBook(app, WordBook(name = "初中词汇", wordlist = listOf(apple, Word(word = "bread")), readWord = 1))
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        TestSupport.waitFor { true }
        // The status bar takes the page background colour.
        assertEquals(ContextCompat.getColor(activity, R.color.page_background), activity.window.statusBarColor)
        val input = activity.findViewById<EditText>(R.id.etWord)
        val name = activity.findViewById<TextView>(R.id.wordName)
        val meaning = activity.findViewById<TextView>(R.id.wordMeaning)
        fun search(word: String) {
            input.setText(word)
            activity.findViewById<TextView>(R.id.btnSearch).performClick()
        }

        search("apple")
        TestSupport.waitFor("apple's meaning") { meaning.text.toString() == "n. 苹果；苹果树" }
        assertEquals("apple", name.text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.wordPhonetic).text.contains("ˈæpl"))
        val stored = SharePreferenceUtils.getSelectedWordBook(app)!!
        // Searching a learned word keeps it learned, and readWord stays at 1.
        assertTrue(stored.wordlist!!.single { it.word == "apple" }.isLearned)
        assertEquals(1, stored.readWord)

        // busy is not in the book, yet the dictionary still answers for it.
        search("busy")
        TestSupport.waitFor("busy's meaning") { name.text.toString() == "busy" }
        assertTrue(meaning.text.startsWith("adj."))

        // A word the dictionary lacks leaves the last answer on screen.
        search("qwertyuiop")
        // Gives the failed lookup time to come back; because the shown answer must stay the same,
        // there is nothing to wait for.
        Thread.sleep(300)
        TestSupport.waitFor { true }
        assertEquals("busy", name.text.toString())
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun recreatingKeepsOneSearchScreen() {
        val controller = Robolectric.buildActivity(SearchActivity::class.java).setup().recreate()
        // After recreation exactly one fragment is attached, not one from before the recreation
        // plus a new one.
        assertEquals(1, controller.get().supportFragmentManager.fragments.size)
    }
}
