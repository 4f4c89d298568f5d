package com.selvabex.wfwtys

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app in its host, Robolectric, against the backend at the server_url setting (the
 * stand-in server must be running: see README.md). It prints the texts that the first screen shows
 * and saves the screen as target/screen.png. Not part of the test run; the README names its command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val meaning = activity.findViewById<android.widget.TextView>(R.id.wordMeaning)
        TestSupport.waitFor("the word's meaning from the server") { !meaning.text.isNullOrBlank() }
        val root = activity.window.decorView
        TestSupport.texts(root).forEach { println("screen: $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved: ${file.absolutePath}")
        MyApplication.instance.database.close()
    }
}
