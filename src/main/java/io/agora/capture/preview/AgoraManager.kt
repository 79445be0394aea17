/*
 * Holds one lazily built AgoraManager that owns the current RtcEngine and its event handler.
 * createVideoRtcEngine or createVoiceRtcEngine builds and configures an engine through
 * createEngine, joinChannel joins with it, and destroyEngine leaves, destroys and clears it. The
 * isRtcDestroyed flag and mRemoteUid are shared across these calls, so a second destroyEngine does
 * nothing until a new create or join clears the flag.
 */
package io.agora.capture.preview

import com.blankj.utilcode.util.Utils
import io.agora.kit.media.R
import io.agora.rtc2.Constants
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.video.VideoEncoderConfiguration
import util.ResourceHelper

class AgoraManager {

    /**
     * Built once and passed to every engine created here; setCallback and clearRtcEngineHandler
     * change what it forwards to, not the engine itself.
     */
    private val mRtcEngineHandler: AgoraCallback by lazy {
        AgoraCallback()
    }
    /**
     * Makes [destroyEngine] run once. [joinChannel] and engine creation clear it so the next
     * teardown runs again.
     */
    private var isRtcDestroyed = false
    private var mRtcEngine: RtcEngine? = null

    @JvmField
    var mRemoteUid = 0

    companion object {

        private val sInstance: AgoraManager by lazy {
            AgoraManager()
        }

        fun getInstance() = sInstance

        /**
         * Renamed on the JVM so this property getter does not clash with the getRtcEngine()
         * function declared below in the same companion.
         */
        @get:JvmName("rtcEngineOf")
        val rtcEngine get() = sInstance.mRtcEngine

        fun getRtcEngine() = rtcEngine
    }

    private fun leaveChannel() {
        mRtcEngine?.stopPreview()
        mRtcEngine?.leaveChannel()
    }

    fun setCallback(callback: EngineCallback?) {
        mRtcEngineHandler.setEventCallback(callback)
    }

    fun clearRtcEngineHandler() {
        mRtcEngineHandler.clearCallback()
    }

    /**
     * Every call after createEngine goes through ?., so if creation failed the whole setup is
     * skipped and mRtcEngine stays null.
     */
    fun createVideoRtcEngine() {
        mRtcEngine = createEngine()
        mRtcEngine?.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
        mRtcEngine?.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
        mRtcEngine?.setDefaultAudioRoutetoSpeakerphone(true)
        val configuration = VideoEncoderConfiguration(
            VideoEncoderConfiguration.VD_1280x720,
            VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24,
            -1,
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
        )
        mRtcEngine?.apply {
            setLogLevel(Constants.LogLevel.LOG_LEVEL_NONE.ordinal)
            setVideoEncoderConfiguration(configuration)
            enableDualStreamMode(true)
            enableVideo()
        }
    }

    fun createVoiceRtcEngine() {
        mRtcEngine = createEngine()
        mRtcEngine?.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
        mRtcEngine?.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
        mRtcEngine?.setDefaultAudioRoutetoSpeakerphone(true)
        mRtcEngine?.enableAudio()
        mRtcEngine?.disableVideo()
    }

    /**
     * Returns null after printing the stack trace if building the config or creating the engine
     * throws anything.
     */
    private fun createEngine(): RtcEngine? {
        isRtcDestroyed = false
        return try {
            val config = RtcEngineConfig()
            config.mAppId = ResourceHelper.getString(R.string.agora_app_id)
            config.mContext = Utils.getApp()
            config.mEventHandler = mRtcEngineHandler
            RtcEngine.create(config)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    fun joinChannel(token: String, channelName: String, uid: Int): Int? {
        // Null when no engine exists; otherwise whatever the engine's joinChannel returns.
        val joinChannel = mRtcEngine?.joinChannel(token, channelName, "", uid)
        isRtcDestroyed = false
        return joinChannel
    }

    fun destroyEngine() {
        if (isRtcDestroyed) return
        isRtcDestroyed = true
        // Detaches the callback first, then leaves and destroys; mRtcEngine and mRemoteUid are
        // reset so the next create starts from a clean state.
        clearRtcEngineHandler()
        mRtcEngine?.muteAllRemoteAudioStreams(false)
        mRtcEngine?.stopAudioMixing()
        leaveChannel()
        // Destroys through the static call. [mRtcEngine] is cleared afterwards.
        RtcEngine.destroy()
        mRtcEngine = null
        mRemoteUid = 0
    }

    fun getMRemoteUid() = mRemoteUid

    fun getRtcEngine(): RtcEngine? = mRtcEngine

    fun setMRemoteUid(mRemoteUid: Int) {
        this.mRemoteUid = mRemoteUid
    }
}
