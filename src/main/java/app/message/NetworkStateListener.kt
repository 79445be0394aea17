package app.message

import app.chat.notify.ChatRoomManager
import call.CallManager
import com.blankj.utilcode.util.NetworkUtils
import com.star.moki.base.AppHolder
import io.common.ext.CoroutineUtils

/**
 * Handles network connectivity state changes.
 *
 * - When the network is available, the connected state is posted, the chat
 *   connection is refreshed and the application is notified.
 * - When the network disconnects, the disconnected state is posted.
 */
class NetworkStateListener : NetworkUtils.OnNetworkStatusChangedListener {

    /**
     * postValue works from any thread. If several states are posted before the main thread runs,
     * observers see only the last one.
     */
    override fun onConnected(networkType: NetworkUtils.NetworkType) {
        // Network is back – mark as connected and refresh dependent state.
        ConnectionStatus.liveData.postValue(ConnectionStatus.ConnectionState.Connected)
        ChatRoomManager.reconnectIfNeeded()
        // This runs in its own coroutine, so notifyLanguageChanged below does not wait for the
        // user info.
        CoroutineUtils.launchSafe(CoroutineUtils.getAppScope()) {
            CallManager.fetchUserInfo()
        }
        AppHolder.getApplication().notifyLanguageChanged(false)
    }

    override fun onDisconnected() {
        // Network gone – mark as disconnected.
        ConnectionStatus.liveData.postValue(ConnectionStatus.ConnectionState.DisConnect)
    }
}
