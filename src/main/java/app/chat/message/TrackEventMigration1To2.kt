/*
 * Adds a non-null eventTime column to s_track_event, giving existing rows the timestamp at which
 * the migration ran.
 */
package app.chat.message

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class TrackEventMigration1To2 : Migration(1, 2) {

    override fun migrate(db: SupportSQLiteDatabase) {
        // SQLite requires a default for NOT NULL columns added this way. The value is fixed into
        // the SQL text when the migration runs.
        db.execSQL("ALTER TABLE s_track_event ADD COLUMN eventTime INTEGER NOT NULL DEFAULT ${System.currentTimeMillis()}")
    }
}
