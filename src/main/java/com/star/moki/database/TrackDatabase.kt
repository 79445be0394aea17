/*
 * Declares the Room database for track events at schema version 3 and keeps one process-wide
 * instance of it. Callers reach it only through getTrackEventDao, which builds the database on
 * first use from the application held by AppHolder.
 */
package com.star.moki.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.star.moki.base.AppHolder
import com.star.moki.database.bean.TrackEvent
import com.star.moki.database.dao.TrackEventDao
import app.chat.message.TrackEventMigration1To2
import app.chat.message.TrackEventMigration2To3

@Database(
    entities = [TrackEvent::class],
    version = 3,
    exportSchema = false
)
abstract class TrackDatabase : RoomDatabase() {
    companion object {
        /**
         * Volatile ensures that a thread reading instance outside the lock sees a fully published
         * reference.
         */
        @Volatile
        private var instance: TrackDatabase? = null

        private fun buildDatabase(context: Context): TrackDatabase {
            return Room.databaseBuilder(
                context,
                TrackDatabase::class.java, "app_track.db"
            ).allowMainThreadQueries().addMigrations(TrackEventMigration1To2())
                .addMigrations(TrackEventMigration2To3()).build()
        }

        // Lazily creates the shared instance with double-checked locking.
        private fun getDatabase(): TrackDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(AppHolder.getApplication()).also { instance = it }
            }
        }

        fun getTrackEventDao(): TrackEventDao {
            return getDatabase().trackEventDao()
        }
    }

    abstract fun trackEventDao(): TrackEventDao
}
