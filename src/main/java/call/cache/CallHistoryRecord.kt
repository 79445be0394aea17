/*
 * Keeps a local table of call history. When the companion is first used it creates the table, and
 * each insert then writes one row per call on the IO dispatcher. The class itself only carries the
 * five values of a row.
 */
package call.cache

import android.content.ContentValues
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import record.CallRecordType as CallType
import java.util.UUID

internal class CallHistoryRecord(
    val rowId: String,
    val uid: String,
    val anchorUid: String,
    val callTime: Long,
    val callType: CallType
) {

    companion object {
        @get:JvmStatic
        val TABLE_NAME = "d_call_local_history"

        @get:JvmStatic
        val COL_ID = "col_id"

        @get:JvmStatic
        val COL_UID = "uid"

        @get:JvmStatic
        val COL_ANCHOR_UID = "anchorUid"

        @get:JvmStatic
        val COL_CALL_TIME = "callTime"

        @get:JvmStatic
        val COL_CALL_TYPE = "callType"

        /**
         * Built from the column names above, which must be set before this line runs. The random
         * id column is the primary key.
         */
        @JvmField
        val CREATE_TABLE_SQL =
            "create table if not exists $TABLE_NAME($COL_ID TEXT not null,$COL_UID TEXT not null,$COL_ANCHOR_UID integer not null,$COL_CALL_TIME integer not null,$COL_CALL_TYPE integer not null, primary key ($COL_ID))"

        /**
         * Runs when the companion first initializes, so the table exists before any insert in this
         * file.
         */
        init {
            CacheDatabase.execSql(CREATE_TABLE_SQL)
        }

        /**
         * Gives true only when a row was written. Any exception gives false instead of being
         * thrown.
         */
        suspend fun insert(uid: String, anchorUid: String, callTime: Long, callType: CallType): Boolean =
            withContext(Dispatchers.IO) {
                try {
                    val contentValues = ContentValues().apply {
                        // A fresh UUID for every call means two calls with equal fields never
                        // replace each other under the replace-on-conflict insert.
                        put(COL_ID, UUID.randomUUID().toString())
                        put(COL_UID, uid)
                        put(COL_ANCHOR_UID, anchorUid)
                        put(COL_CALL_TIME, callTime)
                        put(COL_CALL_TYPE, callType.value)
                    }
                    // The insert returns -1 on failure, so comparing with 0 turns the row id into
                    // a success flag.
                    CacheDatabase.insert(
                        TABLE_NAME, null, contentValues
                    ) > 0L
                } catch (e: Exception) {
                    false
                }
            }
    }
}
