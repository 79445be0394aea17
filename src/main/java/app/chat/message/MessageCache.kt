/*
 * Wraps the current user's chat database and the Rong IM client for chat messages and
 * conversations. Every call picks the database through ChatDatabaseManager.getDatabase with
 * UserSession.getUserId(). Write methods launch on CoroutineUtils.appScope through launchSafe and
 * return before the work finishes. Suspend functions return DAO results directly, and observe
 * functions return the DAO's observe results keyed by AppConstants ids. saveMessage and
 * deleteMessage can post a MessageEvent on ChatObserver once their database work in that coroutine
 * has run.
 */
package app.chat.message

import app.common.AppConstants
import app.user.UserSession
import com.star.moki.chat.observer.ChatObserver
import com.star.moki.chat.observer.MessageEvent
import io.common.ext.CoroutineUtils
import io.message.chat.db.manager.ChatDatabaseManager
import io.message.chat.db.model.Message
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * 聊天消息与会话的本地数据库操作
 */
object MessageCache {

    fun clearMessages(targetId: String) {
        // An empty targetId returns at once, so no coroutine is launched.
        if (targetId.isEmpty()) return
        CoroutineUtils.launchSafe(CoroutineUtils.appScope) {
            // The launched job waits for both, which run in parallel; the chat's messages and
            // unread count are marked read.
            awaitAll(
                CoroutineUtils.appScope.async {
                    ChatDatabaseManager.getDatabase(UserSession.getUserId()).chatDao.markAllRead(targetId)
                },
                CoroutineUtils.appScope.async {
                    // The result of getConversationType is discarded; awaitAll only waits for the
                    // call to finish.
                    ChatDatabaseManager.getDatabase(UserSession.getUserId()).chatDao.getConversationType(
                        targetId
                    )
                },
            )
        }

    }

    fun clearConversation(targetId: String) {
        // This runs on the caller's thread before the coroutine starts, with a null callback, so
        // its outcome is not reported here.
        RongIMClient.getInstance().clearMessages(
            Conversation.ConversationType.PRIVATE,
            targetId, null
        )
        CoroutineUtils.launchSafe(CoroutineUtils.appScope) {
            ChatDatabaseManager.getDatabase(UserSession.getUserId()).chatDao.markAllRead(targetId)
            // removeConversation launches its own coroutine, so this block does not wait for the
            // removal to finish.
            removeConversation(targetId)
        }
    }

    /**
     * 清除消息
     */
    fun deleteMessage(message: Message, isPost: Boolean = true, isSelf: Boolean = false) {
        CoroutineUtils.launchSafe(CoroutineUtils.appScope) {
            // The message's messageId goes to loadRecentMessages, and the returned value is not
            // used.
            ChatDatabaseManager.getDatabase(UserSession.getUserId()).chatDao.loadRecentMessages(
                message.messageId
            )
            if (isPost) {
                // The second MessageEvent argument is true here and false in saveMessage, so
                // listeners can tell the two paths apart.
                ChatObserver.instance.post(MessageEvent(isSelf, true, message))
            }
        }
    }


    fun removeConversation(targetId: String) {
        // The database is looked up when the coroutine runs, so it follows UserSession.getUserId() at
        // that moment, not at the call.
        CoroutineUtils.launchSafe(CoroutineUtils.appScope) {
            ChatDatabaseManager.getDatabase(UserSession.getUserId()).chatDao.removeConversation(targetId)
        }
    }

    /**
     * 获取消息
     */
    suspend fun loadMessages(targetId: String) =
        ChatDatabaseManager.getDatabase(UserSession.getUserId()).chatDao.fetchByTargetId(targetId)


    /**
     * The database is bound when this is called, so a later change of user needs a new call.
     */
    fun observeConversations() =
        ChatDatabaseManager.getDatabase(UserSession.getUserId()).chatDao.observeUnreadCount(
            AppConstants.officialUserId
        )

    fun observeUnread() = ChatDatabaseManager.getDatabase(UserSession.getUserId()).chatDao.observeDraft(
        AppConstants.officialUserId
    )


