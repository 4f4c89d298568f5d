package com.selvabex.wfwtys

import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        server = TestSupport.startServer()
    }

    @After
    fun tearDown() {
        server.stop(0)
        MyApplication.instance.database.close()
    }

    @Test
    fun startShowsTheDefaultBookOnTheDashboard() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("初中词汇", activity.findViewById<TextView>(R.id.icBookText).text.toString())
        TestSupport.waitForBookLookups(activity)
    }
}
