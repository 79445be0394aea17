/*
 * Implements the RecommendDatabase contract for Room, backing it with a single Recommend table.
 * When Room opens the file it calls the open delegate in this order: createAllTables on a fresh
 * file, onPreMigrate and onPostMigrate around any migration, onValidateSchema to compare the table
 * on disk with the expected columns, and onOpen to start change tracking. The invalidation tracker
 * watches only Recommend. The DAO is built once, on first request, and bound to this database
 * instance.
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
import com.star.moki.database.dao.RecommendDao
import com.star.moki.database.dao.RecommendDao_Impl
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS")
public class RecommendDatabase_Impl : RecommendDatabase() {
  /**
   * The DAO is not created when the database is constructed. Kotlin's default lazy is
   * synchronized, so concurrent first calls to recommendDao still share one instance.
   */
  private val recommendDaoLazy: Lazy<RecommendDao> = lazy {
    RecommendDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 and the first hash describe the expected schema. That same hash is written into
    // room_master_table by createAllTables, which lets Room notice a file built for a different
    // schema.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "283f6b7b58084a59bcb28c82a6f6e11f", "cc8ba330481cfae2b9b95823a7cef4a0") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // userId is the sole primary key, so there is one row per user. isCalled is stored as
        // INTEGER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Recommend` (`userId` TEXT NOT NULL, `time` INTEGER NOT NULL, `isCalled` INTEGER NOT NULL, PRIMARY KEY(`userId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps exactly one identity row, overwriting any earlier
        // hash.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '283f6b7b58084a59bcb28c82a6f6e11f')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `Recommend`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Registers the tracker on this connection so that observers of Recommend are notified
        // after writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo, reads the actual one from the connection and compares them.
      // On a mismatch it returns false with both descriptions, which Room reports as a schema
      // failure.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsRecommend: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // In the arguments, true means NOT NULL. Primary key position 1 marks userId as the first
        // and only key column, and 0 on the other columns means they are not part of the key.
        _columnsRecommend.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecommend.put("time", TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecommend.put("isCalled", TableInfo.Column("isCalled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecommend: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRecommend: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRecommend: TableInfo = TableInfo("Recommend", _columnsRecommend, _foreignKeysRecommend, _indicesRecommend)
        val _existingRecommend: TableInfo = read(connection, "Recommend")
        if (!_infoRecommend.equals(_existingRecommend)) {
          return ValidationResult(false, """
              |Recommend(com.star.moki.database.bean.Recommend).
              | Expected:
              |""".trimMargin() + _infoRecommend + """
              |
              | Found:
              |""".trimMargin() + _existingRecommend)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // There are no shadow tables or views, so only Recommend is tracked.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Recommend")
  }

  public override fun clearAllTables() {
    // Deletes every row of Recommend through Room's shared clear routine.
    super.performClear(false, "Recommend")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Registers the converters the DAO needs so Room can check that they were supplied.
    _typeConvertersMap.put(RecommendDao::class, RecommendDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the same lazily built DAO on every call.
   */
  public override fun recommendDao(): RecommendDao = recommendDaoLazy.value
}
