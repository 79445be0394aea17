package app.message

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils

/**
 * The network connection's state: connect() starts following it (NetworkStateListener posts each
 * change to liveData and refreshes what depends on it).
 */
object ConnectionStatus {

    enum class ConnectionState {
        Connected,
        DisConnect,
    }

    val liveData = MutableLiveData<ConnectionState>()

    private var listener: NetworkStateListener? = null

    fun connect() {
        if (listener != null) return
        listener = NetworkStateListener().also { NetworkUtils.registerNetworkStatusChangedListener(it) }
    }
}
