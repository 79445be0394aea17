/*
 * Implements AreaDBManager for Room by supplying the open delegate, the invalidation tracker, the
 * converter and migration metadata, and the DAO instance. When the database opens, Room uses the
 * delegate to create or drop the AreaCode table, record the schema identity hash, and set up
 * change tracking. onValidateSchema compares the table found on disk with the expected column set,
 * which decides whether the copied asset file is accepted. The DAO is created lazily and shared
 * for the life of this database object.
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
import com.star.moki.database.dao.AreaDao
import com.star.moki.database.dao.AreaDao_Impl
import kotlin.reflect.KClass

class AreaDBManager_Impl : AreaDBManager() {
    /**
     * A single AreaDao_Impl is created on first access and bound to this database.
     */
    private val areaDao by lazy { AreaDao_Impl(this@AreaDBManager_Impl) }
    override fun createOpenDelegate(): RoomOpenDelegate {
        // The version matches the @Database annotation. Room compares the hash stored in the file
        // with these hashes to detect a schema change made without a version bump.
        return object : RoomOpenDelegate(
            version = 1,
            identityHash = "8aa36f0f56f1698d856ea7559b9a604f",
            legacyIdentityHash = "2e2c2d9b5bf3e46c7042a0a318149d1a"
        ) {
            override fun createAllTables(connection: SQLiteConnection) {
                // NAME is the primary key and the only NOT NULL column; tel, en, pinyin and locale
                // may hold null.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `AreaCode` (`tel` TEXT, `en` TEXT, `NAME` TEXT NOT NULL, `pinyin` TEXT, `locale` TEXT, PRIMARY KEY(`NAME`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Writes the identity hash that later opens compare against; INSERT OR REPLACE
                // keeps exactly one row for that id.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8aa36f0f56f1698d856ea7559b9a604f')")
            }

            /**
             * Only AreaCode is dropped here; Room uses this when it falls back to a destructive
             * rebuild.
             */
            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `AreaCode`")
            }

            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                // Connects the invalidation tracker to this connection so that observers of
                // AreaCode are notified of writes.
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
                val _columnsAreaCode: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsAreaCode.put("tel", TableInfo.Column("tel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAreaCode.put("en", TableInfo.Column("en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAreaCode.put("NAME", TableInfo.Column("NAME", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAreaCode.put("pinyin", TableInfo.Column("pinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAreaCode.put("locale", TableInfo.Column("locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysAreaCode: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesAreaCode: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoAreaCode: TableInfo = TableInfo("AreaCode", _columnsAreaCode, _foreignKeysAreaCode, _indicesAreaCode)
                val _existingAreaCode: TableInfo = read(connection, "AreaCode")
                if (!_infoAreaCode.equals(_existingAreaCode)) {
                    return ValidationResult(false, """
                        AreaCode(com.star.moki.database.bean.AreaCode).
                         Expected:
                        """.trimIndent() + "\n" + _infoAreaCode + "\n" + " Found:\n" + _existingAreaCode)
                }
                return ValidationResult(true, null)
            }
        }
    }

    override fun clearAllTables() {
        // The false argument reports that the table declares no foreign keys.
        super.performClear(false, "AreaCode")
    }

    /**
     * Only AreaCode is tracked; there are no shadow tables or views to map.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = mutableMapOf<String, String>()
        val viewTables = mutableMapOf<String, Set<String>>()
        return InvalidationTracker(
            this,
            shadowTablesMap,
            viewTables,
            "AreaCode",
        )
    }

    /**
     * Maps AreaDao to whatever converter classes AreaDao_Impl reports needing.
     */
    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        _typeConvertersMap[AreaDao::class] = AreaDao_Impl.getRequiredConverters()
        return _typeConvertersMap
    }

    /**
     * No auto-migration specs or auto-migrations are declared, so a version change is handled by
     * the builder's destructive fallback.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = mutableSetOf<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations = mutableListOf<Migration>()
        return _autoMigrations
    }

    public override fun areaDao(): AreaDao = areaDao
}
