/*
 * Backs a two-table SQLite chat store with Room: it declares the Conversation table (one row per
 * targetId) and the Message table (one row per messageId), checks on open that an existing file
 * still matches that layout, and hands out one shared data-access object. Room drives the open
 * delegate. It calls createAllTables on a new file and onPreMigrate and onPostMigrate around
 * migrations. It calls onValidateSchema to compare the live tables with the expected ones, and
 * onOpen to start change tracking. The table names "Conversation" and "Message" recur in creation,
 * dropping, validation, tracking and clearing, so a rename must touch every one of them.
 */
package io.message.chat.db.manager

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import chat.data.ChatDataSource
import chat.data.MessageDaoImpl
import kotlin.reflect.KClass

class ChatDatabaseManager_Impl : ChatDatabaseManager() {
  /**
   * The DAO is built on first access, not during construction, so passing this is fine. Kotlin's
   * default lazy mode is synchronized, so concurrent chatDao calls all get the same MessageDaoImpl
   * instance.
   */
  private val daoLazy: Lazy<ChatDataSource> = lazy {
    MessageDaoImpl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 14 plus two identity strings. The first string must equal the value written
    // into room_master_table below. Room compares the stored value with it on open, so any change
    // to the table definitions must update both places together.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(14,
        "403c580d3a0b2fcbaf026ff2a4b8eab3", "b9dfad94053443781b62710e4f228969") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // targetId is the primary key, so saving a conversation with an existing targetId targets
        // that same row. Each NOT NULL column here must match a notNull=true entry in
        // onValidateSchema, or validation fails on the next open.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Conversation` (`conversationType` INTEGER NOT NULL, `targetId` TEXT NOT NULL, `userHead` TEXT, `userName` TEXT, `conversationTitle` TEXT, `unreadMessageCount` INTEGER NOT NULL, `isTop` INTEGER NOT NULL, `sentStatus` INTEGER, `receivedTime` INTEGER NOT NULL, `sentTime` INTEGER NOT NULL, `objectName` TEXT, `senderUserId` TEXT, `latestMessageId` INTEGER NOT NULL, `latestMessage` TEXT, `draft` TEXT, `notificationStatus` INTEGER, `isTemp` INTEGER NOT NULL, `playerType` TEXT, `vip` INTEGER NOT NULL, `country` TEXT, `messageDirection` INTEGER NOT NULL, `city` TEXT, `languageCode` TEXT, `coin` INTEGER NOT NULL, `type` INTEGER NOT NULL, `performanceLevel` INTEGER NOT NULL, `onlineStatus` INTEGER NOT NULL, `anchorStatus` TEXT, `follow` INTEGER NOT NULL, PRIMARY KEY(`targetId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`targetId` TEXT NOT NULL, `messageId` INTEGER NOT NULL, `conversationType` INTEGER NOT NULL, `messageDirection` INTEGER NOT NULL, `senderUserId` TEXT, `sentStatus` INTEGER NOT NULL, `receivedTime` INTEGER NOT NULL, `sentTime` INTEGER NOT NULL, `readTime` INTEGER NOT NULL, `objectName` TEXT, `content` TEXT, `extra` TEXT, `uId` TEXT, `isRead` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL, `expansion` TEXT, PRIMARY KEY(`messageId`))")
        // The bookkeeping table holds a single row at a fixed id. INSERT OR REPLACE overwrites
        // that row instead of adding a second one, so the stored hash always reflects the schema
        // that was last created.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '403c580d3a0b2fcbaf026ff2a4b8eab3')")
      }

      // Drops only the two entity tables and leaves room_master_table in place. createAllTables
      // can then rebuild them, and IF EXISTS keeps this harmless when a table is already gone.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `Conversation`")
        connection.execSQL("DROP TABLE IF EXISTS `Message`")
      }

      // No seed rows are inserted after the tables are first created.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Hooks the invalidation tracker to this connection on every open, so later writes to
      // Conversation or Message reach observers registered through createInvalidationTracker.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration step, so full-text sync triggers are removed before migration
      // SQL alters tables.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected shape of each table, reads the real one with TableInfo.read, and
      // compares them with equals. The first mismatch returns a failure whose message prints both
      // shapes. Conversation is checked first, so a broken Message table is reported only once
      // Conversation matches.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsConversation: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, SQL type, notNull, primary-key position, default value and
        // origin. A position of 0 means the column is outside the key, and 1 marks the first key
        // column. For example, targetId below has position 1, which makes it the whole primary
        // key.
        _columnsConversation.put("conversationType", TableInfo.Column("conversationType", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("targetId", TableInfo.Column("targetId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("userHead", TableInfo.Column("userHead", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("userName", TableInfo.Column("userName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("conversationTitle", TableInfo.Column("conversationTitle", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("unreadMessageCount", TableInfo.Column("unreadMessageCount",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("isTop", TableInfo.Column("isTop", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Unlike the Message table, sentStatus is nullable here, so a conversation row may store
        // null where a message row may not.
        _columnsConversation.put("sentStatus", TableInfo.Column("sentStatus", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("receivedTime", TableInfo.Column("receivedTime", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("sentTime", TableInfo.Column("sentTime", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("objectName", TableInfo.Column("objectName", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("senderUserId", TableInfo.Column("senderUserId", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("latestMessageId", TableInfo.Column("latestMessageId", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("latestMessage", TableInfo.Column("latestMessage", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("draft", TableInfo.Column("draft", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("notificationStatus", TableInfo.Column("notificationStatus",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("isTemp", TableInfo.Column("isTemp", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("playerType", TableInfo.Column("playerType", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("vip", TableInfo.Column("vip", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("country", TableInfo.Column("country", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("messageDirection", TableInfo.Column("messageDirection", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("city", TableInfo.Column("city", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("languageCode", TableInfo.Column("languageCode", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("coin", TableInfo.Column("coin", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("type", TableInfo.Column("type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("performanceLevel", TableInfo.Column("performanceLevel", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("onlineStatus", TableInfo.Column("onlineStatus", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("anchorStatus", TableInfo.Column("anchorStatus", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversation.put("follow", TableInfo.Column("follow", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Both sets are empty, so the expected Conversation table has no foreign keys and no
        // indices.
        val _foreignKeysConversation: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesConversation: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoConversation: TableInfo = TableInfo("Conversation", _columnsConversation,
            _foreignKeysConversation, _indicesConversation)
        val _existingConversation: TableInfo = TableInfo.read(connection, "Conversation")
        // Returns at once, without checking Message, when the live Conversation table differs in
        // any column, type, nullability or key position.
        if (!_infoConversation.equals(_existingConversation)) {
          return RoomOpenDelegate.ValidationResult(false,
              "Conversation(io.message.chat.db.model.Conversation).\n"
                  + " Expected:\n" + _infoConversation + "\n"
                  + " Found:\n" + _existingConversation)
        }
        val _columnsMessage: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMessage.put("targetId", TableInfo.Column("targetId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // messageId has key position 1 and is the only key column, so messages are unique by
        // messageId alone, not by targetId plus messageId. Two conversations therefore cannot hold
        // messages with the same messageId.
        _columnsMessage.put("messageId", TableInfo.Column("messageId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("conversationType", TableInfo.Column("conversationType", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("messageDirection", TableInfo.Column("messageDirection", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("senderUserId", TableInfo.Column("senderUserId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("sentStatus", TableInfo.Column("sentStatus", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("receivedTime", TableInfo.Column("receivedTime", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("sentTime", TableInfo.Column("sentTime", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("readTime", TableInfo.Column("readTime", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("objectName", TableInfo.Column("objectName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("content", TableInfo.Column("content", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("extra", TableInfo.Column("extra", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("uId", TableInfo.Column("uId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("isRead", TableInfo.Column("isRead", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("errorCode", TableInfo.Column("errorCode", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("expansion", TableInfo.Column("expansion", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // As with Conversation, Message is expected to have no foreign keys or indices.
        val _foreignKeysMessage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMessage: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMessage: TableInfo = TableInfo("Message", _columnsMessage, _foreignKeysMessage,
            _indicesMessage)
        val _existingMessage: TableInfo = TableInfo.read(connection, "Message")
        // A mismatch here means Conversation already passed, so the message names only the Message
        // table.
        if (!_infoMessage.equals(_existingMessage)) {
          return RoomOpenDelegate.ValidationResult(false,
              "Message(io.message.chat.db.model.Message).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage)
        }
        // Both tables matched, so validation succeeds and carries no message.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Tracks changes to exactly the two entity tables. The maps are empty because the schema has no
   * full-text shadow tables and no views that would need to be traced back to base tables.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, shadowTablesMap, viewTables, "Conversation", "Message")
  }

  public override fun clearAllTables() {
    // Deletes all rows from both tables and keeps their structure. The false flag tells
    // performClear the schema has no foreign keys, which matches the empty foreign-key sets in
    // onValidateSchema.
    super.performClear(false, "Conversation", "Message")
  }

  protected override
      /**
       * Maps the DAO type to the converter classes it needs, as reported by MessageDaoImpl's
       * companion. The database builder can then check that those converters were supplied before
       * any query runs.
       */
      fun getRequiredTypeConverterClasses(): MutableMap<KClass<*>, MutableList<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, MutableList<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(ChatDataSource::class, MessageDaoImpl.Companion.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // No auto-migration specs are declared, so the returned set is empty.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      /**
       * No automatic migrations are produced, so this class adds nothing to the path for upgrading
       * an older file to version 14.
       */
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Every call returns the single instance held by daoLazy, built the first time this runs.
   */
  public override fun chatDao(): ChatDataSource {
    return daoLazy.value
  }
}
