/*
 * Stores one Recommend row per user in SQLite through Room, with a suspending upsert, a blocking
 * lookup and a suspending time update. Every method reaches the database through the db field. The
 * insert reuses the adapter built in init, while the lookup and update prepare their own statement
 * on each call and close it in a finally block.
 */
package com.star.moki.database.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.star.moki.database.bean.Recommend
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
@StabilityInferred(parameters = 0)
class RecommendDao_Impl(
  db: RoomDatabase,
) : RecommendDao {
  private val db: RoomDatabase

  /**
   * Writes with INSERT OR REPLACE, so a row that clashes with an existing key replaces that row
   * instead of failing.
   */
  private val insertAdapterOfRecommend: EntityInsertAdapter<Recommend>

  init {
    this.db = db
    this.insertAdapterOfRecommend = object : EntityInsertAdapter<Recommend>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Recommend` (`userId`,`time`,`isCalled`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Recommend) {
        statement.bindText(1, entity.userId)
        statement.bindLong(2, entity.time)
        // SQLite has no boolean type, so isCalled is stored as 1 or 0; queryRecommend reads any
        // nonzero value, for example 2, back as true.
        val _tmp: Int = if (entity.isCalled) 1 else 0
        statement.bindLong(3, _tmp.toLong())
      }
    }
  }

  /**
   * Runs as a write inside a transaction and returns the SQLite rowid of the inserted row. After a
   * replace, that is the new row's id.
   */
  public override suspend fun insertMessage(recommend: Recommend): Long = performSuspending(db, false, true) { _connection ->
    val _result: Long = insertAdapterOfRecommend.insertAndReturnId(_connection, recommend)
    _result
  }

  public override fun queryRecommend(userId: String?): Recommend? {
    val _sql: String = "select * from Recommend where userId = ?"
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A null id binds SQL NULL, and comparing anything with NULL is never true, so this case
        // always yields null.
        if (userId == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, userId)
        }
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfIsCalled: Int = getColumnIndexOrThrow(_stmt, "isCalled")
        val _result: Recommend?
        if (_stmt.step()) {
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(_columnIndexOfTime)
          val _tmpIsCalled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsCalled).toInt()
          _tmpIsCalled = _tmp != 0
          _result = Recommend(_tmpUserId,_tmpTime,_tmpIsCalled)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs in a write transaction; if no row has this userId, nothing changes and no error is
   * raised.
   */
  public override suspend fun updateRecommendTime(userId: String, time: Long): Unit = performSuspending(db, false, true) { _connection ->
    val _sql: String = "UPDATE Recommend SET time = ? WHERE userId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, time)
      _argIndex = 2
      _stmt.bindText(_argIndex, userId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column maps directly to text or an integer without a
     * type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
