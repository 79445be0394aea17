package message

import app.user.UserSession
import com.star.moki.chat.observer.ChatObserver
import com.star.moki.chat.observer.MessageEvent
import io.common.ext.CoroutineUtils
import io.message.chat.db.manager.ChatDatabaseManager
import io.message.chat.db.model.Message

/**
 * Writes this message back to the signed-in user's chat database, replacing the stored row. With
 * [needUpdate] it is then posted, in place, to the open chat lists so they redraw it.
 */
fun Message.updateMessage(needUpdate: Boolean = true) {
    val message = this
    CoroutineUtils.launchSafe(CoroutineUtils.appScope) {
        ChatDatabaseManager.getDatabase(UserSession.getUserId()).chatDao.insertMessage(message)
        if (needUpdate) {
            ChatObserver.instance.post(MessageEvent(notChangePositionUi = true, message = message))
        }
    }
}
