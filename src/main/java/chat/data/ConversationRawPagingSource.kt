/*
 * Maps each row of a paged raw SQL query to an io.message.chat.db.model.Conversation for Room's
 * limit/offset paging. LimitOffsetPagingSource hands convertRows a query already cut to the
 * current page. convertRows borrows a read-only connection from the DAO's database and passes it
 * to a private runQuery, so mapping can only start through paging. runQuery binds the arguments,
 * resolves 29 column positions by name, then walks the rows, calling converters held by the DAO
 * for enum and message-content fields. A finally block closes the statement whatever happens.
 */
package chat.data

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

/**
 * tables is forwarded to the paging base class so that writes to those tables invalidate the
 * source; dao is kept for its database and its converters.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class ConversationRawPagingSource(
  query: RoomRawQuery,
  private val dao: MessageDaoImpl,
  database: RoomDatabase,
  vararg tables: String,
) : LimitOffsetPagingSource<io.message.chat.db.model.Conversation>(query, database, *tables) {
  /**
   * The flags passed to performSuspending request a read-only connection with no transaction, and
   * the list runQuery returns on that connection is the page.
   */
  protected override suspend fun convertRows(query: RoomRawQuery,
      itemCount: Int): List<io.message.chat.db.model.Conversation> =
      performSuspending(this@ConversationRawPagingSource.dao.database, true, false) { _connection ->
        ConversationRawPagingSource.runQuery(query, this@ConversationRawPagingSource.dao,
            _connection)
      }

  public companion object {
    /**
     * Private inside the public companion, so only convertRows reaches it; the query it gets must
     * select every column looked up below, though their order in the SQL does not matter.
     */
    private fun runQuery(
      query: RoomRawQuery,
      dao: MessageDaoImpl,
      _connection: SQLiteConnection,
    ): List<io.message.chat.db.model.Conversation> {
      val _sql: String = query.sql
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // Binding has to happen before step() runs; the query's own binding function writes its
      // arguments into the newly prepared statement.
      query.getBindingFunction().invoke(_stmt)
      val _result: MutableList<io.message.chat.db.model.Conversation> =
          mutableListOf<io.message.chat.db.model.Conversation>()
      // The lookups are inside try, so a column-name failure still passes through the finally and
      // closes the statement.
      try {
        // Positions are resolved once and reused on every row; a column missing from the result
        // makes getColumnIndexOrThrow throw, failing the whole page rather than returning some
        // rows.
        val _columnIndexOfConversationType: Int = getColumnIndexOrThrow(_stmt,
            "conversationType")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "targetId")
        val _columnIndexOfUserHead: Int = getColumnIndexOrThrow(_stmt, "userHead")
        val _columnIndexOfUserName: Int = getColumnIndexOrThrow(_stmt, "userName")
        val _columnIndexOfConversationTitle: Int = getColumnIndexOrThrow(_stmt,
            "conversationTitle")
        val _columnIndexOfUnreadMessageCount: Int = getColumnIndexOrThrow(_stmt,
            "unreadMessageCount")
        val _columnIndexOfIsTop: Int = getColumnIndexOrThrow(_stmt, "isTop")
        val _columnIndexOfSentStatus: Int = getColumnIndexOrThrow(_stmt, "sentStatus")
        val _columnIndexOfReceivedTime: Int = getColumnIndexOrThrow(_stmt, "receivedTime")
        val _columnIndexOfSentTime: Int = getColumnIndexOrThrow(_stmt, "sentTime")
        val _columnIndexOfObjectName: Int = getColumnIndexOrThrow(_stmt, "objectName")
        val _columnIndexOfSenderUserId: Int = getColumnIndexOrThrow(_stmt, "senderUserId")
        val _columnIndexOfLatestMessageId: Int = getColumnIndexOrThrow(_stmt, "latestMessageId")
        val _columnIndexOfLatestMessage: Int = getColumnIndexOrThrow(_stmt, "latestMessage")
        val _columnIndexOfDraft: Int = getColumnIndexOrThrow(_stmt, "draft")
        val _columnIndexOfNotificationStatus: Int = getColumnIndexOrThrow(_stmt,
            "notificationStatus")
        val _columnIndexOfIsTemp: Int = getColumnIndexOrThrow(_stmt, "isTemp")
        val _columnIndexOfPlayerType: Int = getColumnIndexOrThrow(_stmt, "playerType")
        val _columnIndexOfVip: Int = getColumnIndexOrThrow(_stmt, "vip")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfMessageDirection: Int = getColumnIndexOrThrow(_stmt,
            "messageDirection")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfLanguageCode: Int = getColumnIndexOrThrow(_stmt, "languageCode")
        val _columnIndexOfCoin: Int = getColumnIndexOrThrow(_stmt, "coin")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfPerformanceLevel: Int = getColumnIndexOrThrow(_stmt, "performanceLevel")
        val _columnIndexOfOnlineStatus: Int = getColumnIndexOrThrow(_stmt, "onlineStatus")
        val _columnIndexOfAnchorStatus: Int = getColumnIndexOrThrow(_stmt, "anchorStatus")
        val _columnIndexOfFollow: Int = getColumnIndexOrThrow(_stmt, "follow")
        // Each step() moves to the next row and returns false once rows run out; a page with no
        // rows returns an empty list.
        while (_stmt.step()) {
          // ConversationType and the other enum types come from the imported
          // io.rong.imlib.model.Conversation, which is why the entity class is always named with
          // its full package.
          val _tmpConversationType: Conversation.ConversationType
          val _tmp: Int = _stmt.getLong(_columnIndexOfConversationType).toInt()
          // The converter result goes straight into a non-null field, with no null check.
          _tmpConversationType = dao.conversationTypeConverter.convert(_tmp)
          val _tmpTargetId: String
          // The key column is read without checking isNull.
          _tmpTargetId = _stmt.getText(_columnIndexOfTargetId)
          // Nullable text fields each check isNull before reading, so an SQL NULL is stored as
          // null instead of being read as text.
          val _tmpUserHead: String?
          if (_stmt.isNull(_columnIndexOfUserHead)) {
            _tmpUserHead = null
          } else {
            _tmpUserHead = _stmt.getText(_columnIndexOfUserHead)
          }
          val _tmpUserName: String?
          if (_stmt.isNull(_columnIndexOfUserName)) {
            _tmpUserName = null
          } else {
            _tmpUserName = _stmt.getText(_columnIndexOfUserName)
          }
          val _tmpConversationTitle: String?
          if (_stmt.isNull(_columnIndexOfConversationTitle)) {
            _tmpConversationTitle = null
          } else {
            _tmpConversationTitle = _stmt.getText(_columnIndexOfConversationTitle)
          }
          val _tmpUnreadMessageCount: Int
          // getLong followed by toInt() drops everything above 32 bits, so a stored 4294967297
          // comes out as 1.
          _tmpUnreadMessageCount = _stmt.getLong(_columnIndexOfUnreadMessageCount).toInt()
          val _tmpIsTop: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsTop).toInt()
          // Stored integers become Booleans by comparing with zero: 0 is false and any other
          // value, such as 3, is true.
          _tmpIsTop = _tmp_1 != 0
          // A NULL sentStatus never reaches the converter; only a present integer is converted,
          // and NULL stays null.
          val _tmpSentStatus: Message.SentStatus?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfSentStatus)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfSentStatus).toInt()
          }
          if (_tmp_2 == null) {
            _tmpSentStatus = null
          } else {
            _tmpSentStatus = dao.sentStatusConverter.convert(_tmp_2)
          }
          val _tmpReceivedTime: Long
          // receivedTime and sentTime are kept as Long, without the narrowing applied to other
          // integer columns.
          _tmpReceivedTime = _stmt.getLong(_columnIndexOfReceivedTime)
          val _tmpSentTime: Long
          _tmpSentTime = _stmt.getLong(_columnIndexOfSentTime)
          val _tmpObjectName: String?
          if (_stmt.isNull(_columnIndexOfObjectName)) {
            _tmpObjectName = null
          } else {
            _tmpObjectName = _stmt.getText(_columnIndexOfObjectName)
          }
          val _tmpSenderUserId: String?
          if (_stmt.isNull(_columnIndexOfSenderUserId)) {
            _tmpSenderUserId = null
          } else {
            _tmpSenderUserId = _stmt.getText(_columnIndexOfSenderUserId)
          }
          val _tmpLatestMessageId: Int
          // latestMessageId is narrowed to Int like the counters.
          _tmpLatestMessageId = _stmt.getLong(_columnIndexOfLatestMessageId).toInt()
          val _tmpLatestMessage: MessageContent?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfLatestMessage)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfLatestMessage)
          }
          // This converter is called with a String? even when the column is NULL, so the null case
          // is left for the converter to decide.
          _tmpLatestMessage = dao.messageContentConverter.convert(_tmp_3)
          val _tmpDraft: String?
          if (_stmt.isNull(_columnIndexOfDraft)) {
            _tmpDraft = null
          } else {
            _tmpDraft = _stmt.getText(_columnIndexOfDraft)
          }
          // notificationStatus follows the sentStatus pattern: NULL skips conversion and the field
          // stays null.
          val _tmpNotificationStatus: Conversation.ConversationNotificationStatus?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfNotificationStatus)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfNotificationStatus).toInt()
          }
          if (_tmp_4 == null) {
            _tmpNotificationStatus = null
          } else {
            _tmpNotificationStatus = dao.notificationStatusConverter.convert(_tmp_4)
          }
          val _tmpIsTemp: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsTemp).toInt()
          // isTemp, like isTop and vip, is true for any non-zero stored value.
          _tmpIsTemp = _tmp_5 != 0
          val _tmpPlayerType: String?
          if (_stmt.isNull(_columnIndexOfPlayerType)) {
            _tmpPlayerType = null
          } else {
            _tmpPlayerType = _stmt.getText(_columnIndexOfPlayerType)
          }
          val _tmpVip: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfVip).toInt()
          _tmpVip = _tmp_6 != 0
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpMessageDirection: Message.MessageDirection
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfMessageDirection).toInt()
          // The converter can return null for a non-null field; error() then throws an
          // IllegalStateException, stopping the whole page load, and the statement is still closed
          // in finally.
          val _tmp_8: Message.MessageDirection? = dao.messageDirectionConverter.convert(_tmp_7)
          if (_tmp_8 == null) {
            error("Expected NON-NULL 'io.rong.imlib.model.Message.MessageDirection', but it was NULL.")
          } else {
            _tmpMessageDirection = _tmp_8
          }
          val _tmpCity: String?
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity)
          }
          val _tmpLanguageCode: String?
          if (_stmt.isNull(_columnIndexOfLanguageCode)) {
            _tmpLanguageCode = null
          } else {
            _tmpLanguageCode = _stmt.getText(_columnIndexOfLanguageCode)
          }
          val _tmpCoin: Int
          // The remaining integer fields are read directly with toInt(), with no converter and no
          // isNull test.
          _tmpCoin = _stmt.getLong(_columnIndexOfCoin).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpPerformanceLevel: Int
          _tmpPerformanceLevel = _stmt.getLong(_columnIndexOfPerformanceLevel).toInt()
          val _tmpOnlineStatus: Int
          _tmpOnlineStatus = _stmt.getLong(_columnIndexOfOnlineStatus).toInt()
          val _tmpAnchorStatus: String?
          if (_stmt.isNull(_columnIndexOfAnchorStatus)) {
            _tmpAnchorStatus = null
          } else {
            _tmpAnchorStatus = _stmt.getText(_columnIndexOfAnchorStatus)
          }
          val _tmpFollow: Int
          _tmpFollow = _stmt.getLong(_columnIndexOfFollow).toInt()
          // All 29 values are passed by position, so this order must match the entity constructor;
          // two String arguments in swapped places would compile and quietly store each in the
          // other's field.
          _result.add(io.message.chat.db.model.Conversation(_tmpConversationType,_tmpTargetId,_tmpUserHead,_tmpUserName,_tmpConversationTitle,_tmpUnreadMessageCount,_tmpIsTop,_tmpSentStatus,_tmpReceivedTime,_tmpSentTime,_tmpObjectName,_tmpSenderUserId,_tmpLatestMessageId,_tmpLatestMessage,_tmpDraft,_tmpNotificationStatus,_tmpIsTemp,_tmpPlayerType,_tmpVip,_tmpCountry,_tmpMessageDirection,_tmpCity,_tmpLanguageCode,_tmpCoin,_tmpType,_tmpPerformanceLevel,_tmpOnlineStatus,_tmpAnchorStatus,_tmpFollow))
        }
      } finally {
        // The statement is released here on normal completion and on any exception from lookups or
        // converters.
        _stmt.close()
      }
      // The list keeps the row order the SQL produced.
      return _result
    }
  }
}
