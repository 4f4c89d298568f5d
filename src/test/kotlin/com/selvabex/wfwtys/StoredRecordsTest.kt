package com.selvabex.wfwtys

import android.media.SoundPool
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.hhjz.adlib.vip.bean.UserInfo
import com.selvabex.wfwtys.bean.ADConfigInfo
import com.selvabex.wfwtys.bean.AddBookBean
import com.selvabex.wfwtys.bean.TimeFormat
import com.selvabex.wfwtys.bean.Word
import com.selvabex.wfwtys.bean.WordBook
import com.selvabex.wfwtys.room.MyRoomDatabase
import com.selvabex.wfwtys.ui.activity.ChangeEditViewModel
import com.selvabex.wfwtys.utils.SharePreferenceUtils
import com.selvabex.wfwtys.utils.SoundManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoredRecordsTest {
    private val app = MyApplication.instance

    @get:Rule
    val backend = TestSupport.Backend()

    private fun bean(time: Long, name: String?) = AddBookBean().apply {
        this.time = time
        this.name = name
        imagId = 7
        type = 2
        isAdd = true
    }

    @Test
    fun addBookDaoRoundTripsAndOrdersByTime() {
        val dao = MyRoomDatabase.getDatabase().AddBookDao()
        TestSupport.offMain {
            dao.insertEntity(bean(200L, "later"))
            dao.insertAll(listOf(bean(100L, null)))
            val ascending = dao.allAsc
            assertEquals(listOf(100L, 200L), ascending.map { it.time })
            assertEquals(listOf(200L, 100L), dao.allDesc.map { it.time })
            val first = ascending[0]
            assertNull(first.name)
            assertNull(first.imageAdd)
            assertEquals(7, first.imagId)
            assertEquals(2, first.type)
            assertTrue(first.isAdd)
            assertEquals("later", dao.lastWeight.name)
            first.name = "renamed"
            first.time = 300L
            dao.updateEntity(first)
            assertEquals("renamed", dao.lastWeight.name)
            dao.deleteEntity(first)
            assertEquals(1, dao.totalCount)
            dao.deleteEntity(dao.lastWeight)
            assertNull(dao.lastWeight)
        }
    }

    @Test
    fun sharePreferenceGroupsReadBackAndDefault() {
        // Counters.
        assertEquals(5, SharePreferenceUtils.getAdCount(app))
        SharePreferenceUtils.saveAdCount(app)
        assertEquals(4, SharePreferenceUtils.getAdCount(app))
        assertEquals(5, SharePreferenceUtils.getSeeVideoCount(app))
        assertEquals(mapOf<Int, Int>(), SharePreferenceUtils.getUsedCountMap(app))
        SharePreferenceUtils.saveUsedCountMap(app, mapOf(3 to 2))
        assertEquals(mapOf(3 to 2), SharePreferenceUtils.getUsedCountMap(app))
        assertEquals(7, SharePreferenceUtils.getLocationPrefixLevel(app))
        SharePreferenceUtils.saveLocationPrefixLevel(app, 3)
        assertEquals(3, SharePreferenceUtils.getLocationPrefixLevel(app))
        SharePreferenceUtils.saveLocationPrefixLevel(app, 9)
        assertEquals(7, SharePreferenceUtils.getLocationPrefixLevel(app))

        // Flags and the generic get/put.
        assertTrue(SharePreferenceUtils.getFirstEnterHome(app))
        SharePreferenceUtils.setFirstEnterHome(app, false)
        assertFalse(SharePreferenceUtils.getFirstEnterHome(app))
        SharePreferenceUtils.put(app, "n", 5L)
        assertEquals(5L, SharePreferenceUtils.get(app, "n", 0L))

        // Config beans, time format and user info.
        assertNotNull(SharePreferenceUtils.getAdConfigInfo(app))
        SharePreferenceUtils.saveAdConfigInfo(app, ADConfigInfo())
        assertNotNull(SharePreferenceUtils.getAdConfigInfo(app))
        assertNotNull(SharePreferenceUtils.getSystemConfigInfo(app))
        assertEquals(TimeFormat.defaultFormat(), SharePreferenceUtils.getTimeFormat(app))
        SharePreferenceUtils.saveTimeFormat(app, TimeFormat("HH:mm"))
        assertEquals("HH:mm", SharePreferenceUtils.getTimeFormat(app).pattern)
        SharePreferenceUtils.put(app, "time_format", "not json")
        assertEquals(TimeFormat.defaultFormat(), SharePreferenceUtils.getTimeFormat(app))
        assertNull(SharePreferenceUtils.getUserInfo(app))
        SharePreferenceUtils.saveUserInfo(app, UserInfo())
        assertNotNull(SharePreferenceUtils.getUserInfo(app))

        // Study records and the word book.
        assertTrue(SharePreferenceUtils.getStudyHistoryDates(app).isEmpty())
        SharePreferenceUtils.saveDailyStudyData(app, 1000L, listOf(Word(word = "apple")))
        SharePreferenceUtils.saveDailyStudyData(app, 1000L, listOf(Word(word = "bread")))
        assertEquals(listOf(1000L), SharePreferenceUtils.getStudyHistoryDates(app))
        assertEquals(listOf("bread"), SharePreferenceUtils.getDailyWords(app, 1000L).map { it.word })
        assertTrue(SharePreferenceUtils.getDailyWords(app, 2000L).isEmpty())
        assertNull(SharePreferenceUtils.getSelectedWordBook(app))
        val book = WordBook(name = "高中词汇", wordlist = listOf(Word(word = "brief", isLearned = true)), lastStudyDate = 5L)
        SharePreferenceUtils.saveSelectedWordBook(app, book)
        assertEquals(book, SharePreferenceUtils.getSelectedWordBook(app))
        SharePreferenceUtils.saveSelectedWordBook(app, null)
        assertNull(SharePreferenceUtils.getSelectedWordBook(app))
    }

    @Test
    fun soundManagerPlaysBothSoundsUntilDestroyed() {
        val sounds = SoundManager(app)
        val pool = SoundManager::class.java.getDeclaredField("soundPool").apply { isAccessible = true }.get(sounds) as SoundPool
        sounds.play(0)
        sounds.play(1)
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.sound_of_take_photo))
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.sound_of_count_down))
        sounds.destroy()
        sounds.play(0)
    }

    @Test
    fun everyLayoutInflatesIntoItsBinding() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))
        val mapper = DataBinderMapperImpl()
        val layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys
        assertEquals(53, layouts.size)
        for ((tag, layoutId) in layouts) {
            val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, layoutId, null, false)
            val name = tag.removePrefix("layout/").removeSuffix("_0").split("_")
                .joinToString("") { part -> part.replaceFirstChar { it.uppercase() } }
            assertEquals(tag, "${name}BindingImpl", binding.javaClass.simpleName)
            assertEquals(layoutId, mapper.getLayoutId(tag))
        }
        assertEquals("learnViewModel", mapper.convertBrIdToString(BR.learnViewModel))
    }

    @Test
    fun generateNewWordListStoresTheDay() {
        val words = listOf(Word(word = "a", isLearned = true), Word(word = "b"), Word(word = "c"), Word(word = "d"))
        val list = ChangeEditViewModel(app).generateNewWordList(app, 86_400_000L, WordBook(wordCount = 2, wordlist = words))
        assertEquals(listOf("b", "c"), list.map { it.word })
        assertEquals(list, SharePreferenceUtils.getDailyWords(app, 86_400_000L))
        assertEquals("b", SharePreferenceUtils.getCurrentLearningWord(app).word)
    }
}
