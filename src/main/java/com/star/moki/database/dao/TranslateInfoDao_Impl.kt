/*
 * Caches translated text in the TranslateInfo table, looked up by the original string, with a
 * blocking lookup and a blocking upsert that both run on the calling thread. getTranslate returns
 * the stored pair or null. saveTranslate writes a pair, and a row that clashes with an existing
 * key is replaced.
 */
package com.star.moki.database.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.star.moki.database.bean.TranslateInfo
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
@StabilityInferred(parameters = 0)
class TranslateInfoDao_Impl(
  db: RoomDatabase,
) : TranslateInfoDao {
  private val db: RoomDatabase

  init {
    this.db = db
  }

  public override fun getTranslate(original: String): TranslateInfo? {
    val _sql: String = "select * from TranslateInfo where original=?"
    // Read-only and outside a transaction; only the first matching row is used.
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, original)
        val _columnIndexOfOriginal: Int = getColumnIndexOrThrow(_stmt, "original")
        val _columnIndexOfTranslate: Int = getColumnIndexOrThrow(_stmt, "translate")
        val _result: TranslateInfo?
        if (_stmt.step()) {
          // TranslateInfo is built empty and then filled through its properties rather than
          // through constructor arguments.
          _result = TranslateInfo().apply {
            this.original = _stmt.getText(_columnIndexOfOriginal)
            this.translate = _stmt.getText(_columnIndexOfTranslate)
          }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun saveTranslate(original: String, translate: String) {
    // Runs as a write inside a transaction. INSERT OR REPLACE means a key clash overwrites the
    // stored translation instead of failing.
    performBlocking(db, false, true) { _connection ->
      val _sql: String = "INSERT OR REPLACE INTO `TranslateInfo` (`original`,`translate`) VALUES (?,?)"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, original)
        _argIndex = 2
        _stmt.bindText(_argIndex, translate)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
