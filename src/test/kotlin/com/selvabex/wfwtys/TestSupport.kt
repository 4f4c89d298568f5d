package com.selvabex.wfwtys

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.selvabex.wfwtys.net.ServerApi
import com.sun.net.httpserver.HttpServer
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import wfwtys.server.BackendServer
import java.nio.file.Paths
import java.time.Duration
import java.util.concurrent.Executors

/** Shared steps of the tests: the stand-in server, waiting on the main looper, work off the main thread. */
object TestSupport {
    /**
     * Runs the stand-in backend on a free port of this machine for each test, with ServerApi pointed
     * at it, and closes the app's database after the test. It first lets an open that the screen's
     * background work has begun finish: Room's close() during that open deadlocks with it.
     */
    class Backend : ExternalResource() {
        lateinit var server: HttpServer

        override fun before() {
            server = BackendServer.start(0, Paths.get("stubs/server/data"))
            ServerApi.baseUrl = "http://localhost:${server.address.port}/"
            BackendServer.clearReports()
        }

        override fun after() {
            server.stop(0)
            MyApplication.instance.database.apply { openHelper.writableDatabase }.close()
        }
    }

    /** Runs the main looper until the condition holds (network answers and IO work arrive late). */
    fun waitFor(what: String = "condition", timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Room refuses the main thread, which is the test thread here. */
    fun <T> offMain(block: () -> T): T {
        val executor = Executors.newSingleThreadExecutor()
        try {
            return executor.submit(block).get()
        } finally {
            executor.shutdown()
        }
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is android.widget.TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** Waits until the first run's dictionary lookups have filled every word of the stored book. */
fun TestSupport.waitForBookLookups(context: android.content.Context) = waitFor("the book's lookups") {
    com.selvabex.wfwtys.utils.SharePreferenceUtils.getSelectedWordBook(context)?.wordlist?.all { it.meaning != null } == true
}