    suspend fun countMessages(targetId: String) =
        ChatDatabaseManager.getDatabase(UserSession.getUserId()).chatDao.clearConversation(targetId)

    /**
     * 根据ID获取消息
     */
    suspend fun getMessageById(messageId: Int) =
        ChatDatabaseManager.getDatabase(UserSession.getUserId()).chatDao.getMessagesByDirection(messageId)

    /**
     * This uses the same DAO call as observeConversations, keyed by customerServiceId instead of
     * officialUserId.
     */
    fun observeSentMessages() =
        ChatDatabaseManager.getDatabase(UserSession.getUserId()).chatDao.observeUnreadCount(
            AppConstants.customerServiceId
        )


    fun observeLatest() =
        ChatDatabaseManager.getDatabase(UserSession.getUserId()).chatDao.observeConversation(
            AppConstants.customerServiceId
        )

    suspend fun getLastMessage(targetId: String) =
        ChatDatabaseManager.getDatabase(UserSession.getUserId()).chatDao.getDraft(targetId)

    fun observeDrafts() =
        ChatDatabaseManager.getDatabase(UserSession.getUserId()).chatDao.observeMessagesByIds(
            AppConstants.allReservedIds
        )


    /**
     * 保存会话
     */
    fun saveConversation(conversation: io.message.chat.db.model.Conversation?) {
        // A null conversation does nothing and launches no coroutine.
        conversation?.let {
            CoroutineUtils.launchSafe(CoroutineUtils.appScope) {
                ChatDatabaseManager.getDatabase(UserSession.getUserId()).chatDao.saveConversation(it)
            }
        }
    }

    fun saveMessage(
        message: Message,
        isPost: Boolean = true,
        isSelf: Boolean = false,
        isCreateConversation: Boolean = true,
        read: Boolean = false,
    ) {
        // read marks the stored copy as read; otherwise it keeps the state it came with.
        if (read) message.isRead = true
        CoroutineUtils.launchSafe(CoroutineUtils.appScope) {
            // The two jobs run in parallel, so the conversation save and the message insert finish
            // in no fixed order. A listener may get the event before the conversation row exists.
            awaitAll(
                // 1.保存会话
                CoroutineUtils.appScope.async {
                    // This skips only the conversation step; the message is still inserted.
                    if (!isCreateConversation) return@async
                    val newConversation = OtherUtils.buildConversation(message)
                    val chatDao = ChatDatabaseManager.getDatabase(UserSession.getUserId()).chatDao
                    // When buildConversation returns null, no conversation is saved.
                    newConversation?.let {
                        chatDao.saveConversation(
                            newConversation
                        )
                    }
                },

                // 2.保存消息
                CoroutineUtils.appScope.async {
                    ChatDatabaseManager.getDatabase(UserSession.getUserId()).chatDao.insertMessage(message)
                    if (isPost) {
                        // The event is posted only after insertMessage in this job has run.
                        ChatObserver.instance.post(MessageEvent(isSelf, false, message))
                    }
                },

                )
        }
    }

    fun markSendingAsFailed() {
        CoroutineUtils.launchSafe(CoroutineUtils.appScope) {
            // Example: three rows returned here become three FAILED items in one batch call; an
            // empty result still reaches the DAO as an empty list.
            val sendingMessages =
                ChatDatabaseManager.getDatabase(UserSession.getUserId()).chatDao.getUnreadCount()
            // 遍历列表，更新状态为失败
            val updatedMessages =
                sendingMessages.map {
                    // map returns the same objects, so each fetched row is changed in place rather
                    // than copied.
                    it.sentStatus = io.rong.imlib.model.Message.SentStatus.FAILED
                    it
                }.toMutableList()
            // 批量更新数据库
            ChatDatabaseManager.getDatabase(UserSession.getUserId()).chatDao.deleteConversations(
                updatedMessages
            )
        }
    }


    fun setConversationPinned(state: Boolean, targetId: String) {
        CoroutineUtils.launchSafe(CoroutineUtils.appScope) {
            // state and targetId are passed unchanged; nothing is checked first.
            ChatDatabaseManager.getDatabase(UserSession.getUserId()).chatDao.updateReadStatus(
                state, targetId
            )
        }
    }

}
