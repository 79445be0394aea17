/*
 * Holds one SQLite database that this package's cache tables share. The helper's onCreate makes no
 * tables, so callers create their own through execSql and then write rows through insert.
 */
package call.cache

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.blankj.utilcode.util.Utils

internal object CacheDatabase {
    /**
     * Built once with the object. The database file itself opens on the first writableDatabase
     * access.
     */
    private val dbHelper = CacheOpenHelper()

    internal fun execSql(sql: String) = dbHelper.writableDatabase.execSQL(sql)

    /**
     * Returns the new row id, or -1 on error. CONFLICT_REPLACE first deletes any row that clashes
     * on a unique key.
     */
    internal fun insert(table: String, nullColumnHack: String?, values: ContentValues) =
        dbHelper.writableDatabase.insertWithOnConflict(
            table,
            nullColumnHack,
            values,
            SQLiteDatabase.CONFLICT_REPLACE
        )

    private class CacheOpenHelper :
        SQLiteOpenHelper(Utils.getApp(), "STARLIVE_CACHE_DB", null, 6) {

        override fun onCreate(sqLiteDatabase: SQLiteDatabase) {}

        override fun onUpgrade(sqLiteDatabase: SQLiteDatabase, oldVersion: Int, newVersion: Int) {

        }
    }
}
