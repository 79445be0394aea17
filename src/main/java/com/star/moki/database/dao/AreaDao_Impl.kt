/*
 * Implements AreaDao over a RoomDatabase by running hand-written SQL against the AreaCode table
 * and mapping each result row onto a new AreaCode. Writes go through performBlocking with a
 * writable connection inside a transaction. Reads use a read-only connection with no transaction.
 * Both kinds of call block the calling thread. Each query method prepares its own statement and
 * closes it in a finally block, so no statement outlives its call. The update adapter is built
 * once in init and reused for every update.
 */
package com.star.moki.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.star.moki.database.bean.AreaCode
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
internal class AreaDao_Impl(
  __db: RoomDatabase,
) : AreaDao {
  /**
   * Shared by all methods; each call borrows a connection from it through performBlocking instead
   * of holding one open.
   */
  private val db: RoomDatabase

  private val __updateAdapterOfAreaCode: EntityDeleteOrUpdateAdapter<AreaCode>

  init {
    this.db = __db
    // Rows are matched by NAME, and NAME is also written back from the same entity. An update can
    // therefore change tel, en, pinyin and locale of the row with that name, but never the name
    // itself. If no row has that name, nothing changes. OR ABORT makes a constraint failure undo
    // this statement and raise an error.
    this.__updateAdapterOfAreaCode = object : EntityDeleteOrUpdateAdapter<AreaCode>() {
      public override fun createQuery(): String =
          "UPDATE OR ABORT `AreaCode` SET `tel` = ?,`en` = ?,`NAME` = ?,`pinyin` = ?,`locale` = ? WHERE `NAME` = ?"

      // Placeholders are 1-based and follow the column order in the query. Nullable fields bind
      // NULL when absent, while name is bound twice: once as the new value at 3 and once as the
      // WHERE key at 6.
      public override fun bind(statement: SQLiteStatement, entity: AreaCode) {
        val _tmpTel: String? = entity.tel
        if (_tmpTel == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmpTel)
        }
        val _tmpEn: String? = entity.en
        if (_tmpEn == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpEn)
        }
        statement.bindText(3, entity.name)
        val _tmpPinyin: String? = entity.pinyin
        if (_tmpPinyin == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpPinyin)
        }
        val _tmpLocale: String? = entity.locale
        if (_tmpLocale == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLocale)
        }
        statement.bindText(6, entity.name)
      }
    }
  }

  /**
   * handle binds and steps the adapter's statement on the transaction's connection. The count of
   * changed rows it reports is dropped here.
   */
  public override fun update(area: AreaCode): Unit = performBlocking(db, false, true) {
      _connection ->
      __updateAdapterOfAreaCode.handle(_connection, area)
  }

  /**
   * A null tel binds NULL, and tel=NULL is never true in SQL, so no row is deleted. Otherwise
   * every row with that tel is removed.
   */
  public override fun deleteArea(tel: String?): Unit = performBlocking(db, false, true) {
      _connection ->
      val _sql: String = "delete from AreaCode where tel=?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (tel == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, tel)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
  }

  /**
   * The same sortType is bound to both placeholders because each CASE tests it separately. With 1,
   * en is the first key and the second key is NULL for all rows. With 0, the first key is NULL, so
   * pinyin decides the order. With any other value, say 2, both keys are NULL and the row order is
   * left to SQLite. An empty table gives an empty list.
   */
  public override fun getArea(sortType: Int): List<AreaCode> = performBlocking(db, true, false) {
      _connection ->
      // sortType 1 orders by the English name, 0 by pinyin
      val _sql: String = "SELECT * FROM AreaCode ORDER BY CASE WHEN ? = 1 THEN en END ASC, CASE WHEN ? = 0 THEN pinyin END ASC"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, sortType.toLong())
        _stmt.bindLong(2, sortType.toLong())
        // Indices are looked up by name once before stepping, because SELECT * fixes no column
        // order. A missing column throws here rather than on each row.
        val _columnIndexOfTel: Int = getColumnIndexOrThrow(_stmt, "tel")
        val _columnIndexOfEn: Int = getColumnIndexOrThrow(_stmt, "en")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
        val _columnIndexOfPinyin: Int = getColumnIndexOrThrow(_stmt, "pinyin")
        val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
        val _result: MutableList<AreaCode> = mutableListOf()
        while (_stmt.step()) {
          val _item: AreaCode
          // A new object is made per row. Each nullable column is checked with isNull first so
          // that SQL NULL becomes Kotlin null.
          _item = AreaCode()
          if (_stmt.isNull(_columnIndexOfTel)) {
            _item.tel = null
          } else {
            _item.tel = _stmt.getText(_columnIndexOfTel)
          }
          if (_stmt.isNull(_columnIndexOfEn)) {
            _item.en = null
          } else {
            _item.en = _stmt.getText(_columnIndexOfEn)
          }
          _item.setName(_stmt.getText(_columnIndexOfName))
          if (_stmt.isNull(_columnIndexOfPinyin)) {
            _item.pinyin = null
          } else {
            _item.pinyin = _stmt.getText(_columnIndexOfPinyin)
          }
          if (_stmt.isNull(_columnIndexOfLocale)) {
            _item.locale = null
          } else {
            _item.locale = _stmt.getText(_columnIndexOfLocale)
          }
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
  }

  /**
   * Returns only the first matching row, or null when none matches. With no ORDER BY, SQLite
   * decides which of several rows with the same tel comes first. A null tel matches nothing, as in
   * deleteArea.
   */
  public override fun getSingleArea(tel: String?): AreaCode? = performBlocking(db, true, false) {
      _connection ->
      val _sql: String = "select * from AreaCode where tel=?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (tel == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, tel)
        }
        val _columnIndexOfTel: Int = getColumnIndexOrThrow(_stmt, "tel")
        val _columnIndexOfEn: Int = getColumnIndexOrThrow(_stmt, "en")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
        val _columnIndexOfPinyin: Int = getColumnIndexOrThrow(_stmt, "pinyin")
        val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
        val _result: AreaCode?
        if (_stmt.step()) {
          _result = AreaCode()
          if (_stmt.isNull(_columnIndexOfTel)) {
            _result.tel = null
          } else {
            _result.tel = _stmt.getText(_columnIndexOfTel)
          }
          if (_stmt.isNull(_columnIndexOfEn)) {
            _result.en = null
          } else {
            _result.en = _stmt.getText(_columnIndexOfEn)
          }
          _result.setName(_stmt.getText(_columnIndexOfName))
          if (_stmt.isNull(_columnIndexOfPinyin)) {
            _result.pinyin = null
          } else {
            _result.pinyin = _stmt.getText(_columnIndexOfPinyin)
          }
          if (_stmt.isNull(_columnIndexOfLocale)) {
            _result.locale = null
          } else {
            _result.locale = _stmt.getText(_columnIndexOfLocale)
          }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
  }

  /**
   * Looks up by locale and returns the first matching row or null. A null locale finds nothing,
   * since locale = NULL is never true.
   */
  public override fun queryAreaByCode(locale: String?): AreaCode? = performBlocking(db, true, false) {
      _connection ->
      val _sql: String = "select * from AreaCode where locale = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (locale == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, locale)
        }
        val _columnIndexOfTel: Int = getColumnIndexOrThrow(_stmt, "tel")
        val _columnIndexOfEn: Int = getColumnIndexOrThrow(_stmt, "en")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
        val _columnIndexOfPinyin: Int = getColumnIndexOrThrow(_stmt, "pinyin")
        val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
        val _result: AreaCode?
        if (_stmt.step()) {
          _result = AreaCode()
          if (_stmt.isNull(_columnIndexOfTel)) {
            _result.tel = null
          } else {
            _result.tel = _stmt.getText(_columnIndexOfTel)
          }
          if (_stmt.isNull(_columnIndexOfEn)) {
            _result.en = null
          } else {
            _result.en = _stmt.getText(_columnIndexOfEn)
          }
          _result.setName(_stmt.getText(_columnIndexOfName))
          if (_stmt.isNull(_columnIndexOfPinyin)) {
            _result.pinyin = null
          } else {
            _result.pinyin = _stmt.getText(_columnIndexOfPinyin)
          }
          if (_stmt.isNull(_columnIndexOfLocale)) {
            _result.locale = null
          } else {
            _result.locale = _stmt.getText(_columnIndexOfLocale)
          }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
  }

  /**
   * Runs the same statement and mapping as queryAreaByCode, so both return the same row for the
   * same locale.
   */
  public override fun queryAreaBySimplify(locale: String?): AreaCode? = performBlocking(db, true, false) {
      _connection ->
      val _sql: String = "select * from AreaCode where locale = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (locale == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, locale)
        }
        val _columnIndexOfTel: Int = getColumnIndexOrThrow(_stmt, "tel")
        val _columnIndexOfEn: Int = getColumnIndexOrThrow(_stmt, "en")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
        val _columnIndexOfPinyin: Int = getColumnIndexOrThrow(_stmt, "pinyin")
        val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
        val _result: AreaCode?
        if (_stmt.step()) {
          _result = AreaCode()
          if (_stmt.isNull(_columnIndexOfTel)) {
            _result.tel = null
          } else {
            _result.tel = _stmt.getText(_columnIndexOfTel)
          }
          if (_stmt.isNull(_columnIndexOfEn)) {
            _result.en = null
          } else {
            _result.en = _stmt.getText(_columnIndexOfEn)
          }
          _result.setName(_stmt.getText(_columnIndexOfName))
          if (_stmt.isNull(_columnIndexOfPinyin)) {
            _result.pinyin = null
          } else {
            _result.pinyin = _stmt.getText(_columnIndexOfPinyin)
          }
          if (_stmt.isNull(_columnIndexOfLocale)) {
            _result.locale = null
          } else {
            _result.locale = _stmt.getText(_columnIndexOfLocale)
          }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
  }

  /**
   * Reports that no type converters are needed, since every AreaCode column is read and written as
   * text.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
