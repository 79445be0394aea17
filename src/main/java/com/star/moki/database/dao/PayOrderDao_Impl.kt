/*
 * Stores payment orders in the PayOrder table and reads back either the newest one or the row
 * count. Every method is a suspend function run through performSuspending. Writes run in a
 * transaction on a writable connection, and reads run on a read-only one. The insert adapter is
 * built once in init. The other methods prepare a statement per call and close it in a finally
 * block. The lowercase payorder in their SQL resolves to the same table because SQLite table names
 * are case-insensitive.
 */
package com.star.moki.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.star.moki.database.bean.PayOrder
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
internal class PayOrderDao_Impl(
  __db: RoomDatabase,
) : PayOrderDao {
  private val db: RoomDatabase

  private val __insertAdapterOfPayOrder: EntityInsertAdapter<PayOrder>

  init {
    this.db = __db
    // INSERT OR REPLACE means an order that conflicts on a unique key replaces the stored row
    // instead of failing. All six fields are bound without null checks, and source is widened from
    // Int to Long for bindLong.
    this.__insertAdapterOfPayOrder = object : EntityInsertAdapter<PayOrder>() {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `PayOrder` (`orderId`,`time`,`signature`,`signedData`,`productId`,`source`) VALUES (?,?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: PayOrder) {
        statement.bindText(1, entity.orderId)
        statement.bindLong(2, entity.time)
        statement.bindText(3, entity.signature)
        statement.bindText(4, entity.signedData)
        statement.bindText(5, entity.productId)
        statement.bindLong(6, entity.source.toLong())
      }
    }
  }

  public override suspend fun insertOrder(order: PayOrder): Unit = performSuspending(db, false,
      true) { _connection ->
      __insertAdapterOfPayOrder.insert(_connection, order)
  }

  /**
   * Deletes every row with that orderId. An unknown id deletes nothing and raises no error.
   */
  public override suspend fun deletePayOrder(orderId: String): Unit = performSuspending(db, false,
      true) { _connection ->
      val _sql: String = "delete from payorder where `orderId`=?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, orderId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
  }

  /**
   * Sorting by time DESC with limit 1 returns the order with the largest time. Among equal times,
   * SQLite decides which one is picked. An empty table gives null. source is read as a Long and
   * narrowed back to Int, which reverses the widening done at insert.
   */
  public override suspend fun getLastPayOrder(): PayOrder? = performSuspending(db, true,
      false) { _connection ->
      val _sql: String = "select * from payorder  order by time DESC limit 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfSignature: Int = getColumnIndexOrThrow(_stmt, "signature")
        val _columnIndexOfSignedData: Int = getColumnIndexOrThrow(_stmt, "signedData")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _result: PayOrder?
        if (_stmt.step()) {
          val _tmpOrderId: String
          _tmpOrderId = _stmt.getText(_columnIndexOfOrderId)
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(_columnIndexOfTime)
          val _tmpSignature: String
          _tmpSignature = _stmt.getText(_columnIndexOfSignature)
          val _tmpSignedData: String
          _tmpSignedData = _stmt.getText(_columnIndexOfSignedData)
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpSource: Int
          _tmpSource = _stmt.getLong(_columnIndexOfSource).toInt()
          _result = PayOrder(_tmpOrderId,_tmpTime,_tmpSignature,_tmpSignedData,_tmpProductId,_tmpSource)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
  }

  /**
   * Returns the number of rows. count() yields one row even for an empty table, so the result
   * there is 0.
   */
  public override suspend fun getPayOrders(): Int? = performSuspending(db, true, false) {
      _connection ->
      val _sql: String = "select count() from payorder"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
  }

  /**
   * No type converters are needed, since every PayOrder field is stored as text or integer.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
