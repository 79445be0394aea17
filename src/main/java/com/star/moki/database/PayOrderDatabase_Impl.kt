/*
 * Concrete Room database behind PayOrderDatabase, holding the single table PayOrder.
 * createOpenDelegate supplies the hooks Room calls when it opens the file. createAllTables builds
 * the current schema, dropAllTables removes it, and onValidateSchema compares the live table with
 * the expected columns and fails on any difference. The invalidation tracker and clearAllTables
 * name only PayOrder, and the DAO is created lazily once per instance.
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
import com.star.moki.database.dao.PayOrderDao
import com.star.moki.database.dao.PayOrderDao_Impl
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PayOrderDatabase_Impl : PayOrderDatabase() {
  /**
   * The default synchronized lazy means concurrent first calls share one PayOrderDao_Impl.
   */
  private val _payOrderDao: Lazy<PayOrderDao> = lazy {
    PayOrderDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The version argument 2 matches the @Database declaration. createAllTables stores the first
    // string in room_master_table, and a later open compares it to detect an unversioned schema
    // change.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2,
        "ddf811c8769d4d0bc8ad4848b1cf14fb", "1d46bc2bdc29e5015d3864a37ae438e7") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // A fresh install gets `source` directly, with no default. A version 1 file instead gains
        // it through MIGRATION_1_2 with DEFAULT 0. Both paths give a NOT NULL INTEGER column, and
        // onValidateSchema passes null as the default, so a validation that compared defaults
        // would flag the migrated table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PayOrder` (`orderId` TEXT NOT NULL, `time` INTEGER NOT NULL, `signature` TEXT NOT NULL, `signedData` TEXT NOT NULL, `productId` TEXT NOT NULL, `source` INTEGER NOT NULL, PRIMARY KEY(`orderId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps exactly one identity row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ddf811c8769d4d0bc8ad4848b1cf14fb')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // room_master_table is left in place, and a following createAllTables replaces its row.
        connection.execSQL("DROP TABLE IF EXISTS `PayOrder`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Starts tracking writes so that observed PayOrder queries are refreshed.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Removes FTS sync triggers before migrations such as MIGRATION_1_2 alter tables.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Column arguments are name, type, not-null, primary-key position and default value. orderId
      // is the only key column (position 1). Every column is NOT NULL, and any difference from the
      // live table returns a failure with both schemas.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsPayOrder: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPayOrder.put("orderId", TableInfo.Column("orderId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPayOrder.put("time", TableInfo.Column("time", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPayOrder.put("signature", TableInfo.Column("signature", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPayOrder.put("signedData", TableInfo.Column("signedData", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPayOrder.put("productId", TableInfo.Column("productId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPayOrder.put("source", TableInfo.Column("source", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // With no foreign keys or indices expected, an index added on disk would fail validation.
        val _foreignKeysPayOrder: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPayOrder: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPayOrder: TableInfo = TableInfo("PayOrder", _columnsPayOrder, _foreignKeysPayOrder,
            _indicesPayOrder)
        val _existingPayOrder: TableInfo = read(connection, "PayOrder")
        if (!_infoPayOrder.equals(_existingPayOrder)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |PayOrder(com.star.moki.database.bean.PayOrder).
              | Expected:
              |""".trimMargin() + _infoPayOrder + """
              |
              | Found:
              |""".trimMargin() + _existingPayOrder)
        }
        // Returned only when the live PayOrder table matches exactly.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // No shadow tables or views, so invalidation reacts only to PayOrder.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "PayOrder")
  }

  public override fun clearAllTables() {
    // Empties PayOrder but keeps the table. The false flag matches the absence of foreign keys.
    super.performClear(false, "PayOrder")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Room checks that every converter PayOrderDao_Impl reports was supplied to the builder.
    _typeConvertersMap.put(PayOrderDao::class, PayOrderDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>>
      {
    // No auto-migration specs; schema changes rely on MIGRATION_1_2 or later manual migrations.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun payOrderDao(): PayOrderDao = _payOrderDao.value
}
