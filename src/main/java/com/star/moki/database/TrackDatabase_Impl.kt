/*
 * Implements the TrackDatabase contract for Room, backing it with the s_track_event table at
 * version 3. Room drives the open delegate: createAllTables builds the table on a fresh file,
 * onPreMigrate runs before the manual migrations registered in TrackDatabase's builder, and
 * onValidateSchema then checks that the resulting table matches the ten expected columns. onOpen
 * starts the invalidation tracker for s_track_event. The DAO is created lazily and shared for the
 * life of this instance.
 */
package com.star.moki.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.star.moki.database.dao.TrackEventDao
import com.star.moki.database.dao.TrackEventDao_Impl
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS")
public class TrackDatabase_Impl : TrackDatabase() {
  /**
   * The DAO is built only on first use. The synchronized lazy gives every caller the same
   * instance.
   */
  private val trackEventDaoLazy: Lazy<TrackEventDao> = lazy {
    TrackEventDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 3 matches the version in the @Database annotation. The first hash is the one written
    // into room_master_table below.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3, "f739b686fe9b12c55fc3fa6ca26a3340", "df7a2f5a2dd685c840af5a698534cdd5") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // uuid is the primary key. The last four columns have no NOT NULL constraint, so they may
        // hold null, and validation expects exactly that.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `s_track_event` (`uuid` TEXT NOT NULL, `action` TEXT NOT NULL, `eventWeight` INTEGER NOT NULL, `jsonData` TEXT NOT NULL, `eventTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `anchorId` TEXT, `anchorType` INTEGER, `levelP` INTEGER, `levelLV` INTEGER, PRIMARY KEY(`uuid`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps a single identity row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f739b686fe9b12c55fc3fa6ca26a3340')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `s_track_event`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts change tracking on this connection so that observers of s_track_event see writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Declares the expected columns, then compares them with what is read from disk. After a
      // migration, a missing column, a wrong type or wrong nullability makes the comparison fail.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsSTrackEvent: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // uuid is TEXT NOT NULL and holds primary key position 1. The remaining columns use
        // position 0, meaning they are outside the key.
        _columnsSTrackEvent.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSTrackEvent.put("action", TableInfo.Column("action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSTrackEvent.put("eventWeight", TableInfo.Column("eventWeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSTrackEvent.put("jsonData", TableInfo.Column("jsonData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSTrackEvent.put("eventTime", TableInfo.Column("eventTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSTrackEvent.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // notNull false must match the table on disk. A migration that adds anchorId, anchorType,
        // levelP or levelLV as NOT NULL would fail validation.
        _columnsSTrackEvent.put("anchorId", TableInfo.Column("anchorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSTrackEvent.put("anchorType", TableInfo.Column("anchorType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSTrackEvent.put("levelP", TableInfo.Column("levelP", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSTrackEvent.put("levelLV", TableInfo.Column("levelLV", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSTrackEvent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSTrackEvent: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSTrackEvent: TableInfo = TableInfo("s_track_event", _columnsSTrackEvent, _foreignKeysSTrackEvent, _indicesSTrackEvent)
        // Reads the live table description from the connection so it can be compared with the
        // expected one.
        val _existingSTrackEvent: TableInfo = read(connection, "s_track_event")
        // On a mismatch, returns false with the expected and found descriptions. Room treats this
        // as a failure to open the database.
        if (!_infoSTrackEvent.equals(_existingSTrackEvent)) {
          return ValidationResult(false, """
              |s_track_event(com.star.moki.database.bean.TrackEvent).
              | Expected:
              |""".trimMargin() + _infoSTrackEvent + """
              |
              | Found:
              |""".trimMargin() + _existingSTrackEvent)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // There are no shadow tables or views, so s_track_event is the only observed table.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "s_track_event")
  }

  public override fun clearAllTables() {
    // Clears every row of s_track_event through Room's shared clear routine.
    super.performClear(false, "s_track_event")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Lists the converters the DAO requires so Room can verify that they were registered.
    _typeConvertersMap.put(TrackEventDao::class, TrackEventDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * The list is empty, so upgrades rely solely on the manual migrations added in TrackDatabase's
   * builder.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the single lazily built DAO.
   */
  public override fun trackEventDao(): TrackEventDao = trackEventDaoLazy.value
}
