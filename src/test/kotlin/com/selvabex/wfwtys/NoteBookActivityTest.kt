/*
 * Checks that the notebook screen lists only words marked for the notebook. They are grouped into
 * one row per calendar day with the newest day first, and each word plays its own audio. Rows go
 * into the database off the main thread before the activity starts, so its first load sees them.
 * ShadowMediaPlayer's create listener keeps the shadow of the most recently created player, and
 * the playback checks read its data source.
 */
package com.selvabex.wfwtys

import android.media.MediaPlayer
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvabex.wfwtys.bean.Word
import com.selvabex.wfwtys.ui.activity.notebook.NoteBookActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class NoteBookActivityTest {
    @get:Rule
    val backend = TestSupport.Backend()

    @Test
    fun wordsAreGroupedByDayNewestFirstAndPlay() {
        var player: ShadowMediaPlayer? = null
        // Each new MediaPlayer replaces the kept shadow, so the assertions see the player the last
        // click created.
        ShadowMediaPlayer.setCreateListener { _: MediaPlayer, shadow: ShadowMediaPlayer -> player = shadow }
        val day = 24 * 3600 * 1000L
        // Noon today is used as the base. Then now − 2 days and now − 2 days + 1 minute fall on
        // the same calendar day, while now falls on today.
        val now = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        TestSupport.offMain {
            val dao = MyApplication.instance.database.WordBookDao()
            dao.insertEntity(Word(word = "apple", meaning = "n. 苹果", isAddNote = true, time = now - 2 * day,
                pronunciationAm = "http://localhost/voice/apple_am.wav", pronunciationEn = "http://localhost/voice/apple_en.wav"))
            dao.insertEntity(Word(word = "bread", meaning = "n. 面包", isAddNote = true, time = now - 2 * day + 60_000))
            dao.insertEntity(Word(word = "dream", meaning = "n. 梦", isAddNote = true, time = now))
            // busy is not marked for the notebook, so it must not appear in any group.
            dao.insertEntity(Word(word = "busy", meaning = "adj. 忙的", isAddNote = false, time = now))
        }
        val activity = Robolectric.buildActivity(NoteBookActivity::class.java).setup().get()
        val days = activity.findViewById<RecyclerView>(R.id.recycleView)
        // Two groups: today holds dream, and two days ago holds apple and bread.
        TestSupport.waitFor("two days") { days.childCount == 2 }
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Collects every text in one day's inner word list.
        fun rowTexts(row: Int) = TestSupport.texts(days.getChildAt(row).findViewById(R.id.recycleView))
        assertEquals(format.format(Date(now)), days.getChildAt(0).findViewById<TextView>(R.id.timeAll).text.toString())
        assertEquals(format.format(Date(now - 2 * day)), days.getChildAt(1).findViewById<TextView>(R.id.timeAll).text.toString())
        assertTrue(rowTexts(0).containsAll(listOf("dream", "n. 梦")))
        assertTrue(rowTexts(1).containsAll(listOf("bread", "n. 面包", "apple", "n. 苹果")))

        val older = days.getChildAt(1).findViewById<RecyclerView>(R.id.recycleView)
        val apple = (0 until older.childCount).map { older.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.wordName).text == "apple" }
        val american = "http://localhost/voice/apple_am.wav"
        val british = "http://localhost/voice/apple_en.wav"
        // Robolectric's media player shadow needs media info registered for a data source before
        // it can use it; 300 is the clip length in milliseconds and 0 the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(american), ShadowMediaPlayer.MediaInfo(300, 0))
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(british), ShadowMediaPlayer.MediaInfo(300, 0))
        // wordVoiceA plays the pronunciationAm address and wordVoiceU plays the pronunciationEn
        // address.
        apple.findViewById<View>(R.id.wordVoiceA).performClick()
        assertEquals(DataSource.toDataSource(american), player!!.dataSource)
        apple.findViewById<View>(R.id.wordVoiceU).performClick()
        assertEquals(DataSource.toDataSource(british), player!!.dataSource)

        // A word without an address plays nothing.
        val dream = days.getChildAt(0).findViewById<RecyclerView>(R.id.recycleView).getChildAt(0)
        dream.findViewById<View>(R.id.wordVoiceA).performClick()
        // dream has no audio address, so the last player's source is still the British clip.
        assertEquals(DataSource.toDataSource(british), player!!.dataSource)
    }
}
