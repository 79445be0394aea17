/*
 * A Room database holding the single AreaCode table. It is filled from a prepackaged asset and
 * shared as one process-wide instance.
 */
package com.star.moki.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.star.moki.base.AppHolder
import com.star.moki.database.bean.AreaCode
import com.star.moki.database.dao.AreaDao

@Database(
    entities = [AreaCode::class],
    version = 1,
    exportSchema = false
)
abstract class AreaDBManager : RoomDatabase() {
    abstract fun areaDao(): AreaDao

    companion object {
        @Volatile
        private var instance: AreaDBManager? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second check inside the lock stops two threads from each building one.
         */
        fun getDatabase(): AreaDBManager {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(AppHolder.getApplication()).also { instance = it }
            }
        }

        /**
         * On first creation the database file is copied from the "Area.db" asset. Queries may run
         * on the main thread, and a schema version change without a migration rebuilds the
         * database.
         */
        fun buildDatabase(context: Context): AreaDBManager {
            return Room.databaseBuilder(context, AreaDBManager::class.java, "Area.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .createFromAsset("Area.db")
                .build()
        }

    }
}
