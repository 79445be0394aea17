/*
 * Interprets the server's friendship codes, sends friend requests and removals, and mirrors the
 * returned state into UserRepository. addFriendRequest first stores the server's result locally.
 * It then either sends a tips message, or shows a toast and sends an "applyfriend" command message
 * to the other user.
 */
package app.chat.tasks

import app.chat.notify.sendCommandMessage
import app.chat.message.sendTipsMessage
import app.network.ApiClient
import app.resources.StringIds
import com.blankj.utilcode.util.ToastUtils
import com.star.moki.base.AppHolder
import com.star.moki.chat.content.TipsMessage
import com.star.moki.database.UserRepository
import io.common.ext.formatString
import io.common.ext.withIoContext
import io.rong.message.CommandMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FriendActions {
    companion object {
        /**
         * The code 2 means already friends and 1 means applied; the Text variants compare the
         * string form that applyFriend returns in result.
         */
        fun isFriendCode(code: Int): Boolean = code == 2
        fun isAppliedCode(code: Int): Boolean = code == 1
        fun isAppliedCodeText(text: String): Boolean = text == "1"
        fun isFriendCodeText(text: String): Boolean = text == "2"

        /**
         * The applyFriend call is outside the try block, so its failure reaches the caller. Only
         * errors from the local update and from messaging are caught and printed, and the response
         * is returned either way.
         */
        suspend fun addFriendRequest(friendId: String) = withIoContext {
            val add = ApiClient.apiService.applyFriend(friendId)
            try {
                UserRepository.updateFriend(friendId, add.result)
                if (isFriendCodeText(add.result)) {
                    val tipsMessage = TipsMessage.obtain(
                        AppHolder.getApplication().getString(StringIds.alreadyFriendsTip),
                        "already_friends"
                    )
                    tipsMessage.sendTipsMessage(friendId)
                } else if (isAppliedCodeText (add.result)) {
                    ToastUtils.showShort(formatString(StringIds.friendApplySent))
                    val message = CommandMessage.obtain(
                        "applyfriend",
                        ""
                    )
                    message.sendCommandMessage(friendId)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            add
        }

        /**
         * Calls deleteFriend on IO and returns its response; the local reset runs only if that
         * call did not throw.
         */
        suspend fun loadFriendInfo(friendId: String) = withContext(Dispatchers.IO) {
            val addResponseResp = ApiClient.apiService.deleteFriend(friendId)
            // 将本地好友状态重置为 "0"
            UserRepository.updateFriend(friendId, "0")
            addResponseResp
        }
    }
}
