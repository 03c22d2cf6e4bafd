/*
 * Declares the Room database behind the call-screen backgrounds and hands out one shared instance
 * named screen_database. getInstance caches the instance together with the application context it
 * was built for. Every caller in one process therefore shares the same database and DAOs.
 */
package com.gitlab.dorrario.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.storage.BackgroundDao
import app.storage.RoomObjectDao

/**
 * The call-screen backgrounds: per-number rows (screen_table) and the default (default_table).
 * ScreenDatabase_Impl is its hand-kept implementation.
 */
abstract class ScreenDatabase : RoomDatabase() {
    abstract fun roomObjectDao(): RoomObjectDao

    abstract fun backgroundDao(): BackgroundDao

    companion object {
        /**
         * Both fields are read and written only inside getInstance's synchronized block.
         */
        private var instance: ScreenDatabase? = null
        private var owner: Context? = null

        /** The database of the application [context] belongs to, built once per application. */
        fun getInstance(context: Context): ScreenDatabase = synchronized(this) {
            val app = context.applicationContext
            // A cached instance is reused only when it was built for this same application
            // context; otherwise a new one is built and cached.
            instance?.takeIf { owner === app }
                ?: Room.databaseBuilder(app, ScreenDatabase::class.java, "screen_database").build().also { instance = it; owner = app }
        }
    }
}
