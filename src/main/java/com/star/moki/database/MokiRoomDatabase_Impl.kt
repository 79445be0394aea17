/*
 * Concrete Room database behind MokiRoomDatabase, holding the tables UserInfo, CallInfo,
 * TranslateInfo and user_filter. When Room opens the file it asks createOpenDelegate for the
 * schema hooks. The delegate creates the tables on a fresh file and drops them on a destructive
 * reset. On each open it checks the live schema of every table against the expected columns.
 * createInvalidationTracker and clearAllTables list the same four table names, so adding an entity
 * means touching the CREATE, DROP, validation, tracker and clear steps together. Each DAO is built
 * once, on first request, against this instance.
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
import com.star.moki.database.dao.CallInfoDao
import com.star.moki.database.dao.CallInfoDao_Impl
import com.star.moki.database.dao.TranslateInfoDao
import com.star.moki.database.dao.TranslateInfoDao_Impl
import com.star.moki.database.dao.UserFakeCallDao
import com.star.moki.database.dao.UserFakeCallDao_Impl
import com.star.moki.database.dao.UserInfoDao
import com.star.moki.database.dao.UserInfoDao_Impl
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class MokiRoomDatabase_Impl : MokiRoomDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so threads asking for a DAO at the same time all get
   * one shared UserInfoDao_Impl per database instance; the other three DAO fields follow the same
   * rule.
   */
  private val _userInfoDao: Lazy<UserInfoDao> = lazy {
    UserInfoDao_Impl(this)
  }

  private val _callInfoDao: Lazy<CallInfoDao> = lazy {
    CallInfoDao_Impl(this)
  }

  private val _translateInfoDao: Lazy<TranslateInfoDao> = lazy {
    TranslateInfoDao_Impl(this)
  }

  private val _userFakeCallDao: Lazy<UserFakeCallDao> = lazy {
    UserFakeCallDao_Impl(this)
  }

  /**
   * Builds the open hooks for schema version 19. createAllTables writes the first string into
   * room_master_table. On later opens Room compares the stored value with this one, which catches
   * a schema change made without a version bump.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(19,
        "ac1df9bb79eb719d4ebdea3b58400df2", "0d5eb827226410e2e8946b30435fa5a3") {
      // Runs when the file has no schema yet. IF NOT EXISTS keeps a rerun from failing on tables
      // that already exist. Types, NOT NULL flags and key columns here must agree exactly with
      // onValidateSchema, or the next open reports a mismatch.
      public override fun createAllTables(connection: SQLiteConnection) {
        // The primary key is ownerId alone. id is a NOT NULL integer outside the key, so two rows
        // may share an id but never an ownerId. voicePrice is the only INTEGER column that accepts
        // NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo` (`freeCallTimes` INTEGER NOT NULL, `birthday` INTEGER NOT NULL, `callPrice` INTEGER NOT NULL, `callStatus` TEXT, `city` TEXT, `fansNum` INTEGER NOT NULL, `follow` INTEGER NOT NULL, `like` INTEGER NOT NULL, `friend` TEXT, `otherFriend` TEXT, `giftAll` INTEGER NOT NULL, `id` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `nickName` TEXT, `playerType` TEXT, `location` TEXT, `bg` TEXT, `sex` TEXT, `showLocal` TEXT, `country` TEXT, `status` INTEGER NOT NULL, `userHeader` TEXT, `userImgs` TEXT, `userSign` TEXT, `vip` INTEGER NOT NULL, `languageCode` TEXT, `voicePrice` INTEGER, `voiceStatus` TEXT, `lastChannelId` TEXT, `imState` INTEGER NOT NULL, `blacklisted` INTEGER NOT NULL, `coin` INTEGER NOT NULL, `sourceCode` TEXT, `type` INTEGER NOT NULL, `extraJson` TEXT, `performanceLevel` INTEGER NOT NULL, `levelNew` INTEGER NOT NULL, `followNum` INTEGER NOT NULL, `supportFreeCall` INTEGER NOT NULL, PRIMARY KEY(`ownerId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CallInfo` (`channelName` TEXT NOT NULL, `isEnded` INTEGER NOT NULL, PRIMARY KEY(`channelName`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TranslateInfo` (`original` TEXT NOT NULL, `translate` TEXT NOT NULL, PRIMARY KEY(`original`))")
        // The composite key allows one row per (uid, anchorUid, timeDay) triple. Inserting the
        // same triple again conflicts, while the same pair on a different timeDay string adds a
        // new row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_filter` (`uid` TEXT NOT NULL, `anchorUid` TEXT NOT NULL, `timeDay` TEXT NOT NULL, `freeCall` INTEGER NOT NULL, PRIMARY KEY(`uid`, `anchorUid`, `timeDay`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps exactly one row in room_master_table, however
        // often this runs.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ac1df9bb79eb719d4ebdea3b58400df2')")
      }

      // Drops only the four entity tables. room_master_table survives, and its row is overwritten
      // when createAllTables runs again afterwards.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `UserInfo`")
        connection.execSQL("DROP TABLE IF EXISTS `CallInfo`")
        connection.execSQL("DROP TABLE IF EXISTS `TranslateInfo`")
        connection.execSQL("DROP TABLE IF EXISTS `user_filter`")
      }

      // No seed rows are inserted after creation, so every table starts empty.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Starts invalidation tracking on the opened connection, so observed queries hear about
      // writes to the tables named in createInvalidationTracker.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Removes any FTS sync triggers before migrations run, so they cannot fire against tables
      // that are being altered.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo for each table, reads the live one from the connection and
      // compares the two. The first mismatch returns a failure whose message shows both versions,
      // and later tables are not checked. The Column arguments are name, SQL type, not-null flag,
      // primary-key position (0 means not part of the key) and default value.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsUserInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserInfo.put("freeCallTimes", TableInfo.Column("freeCallTimes", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("birthday", TableInfo.Column("birthday", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("callPrice", TableInfo.Column("callPrice", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("callStatus", TableInfo.Column("callStatus", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("city", TableInfo.Column("city", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("fansNum", TableInfo.Column("fansNum", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("follow", TableInfo.Column("follow", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("like", TableInfo.Column("like", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("friend", TableInfo.Column("friend", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("otherFriend", TableInfo.Column("otherFriend", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("giftAll", TableInfo.Column("giftAll", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // id is NOT NULL but has key position 0, which matches its absence from PRIMARY KEY in the
        // CREATE statement.
        _columnsUserInfo.put("id", TableInfo.Column("id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Key position 1 makes ownerId the only key column, as in PRIMARY KEY(`ownerId`).
        _columnsUserInfo.put("ownerId", TableInfo.Column("ownerId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("nickName", TableInfo.Column("nickName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("playerType", TableInfo.Column("playerType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("location", TableInfo.Column("location", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("bg", TableInfo.Column("bg", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("sex", TableInfo.Column("sex", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("showLocal", TableInfo.Column("showLocal", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("country", TableInfo.Column("country", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("status", TableInfo.Column("status", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("userHeader", TableInfo.Column("userHeader", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("userImgs", TableInfo.Column("userImgs", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("userSign", TableInfo.Column("userSign", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("vip", TableInfo.Column("vip", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("languageCode", TableInfo.Column("languageCode", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // The not-null flag is false here, matching the nullable `voicePrice` INTEGER column in
        // the CREATE statement.
        _columnsUserInfo.put("voicePrice", TableInfo.Column("voicePrice", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("voiceStatus", TableInfo.Column("voiceStatus", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("lastChannelId", TableInfo.Column("lastChannelId", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("imState", TableInfo.Column("imState", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("blacklisted", TableInfo.Column("blacklisted", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("coin", TableInfo.Column("coin", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("sourceCode", TableInfo.Column("sourceCode", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("type", TableInfo.Column("type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("extraJson", TableInfo.Column("extraJson", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("performanceLevel", TableInfo.Column("performanceLevel", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("levelNew", TableInfo.Column("levelNew", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("followNum", TableInfo.Column("followNum", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("supportFreeCall", TableInfo.Column("supportFreeCall", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // The expected sets of foreign keys and indices are empty. An index or foreign key created
        // on disk by other means would therefore make the comparison fail.
        val _foreignKeysUserInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserInfo: TableInfo = TableInfo("UserInfo", _columnsUserInfo,
            _foreignKeysUserInfo, _indicesUserInfo)
        val _existingUserInfo: TableInfo = read(connection, "UserInfo")
        // TableInfo equality compares the table's columns, foreign keys and indices. Any extra,
        // missing or retyped column in UserInfo stops validation right here.
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |UserInfo(com.star.moki.database.bean.UserInfo).
              | Expected:
              |""".trimMargin() + _infoUserInfo + """
              |
              | Found:
              |""".trimMargin() + _existingUserInfo)
        }
        // CallInfo is keyed by channelName alone; isEnded is a NOT NULL integer.
        val _columnsCallInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCallInfo.put("channelName", TableInfo.Column("channelName", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCallInfo.put("isEnded", TableInfo.Column("isEnded", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCallInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCallInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCallInfo: TableInfo = TableInfo("CallInfo", _columnsCallInfo, _foreignKeysCallInfo,
            _indicesCallInfo)
        val _existingCallInfo: TableInfo = read(connection, "CallInfo")
        if (!_infoCallInfo.equals(_existingCallInfo)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |CallInfo(com.star.moki.database.bean.CallInfo).
              | Expected:
              |""".trimMargin() + _infoCallInfo + """
              |
              | Found:
              |""".trimMargin() + _existingCallInfo)
        }
        // TranslateInfo is keyed by the original text, so each original maps to one stored
        // translation.
        val _columnsTranslateInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTranslateInfo.put("original", TableInfo.Column("original", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTranslateInfo.put("translate", TableInfo.Column("translate", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTranslateInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTranslateInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTranslateInfo: TableInfo = TableInfo("TranslateInfo", _columnsTranslateInfo,
            _foreignKeysTranslateInfo, _indicesTranslateInfo)
        val _existingTranslateInfo: TableInfo = read(connection, "TranslateInfo")
        if (!_infoTranslateInfo.equals(_existingTranslateInfo)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |TranslateInfo(com.star.moki.database.bean.TranslateInfo).
              | Expected:
              |""".trimMargin() + _infoTranslateInfo + """
              |
              | Found:
              |""".trimMargin() + _existingTranslateInfo)
        }
        // The user_filter key is (uid, anchorUid, timeDay). Their positions 1, 2 and 3 must follow
        // the order in PRIMARY KEY of the CREATE statement.
        val _columnsUserFilter: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserFilter.put("uid", TableInfo.Column("uid", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFilter.put("anchorUid", TableInfo.Column("anchorUid", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFilter.put("timeDay", TableInfo.Column("timeDay", "TEXT", true, 3, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFilter.put("freeCall", TableInfo.Column("freeCall", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserFilter: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserFilter: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserFilter: TableInfo = TableInfo("user_filter", _columnsUserFilter,
            _foreignKeysUserFilter, _indicesUserFilter)
        val _existingUserFilter: TableInfo = read(connection, "user_filter")
        if (!_infoUserFilter.equals(_existingUserFilter)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |user_filter(com.star.moki.database.bean.UserFilter).
              | Expected:
              |""".trimMargin() + _infoUserFilter + """
              |
              | Found:
              |""".trimMargin() + _existingUserFilter)
        }
        // Reached only when all four tables matched their expected shape.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * No shadow tables and no views are registered. Only these four table names can trigger
   * invalidation of observed queries.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserInfo", "CallInfo",
        "TranslateInfo", "user_filter")
  }

  /**
   * Deletes every row from the four tables while keeping their structure. The false argument is
   * the foreign-key flag, and no foreign keys are declared for these tables.
   */
  public override fun clearAllTables() {
    super.performClear(false, "UserInfo", "CallInfo", "TranslateInfo", "user_filter")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing. Room uses
   * this to check that every such converter was supplied to the builder.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(UserInfoDao::class, UserInfoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CallInfoDao::class, CallInfoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TranslateInfoDao::class, TranslateInfoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserFakeCallDao::class, UserFakeCallDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared, so the builder needs none.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>>
      {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * The list is empty, so any change to this schema depends on migrations or fallback behavior
   * configured outside this class.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * All four accessors return the lazily built instance, so repeated calls on one database yield
   * the same DAO object.
   */
  public override fun userInfoDao(): UserInfoDao = _userInfoDao.value

  public override fun callInfoDao(): CallInfoDao = _callInfoDao.value

  public override fun translateInfoDao(): TranslateInfoDao = _translateInfoDao.value

  public override fun userFakeCallDao(): UserFakeCallDao = _userFakeCallDao.value
}
