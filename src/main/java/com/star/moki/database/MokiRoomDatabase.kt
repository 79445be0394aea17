/*
 * The app's main Room database, at schema version 19, covering user info, call info, translation
 * info and user filter tables. The listed type converters are used for entity fields that SQLite
 * cannot store directly. Access goes through one lazily built instance shared across the process,
 * and the companion offers shortcuts that return DAOs from it.
 */
package com.star.moki.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.star.moki.base.AppHolder
import com.star.moki.database.bean.CallInfo
import com.star.moki.database.bean.ListStringConvert
import com.star.moki.database.bean.TranslateInfo
import com.star.moki.database.bean.UserFilter
import com.star.moki.database.bean.UserInfo
import com.star.moki.database.dao.CallInfoDao
import com.star.moki.database.dao.TranslateInfoDao
import com.star.moki.database.dao.UserFakeCallDao
import com.star.moki.database.dao.UserInfoDao
import app.chat.message.BackgroundConverter
import app.chat.message.ExtraConverter
import app.chat.message.LocationConverter

@Database(
    entities = [UserInfo::class,
        CallInfo::class,
        TranslateInfo::class,
        UserFilter::class
    ],
    version = 19,
    exportSchema = false
)
@TypeConverters(
    LocationConverter::class,
    BackgroundConverter::class,
    ExtraConverter::class,
    ListStringConvert::class,
)
abstract class MokiRoomDatabase : RoomDatabase() {
    abstract fun userInfoDao(): UserInfoDao
    abstract fun callInfoDao(): CallInfoDao
    abstract fun translateInfoDao(): TranslateInfoDao
    abstract fun userFakeCallDao(): UserFakeCallDao

    companion object {
        @Volatile
        private var instance: MokiRoomDatabase? = null

        /**
         * Same double-checked locking as the area database: after the first build, every caller
         * gets the same instance without taking the lock.
         */
        fun getDatabase(): MokiRoomDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(AppHolder.getApplication()).also { instance = it }
            }
        }

        /**
         * Queries may run on the main thread. When the stored schema version differs and no
         * migration is registered, the stored data is dropped and the tables are recreated, not
         * kept.
         */
        fun buildDatabase(context: Context): MokiRoomDatabase {
            return Room.databaseBuilder(context, MokiRoomDatabase::class.java, "moki_app.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration(true)
                .build()
        }

        /**
         * Each shortcut goes through getDatabase, so whichever is called first opens the database.
         */
        fun getUserInfoDao(): UserInfoDao {
            return getDatabase().userInfoDao()
        }
        fun getCallInfoDao(): CallInfoDao {
            return getDatabase().callInfoDao()
        }
        fun getTranslateInfoDao(): TranslateInfoDao {
            return getDatabase().translateInfoDao()
        }
    }
}
