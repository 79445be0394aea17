/*
 * Keeps one ended flag per call channel in the CallInfo table. It reads the flag back either once,
 * blocking, or as LiveData that requeries when the table changes. The flag is stored as integer 1
 * or 0, and any nonzero value reads back as true.
 */
package com.star.moki.database.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
internal class CallInfoDao_Impl(
  __db: RoomDatabase,
) : CallInfoDao {
  private val db: RoomDatabase

  init {
    this.db = __db
  }

  /**
   * OR REPLACE overwrites the stored row when the new one conflicts on a unique key, so saving the
   * same channel again replaces its flag. The write runs inside a transaction.
   */
  public override fun saveCall(channelName: String, isEnded: Boolean): Unit =
      performBlocking(db, false, true) { _connection ->
      val _sql: String = "INSERT OR REPLACE INTO `CallInfo` (`channelName`,`isEnded`) VALUES (?,?)"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, channelName)
        val _tmp: Int = if (isEnded) 1 else 0
        _stmt.bindLong(2, _tmp.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
  }

  /**
   * A missing row returns false, the same as a stored 0, so this result can't tell an unknown
   * channel from one that has not ended.
   */
  public override fun getCallStatus(channelName: String): Boolean = performBlocking(db, true, false) {
      _connection ->
      val _sql: String = "select isEnded from CallInfo where channelName=?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, channelName)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
  }

  public override fun getCallStatusLiveData(channelName: String): LiveData<Boolean?> {
      val _sql: String = "select isEnded from CallInfo where channelName=?"
      // The query reruns whenever CallInfo is invalidated while the LiveData is observed. It
      // yields null when no row exists or isEnded is NULL, so observers can tell an unknown
      // channel apart from false.
      return db.invalidationTracker.createLiveData(arrayOf("CallInfo"), false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          _stmt.bindText(1, channelName)
          val _result: Boolean?
          if (_stmt.step()) {
            val _tmp: Int?
            if (_stmt.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(0).toInt()
            }
            _result = _tmp?.let { it != 0 }
          } else {
            _result = null
          }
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
