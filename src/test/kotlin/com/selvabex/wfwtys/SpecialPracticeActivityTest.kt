/*
 * Checks the driving-test practice screens: the chapter grid, the questions of a chapter, and how
 * answers are checked and reported to the backend. The grid is filled from the server, and a tap
 * passes the chapter id to DriveTestActivity. That screen shows each question with its options,
 * and a wrong answer is sent as a report that BackendServer.reports() exposes to the test. A test
 * in exam mode swaps in its own adapter to catch the answer callback. The last test stops the
 * server before the grid loads.
 */
package com.selvabex.wfwtys

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selvabex.wfwtys.adapter.DriveQuestionAdapter
import com.selvabex.wfwtys.bean.DriveQuestionBean
import com.selvabex.wfwtys.ui.DriveTestActivity
import com.selvabex.wfwtys.ui.SpecialPracticeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import wfwtys.server.BackendServer

/**
 * The tall h2400dp screen is there so that all six chapters and all four questions can lay out as
 * children, which the childCount waits depend on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class SpecialPracticeActivityTest {
    @get:Rule
    val backend = TestSupport.Backend()

    @After
    fun tearDown() {
        // Glide keeps global state, so it is torn down after each test.
        Glide.tearDown()
    }

    /** The question row whose text starts as given, and its option rows. */
    private fun question(list: RecyclerView, start: String): Pair<View, RecyclerView> {
        // single fails if no question row, or more than one, starts with the given text.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tvQuestion).text.startsWith(start) }
        return row to row.findViewById(R.id.rvOption)
    }

    private fun tapOption(options: RecyclerView, index: Int) {
        // Taps the option row at the given index and lets the work it queues run.
        options.getChildAt(index).performClick()
        TestSupport.waitFor { true }
    }

    @Test
    fun chaptersOpenTheirQuestionsAndWrongAnswersAreReported() {
        val practice = Robolectric.buildActivity(SpecialPracticeActivity::class.java).setup().get()
        val grid = practice.findViewById<RecyclerView>(R.id.rvSpecial)
        // Six chapters come from the server; each row shows only its chapter title.
        TestSupport.waitFor("the chapters") { grid.childCount == 6 }
        assertEquals("驾驶证和机动车管理规定", TestSupport.texts(grid.getChildAt(0)).single())
        assertEquals("道路通行条件及通行规定", TestSupport.texts(grid.getChildAt(1)).single())
        grid.getChildAt(1).performClick()
        val intent = shadowOf(practice).nextStartedActivity
        assertEquals(DriveTestActivity::class.java.name, intent.component?.className)
        // The second chapter passes id 2.
        assertEquals(2, intent.getIntExtra("id", 0))

        val test = Robolectric.buildActivity(DriveTestActivity::class.java, intent).setup().get()
        val list = test.findViewById<RecyclerView>(R.id.rvQuestion)
        TestSupport.waitFor("the chapter's questions") { list.childCount == 4 }
        val (pictured, _) = question(list, "这个标志")
        // The picture loads asynchronously through Glide, so the test waits until the image view
        // holds a drawable.
        TestSupport.waitFor("the question's picture") { pictured.findViewById<ImageView>(R.id.imgQuestion).drawable != null }

        // 204 is single choice with answer B: A is wrong.
        val (single, singleOptions) = question(list, "机动车在高速公路")
        assertEquals("单选", single.findViewById<TextView>(R.id.tvType).text.toString())
        tapOption(singleOptions, 0)
        // A wrong single-choice answer shows the analysis at once and reports the question id with
        // its subject.
        assertEquals(View.VISIBLE, single.findViewById<View>(R.id.llAnalysis).visibility)
        TestSupport.waitFor("the report") { BackendServer.reports().isNotEmpty() }
        assertEquals(listOf("""{"kind":"practice","id":204,"subject":1}"""), BackendServer.reports())
        // After answering, the other options are disabled.
        assertTrue(!singleOptions.getChildAt(1).findViewById<View>(R.id.tvOption).isEnabled)

        // 202 is multiple choice with answer A,B,C, confirmed with imgSure: right (A tapped twice counts
        // once), so nothing is reported.
        val (multiple, multipleOptions) = question(list, "驾驶机动车在下列")
        assertEquals("多选", multiple.findViewById<TextView>(R.id.tvType).text.toString())
        // Taps C, A, A and B; A counts once, so the selection is A, B and C, which is the right
        // answer.
        listOf(2, 0, 0, 1).forEach { tapOption(multipleOptions, it) }
        multiple.findViewById<View>(R.id.imgSure).performClick()
        // Gives any report time to arrive, so that the count below would catch an extra one.
        Thread.sleep(300)
        TestSupport.waitFor { true }
        assertEquals(View.VISIBLE, multiple.findViewById<View>(R.id.llAnalysis).visibility)
        // The only report is still the one from question 204.
        assertEquals(1, BackendServer.reports().size)
    }

    @Test
    fun examModeReportsMockErrorsAndHidesTheAnalysis() {
        val activity = Robolectric.buildActivity(DriveTestActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvQuestion)
        // Exam mode is set on a fresh adapter that replaces the activity's own, so its answer
        // callback can be caught.
        val adapter = DriveQuestionAdapter(activity, isExam = true)
        val reported = mutableListOf<String>()
        adapter.onReportUserQuestionInfoAction = { id, answer -> reported.add("$id $answer") }
        list.adapter = adapter
        adapter.setBeans(listOf(DriveQuestionBean(id = 7, subject = 1, question = "判断题", answer = "对")))
        TestSupport.waitFor { list.childCount == 1 }
        val row = list.getChildAt(0)
        // A question with the answer 对 shows as 判断, and tapping option 1 answers 错, which is
        // wrong.
        assertEquals("判断", row.findViewById<TextView>(R.id.tvType).text.toString())
        tapOption(row.findViewById(R.id.rvOption), 1)
        assertEquals(listOf("7 错"), reported)
        // In exam mode the analysis stays hidden after a wrong answer, and the backend receives a
        // report of kind mock.
        assertEquals(View.GONE, row.findViewById<View>(R.id.llAnalysis).visibility)
        TestSupport.waitFor("the mock report") { BackendServer.reports() == listOf("""{"kind":"mock","id":7}""") }
    }

    @Test
    fun withTheServerStoppedTheGridStaysEmpty() {
        backend.server.stop(0)
        val practice = Robolectric.buildActivity(SpecialPracticeActivity::class.java).setup().get()
        // Gives the failed request time to come back; because the grid must stay empty, there is
        // nothing to wait for.
        Thread.sleep(500)
        TestSupport.waitFor { true }
        assertEquals(0, practice.findViewById<RecyclerView>(R.id.rvSpecial).adapter!!.itemCount)
    }
}
