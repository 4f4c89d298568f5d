/*
 * The app's Application: it points ServerApi at the server_url setting and keeps the app's one Room
 * database, which MyRoomDatabase.getDatabase() hands out.
 */
package com.selvabex.wfwtys

import android.app.Application
import androidx.room.Room
import com.selvabex.wfwtys.net.ServerApi
import com.selvabex.wfwtys.room.MyRoomDatabase

class MyApplication : Application() {
    val database: MyRoomDatabase by lazy {
        Room.databaseBuilder(this, MyRoomDatabase::class.java, "wfwtys.db").build()
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        ServerApi.baseUrl = getString(R.string.server_url)
    }

    companion object {
        lateinit var instance: MyApplication
            private set
    }
}
