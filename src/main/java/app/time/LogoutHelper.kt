package app.time

import app.chat.notify.ChatRoomManager
import app.common.Navigator
import app.message.PlaybackHolder
import app.network.ApiClient
import app.resources.StringIds
import app.user.UserSession
import call.CallManager
import com.blankj.utilcode.util.ToastUtils
import com.star.moki.base.AppHolder
import com.star.moki.user.UserConfigManager
import io.common.base.ActivityStack

/**
 * Clears the signed-in session and related state.
 */
class LogoutHelper {
    companion object {
        /**
         * @param showSwitchedToast whether to show a toast before clearing the session
         * @param openCompanyInviteThree whether to call [Navigator.openCompanyInviteThree] after logout
         */
        fun logout(showSwitchedToast: Boolean = false, openCompanyInviteThree: Boolean = true) {
            // The chat logout runs even with no current user. Everything after it needs a
            // signed-in user.
            ChatRoomManager.logoutRongCloud()
            if (UserSession.getCurrentUser() == null) return

            if (showSwitchedToast) {
                ToastUtils.showShort(AppHolder.getApplication().getString(StringIds.logoutToast))
            }

            PlaybackHolder.INSTANCE.release()
            // Runs before UserSession.logout(), while the session is still set.
            ApiClient.sendHeartbeat()
            CallManager.reset()
            UserSession.logout()
            UserConfigManager.clearConfig()
            ActivityStack.finishAllActivities()
            // The optional navigation runs only after all activities are finished.
            if (openCompanyInviteThree) {
                Navigator.openMultiLogin()
            }
        }
    }
}
