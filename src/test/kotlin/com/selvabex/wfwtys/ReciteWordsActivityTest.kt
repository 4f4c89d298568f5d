/*
 * Checks the recite screen: moving through today's words, marking them learned, showing the
 * meaning, adding to and removing from the notebook, and playing audio. It also checks how
 * ReciteWordsViewModel picks and keeps today's list, and how the study day is counted. State lives
 * in two places. The selected book and the study timestamps are in SharePreferenceUtils, and
 * notebook rows are in the Room database, read off the main thread. Tests either let MainActivity
 * store the default book first or store a book of their own before the activity or view model is
 * created.
 */
package com.selvabex.wfwtys

import android.app.Activity
import android.media.MediaPlayer
import android.view.View
import android.widget.TextView
import com.selvabex.wfwtys.bean.Word
import com.selvabex.wfwtys.bean.WordBook
import com.selvabex.wfwtys.ui.activity.aboutword.ReciteWordsActivity
import com.selvabex.wfwtys.ui.activity.aboutword.ReciteWordsViewModel
import com.selvabex.wfwtys.utils.SharePreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ReciteWordsActivityTest {
    @get:Rule
    val backend = TestSupport.Backend()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Clicks a view and lets the work it queues run before returning.
     */
    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        TestSupport.waitFor { true }
    }

    /**
     * Returns the drawable resource a view's background was inflated from, which shows whether a
     * button looks enabled.
     */
    private fun background(activity: Activity, id: Int) = shadowOf(activity.findViewById<View>(id).background).createdFromResId

    /**
     * Reads all notebook rows off the main thread, as Room requires by default.
     */
    private fun notebookRows() = TestSupport.offMain { MyApplication.instance.database.WordBookDao().allDesc }

    @Test
    fun recitingNotingAndPlaying() {
        var player: ShadowMediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { _: MediaPlayer, shadow: ShadowMediaPlayer -> player = shadow }
        // MainActivity stores the default book and looks up its words before the recite screen
        // reads them.
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { TestSupport.waitForBookLookups(it) }
        val recite = Robolectric.buildActivity(ReciteWordsActivity::class.java).setup().get()
        assertEquals("apple", text(recite, R.id.wordName))
        // At the first word the back button uses the _no background and only shows a toast when
        // tapped.
        assertEquals(R.drawable.shape_change_book8_no, background(recite, R.id.icLast))
        click(recite, R.id.icLast)
        assertEquals("当前为首个单词", ShadowToast.getTextOfLatestToast())

        click(recite, R.id.icNext)
        TestSupport.waitFor("the second word") { text(recite, R.id.wordName) == "answer" }
        assertEquals(R.drawable.shape_change_book8, background(recite, R.id.icLast))
        click(recite, R.id.icNext)
        TestSupport.waitFor("the third word") { text(recite, R.id.wordName) == "autumn" }
        val book = SharePreferenceUtils.getSelectedWordBook(recite)!!
        // Moving past a word marks it learned in the stored book: two steps forward leave apple
        // and answer learned and readWord at 2.
        assertEquals(listOf("apple", "answer"), book.wordlist!!.filter { it.isLearned }.map { it.word })
        assertEquals(2, book.readWord)
        // The meaning stays hidden until icTint is tapped.
        assertEquals(View.GONE, recite.findViewById<View>(R.id.wordExplain).visibility)
        click(recite, R.id.icTint)
        assertEquals(View.VISIBLE, recite.findViewById<View>(R.id.wordExplain).visibility)
        assertEquals("n. 秋天；秋季", text(recite, R.id.wordExplain))

        click(recite, R.id.addNote)
        // addNote puts the current word in the notebook and swaps to the addNoteEd button; tapping
        // that removes the row again.
        TestSupport.waitFor("the notebook row") { notebookRows().map { it.word } == listOf("autumn") }
        assertEquals(View.VISIBLE, recite.findViewById<View>(R.id.addNoteEd).visibility)
        click(recite, R.id.addNoteEd)
        TestSupport.waitFor("the row's removal") { notebookRows().isEmpty() }
        assertEquals(View.VISIBLE, recite.findViewById<View>(R.id.addNote).visibility)

        val address = "${com.selvabex.wfwtys.net.ServerApi.baseUrl}voice/autumn_am.wav"
        // Robolectric's media player shadow needs media info registered for the address before it
        // can use it; 300 is the length in milliseconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(address), ShadowMediaPlayer.MediaInfo(300, 0))
        click(recite, R.id.wordVoiceA)
        assertEquals(DataSource.toDataSource(address), player!!.dataSource)
    }

    @Test
    fun todaysListAndStudyDays() {
        val app = MyApplication.instance
        // w1 is already learned, so it is skipped when today's words are picked.
        val words = (1..5).map { Word(word = "w$it", isLearned = it == 1) }
        SharePreferenceUtils.saveSelectedWordBook(app, WordBook(name = "x", wordCount = 2, wordlist = words))
        val viewModel = ReciteWordsViewModel(app)
        // A new day takes the book's first wordCount words not learned yet and keeps them for the day.
        val today = viewModel.getTodayWords(app)
        // wordCount 2 takes the first two unlearned words, w2 and w3, and the first of them
        // becomes the current learning word.
        assertEquals(listOf("w2", "w3"), today.map { it.word })
        assertEquals("w2", SharePreferenceUtils.getCurrentLearningWord(app).word)
        val book = SharePreferenceUtils.getSelectedWordBook(app)!!
        SharePreferenceUtils.saveSelectedWordBook(app, book.copy(wordCount = 4))
        // Once picked, the day's list is kept: raising wordCount to 4 the same day does not change
        // it.
        assertEquals(listOf("w2", "w3"), viewModel.getTodayWords(app).map { it.word })
        // A study time four years ago on this day of the year is not today's.
        val yearsAgo = Calendar.getInstance().apply { val day = get(Calendar.DAY_OF_YEAR); add(Calendar.YEAR, -4); set(Calendar.DAY_OF_YEAR, day) }
        SharePreferenceUtils.saveStudyTimestamp(app, mutableListOf(yearsAgo.timeInMillis))

        // Reaching the last word adds one study day, only once on the same day.
        val recite = Robolectric.buildActivity(ReciteWordsActivity::class.java).setup().get()
        click(recite, R.id.icNext)
        assertEquals("w3", text(recite, R.id.wordName))
        // w3 is the last of today's two words, so the forward button uses the _no background and
        // only shows a toast when tapped.
        assertEquals(R.drawable.shape_change_book8_no, background(recite, R.id.icNext))
        click(recite, R.id.icNext)
        assertEquals("当前为最后一个单词", ShadowToast.getTextOfLatestToast())
        // Going back and forward reaches the last word a second time on the same day, which must
        // not add another study day.
        click(recite, R.id.icLast)
        click(recite, R.id.icNext)
        assertEquals("w3", text(recite, R.id.wordName))
        val stored = SharePreferenceUtils.getSelectedWordBook(app)!!
        assertEquals(1, stored.studyDay)
        assertTrue(stored.lastStudyDate!! > 0)
        // The old timestamp plus today's, so exactly one was added.
        assertEquals(2, SharePreferenceUtils.getStudyTimestamp(app).size)
        // Saving a learned word keeps today's list, with that word learned.
        assertEquals(listOf("w2" to true, "w3" to true), viewModel.getTodayWords(app).map { it.word to it.isLearned })
    }

    @Test
    fun aDayWithNoWordsTakesEveryTap() {
        val app = MyApplication.instance
        // With every word learned, today's list is empty.
        SharePreferenceUtils.saveSelectedWordBook(app, WordBook(name = "x", wordlist = listOf(Word(word = "w1", isLearned = true))))
        val recite = Robolectric.buildActivity(ReciteWordsActivity::class.java).setup().get()
        click(recite, R.id.icLast)
        assertEquals("当前为首个单词", ShadowToast.getTextOfLatestToast())
        click(recite, R.id.icNext)
        assertEquals("当前为最后一个单词", ShadowToast.getTextOfLatestToast())
        click(recite, R.id.addNote)
        click(recite, R.id.wordVoiceA)
        // Adding to the notebook and playing audio with no current word add nothing and do not
        // crash.
        assertTrue(notebookRows().isEmpty())
    }
}
