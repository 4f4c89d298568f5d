/*
 * Checks the learning dashboard that MainActivity shows through LearnFragment. It covers what the
 * numbers and the current word show for the default book and for stored books, and where each
 * button leads. Buttons are clicked through a helper that returns the class of the activity
 * started, or null. The notebook button depends on LearnViewModel's notebook list, which is
 * refreshed from the database when the screen resumes. The database writes therefore go through
 * TestSupport.offMain and are followed by a pause and a resume.
 */
package com.selvabex.wfwtys

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.selvabex.wfwtys.bean.Word
import com.selvabex.wfwtys.bean.WordBook
import com.selvabex.wfwtys.dialog.HintDialog
import com.selvabex.wfwtys.ui.LearnFragment
import com.selvabex.wfwtys.ui.LearnViewModel
import com.selvabex.wfwtys.ui.activity.ChangeEditActivity
import com.selvabex.wfwtys.ui.activity.aboutword.ReciteWordsActivity
import com.selvabex.wfwtys.ui.activity.article.ArticleActivity
import com.selvabex.wfwtys.ui.activity.notebook.NoteBookActivity
import com.selvabex.wfwtys.utils.SharePreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LearnFragmentTest {
    @get:Rule
    val backend = TestSupport.Backend()

    private fun text(activity: FragmentActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Clicks the view, lets queued work run, and returns the class name of the next started
     * activity, or null when nothing was started.
     */
    private fun clickAndGetStarted(activity: FragmentActivity, view: View): String? {
        view.performClick()
        TestSupport.waitFor { true }
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun firstRunDashboardAndItsButtons() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        assertEquals("初中词汇", text(activity, R.id.icBookText))
        // For the default book, today's target and the number still due are both 1200.
        assertEquals("1200", text(activity, R.id.icTodayNumber))
        assertEquals("1200", text(activity, R.id.icWaitNumber))
        assertEquals("0", text(activity, R.id.icLearnedNumber))
        assertEquals("0/12", text(activity, R.id.icLearnedWord))
        assertEquals("apple", text(activity, R.id.wordShow))
        // The meaning arrives from the backend after the screen is shown, so it is waited for; the
        // word itself is already there.
        TestSupport.waitFor("the word's meaning") { text(activity, R.id.wordMeaning) == "n. 苹果；苹果树" }
        assertEquals("[ˈæpl]", text(activity, R.id.wordYinbiao))
        // Waits for the whole book's lookups so that they do not overlap the button checks that
        // follow.
        TestSupport.waitForBookLookups(activity)

        assertEquals(ChangeEditActivity::class.java.name, clickAndGetStarted(activity, activity.findViewById(R.id.icEditChange)))
        assertEquals(ReciteWordsActivity::class.java.name, clickAndGetStarted(activity, activity.findViewById(R.id.icHomeButton2)))

        // An empty notebook shows the hint instead of opening the notebook.
        val notebookButton = activity.findViewById<View>(R.id.icHomeButton1)
        // With an empty notebook, the click shows a hint dialog and starts nothing.
        assertNull(clickAndGetStarted(activity, notebookButton))
        assertTrue(ShadowDialog.getLatestDialog() is HintDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // Once a word is in the notebook, resuming the dashboard finds it and the button opens the notebook.
        TestSupport.offMain {
            // Room rejects database work on the main thread by default, so the insert runs off it.
            MyApplication.instance.database.WordBookDao()
                .insertEntity(Word(word = "apple", isAddNote = true, time = System.currentTimeMillis()))
        }
        // Resuming the dashboard makes it reload the notebook list, which now holds one word.
        controller.pause().resume()
        val fragment = activity.supportFragmentManager.findFragmentByTag(LearnFragment::class.java.simpleName)!!
        val viewModel = ViewModelProvider(fragment)[LearnViewModel::class.java]
        TestSupport.waitFor("the notebook list") { viewModel.mListAddBook.value?.size == 1 }
        assertEquals(NoteBookActivity::class.java.name, clickAndGetStarted(activity, notebookButton))

        // Each article entry opens ArticleActivity with its own number and title.
        val titles = listOf("WIRED", "National Geographic", "The Economist", "The Atlantic")
        for (number in 1..4) {
            val entries = ArrayList<View>()
            // Finds each article entry by its content description, whose number is also the
            // typeArticle extra the entry sends.
            activity.window.decorView.findViewsWithText(entries, "外刊 $number", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
            // single fails if zero or several views match the description.
            entries.single().performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(ArticleActivity::class.java.name, intent.component?.className)
            assertEquals(number, intent.getIntExtra("typeArticle", 0))
            // Starts ArticleActivity with the same intent, so its title follows the number passed
            // in.
            val article = Robolectric.buildActivity(ArticleActivity::class.java, intent).setup().get()
            assertEquals(titles[number - 1], text(article, R.id.icTitle))
            article.findViewById<View>(R.id.icBack).performClick()
            assertTrue(article.isFinishing)
        }
    }

    @Test
    fun dashboardNumbersFollowTheStoredBook() {
        val app = MyApplication.instance
        val words = listOf(Word(word = "apple", isLearned = true), Word(word = "bread"))
        SharePreferenceUtils.saveSelectedWordBook(
            app, WordBook(name = "高中词汇", wordCount = 1200, wordlist = words, readToday = 1300, readWord = 500, wordLength = 3500)
        )
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // 1300 already read today is more than the planned 1200, so nothing is due.
        assertEquals("0", text(activity, R.id.icWaitNumber)) // more read today than planned: none due
        assertEquals("500/3500", text(activity, R.id.icLearnedWord))
        // 3500 − 500 = 3000 words left at 1200 a day is 2.5 days, shown as 3.
        assertEquals("每日1200词,剩余3天", text(activity, R.id.icBookPlan1))
        // The shown word is the first one not learned yet, skipping apple.
        assertEquals("bread", text(activity, R.id.wordShow)) // the first word not learned yet
        // 1428 matches 500 / 3500 on a scale of 10000, rounded down.
        assertEquals(1428, activity.findViewById<ProgressBar>(R.id.progressBar).progress)
        TestSupport.waitFor("the word's meaning") { text(activity, R.id.wordMeaning).startsWith("n. 面包") }
    }

    @Test
    fun aBookWithEveryWordLearnedShowsNoWord() {
        val words = listOf(Word(word = "apple", isLearned = true))
        SharePreferenceUtils.saveSelectedWordBook(MyApplication.instance, WordBook(name = "高中词汇", wordlist = words, readWord = 1))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With every word learned, no word is shown, and the counter reads 1 of a 1-word total.
        assertEquals("", text(activity, R.id.wordShow))
        assertEquals("1/1", text(activity, R.id.icLearnedWord))
    }
}
