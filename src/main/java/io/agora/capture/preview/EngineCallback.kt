package io.agora.capture.preview

/**
 * The RTC engine's events as the call screens receive them (through [AgoraManager.setCallback]).
 * Every event has an empty default, so a screen overrides only those it handles.
 */
interface EngineCallback {
    fun onUserJoined(uid: Int) {}

    /** reason: 0 the user left, 1 the user dropped offline. */
    fun onUserOffline(uid: Int, reason: Int) {}

    fun onError(err: Int) {}

    fun onRequestToken() {}

    fun onTokenPrivilegeWillExpire(token: String?) {}

    fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {}

    fun onNetworkTypeChanged(type: Int) {}

    fun onConnectionStateChanged(state: Int, reason: Int) {}

    /** The first frame of the remote user's video was decoded. */
    fun onFirstVideoFrame() {}
}
