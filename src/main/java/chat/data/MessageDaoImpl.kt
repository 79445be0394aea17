/*
 * Reads run through Room's performSuspending as read-only work outside a transaction (true,
 * false), and writes run as writable work inside one transaction (false, true). The LiveData
 * observers are built by the invalidation tracker, which computes the query again whenever its
 * named table changes. Every SQL call goes through a few private helpers: queryMessages maps
 * Message rows, execute runs one bound statement, and writeMessage upserts a Message row. For list
 * arguments, placeholders and bindTexts expand the list into an IN clause. The converter fields
 * are shared by all methods and turn enums, content and expansion into stored integers or text and
 * back.
 */
package chat.data

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.convert.ConversationTypeConverter
import app.convert.MessageDirectionConverter
import app.convert.NotificationStatusConverter
import app.convert.SentStatusConverter
import io.message.chat.db.converter.MessageContentConverter
import io.message.chat.db.converter.MessageExpansionConverter
import io.message.chat.db.model.Conversation
import io.message.chat.db.model.Message
import io.rong.imlib.MessageTag
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Message.MessageDirection
import kotlin.reflect.KClass

/**
 * The chat DAO of ChatDatabaseManager, over its Conversation and Message tables, written as Room
 * writes a DAO implementation. Several methods serve their callers under other names than their
 * work (the callers show the work): getDraft gives a conversation's unread count, clearConversation
 * a target's messages newest first, getMessagesByDirection and loadRecentMessages get and delete a
 * message by id, getUnreadCount and deleteConversations read and rewrite the messages still being
 * sent, updateReadStatus pins a conversation and getMessagesByType sets its follow state. Every value
 * goes into the SQL as a bound argument.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class MessageDaoImpl(
  public val database: RoomDatabase,
) : ChatDataSource {
  /**
   * Converts both ways between ConversationType and its stored integer, in the Message and
   * Conversation tables alike.
   */
  public val conversationTypeConverter: ConversationTypeConverter = ConversationTypeConverter()

  /**
   * Converts both ways between SentStatus and its stored integer; getUnreadCount uses it to bind
   * SENDING as a query value.
   */
  public val sentStatusConverter: SentStatusConverter = SentStatusConverter()

  /**
   * Turns message content into the stored text and back; queryMessages hands it the column's text
   * even when that is null.
   */
  public val messageContentConverter: MessageContentConverter = MessageContentConverter()

  /**
   * Used only for writing here: a Conversation's notificationStatus goes to its integer, and a
   * null status is stored as NULL.
   */
  public val notificationStatusConverter: NotificationStatusConverter = NotificationStatusConverter()

  /**
   * Converts both ways between MessageDirection and its stored integer; saveConversation also uses
   * it to bind the RECEIVE value its unread subquery compares with.
   */
  public val messageDirectionConverter: MessageDirectionConverter = MessageDirectionConverter()

  /**
   * Turns a message's expansion into nullable text and back.
   */
  public val messageExpansionConverter: MessageExpansionConverter = MessageExpansionConverter()

  public override suspend fun getConversationType(targetId: String): ConversationType? =
      performSuspending(database, true, false) { _connection ->
    val _stmt: SQLiteStatement =
        _connection.prepare("select conversationType from Conversation where targetId=?")
    try {
      _stmt.bindText(1, targetId)
      // With no conversation for the target, step() finds no row and the result is null, not a
      // default type.
      if (_stmt.step()) conversationTypeConverter.convert(_stmt.getLong(0).toInt()) else null
    } finally {
      _stmt.close()
    }
  }

  /**
   * The conversation's unread count, 0 for a target without a conversation.
   */
  public override suspend fun getDraft(targetId: String): Int =
      performSuspending(database, true, false) { _connection ->
    val _stmt: SQLiteStatement =
        _connection.prepare("select unreadMessageCount from Conversation where targetId=?")
    try {
      _stmt.bindText(1, targetId)
      // A missing conversation gives 0, so callers cannot tell "no conversation" from "nothing
      // unread".
      if (_stmt.step()) _stmt.getLong(0).toInt() else 0
    } finally {
      _stmt.close()
    }
  }

  /**
   * Ordering by sentTime descending and keeping one row gives the newest message, or null for a
   * target with none.
   */
  public override suspend fun getLastMessage(targetId: String): Message? =
      performSuspending(database, true, false) { _connection ->
    queryMessages(_connection,
        "select * from Message where targetId=? order by sentTime desc limit 1") {
      it.bindText(1, targetId)
    }.firstOrNull()
  }

  public override suspend fun findMessageById(messageId: String): Message? =
      performSuspending(database, true, false) { _connection ->
    queryMessages(_connection, "select * from Message where messageId=?") {
      it.bindText(1, messageId)
    }.firstOrNull()
  }

  public override suspend fun markAllRead(targetId: String): Unit =
      performSuspending(database, false, true) { _connection ->
    execute(_connection, "update Message set isRead=1 where targetId=?") {
      it.bindText(1, targetId)
    }
    execute(_connection, "update Conversation set unreadMessageCount=0 where targetId=?") {
      it.bindText(1, targetId)
    }
  }

  /**
   * Pins (true) or unpins the conversation.
   */
  public override suspend fun updateReadStatus(read: Boolean, targetId: String): Unit =
      performSuspending(database, false, true) { _connection ->
    execute(_connection, "update Conversation set isTop=? where targetId=?") {
      // The flag is stored as 1 or 0, and isTop descending in the paged queries puts rows with 1
      // first.
      it.bindLong(1, if (read) 1L else 0L)
      it.bindText(2, targetId)
    }
  }

  /**
   * The messages still in the SENDING state.
   */
  public override suspend fun getUnreadCount(): List<Message> =
      performSuspending(database, true, false) { _connection ->
    queryMessages(_connection, "select * from Message where sentStatus=?") {
      // The enum is converted the same way writeMessage stores it, so the comparison matches the
      // stored integers.
      it.bindLong(1, sentStatusConverter.convert(io.rong.imlib.model.Message.SentStatus.SENDING).toLong())
    }
  }

  /**
   * Every conversation except those of the given targets, pinned first, then newest first.
   */
  public override fun pagedMessagesByIds(ids: List<String>): PagingSource<Int, Conversation> {
    // placeholders(3) gives "?,?,?", so three ids make "not in (?,?,?)". An empty list gives "not
    // in ()", which SQLite accepts and which lets every conversation through.
    val _sql: String = "select * from Conversation where targetId not in (" + placeholders(ids.size) +
        ") order by isTop desc, sentTime desc"
    // The bind lambda numbers the ids from 1, because they are the only arguments in this query.
    return ConversationPagingSource(RoomRawQuery(_sql) { bindTexts(it, 1, ids) }, this, database,
        "Conversation")
  }

  /**
   * The conversations with followed users (follow = 1) except those of the given targets, pinned
   * first, then newest first.
   */
  public override fun pagedConversationsByIds(ids: List<String>): PagingSource<Int, Conversation> {
    // This is the same query as pagedMessagesByIds with the follow=1 filter added, and it is
    // handed to ConversationRawPagingSource instead.
    val _sql: String = "select * from Conversation where follow=1 and targetId not in (" +
        placeholders(ids.size) + ") order by isTop desc, sentTime desc"
    return ConversationRawPagingSource(RoomRawQuery(_sql) { bindTexts(it, 1, ids) }, this,
        database, "Conversation")
  }

  /**
   * A message with the same messageId is replaced. A new received, unread message of a type that
   * counts toward unread (MessageTag.ISCOUNTED) raises its conversation's unread count.
   */
  public override suspend fun insertMessage(message: Message): Unit =
      performSuspending(database, false, true) { _connection ->
    val _counted = message.messageDirection == MessageDirection.RECEIVE && !message.isRead &&
        ((message.content?.javaClass?.getAnnotation(MessageTag::class.java)?.flag ?: 0) and
        MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED &&
        queryMessages(_connection, "select * from Message where messageId=?") {
          // The existence check has to run before writeMessage: once the row is written it would
          // always exist, and a replaced message would count as unread a second time.
          it.bindLong(1, message.messageId.toLong())
        }.isEmpty()
    // The message is written whether or not it counts, and an existing row with the same id is
    // replaced.
    writeMessage(_connection, message)
    // Only a counted message raises the count, by exactly 1. For example, a new received unread
    // text takes a conversation from 2 to 3, while the same message arriving again leaves it at 3.
    if (_counted) {
      execute(_connection,
          "update Conversation set unreadMessageCount=unreadMessageCount+1 where targetId=?") {
        it.bindText(1, message.targetId)
      }
    }
  }

  /**
   * Writes the given messages back (replacing the stored rows).
   */
  public override suspend fun deleteConversations(conversations: List<Message>): Unit =
      performSuspending(database, false, true) { _connection ->
    for (message in conversations) {
      // Each message is upserted by writeMessage inside the one transaction, so a failure part way
      // leaves none of the list written.
      writeMessage(_connection, message)
    }
  }

  /**
   * A conversation with the same targetId is replaced, keeping its stored unread count; a new one
   * starts with the count of its unread received messages already stored (the message and its
   * conversation are written concurrently). In that expression ?2 is the targetId and ?6 the
   * received direction; the plain ? after it take the numbers 7 on.
   */
  public override suspend fun saveConversation(conversation: Conversation): Unit =
      performSuspending(database, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(
        "INSERT OR REPLACE INTO `Conversation` (`conversationType`,`targetId`,`userHead`,`userName`,`conversationTitle`,`unreadMessageCount`,`isTop`,`sentStatus`,`receivedTime`,`sentTime`,`objectName`,`senderUserId`,`latestMessageId`,`latestMessage`,`draft`,`notificationStatus`,`isTemp`,`playerType`,`vip`,`country`,`messageDirection`,`city`,`languageCode`,`coin`,`type`,`performanceLevel`,`onlineStatus`,`anchorStatus`,`follow`) VALUES (?,?,?,?,?,coalesce((select unreadMessageCount from Conversation where targetId=?2),(select count(*) from Message where targetId=?2 and isRead=0 and messageDirection=?6)),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)")
    try {
      // The values are bound by parameter number, not by position in the text. Parameter 6 sits
      // between the title (5) and isTop (7) because the coalesce expression takes the sixth
      // column's place.
      _stmt.bindLong(1, conversationTypeConverter.convert(conversation.conversationType).toLong())
      _stmt.bindText(2, conversation.targetId)
      bindTextOrNull(_stmt, 3, conversation.userHead)
      bindTextOrNull(_stmt, 4, conversation.userName)
      bindTextOrNull(_stmt, 5, conversation.conversationTitle)
      // The conversation's own unreadMessageCount is never bound. For example, if a stored row has
      // 5, the new row keeps 5; if there is no row and the target has 3 unread received messages,
      // the new row starts with 3.
      _stmt.bindLong(6, messageDirectionConverter.convert(MessageDirection.RECEIVE).toLong())
      _stmt.bindLong(7, if (conversation.isTop) 1L else 0L)
      val _sentStatus = conversation.sentStatus
      // A null sentStatus is stored as NULL rather than passed to the converter.
      if (_sentStatus == null) {
        _stmt.bindNull(8)
      } else {
        _stmt.bindLong(8, sentStatusConverter.convert(_sentStatus).toLong())
      }
      _stmt.bindLong(9, conversation.receivedTime)
      _stmt.bindLong(10, conversation.sentTime)
      bindTextOrNull(_stmt, 11, conversation.objectName)
      bindTextOrNull(_stmt, 12, conversation.senderUserId)
      // latestMessageId is stored as an integer, like Message.messageId in writeMessage.
      _stmt.bindLong(13, conversation.latestMessageId.toLong())
      // latestMessage goes through the content converter into text that is bound as non-null.
      _stmt.bindText(14, messageContentConverter.convert(conversation.latestMessage))
      bindTextOrNull(_stmt, 15, conversation.draft)
      val _notificationStatus = conversation.notificationStatus
      if (_notificationStatus == null) {
        _stmt.bindNull(16)
      } else {
        _stmt.bindLong(16, notificationStatusConverter.convert(_notificationStatus).toLong())
      }
      // The temp property is stored in the isTemp column as 1 or 0.
      _stmt.bindLong(17, if (conversation.temp) 1L else 0L)
      bindTextOrNull(_stmt, 18, conversation.playerType)
      _stmt.bindLong(19, if (conversation.vip) 1L else 0L)
      bindTextOrNull(_stmt, 20, conversation.country)
      _stmt.bindLong(21, messageDirectionConverter.convert(conversation.messageDirection).toLong())
      bindTextOrNull(_stmt, 22, conversation.city)
      bindTextOrNull(_stmt, 23, conversation.languageCode)
      _stmt.bindLong(24, conversation.coin.toLong())
      _stmt.bindLong(25, conversation.type.toLong())
      _stmt.bindLong(26, conversation.performanceLevel.toLong())
      _stmt.bindLong(27, conversation.onlineStatus.toLong())
      bindTextOrNull(_stmt, 28, conversation.anchorStatus)
      _stmt.bindLong(29, conversation.follow.toLong())
      // A single step runs the upsert; the statement returns no rows.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * The target's messages, newest first.
   */
  public override suspend fun clearConversation(targetId: String): List<Message> =
      performSuspending(database, true, false) { _connection ->
    queryMessages(_connection, "select * from Message where targetId=? order by sentTime desc") {
      // A target with no messages gives an empty list.
      it.bindText(1, targetId)
    }
  }

  public override suspend fun deleteMessagesBefore(targetId: String, timestamp: Long): Unit =
      performSuspending(database, false, true) { _connection ->
    execute(_connection, "delete from Message where targetId=? and sentTime<?") {
      // The comparison is strict: a message whose sentTime equals timestamp is kept, and only
      // older ones are deleted.
      it.bindText(1, targetId)
      it.bindLong(2, timestamp)
    }
  }

  /**
   * Those of the given targets that have a message in the given direction.
   */
  public override suspend fun getTargetIdsWithSentMessages(targetIds: List<String>,
      direction: Int): List<String> = performSuspending(database, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(
        "select distinct targetId from Message where messageDirection=? and targetId in (" +
            placeholders(targetIds.size) + ")")
    try {
      // The direction takes parameter 1, so bindTexts starts the targets at 2. For example, with
      // targets [a, b], a is bound at 2 and b at 3.
      _stmt.bindLong(1, direction.toLong())
      bindTexts(_stmt, 2, targetIds)
      val _result: MutableList<String> = mutableListOf()
      // Each row holds one distinct targetId, so no target appears twice in the result. An empty
      // targetIds list gives "in ()", which matches nothing.
      while (_stmt.step()) {
        _result.add(_stmt.getText(0))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes the message with this messageId.
   */
  public override suspend fun loadRecentMessages(count: Int): Unit =
      performSuspending(database, false, true) { _connection ->
    execute(_connection, "delete from Message where messageId=?") {
      // The Int parameter is bound as the messageId to delete; a missing id deletes nothing.
      it.bindLong(1, count.toLong())
    }
  }

  /**
   * Sets the follow state (1 followed, 0 not) of the conversation with the target.
   */
  public override suspend fun getMessagesByType(type: String, count: Int): Unit =
      performSuspending(database, false, true) { _connection ->
    execute(_connection, "update Conversation set follow=? where targetId=?") {
      // count is the follow value written (1 or 0) and type is the targetId, matching the SQL's
      // parameter order.
      it.bindLong(1, count.toLong())
      it.bindText(2, type)
    }
  }

  /**
   * The message with this messageId.
   */
  public override suspend fun getMessagesByDirection(direction: Int): Message? =
      performSuspending(database, true, false) { _connection ->
    queryMessages(_connection, "select * from Message where messageId=?") {
      // The Int parameter is matched against messageId, and firstOrNull gives null when no message
      // has it.
      it.bindLong(1, direction.toLong())
    }.firstOrNull()
  }

  public override suspend fun removeConversation(targetId: String): Unit =
      performSuspending(database, false, true) { _connection ->
    execute(_connection, "delete from Conversation where targetId=?") {
      // Only the Conversation row is deleted; this statement does not touch the target's rows in
      // Message.
      it.bindText(1, targetId)
    }
  }

  public override suspend fun fetchByTargetId(targetId: String): Conversation? =
      performSuspending(database, true, false) { _connection ->
    ConversationPagingSource.runQuery(RoomRawQuery("select * from Conversation where targetId=?") {
      it.bindText(1, targetId)
    }, this, _connection).firstOrNull()
  }

  /**
   * Recomputed on every change to the Conversation table while observed. The value is null both
   * when there is no row and when the draft column is NULL.
   */
  public override fun observeDraft(targetId: String): LiveData<String?> =
      database.invalidationTracker.createLiveData(arrayOf("Conversation"), false) { _connection ->
    val _stmt: SQLiteStatement =
        _connection.prepare("select draft from Conversation where targetId=?")
    try {
      _stmt.bindText(1, targetId)
      // isNull is checked before getText, so a NULL draft gives null instead of being read as
      // text.
      if (_stmt.step() && !_stmt.isNull(0)) _stmt.getText(0) else null
    } finally {
      _stmt.close()
    }
  }

  /**
   * The messages of the given targets, newest first.
   */
  public override fun observeMessagesByIds(ids: List<String>): LiveData<List<Message>> =
      database.invalidationTracker.createLiveData(arrayOf("Message"), false) { _connection ->
    queryMessages(_connection, "select * from Message where targetId in (" +
        placeholders(ids.size) + ") order by sentTime desc") {
      // The ids fill parameters from 1; an empty list gives "in ()" and an empty message list.
      bindTexts(it, 1, ids)
    }
  }

  /**
   * Any write to Conversation recomputes this, including writes to other targets' rows, and
   * observers receive the freshly read row each time.
   */
  public override fun observeConversation(targetId: String): LiveData<Conversation?> =
      database.invalidationTracker.createLiveData(arrayOf("Conversation"), false) { _connection ->
    ConversationPagingSource.runQuery(RoomRawQuery("select * from Conversation where targetId=?") {
      it.bindText(1, targetId)
    }, this, _connection).firstOrNull()
  }

  public override fun observeUnreadCount(targetId: String): LiveData<Int> =
      database.invalidationTracker.createLiveData(arrayOf("Conversation"), false) { _connection ->
    val _stmt: SQLiteStatement =
        _connection.prepare("select unreadMessageCount from Conversation where targetId=?")
    try {
      _stmt.bindText(1, targetId)
      // This is the same query as getDraft, but live: 0 when the row is missing, and it updates as
      // markAllRead or insertMessage change the count.
      if (_stmt.step()) _stmt.getLong(0).toInt() else 0
    } finally {
      _stmt.close()
    }
  }

  /**
   * The sixteen values are bound in the column order of the statement text; adding a column means
   * adding it in both places at matching numbers.
   */
  private fun writeMessage(_connection: SQLiteConnection, message: Message) {
    val _stmt: SQLiteStatement = _connection.prepare(
        "INSERT OR REPLACE INTO `Message` (`targetId`,`messageId`,`conversationType`,`messageDirection`,`senderUserId`,`sentStatus`,`receivedTime`,`sentTime`,`readTime`,`objectName`,`content`,`extra`,`uId`,`isRead`,`errorCode`,`expansion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)")
    try {
      _stmt.bindText(1, message.targetId)
      // messageId is stored as an integer, and queryMessages turns it back into an Int.
      _stmt.bindLong(2, message.messageId.toLong())
      _stmt.bindLong(3, conversationTypeConverter.convert(message.conversationType).toLong())
      _stmt.bindLong(4, messageDirectionConverter.convert(message.messageDirection).toLong())
      bindTextOrNull(_stmt, 5, message.senderUserId)
      _stmt.bindLong(6, sentStatusConverter.convert(message.sentStatus).toLong())
      _stmt.bindLong(7, message.receivedTime)
      _stmt.bindLong(8, message.sentTime)
      _stmt.bindLong(9, message.readTime)
      bindTextOrNull(_stmt, 10, message.objectName)
      // Content is bound as non-null text, so the converter's output is always stored.
      _stmt.bindText(11, messageContentConverter.convert(message.content))
      bindTextOrNull(_stmt, 12, message.extra)
      bindTextOrNull(_stmt, 13, message.uId)
      _stmt.bindLong(14, if (message.isRead) 1L else 0L)
      _stmt.bindLong(15, message.errorCode.toLong())
      bindTextOrNull(_stmt, 16, messageExpansionConverter.convert(message.expansion))
      // INSERT OR REPLACE makes this one step an upsert: an existing row with the same messageId
      // is replaced.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Each query here selects *, so every column looked up below exists in the result.
   */
  private fun queryMessages(
    _connection: SQLiteConnection,
    _sql: String,
    bind: (SQLiteStatement) -> Unit,
  ): List<Message> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Arguments are bound before getColumnIndexOrThrow reads the result's column names and
      // before the first step.
      bind(_stmt)
      // The indexes are looked up once, before the loop, and reused for every row; a missing
      // column throws instead of giving -1.
      val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "targetId")
      val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "messageId")
      val _columnIndexOfConversationType: Int = getColumnIndexOrThrow(_stmt, "conversationType")
      val _columnIndexOfMessageDirection: Int = getColumnIndexOrThrow(_stmt, "messageDirection")
      val _columnIndexOfSenderUserId: Int = getColumnIndexOrThrow(_stmt, "senderUserId")
      val _columnIndexOfSentStatus: Int = getColumnIndexOrThrow(_stmt, "sentStatus")
      val _columnIndexOfReceivedTime: Int = getColumnIndexOrThrow(_stmt, "receivedTime")
      val _columnIndexOfSentTime: Int = getColumnIndexOrThrow(_stmt, "sentTime")
      val _columnIndexOfReadTime: Int = getColumnIndexOrThrow(_stmt, "readTime")
      val _columnIndexOfObjectName: Int = getColumnIndexOrThrow(_stmt, "objectName")
      val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
      val _columnIndexOfExtra: Int = getColumnIndexOrThrow(_stmt, "extra")
      val _columnIndexOfUId: Int = getColumnIndexOrThrow(_stmt, "uId")
      val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
      val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
      val _columnIndexOfExpansion: Int = getColumnIndexOrThrow(_stmt, "expansion")
      val _result: MutableList<Message> = mutableListOf()
      // Each step yields one row as a new Message. A query with no rows returns an empty list,
      // which the single-row callers turn into null with firstOrNull.
      while (_stmt.step()) {
        val _item = Message()
        _item.targetId = _stmt.getText(_columnIndexOfTargetId)
        _item.messageId = _stmt.getLong(_columnIndexOfMessageId).toInt()
        _item.conversationType =
            conversationTypeConverter.convert(_stmt.getLong(_columnIndexOfConversationType).toInt())
        _item.messageDirection =
            messageDirectionConverter.convert(_stmt.getLong(_columnIndexOfMessageDirection).toInt())
        // Nullable text columns are read through textOrNull, so a NULL gives null rather than a
        // failed getText.
        _item.senderUserId = textOrNull(_stmt, _columnIndexOfSenderUserId)
        _item.sentStatus = sentStatusConverter.convert(_stmt.getLong(_columnIndexOfSentStatus).toInt())
        _item.receivedTime = _stmt.getLong(_columnIndexOfReceivedTime)
        _item.sentTime = _stmt.getLong(_columnIndexOfSentTime)
        _item.readTime = _stmt.getLong(_columnIndexOfReadTime)
        _item.objectName = textOrNull(_stmt, _columnIndexOfObjectName)
        _item.content = messageContentConverter.convert(textOrNull(_stmt, _columnIndexOfContent))
        _item.extra = textOrNull(_stmt, _columnIndexOfExtra)
        _item.uId = textOrNull(_stmt, _columnIndexOfUId)
        // isRead is stored as 0 or 1, and any nonzero value reads as true.
        _item.isRead = _stmt.getLong(_columnIndexOfIsRead) != 0L
        _item.errorCode = _stmt.getLong(_columnIndexOfErrorCode).toInt()
        _item.expansion = messageExpansionConverter.convert(textOrNull(_stmt, _columnIndexOfExpansion))
        _result.add(_item)
      }
      // The statement is closed in the finally block even when binding or mapping throws.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs a statement that returns no rows (update, delete) with one step, closing it afterwards
   * whatever happens.
   */
  private fun execute(
    _connection: SQLiteConnection,
    _sql: String,
    bind: (SQLiteStatement) -> Unit,
  ) {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      bind(_stmt)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * A count of 0 gives an empty string, so the surrounding SQL becomes "in ()".
   */
  private fun placeholders(count: Int): String = List(count) { "?" }.joinToString(",")

  /**
   * Binds values to consecutive parameters from first on; for example, first 2 with three values
   * binds 2, 3 and 4.
   */
  private fun bindTexts(_stmt: SQLiteStatement, first: Int, values: List<String>) {
    values.forEachIndexed { index, value -> _stmt.bindText(first + index, value) }
  }

  /**
   * bindText takes only non-null text, so a null value is bound as SQL NULL instead.
   */
  private fun bindTextOrNull(_stmt: SQLiteStatement, index: Int, value: String?) {
    if (value == null) {
      _stmt.bindNull(index)
    } else {
      _stmt.bindText(index, value)
    }
  }

  /**
   * Returns null for a NULL column and the column's text otherwise.
   */
  private fun textOrNull(_stmt: SQLiteStatement, index: Int): String? =
      if (_stmt.isNull(index)) null else _stmt.getText(index)

  public companion object {
    // The list is empty because every converter this DAO uses is one of its own fields.
    public fun getRequiredConverters(): MutableList<KClass<*>> = mutableListOf()
  }
}
