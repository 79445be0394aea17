/*
 * Holds the chat screen's state. It plays one audio URI at a time through a lazily built
 * MediaPlayer, sends replies, polls everyone's online status every minute, and pages
 * conversations. sendMessage, fetchUserInfo and runWithUser read userId, which stays empty until
 * setUserId is called. The conversation pager pairs each page with the latest list in
 * userStatusFlow, which startStatusPolling fills. While mapping, the pager also records every
 * target id it shows in selectedTargetIds, which logSendUserList later reads. completionLiveData
 * tells observers that playback ended, whether it finished on its own or stopPlayback ended it.
 */
package app.viewmodel

import android.media.MediaPlayer
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.map
import app.chat.tasks.ChatPagerFactory
import app.chat.tasks.RemoteQuery
import app.message.CallEventType
import app.message.ChatSender
import app.model.ChatConversation
import app.model.ChatMessageCount
import app.model.UserOnlineStatus
import app.network.ApiClient
import app.time.PlayerUtil
import app.user.UserSession
import io.common.base.BaseViewModel
import io.common.ext.appScope
import kotlinx.coroutines.launch
import io.common.ext.launchSafe
import io.common.ext.logError
import io.common.ext.toJson
import io.message.chat.db.manager.ChatDatabaseManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

class ChatViewModel : BaseViewModel() {

    private var userId: String = ""
    private val selectedTargetIds = mutableSetOf<String>()
    private var hasSentOnce = false
    private var statusEnabled = false
    private val userStatusFlow = MutableStateFlow<List<UserOnlineStatus>>(emptyList())
    private val completionLiveData = MutableLiveData<Boolean>()
    private val mediaPlayer by lazy { createMediaPlayer() }
    /**
     * The URI now playing, or null when nothing plays. It is cleared on completion and on stop, so
     * playUri can tell a repeat tap from a new one.
     */
    private var pendingUri: Uri? = null

    private fun createMediaPlayer() = MediaPlayer().apply {
        setOnCompletionListener {
            completionLiveData.postValue(true)
            pendingUri = null
        }
    }

    fun playUri(uri: Uri) {
        // A second tap on the playing URI stops it instead of restarting it. For example,
        // playUri(a) then playUri(a) stops playback, and a third playUri(a) plays it again because
        // pendingUri was cleared.
        if (pendingUri == uri) {
            stopPlayback()
            return
        }
        pendingUri = uri
        PlayerUtil.play(mediaPlayer, uri.toString())
    }

    fun sendMessage(quickSend: Boolean = false) {
        if (!hasSentOnce) {
            hasSentOnce = true
        }
        // quickSend only chooses which event type ChatSender receives for the same userId.
        if (quickSend) {
            ChatSender.send(userId, CallEventType.MESSAGE_QUICK_SEND)
        } else {
            ChatSender.send(userId, CallEventType.REPLY_MESSAGE)
        }
    }

    fun fetchUserInfo() {
        appScope.launchSafe {
            ChatPagerFactory.findChat(userId)
        }
    }

    fun setUserId(id: String) {
        userId = id
    }

    /**
     * Each call starts another endless loop in viewModelScope, ended only when the scope is
     * cancelled, and the lifecycle argument is not read. When updates are disabled, the loop skips
     * the request but keeps waiting 60 seconds between checks. A failed request is logged, and the
     * flow keeps its previous list.
     */
    fun startStatusPolling(lifecycle: Lifecycle, name: String) {
        statusEnabled = true
        viewModelScope.launchSafe {
            while (true) {
                logError("startFetchingUserStatus    =$name   =$statusEnabled")
                if (statusEnabled) {
                    try {
                        val status = ApiClient.apiService.getAllOnlineStatus()
                        userStatusFlow.emit(status)
                    } catch (e: Exception) {
                        logError("startFetchingUserStatus failed =${e.message}")
                    }
                }
                delay(60_000)
            }
        }
    }

    fun stopPlayback() {
        PlayerUtil.stop(mediaPlayer)
        // Posting true here lets observers reset their play state after a manual stop, just as
        // after natural completion.
        completionLiveData.postValue(true)
        pendingUri = null
    }

    fun runWithUser(block: (ChatMessageCount) -> Unit) {
        viewModelScope.launchSafe {
            val user = RemoteQuery.query(userId)
            block(user)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Because mediaPlayer is lazy, this creates a player if none was ever used before stopping
        // it.
        PlayerUtil.stop(mediaPlayer)
    }

    /**
     * A page of up to 20 stored messages of the conversation with targetId, newest first: the
     * newest ones for before = -1, else those sent before that time.
     */
    suspend fun loadMessagesPage(targetId: String?, before: Long): List<io.message.chat.db.model.Message> =
        ChatDatabaseManager.getDatabase(UserSession.getUserId()).chatDao.clearConversation(targetId.orEmpty())
            .filter { before == -1L || it.sentTime < before }
            .take(20)

    fun createMessagePager(useSebPage: Boolean = false): Flow<PagingData<ChatConversation>> {
        val flow = if (useSebPage) {
            ChatPagerFactory.createSecondaryChatFlow(20, viewModelScope)
        } else {
            ChatPagerFactory.createChatFlow(20, viewModelScope)
        }
        // flatMapLatest drops the work for the previous PagingData when a new one arrives. Each
        // status emission re-maps the same pager, so online states refresh without reloading
        // pages.
        return flow.flatMapLatest { pager ->
            val statusList = getUserStatusState()
            flow {
                statusList.collect { statuses ->
                    val mapped = pager.map { conversation ->
                        selectedTargetIds.add(conversation.targetId)
                        val matching =
                            statuses.firstOrNull { it.userId == conversation.targetId }?.onlineStatus ?: 3
                        ChatConversation(conversation.copy(), matching)
                    }
                    emit(mapped)
                }
            }
        }
    }

    fun getCompletionLiveData(): LiveData<Boolean> = completionLiveData

    fun logSendUserList() {
        viewModelScope.launchSafe {
            val dao = ChatDatabaseManager.getDatabase(UserSession.getUserId()).chatDao
            // Snapshot the set first, since the pager may still be adding ids while the query
            // runs.
            val targetIds = selectedTargetIds.toList()
            val filtered = dao.getTargetIdsWithSentMessages(targetIds, io.rong.imlib.model.Message.MessageDirection.SEND.value)
            logError("getSendMessageUserList =${filtered.toJson()}")
        }
    }

    // Getters
    fun getUserId(): String = userId
    fun getUserStatusState(): StateFlow<List<UserOnlineStatus>> = userStatusFlow

    // Status management methods
    fun enableStatusUpdates() {
        statusEnabled = true
    }
    /**
     * This only pauses the requests; the polling loop keeps running and resumes requests when
     * updates are enabled again.
     */
    fun disableStatusUpdates() {
        statusEnabled = false
    }
}
