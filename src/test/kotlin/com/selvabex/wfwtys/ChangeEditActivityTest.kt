/*
 * Checks plan editing end to end: choosing another book, setting how many words a day to learn,
 * and confirming or cancelling the reset. Each test drives real activities under Robolectric
 * against the test backend rule. It reads the two sliding pickers the way the app's idle scroll
 * listener does, from whichever row sits under the picker's centre. The first test needs
 * MainActivity to run first so that the default book is stored and looked up. Only after that does
 * ChangeEditActivity read it, and the chosen book reaches SharedPreferences only once the reset is
 * confirmed.
 */
package com.selvabex.wfwtys

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvabex.wfwtys.bean.WordBook
import com.selvabex.wfwtys.dialog.DeleteDialog
import com.selvabex.wfwtys.ui.activity.ChangeBookActivity
import com.selvabex.wfwtys.ui.activity.ChangeEditActivity
import com.selvabex.wfwtys.utils.SharePreferenceUtils
import com.selvabex.wfwtys.widget.SlidingNumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The tall h1200dp screen is there so that lists such as the seven-book list can lay out every row
 * as a child, which the childCount waits depend on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ChangeEditActivityTest {
    @get:Rule
    val backend = TestSupport.Backend()

    /**
     * Reads a TextView's current text as a plain String, so assertions compare strings and not
     * CharSequence instances.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The value in the middle row of a picker, read the way its idle scroll listener reads it. */
    private fun centredValue(picker: SlidingNumberPicker): Int? {
        // The list is inside the picker, so its width gives the horizontal centre, while the
        // picker's own height gives the vertical centre.
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)
        // Throws if no row lies under the centre point, for example before the first layout pass.
        val middle = list.findChildViewUnder(list.width / 2f, picker.height / 2f)!!
        // Returns null when the centred row's text is not a number, so a wait on a particular
        // value simply keeps waiting.
        return middle.findViewById<TextView>(R.id.numberText).text.toString().toIntOrNull()
    }

    /** Drags a picker by whole rows as a user's fling would, and lets it settle. */
    private fun scrollRows(picker: SlidingNumberPicker, rows: Int) {
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)
        // Treats one row as a fifth of the picker's height. A drag of rows × that distance
        // therefore moves the choice by that many rows; for example, 20 rows takes the word picker
        // from 30 to 50.
        list.smoothScrollBy(0, rows * (picker.height / 5))
        // Waits for the scroll to stop, then waits for one more turn so that the listener's
        // reaction to the idle state has run before anything is read.
        TestSupport.waitFor { list.scrollState == RecyclerView.SCROLL_STATE_IDLE }
        TestSupport.waitFor { true }
    }

    @Test
    fun choosingABookSettingThePlanAndResettingIt() {
        // MainActivity stores the default book and looks up its words; the edit screen reads that
        // stored book.
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { TestSupport.waitForBookLookups(it) }
        val edit = Robolectric.buildActivity(ChangeEditActivity::class.java).setup().get()
        TestSupport.waitFor { true }
        assertEquals("初中词汇", text(edit, R.id.icBookText))
        // The default book has 12 words and none of them are learned yet.
        assertEquals("0/12", text(edit, R.id.icLearnedWord))

        // Choosing 四级词汇 in ChangeBookActivity brings it back as the activity result.
        edit.findViewById<View>(R.id.icChangeBook).performClick()
        // The same request intent is passed to receiveResult later, so the result matches the
        // request that was made.
        val request = shadowOf(edit).nextStartedActivityForResult
        assertEquals(ChangeBookActivity::class.java.name, request.intent.component?.className)
        val books = Robolectric.buildActivity(ChangeBookActivity::class.java, request.intent).setup().get()
        val list = books.findViewById<RecyclerView>(R.id.recycleView)
        // All seven book rows must be children before getChildAt(2) can pick the third row.
        TestSupport.waitFor("the seven books") { list.childCount == 7 }
        val row = list.getChildAt(2)
        assertEquals("四级词汇", row.findViewById<TextView>(R.id.icBookText).text.toString())
        assertEquals("2500", row.findViewById<TextView>(R.id.icBookPlan1).text.toString())
        // The isChoose mark shows only on the currently selected book, which is the first row
        // here.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.isChoose).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.isChoose).visibility)
        row.findViewById<View>(R.id.icHomeCenterBg).performClick()
        assertTrue(books.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(books).resultCode)
        val result: Intent = shadowOf(books).resultIntent
        // Hands the picker's result intent to the edit screen as if ChangeBookActivity had
        // returned. The screen then shows the new book and its total of 2500 words, although
        // nothing is stored yet.
        shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, result)
        assertEquals("四级词汇", text(edit, R.id.icBookText))
        assertEquals("0/2500", text(edit, R.id.icLearnedWord))

        edit.findViewById<View>(R.id.refresh).performClick()
        assertEquals("已刷新", ShadowToast.getTextOfLatestToast())

        // 50 words a day: the day picker follows to 2500 / 50 days, with the end date.
        val words = edit.findViewById<SlidingNumberPicker>(R.id.slidingNumberPickerWord)
        val days = edit.findViewById<SlidingNumberPicker>(R.id.slidingNumberPickerDay)
        // The default book's plan starts at 30 words a day.
        TestSupport.waitFor("the book's 30 words a day") { centredValue(words) == 30 }
        scrollRows(words, 20)
        assertEquals(50, centredValue(words))
        // The day picker follows the word picker: 2500 words at 50 a day gives 50 days.
        TestSupport.waitFor("the day picker") { centredValue(days) == 50 }
        // The end date is today plus 50 days, in the same year/month/day pattern the screen uses.
        val end = LocalDate.now().plusDays(50).format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"))
        assertEquals("$end 完成", text(edit, R.id.icPlanTime))

        // Cancelling the reset changes nothing; confirming it stores the chosen book with the new plan.
        edit.findViewById<View>(R.id.btnPlanConfirm).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCancel).performClick()
        // After a cancel the stored book is still the default one and the screen stays open.
        assertEquals("初中词汇", SharePreferenceUtils.getSelectedWordBook(edit)!!.name)
        assertTrue(!edit.isFinishing)
        edit.findViewById<View>(R.id.btnPlanConfirm).performClick()
        val dialog = ShadowDialog.getLatestDialog() as DeleteDialog
        assertTrue(dialog.findViewById<TextView>(R.id.tvContent).text.contains("0个单词"))
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        assertTrue(edit.isFinishing)
        // Confirming stores the chosen book with wordCount set to the daily plan of 50 and
        // readWord at 0. It also finishes the screen.
        val stored: WordBook = SharePreferenceUtils.getSelectedWordBook(edit)!!
        assertEquals("四级词汇", stored.name)
        assertEquals(50, stored.wordCount)
        assertEquals(0, stored.readWord)
        assertTrue(stored.wordlist!!.none { it.isLearned })

        // A fresh dashboard reads the stored book: 2500 words at 50 a day leaves 50 days.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("四级词汇", text(home, R.id.icBookText))
        assertEquals("0/2500", text(home, R.id.icLearnedWord))
        assertEquals("每日50词,剩余50天", text(home, R.id.icBookPlan1))
        TestSupport.waitFor("the new book's first word") { text(home, R.id.wordMeaning).isNotEmpty() }
    }

    @Test
    fun pickersFollowTheBooksOwnTotal() {
        // wordLength is the book's total and wordCount the daily plan, so 5500 / 50 gives 110 on
        // the day picker.
        val book = WordBook(name = "高考词汇", wordCount = 50, image = R.drawable.ic_book_5, wordLength = 5500)
        SharePreferenceUtils.saveSelectedWordBook(MyApplication.instance, book)
        val edit = Robolectric.buildActivity(ChangeEditActivity::class.java).setup().get()
        val words = edit.findViewById<SlidingNumberPicker>(R.id.slidingNumberPickerWord)
        val days = edit.findViewById<SlidingNumberPicker>(R.id.slidingNumberPickerDay)
        TestSupport.waitFor("the book's plan") { centredValue(words) == 50 && centredValue(days) == 110 }
        // 1500 rows up from 50 lands on 1550, one value per row.
        scrollRows(words, 1500)
        assertEquals(1550, centredValue(words))
        // A range that leaves out the chosen value moves the choice into it.
        words.setRange(1600, 2000)
        // 1550 lies below the new range, so the choice moves to its lower bound, 1600.
        TestSupport.waitFor("a value in the new range") { centredValue(words) == 1600 }
    }
}
