package io.agora.capture.preview

import android.os.Handler
import android.os.Looper
import io.agora.rtc2.IRtcEngineEventHandler

/**
 * The engine's event handler: hands each event to the [EngineCallback] set last, on the main
 * thread (the SDK reports from its own thread). With no callback set, events are dropped.
 */
class AgoraCallback : IRtcEngineEventHandler() {

    @Volatile
    private var callback: EngineCallback? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    fun setEventCallback(callback: EngineCallback?) {
        this.callback = callback
    }

    fun clearCallback() {
        callback = null
    }

    private fun dispatch(event: EngineCallback.() -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback?.event()
        } else {
            // Read when the event runs, so nothing reaches a callback cleared in the meantime.
            mainHandler.post { callback?.event() }
        }
    }

    override fun onUserJoined(uid: Int, elapsed: Int) = dispatch { onUserJoined(uid) }

    override fun onUserOffline(uid: Int, reason: Int) = dispatch { onUserOffline(uid, reason) }

    override fun onError(err: Int) = dispatch { onError(err) }

    override fun onRequestToken() = dispatch { onRequestToken() }

    override fun onTokenPrivilegeWillExpire(token: String?) =
        dispatch { onTokenPrivilegeWillExpire(token) }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) =
        dispatch { onNetworkQuality(uid, txQuality, rxQuality) }

    override fun onNetworkTypeChanged(type: Int) = dispatch { onNetworkTypeChanged(type) }

    override fun onConnectionStateChanged(state: Int, reason: Int) =
        dispatch { onConnectionStateChanged(state, reason) }

    override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) =
        dispatch { onFirstVideoFrame() }
}
