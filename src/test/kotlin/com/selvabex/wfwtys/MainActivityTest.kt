/*
 * Checks that a first start shows the default book on the dashboard, then waits for its word
 * lookups, so none are still running when the test ends.
 */
package com.selvabex.wfwtys

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val backend = TestSupport.Backend()

    @Test
    fun startShowsTheDefaultBookOnTheDashboard() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("初中词汇", activity.findViewById<TextView>(R.id.icBookText).text.toString())
        TestSupport.waitForBookLookups(activity)
    }
}
