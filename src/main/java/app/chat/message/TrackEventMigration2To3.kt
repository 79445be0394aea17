/*
 * Moves s_track_event from version 2 to 3 by adding four nullable columns, anchorId, anchorType,
 * levelP and levelLV. Rows that already exist get NULL in each of them.
 */
package app.chat.message

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class TrackEventMigration2To3 : Migration(2, 3) {

    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE s_track_event ADD COLUMN anchorId TEXT")
        db.execSQL("ALTER TABLE s_track_event ADD COLUMN anchorType INTEGER")
        db.execSQL("ALTER TABLE s_track_event ADD COLUMN levelP INTEGER")
        db.execSQL("ALTER TABLE s_track_event ADD COLUMN levelLV INTEGER")
    }
}
