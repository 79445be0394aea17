/*
 * Declares the Room database for Recommend rows at schema version 1, with no migrations. The
 * companion holds the file path, a concurrent instance map and a connection cap.
 */
package com.star.moki.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.blankj.utilcode.util.Utils
import com.star.moki.database.bean.Recommend
import com.star.moki.database.dao.RecommendDao
import java.util.concurrent.ConcurrentHashMap

@Database(entities = [Recommend::class], version = 1, exportSchema = false)
abstract class RecommendDatabase: RoomDatabase() {
    abstract fun recommendDao(): RecommendDao

    companion object {
        /**
         * Resolved when the companion first loads, which requires Utils to hold the application
         * already.
         */
        val databasePath: String = Utils.getApp().getDatabasePath("recommend").absolutePath
        val instances: ConcurrentHashMap<String, RecommendDatabase> =
            ConcurrentHashMap<String, RecommendDatabase>()
        const val maxConnections: Int = 8
    }
}
