/*
 * Declares the Room database for PayOrder rows at schema version 2. The companion holds the file
 * path, a concurrent map of instances, a connection cap and the one hand-written migration from 1
 * to 2.
 */
package com.star.moki.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.blankj.utilcode.util.Utils
import com.star.moki.database.bean.PayOrder
import com.star.moki.database.dao.PayOrderDao
import java.util.concurrent.ConcurrentHashMap

@Database(
    entities = [PayOrder::class], version = 2, exportSchema = false
)
abstract class PayOrderDatabase : RoomDatabase() {
    abstract fun payOrderDao(): PayOrderDao

    companion object {
        /**
         * The path comes from the application context when the companion is first initialized, so
         * Utils must already hold the app.
         */
        val databasePath: String = Utils.getApp().getDatabasePath("order")
            .absolutePath
        val instances: ConcurrentHashMap<String, PayOrderDatabase> = ConcurrentHashMap()
        const val maxConnections: Int = 8

        /**
         * The DEFAULT 0 lets the new NOT NULL source column be added to tables that already hold
         * rows.
         */
        val MIGRATION_1_2: Migration = Migration(1, 2) { database ->
            addSourceColumn(database)
        }

        private fun addSourceColumn(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE PayOrder ADD COLUMN source INTEGER NOT NULL DEFAULT 0")
        }

    }

}
