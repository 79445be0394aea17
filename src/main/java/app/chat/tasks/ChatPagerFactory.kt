/*
 * Builds paged streams and one-off calls against the chat database for the current user id, which
 * is looked up again on every call. Two Pager flows each build new DAO paging sources filtered by
 * AppConstants.allReservedIds and cache pages in the caller's scope. deleteChat picks a lookup or
 * a deletion from its timestamp argument. findChat calls the API on the IO dispatcher, and
 * markRead starts a query without waiting for it.
 */
package app.chat.tasks

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.common.AppConstants
import app.lifecycle.CoroutineLauncher
import app.network.ApiClient
import app.user.UserSession
import io.common.ext.appScope
import io.common.ext.launchSafe
import io.message.chat.db.manager.ChatDatabaseManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ChatPagerFactory {
    fun createChatPagingSource() =
        ChatDatabaseManager.chatDatabaseOf(UserSession.getUserId()).chatDao().pagedMessagesByIds(AppConstants.allReservedIds)

    fun createPagingSourceAlt() =
        ChatDatabaseManager.chatDatabaseOf(UserSession.getUserId()).chatDao().pagedConversationsByIds(AppConstants.allReservedIds)

    /**
     * The factory lambda makes a new paging source whenever the Pager needs one, because a
     * PagingSource cannot be reused after invalidation; cachedIn keeps the loaded pages for
     * collectors until scope is cancelled.
     */
    fun createChatFlow(pageSize: Int, scope: CoroutineScope) =
        Pager(
            config = PagingConfig(pageSize = pageSize),
            pagingSourceFactory = { createChatPagingSource() }
        ).flow.cachedIn(scope)

    /**
     * A beforeTimestamp of -1 looks up the message by conversationId; any other value, such as
     * 1000, passes the id and 1000 to deleteMessagesBefore. Either DAO result is returned as an
     * untyped Any?.
     */
    suspend fun deleteChat(conversationId: String, beforeTimestamp: Long): Any? {
        return if (beforeTimestamp == -1L) {
            ChatDatabaseManager.chatDatabaseOf(UserSession.getUserId()).chatDao().findMessageById(conversationId)
        } else {
            ChatDatabaseManager.chatDatabaseOf(UserSession.getUserId()).chatDao().deleteMessagesBefore(conversationId, beforeTimestamp)
        }
    }

    fun createSecondaryChatFlow(pageSize: Int, scope: CoroutineScope) =
        Pager(
            config = PagingConfig(pageSize = pageSize),
            pagingSourceFactory = { createPagingSourceAlt() }
        ).flow.cachedIn(scope)

    /**
     * Moves the reportChat call onto the IO dispatcher and returns its result to the suspending
     * caller.
     */
    suspend fun findChat(chatId: String) =
        withContext(Dispatchers.IO) {
            ApiClient.apiService.reportChat(chatId)
        }

    /**
     * Returns at once; the query runs later in appScope and its result is discarded. A true
     * isResponse maps to type 1, a false one to type 0.
     */
    fun markRead(targetId: String, isResponse: Boolean) {
        appScope.launchSafe {
            CoroutineLauncher.execute {
                ChatDatabaseManager.chatDatabaseOf(UserSession.getUserId()).chatDao().getMessagesByType(targetId, if (isResponse) 1 else 0)
            }
        }
    }
}
