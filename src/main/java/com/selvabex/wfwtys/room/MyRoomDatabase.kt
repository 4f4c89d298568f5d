/*
 * The app's Room database: the notebook's words (word_entity) and add_entity. Room's annotation
 * processor is not run here, so MyRoomDatabase_Impl and the DAO _Impl classes are written by hand.
 */
package com.selvabex.wfwtys.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.selvabex.wfwtys.MyApplication
import com.selvabex.wfwtys.bean.AddBookBean
import com.selvabex.wfwtys.bean.Word
import com.selvabex.wfwtys.room.dao.AddBookDao
import com.selvabex.wfwtys.room.dao.WordBookDao

@Database(entities = [Word::class, AddBookBean::class], version = 1, exportSchema = false)
abstract class MyRoomDatabase : RoomDatabase() {
    abstract fun WordBookDao(): WordBookDao

    abstract fun AddBookDao(): AddBookDao

    companion object {
        /** The one database of the app, which MyApplication opens on first use. */
        @JvmStatic
        fun getDatabase(): MyRoomDatabase = MyApplication.instance.database
    }
}
