/*
 * Persists tracking events in the s_track_event table and returns them in priority order, with
 * every method suspending through Room. Inserts go through one upsert adapter and deletes match
 * rows by uuid through another; both adapters are built once in init and reused on every call.
 * query prepares its own statement and closes it in a finally block. Each write runs in a
 * transaction, so a list insert or list delete is either fully applied or rolled back on error.
 */
package com.star.moki.database.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.star.moki.database.bean.TrackEvent
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
@StabilityInferred(parameters = 0)
class TrackEventDao_Impl(
  db: RoomDatabase,
) : TrackEventDao {
  private val db: RoomDatabase

  /**
   * Upsert adapter: on a key clash the existing row is replaced, so inserting an event again
   * overwrites its stored fields instead of throwing.
   */
  private val insertAdapterOfTrackEvent: EntityInsertAdapter<TrackEvent>

  /**
   * Matches rows by uuid only; every other field of the passed TrackEvent is ignored.
   */
  private val deleteAdapterOfTrackEvent: EntityDeleteOrUpdateAdapter<TrackEvent>

  init {
    this.db = db
    this.insertAdapterOfTrackEvent = object : EntityInsertAdapter<TrackEvent>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `s_track_event` (`uuid`,`action`,`eventWeight`,`jsonData`,`eventTime`,`updateTime`,`anchorId`,`anchorType`,`levelP`,`levelLV`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TrackEvent) {
        statement.bindText(1, entity.uuid)
        statement.bindText(2, entity.action)
        // eventWeight is widened from Int to the 64-bit integer that SQLite binds.
        statement.bindLong(3, entity.eventWeight.toLong())
        statement.bindText(4, entity.jsonData)
        statement.bindLong(5, entity.eventTime)
        statement.bindLong(6, entity.updateTime)
        // The four trailing columns are nullable; each null field binds SQL NULL, and query maps
        // NULL back to null.
        val _tmpAnchorId: String? = entity.anchorId
        if (_tmpAnchorId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpAnchorId)
        }
        val _tmpAnchorType: Int? = entity.anchorType
        if (_tmpAnchorType == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpAnchorType.toLong())
        }
        val _tmpLevelP: Int? = entity.levelP
        if (_tmpLevelP == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpLevelP.toLong())
        }
        val _tmpLevelLV: Int? = entity.levelLV
        if (_tmpLevelLV == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpLevelLV.toLong())
        }
      }
    }
    this.deleteAdapterOfTrackEvent = object : EntityDeleteOrUpdateAdapter<TrackEvent>() {
      protected override fun createQuery(): String = "DELETE FROM `s_track_event` WHERE `uuid` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TrackEvent) {
        statement.bindText(1, entity.uuid)
      }
    }
  }

  /**
   * Has the same effect as delete(uuid) with event.uuid; a uuid that is not stored deletes
   * nothing.
   */
  public override suspend fun delete(event: TrackEvent): Unit = performSuspending(db, false, true) { _connection ->
    deleteAdapterOfTrackEvent.handle(_connection, event)
  }

  public override suspend fun delete(uuid: String): Unit = performSuspending(db, false, true) { _connection ->
    val _sql: String = "delete from s_track_event where uuid = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uuid)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes each event by uuid inside one transaction; an empty collection deletes nothing.
   */
  public override suspend fun deleteList(collection: Collection<TrackEvent>): Unit = performSuspending(db, false, true) { _connection ->
    deleteAdapterOfTrackEvent.handleMultiple(_connection, collection)
  }

  public override suspend fun insert(event: TrackEvent): Unit = performSuspending(db, false, true) { _connection ->
    insertAdapterOfTrackEvent.insert(_connection, event)
  }

  /**
   * Inserts the whole list in one transaction, so a failure partway through rolls back every row
   * of the list.
   */
  public override suspend fun insert2(list: List<TrackEvent>): Unit = performSuspending(db, false, true) { _connection ->
    insertAdapterOfTrackEvent.insert(_connection, list)
  }

  public override suspend fun query(limit: Int): List<TrackEvent> {
    // Sorts by eventWeight ascending, then by updateTime ascending to break ties. For example,
    // (weight, time) pairs (2,5), (1,9), (1,3) come back as (1,3), (1,9), (2,5). In SQLite, a
    // negative limit means no upper bound.
    val _sql: String = "select * from s_track_event order by eventWeight asc,updateTime asc  limit ?"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        // Each column index is looked up by name once, before stepping, and reused for every row;
        // a missing column throws.
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "action")
        val _columnIndexOfEventWeight: Int = getColumnIndexOrThrow(_stmt, "eventWeight")
        val _columnIndexOfJsonData: Int = getColumnIndexOrThrow(_stmt, "jsonData")
        val _columnIndexOfEventTime: Int = getColumnIndexOrThrow(_stmt, "eventTime")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _columnIndexOfAnchorId: Int = getColumnIndexOrThrow(_stmt, "anchorId")
        val _columnIndexOfAnchorType: Int = getColumnIndexOrThrow(_stmt, "anchorType")
        val _columnIndexOfLevelP: Int = getColumnIndexOrThrow(_stmt, "levelP")
        val _columnIndexOfLevelLV: Int = getColumnIndexOrThrow(_stmt, "levelLV")
        val _result: MutableList<TrackEvent> = mutableListOf()
        while (_stmt.step()) {
          val _item: TrackEvent
          val _tmpUuid: String
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          val _tmpAction: String
          _tmpAction = _stmt.getText(_columnIndexOfAction)
          val _tmpEventWeight: Int
          // The 64-bit stored value is narrowed back to Int.
          _tmpEventWeight = _stmt.getLong(_columnIndexOfEventWeight).toInt()
          val _tmpJsonData: String
          _tmpJsonData = _stmt.getText(_columnIndexOfJsonData)
          val _tmpEventTime: Long
          _tmpEventTime = _stmt.getLong(_columnIndexOfEventTime)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpAnchorId: String?
          if (_stmt.isNull(_columnIndexOfAnchorId)) {
            _tmpAnchorId = null
          } else {
            _tmpAnchorId = _stmt.getText(_columnIndexOfAnchorId)
          }
          val _tmpAnchorType: Int?
          if (_stmt.isNull(_columnIndexOfAnchorType)) {
            _tmpAnchorType = null
          } else {
            _tmpAnchorType = _stmt.getLong(_columnIndexOfAnchorType).toInt()
          }
          val _tmpLevelP: Int?
          if (_stmt.isNull(_columnIndexOfLevelP)) {
            _tmpLevelP = null
          } else {
            _tmpLevelP = _stmt.getLong(_columnIndexOfLevelP).toInt()
          }
          val _tmpLevelLV: Int?
          if (_stmt.isNull(_columnIndexOfLevelLV)) {
            _tmpLevelLV = null
          } else {
            _tmpLevelLV = _stmt.getLong(_columnIndexOfLevelLV).toInt()
          }
          _item = TrackEvent(_tmpUuid,_tmpAction,_tmpEventWeight,_tmpJsonData,_tmpEventTime,_tmpUpdateTime,_tmpAnchorId,_tmpAnchorType,_tmpLevelP,_tmpLevelLV)
          _result.add(_item)
        }
        // Returns an empty list, not null, when no rows match.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
