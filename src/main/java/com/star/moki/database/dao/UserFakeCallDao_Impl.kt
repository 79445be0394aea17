package com.star.moki.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.star.moki.database.bean.UserFilter
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(
    value = ["androidx.room.RoomProcessor"],
)
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class UserFakeCallDao_Impl(
    __db: RoomDatabase,
) : UserFakeCallDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfUserFilter: EntityInsertAdapter<UserFilter>

  private val __deleteAdapterOfUserFilter: EntityDeleteOrUpdateAdapter<UserFilter>
  init {
    this.__db = __db
    this.__insertAdapterOfUserFilter = object : EntityInsertAdapter<UserFilter>() {
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `user_filter` (`uid`,`anchorUid`,`timeDay`,`freeCall`) VALUES (?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: UserFilter) {
        statement.bindText(1, entity.uid)
        statement.bindText(2, entity.anchorUid)
        statement.bindText(3, entity.timeDay)
        val _tmp: Int = if (entity.freeCall) 1 else 0
        statement.bindLong(4, _tmp.toLong())
      }
    }
    this.__deleteAdapterOfUserFilter = object : EntityDeleteOrUpdateAdapter<UserFilter>() {
      public override fun createQuery(): String = "DELETE FROM `user_filter` WHERE `uid` = ? AND `anchorUid` = ? AND `timeDay` = ?"

      public override fun bind(statement: SQLiteStatement, entity: UserFilter) {
        statement.bindText(1, entity.uid)
        statement.bindText(2, entity.anchorUid)
        statement.bindText(3, entity.timeDay)
      }
    }
  }

  public override suspend fun insert(filter: UserFilter) {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfUserFilter.insert(_connection, filter)
    }
  }

  public override suspend fun delete(filter: UserFilter) {
    return performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfUserFilter.handle(_connection, filter)
    }
  }

  public override suspend fun getData(
    uid: String,
    timeDay: String,
    anchorUid: String,
    freeCall: Boolean,
  ): UserFilter? {
    val _sql: String = "select * from user_filter where uid=? and timeDay=? and anchorUid=? and freeCall=? limit 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, timeDay)
        _argIndex = 3
        _stmt.bindText(_argIndex, anchorUid)
        _argIndex = 4
        val _tmp: Int = if (freeCall) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfAnchorUid: Int = getColumnIndexOrThrow(_stmt, "anchorUid")
        val _columnIndexOfTimeDay: Int = getColumnIndexOrThrow(_stmt, "timeDay")
        val _columnIndexOfFreeCall: Int = getColumnIndexOrThrow(_stmt, "freeCall")
        val _result: UserFilter?
        if (_stmt.step()) {
          val _tmpUid: String
          _tmpUid = _stmt.getText(_columnIndexOfUid)
          val _tmpAnchorUid: String
          _tmpAnchorUid = _stmt.getText(_columnIndexOfAnchorUid)
          val _tmpTimeDay: String
          _tmpTimeDay = _stmt.getText(_columnIndexOfTimeDay)
          val _tmpFreeCall: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfFreeCall).toInt()
          _tmpFreeCall = _tmp_1 != 0
          _result = UserFilter(_tmpUid,_tmpAnchorUid,_tmpTimeDay,_tmpFreeCall)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
