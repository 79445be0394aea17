package app.call

import app.model.ImMessage
import app.network.ApiClient
import io.common.ext.withIoContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The canned call messages (GET project/callImMsg): greetings sent in a call or a match, the free
 * call/match openers and the lines shown on an incoming fake call. Loaded once per process and
 * kept; a failed load is retried on the next request.
 */
object MessageRepository {

    enum class MessageType {
        CALL_MSG,
        FREE_CALL_MSG,
        MATCH_MSG,
        FREE_MATCH_MSG,
        CALLING_REPLAY
    }

    private val lock = Mutex()

    @Volatile
    private var messages: ImMessage? = null

    /** Fetches the messages unless they are already loaded. */
    suspend fun load(): ImMessage = lock.withLock {
        messages ?: withIoContext { ApiClient.apiService.getCallImMsgs() }.also { messages = it }
    }

    /** A random message of the given type, or "" when the server has none of that type. */
    suspend fun fetchMessage(type: MessageType): String = load().listOf(type)?.randomOrNull() ?: ""

    /** A random incoming-call line from the loaded messages; null before they are loaded. */
    fun callTitle(): String? = messages?.listOf(MessageType.CALLING_REPLAY)?.randomOrNull()

    // Gson leaves a list null when its key is missing, whatever the declared type.
    private fun ImMessage.listOf(type: MessageType): List<String>? = when (type) {
        MessageType.CALL_MSG -> callMsg
        MessageType.FREE_CALL_MSG -> freeCallMsg
        MessageType.MATCH_MSG -> matchMsg
        MessageType.FREE_MATCH_MSG -> freeMatchMsg
        MessageType.CALLING_REPLAY -> callingReplay
    }
}
