/*
 * Runs the on-call screen of a one-to-one video call, with two media paths chosen by
 * callViewModel.autoRecharge. When it is true, a recorded video plays through videoView and the
 * player manager, and the local preview goes through CameraManager. When it is false, the local
 * and remote streams go through AgoraManager.rtcEngine, and engine callbacks reach this class.
 * onCallConnected attaches the local view and then starts playback or remote video. Each
 * updateCallTime tick may trigger the auto greeting and the gift guide, and onDestroyView leaves
 * the chat room and releases the call resources.
 */
package app.selrito

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import analytics.AnalyticsTracker
import analytics.CallEventSource
import android.os.Bundle
import android.view.TextureView
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.call.MessageRepository
import app.chat.notify.ChatRoomManager
import util.ResourceHelper
import app.image2.resolveImageUrl
import app.image2.setRoundCorners
import app.lifecycle.CoroutineLauncher
import app.message.VibrationHelper
import app.model.CallNotificationMessage
import app.model.Gift
import app.model.Product
import app.resources.FlagIds
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.StringIds
import app.resources.WidgetIds
import app.user.UserObservers
import app.user.UserSession
import app.video.VideoPreloader
import app.viewmodel.FollowViewModel
import call.CallManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.base.AppHolder
import com.star.moki.databinding.FragmentVideoOnCallBinding
import com.star.moki.dialog.CallRetentionDialog
import io.agora.capture.preview.AgoraManager
import io.agora.capture.preview.CameraManager
import io.agora.capture.preview.EngineCallback
import io.agora.rtc2.video.VideoCanvas
import io.common.ext.formatString
import io.common.ext.getAge
import app.image2.gone
import io.common.ext.launchSafe
import io.common.ext.loadImageWithDrawables
import io.common.ext.logError
import io.common.ext.removeFromParent
import io.common.ext.setVisibleOrGone
import io.common.ext.setVisibleOrInvisible
import io.common.ext.toJson
import app.image2.visible
import java.util.Date
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * Implements EngineCallback so engine events such as onFirstVideoFrame land here; init calls
 * setAgoraCallback only when autoRecharge is false.
 */
class VideoCallFragment2 : BaseCallFragment<FragmentVideoOnCallBinding>(), EngineCallback {

    /**
     * Set to true the first time setupRemoteVideo attaches remoteView, so later calls from
     * setRemoteUid or startVideoPlayback don't add the same view again; Android throws when a
     * child that already has a parent is added.
     */
    var remoteVideoSetup = false
    /**
     * Scoped to this fragment's own viewModelStore rather than the activity's, so its state lives
     * and dies with the fragment.
     */
    private val followViewModel: FollowViewModel by ViewModelLazy(
        FollowViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    override fun getLayoutId(): Int = LayoutIds.fragmentVideoOnCall

    override fun init(inState: Bundle?) {
        super.init(inState)
        callViewModel.callFrom?.let {
            AnalyticsTracker.trackUserCallOn(it, callViewModel.isTransferToOther(), callViewModel.callId)
        }
        VibrationHelper.getInstance().cancelVibration()
        // Only the engine path needs the callback; the autoRecharge path learns that playback
        // started from the player's state listener instead.
        if (!callViewModel.autoRecharge) {
            setAgoraCallback()
        }
        bindUserInfo()
        refreshCharges()
    }

    override fun initViewModel() {
        super.initViewModel()
        // Observed with this fragment as lifecycle owner; each emitted string replaces the tvCoins
        // text.
        UserObservers.observeBalanceText(this) {
            updateCoins(it)
        }

    }

    /**
     * Returns true only when UserSession.isWalletEnabled() holds; otherwise it shows a toast, and
     * the camera and clean-mode actions do nothing.
     */
    private fun checkLoggedIn(): Boolean {
        return if (UserSession.isWalletEnabled()) {
            true
        } else {
            binding.toastText.showToast(formatString(StringIds.featureUnavailable))
            false
        }
    }

    /**
     * Every id that onClick matches belongs to one of these views, along with other controls the
     * base class may handle.
     */
    override fun getChildViews(): Array<View> {
        return arrayOf(
            binding.exit,
            binding.closeCamera,
            binding.restoreCameraContainer,
            binding.switchCamera,
            binding.sayHi,
            binding.gift,
            binding.charge,
            binding.report,
            binding.follow,
            binding.send,
            binding.recordVoice,
            binding.messages,
            binding.translate,
            binding.time,
            binding.guideMessageRecyclerView,
            binding.ivCleanMode,
        )
    }

    /**
     * The base handler runs first; a null view gives a null id, which matches no branch, so the
     * v!! uses inside branches only ever see a matched, non-null view.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        val id = v?.id
        when (id) {
            ResourceIds.exit -> {
                // Clean mode can make exit INVISIBLE through updateBottomControls, and this check
                // ignores the click in that state.
                if (v!!.visibility == View.VISIBLE) {
                    // Match-chat calls log a page-close event and other sources log a cancel
                    // event; nothing is logged when callFrom is null.
                    callViewModel.callFrom?.let {
                        if (it == CallEventSource.MatchChat) {
                            AnalyticsTracker.trackMatchSuccessPageClose(
                                callViewModel.callId,
                                callViewModel.getElapsedSeconds()
                            )
                        } else {
                            AnalyticsTracker.trackUserCallCancel(
                                it,
                                callViewModel.isTransferToOther(),
                                callViewModel.callId,
                                callViewModel.getElapsedSeconds()
                            )
                        }
                    }

                    // Calls shorter than 30 seconds ask the user to stay first
                    if (callViewModel.getElapsedSeconds() < 30) {
                        // For example, at 12 elapsed seconds the stay popup is tracked and the
                        // retention dialog is shown; at 30 or more the code goes straight to
                        // checkVipCall and the screen closes.
                        AnalyticsTracker.trackPaidCallStayPop(callViewModel.callId)
                        with(CoroutineLauncher) {
                            lifecycleScope.launch(
                                {
                                    // The launcher runs this block on the IO dispatcher; the dialog is shown on the main thread.
                                    withContext(Dispatchers.Main) {
                                        activity?.let {
                                            // If the fragment is detached from its activity, the
                                            // block yields false, which handleCoinStatus treats as
                                            // a cancel, so the call stays open.
                                            CallRetentionDialog(it).awaitConfirmation()
                                        } ?: false
                                    }
                                },
                                { confirmed ->
                                    handleCoinStatus(confirmed)
                                }
                            )
                        }
                    } else {
                        // Whatever value the LiveData emits, onCallClosed finishes the activity.
                        callViewModel.checkVipCall().observe(this) {
                            onCallClosed(it)
                        }
                    }
                }
            }

            ResourceIds.switchCamera -> {
                if (checkLoggedIn()) {
                    if (callViewModel.autoRecharge) {
                        // Each path switches the camera of its own pipeline; if rtcEngine is null
                        // the click does nothing.
                        CameraManager.getInstance().switchCamera()
                    } else {
                        AgoraManager.rtcEngine?.switchCamera()
                    }
                }
            }

            ResourceIds.closeCamera -> {
                // Runs only while video is on: it swaps the two buttons, stops the preview or
                // turns off local video, and then flips the audio-only flag, which here always
                // becomes true.
                if (checkLoggedIn() && !isAudioOnly()) {
                    if (v!!.visibility == View.VISIBLE) {
                        binding.restoreCameraContainer.visible()
                        binding.closeCamera.gone()
                        if (callViewModel.autoRecharge) {
                            CameraManager.getInstance().stopPreview()
                        } else {
                            AgoraManager.rtcEngine?.enableLocalVideo(false)
                        }
                        setAudioOnly(!isAudioOnly())
                    }
                }

            }

            ResourceIds.restoreCameraContainer -> {
                // Reverses the close-camera branch but skips checkLoggedIn, so the camera can be
                // restored even when the wallet check would fail.
                if (isAudioOnly()) {
                    if (v!!.visibility == View.VISIBLE) {
                        binding.restoreCameraContainer.gone()
                        binding.closeCamera.visible()
                        if (callViewModel.autoRecharge) {
                            // Restarts the preview on the same localView that setupLocalVideo
                            // handed to CameraManager.
                            CameraManager.getInstance().startPreview(localView)
                        } else {
                            AgoraManager.rtcEngine?.enableLocalVideo(true)
                        }
                        setAudioOnly(!isAudioOnly())
                    }
                }

            }

            ResourceIds.follow -> {
                callViewModel.callFrom?.let {
                    AnalyticsTracker.trackUserCallFollow(it, callViewModel.isTransferToOther(), callViewModel.callId)
                }
                AnalyticsTracker.trackFollowClick(callViewModel.callId, CallEventSource.PaidOnPage)
                AnalyticsTracker.trackPaidCallChatFollow(callViewModel.callId)
                // onFollowSuccess ignores the emitted value, so any emission, even false or null,
                // marks the caller as followed.
                followViewModel.setFollow(userId = callViewModel.callId).observe(this) {
                    onFollowSuccess(it)
                }
            }

            ResourceIds.gift -> {
                callViewModel.callFrom?.let {
                    AnalyticsTracker.trackUserCallGiftClick(it, callViewModel.isTransferToOther(), callViewModel.callId)
                }
                // The guide click is counted only if the guide is showing at tap time; the
                // animation is then stopped before the gift dialog opens.
                if (binding.guideGiftView.isVisible) {
                    AnalyticsTracker.trackPaidCallGiftGuidClick(callViewModel.callId)
                }
                binding.guideGiftView.stopAnimation()
                // The first callback logs the gift popup, and the second logs the gift chosen in
                // it.
                showGiftDialog({ onChargeTracked(it) }, { onGiftSent(it) })
            }

            ResourceIds.sayHi -> {
                callViewModel.callFrom?.let {
                    AnalyticsTracker.trackUserCallHiClick(it, callViewModel.isTransferToOther(), callViewModel.callId)
                }
            }

            ResourceIds.charge -> {
                callViewModel.callFrom?.let {
                    AnalyticsTracker.trackUserCallCoins(it, callViewModel.isTransferToOther(), callViewModel.callId)
                }
            }

            // updateBottomControls and the icon both read the flag before it is flipped. With the
            // flag true, the controls are shown, the icon becomes icCleanOn and the flag turns
            // false; the next tap hides them, sets icCleanOff and turns it true.
            ResourceIds.ivCleanMode -> {
                if (checkLoggedIn()) {
                    updateBottomControls()
                    binding.ivCleanMode.setImageResource(
                        if (isRemoteReady()) {
                            WidgetIds.icCleanOn
                        } else {
                            WidgetIds.icCleanOff
                        }
                    )
                    setRemoteReady(!isRemoteReady())
                }
            }

        }
    }

    /**
     * The autoRecharge path reuses the shared localView. The engine path creates a new TextureView
     * on every call and binds it with uid 0, which the engine treats as the local user.
     */
    private fun setupLocalVideo() {
        if (callViewModel.autoRecharge) {
            binding.localVideoContainer.addView(localView)
            CameraManager.getInstance().setLocalPreview(localView)
            localView.setRoundCorners()
        } else {
            val localTexture = TextureView(requireContext())
            binding.localVideoContainer.addView(localTexture)
            (AgoraManager.rtcEngine?.setupLocalVideo(
                VideoCanvas(
                    localTexture, VideoCanvas.RENDER_MODE_HIDDEN, 0
                )
            ))
            localTexture.setRoundCorners()
        }
    }

    /**
     * balanceChecked is shared with the player listener as a first-frame flag, so the loading view
     * is hidden only once, by whichever source reports first.
     */
    override fun onFirstVideoFrame() {
        super<EngineCallback>.onFirstVideoFrame()
        logError("onFirstVideoFrame =")
        if (!callViewModel.balanceChecked) {
            callViewModel.balanceChecked = true
            binding.videoLoading.gone()
        }
    }

    private fun startVideoPlayback() {
        if (callViewModel.autoRecharge) {
            callViewModel.preparePlayback()
            // The player manager's player is added at index 0 and muted, and videoView is added
            // above it with the same resolved URL.
            setupVideoPlayer()
            val url = resolveImageUrl(callInfo?.video)
            binding.videoContainer.addView(videoView)
            videoView.setUrl(url)
            videoView.setScreenScaleType(5)
            videoView.setMute(false)
            videoView.setLooping(false)
            videoView.start()
            videoView.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                override fun onPlayStateChanged(i: Int) {
                    when (i) {
                        // error or playback completed
                        -1, 5 -> {
                            // An error or the end of the video finishes the activity, so the call
                            // ends when the recording ends.
                            finishActivity()
                        }

                        // playing
                        3 -> {
                            // Only the first transition to playing hides the loading view and
                            // starts recording; later play states are ignored.
                            if (!callViewModel.balanceChecked) {
                                callViewModel.balanceChecked = true
                                binding.videoLoading.gone()
                                if (callViewModel.autoRecharge) {
                                    callViewModel.startRecording()
                                }
                            }
                        }
                    }
                }

                override fun onPlayerStateChanged(progress: Int) {}
            })
        } else {
            // setupRemoteVideo may return early while remoteUid is still 0; setRemoteUid retries
            // it once the uid arrives.
            setupRemoteVideo()
        }
    }

    /**
     * Does nothing when the fragment has no activity. The player is removed from any previous
     * parent before addView so that adding it can't throw, and index 0 keeps it beneath views
     * added later.
     */
    fun setupVideoPlayer() {
        activity?.let {
            getPlayerManager().bindLifecycle(it)
            getPlayerManager().player.removeFromParent()
            getPlayerManager().player.setPlayerBackgroundColor(ResourceHelper.getColor(FlagIds.playerBackground))
            binding.videoContainer.addView(
                getPlayerManager().player, 0
            )
            getPlayerManager().startPlayback(
                resolveImageUrl(callInfo?.video)
            )
            getPlayerManager().player.setMute(true)
        }
    }

    /**
     * The nickname shows as "name,age". A missing birthday becomes Date(0), so the age is counted
     * from the epoch, and a null nickname prints as "null". A null follow flag counts as not
     * followed, so the follow button shows.
     */
    private fun bindUserInfo() {
        logError("setUserInfoView =${callInfo.toJson()}")
        binding.head.loadImageWithDrawables(
            resolveImageUrl(callInfo?.caller?.userHeader),
        )
        binding.nickname.text = String.format(
            "%s,%s", callInfo?.caller?.nickName,
            getAge(Date(callInfo?.caller?.birthday ?: 0L)).toString()
        )
        binding.follow.setVisibleOrGone(!(callInfo?.caller?.follow ?: false))

    }

    private fun updateCoins(it: String) {
        binding.tvCoins.text = it
    }

    /**
     * Ignores its argument and finishes the activity, just as onCallEnd does.
     */
    private fun onCallClosed(isConnected: Boolean?) {
        finishActivity()
    }

    private fun onCallEnd(isConnected: Boolean?) {
        finishActivity()
    }

    private fun onChargeTracked(it: Boolean) {
        callViewModel.callFrom?.let {
            AnalyticsTracker.trackUserCallGiftPop(it, callViewModel.isTransferToOther(), callViewModel.callId)
        }
    }

    /**
     * Updates the view model's caller so the follow state persists, posts followViewModel.follow
     * on the "follow" bus channel for other observers, and plays the like animation.
     */
    private fun onFollowSuccess(it: Boolean?) {
        callViewModel.callInfo?.caller?.follow = true
        LiveEventBus.get("follow", String::class.java).post(followViewModel.follow)
        binding.follow.like()
    }

    private fun onGiftSent(gift: Gift) {
        callViewModel.callFrom?.let {
            // The gift's name and coin are sent as strings; a null value becomes the text "null".
            AnalyticsTracker.trackUserCallGiftPopClick(
                it,
                callViewModel.isTransferToOther(),
                callViewModel.callId,
                gift.name.toString(),
                gift.coin.toString()
            )
        }
    }


    /**
     * The local view is set up before playback, so both exist when the first frame or play state
     * hides the loading view.
     */
    override fun onCallConnected() {
        super.onCallConnected()
        setupLocalVideo()
        startVideoPlayback()
    }

    private fun setupRemoteVideo() {
        logError("setupRemoteVideo =${callViewModel.remoteUid}")
        // A uid of 0 means the remote user is not known yet; the code returns before setting
        // remoteVideoSetup so that a later call can still attach the view.
        if (callViewModel.remoteUid == 0) return
        if (!remoteVideoSetup) {
            // The flag is set before the engine call. For example, a first call with uid 0
            // returns, setRemoteUid(1234) then attaches the view, and any later call is skipped.
            remoteVideoSetup = true
            val rtcEngine = AgoraManager.rtcEngine
            rtcEngine?.setupRemoteVideo(
                VideoCanvas(
                    remoteView, VideoCanvas.RENDER_MODE_HIDDEN, callViewModel.remoteUid
                )
            )
            binding.remoteContainer.addView(remoteView)
        }
    }

    /**
     * The argument is the retention dialog's result: true logs the stay confirmation and ends the
     * call through checkVipCall; false only logs the cancel and keeps the call running.
     */
    private fun handleCoinStatus(isConnected: Boolean) {
        if (isConnected) {
            AnalyticsTracker.trackPaidCallStayConfirm(callViewModel.callId)
            callViewModel.checkVipCall().observe(this) {
                onCallEnd(it)
            }
        } else {
            AnalyticsTracker.trackPaidCallStayCancel(callViewModel.callId)
        }
    }

    fun refreshCharges() {
    }

    private fun updateBottomControls() {
        if (!isRemoteReady()) {
            if (binding.guideGiftView.isVisible)
                binding.guideGiftView.stopAnimation()
        }
        // Exit uses INVISIBLE rather than GONE, so it keeps its layout space while hidden, and the
        // other controls collapse.
        binding.exit.setVisibleOrInvisible(isRemoteReady())
        binding.messages.setVisibleOrGone(isRemoteReady())
        binding.translate.setVisibleOrGone(isRemoteReady())
        binding.guideMessageRecyclerView.setVisibleOrGone(isRemoteReady())
    }

    companion object {
        fun newInstance(): VideoCallFragment2 {
            return VideoCallFragment2()
        }
    }

    /**
     * The chat room is left before the base teardown, with an empty channel id when channelId is
     * null. Stats reporting and clearing the incoming call follow, and the autoRecharge path also
     * releases the player, the call and the preview and drops the preload task for the same video
     * URL.
     */
    override fun onDestroyView() {
        callInfo?.let {
            ChatRoomManager.leaveChatRoom(it.channelId.orEmpty())
        }
        super.onDestroyView()
        reportCallStats()
        CallManager.clearIncomingCall()
        if (callViewModel.autoRecharge) {
            videoView.release()
            callViewModel.releaseCall()
            CameraManager.getInstance().stopPreview()
            VideoPreloader.getInstance(AppHolder.getApplication())
                .removeTask(resolveImageUrl(callInfo?.video))
        }
    }

    /**
     * Fires only on the tick whose seconds equal autoMessageSecond exactly; with 10, only the tick
     * carrying 10 fetches and sends a message, in a coroutine bound to the fragment's lifecycle.
     */
    fun sendAutoGreeting(date: Int) {
        if (callViewModel.autoMessageSecond == date) {
            lifecycleScope.launchSafe {
                val message = MessageRepository.fetchMessage(
                    MessageRepository.MessageType.CALL_MSG
                )
                sendGreeting(message)
            }
        }
    }


    /**
     * Every timer tick goes to both checks, so each one fires at most on the single matching
     * second.
     */
    override fun updateCallTime(time: String, timeoutSeconds: Int) {
        super.updateCallTime(time, timeoutSeconds)
        sendAutoGreeting(timeoutSeconds)
        showGiftGuide(timeoutSeconds)
    }

    /**
     * Starts the gift guide animation and logs it only when the tick equals giftGuideSecond.
     */
    fun showGiftGuide(date: Int) {
        if (callViewModel.giftGuideSecond == date) {
            AnalyticsTracker.trackPaidCallGiftGuid(callViewModel.callId)
            binding.guideGiftView.startAnimation()
        }
    }

    override fun onProductPurchased(product: Product) {
        super.onProductPurchased(product)
        refreshCharges()
    }

    /**
     * The base stores the uid first, so setupRemoteVideo then reads the new remoteUid from the
     * view model.
     */
    override fun setRemoteUid(uid: Int) {
        super.setRemoteUid(uid)
        setupRemoteVideo()
    }

    override fun sendMessage(text: String) {
        super.sendMessage(text)
        // Quick messages are tagged FreeVideo on the autoRecharge path and PaidVideo otherwise;
        // sendTextMessage uses the same split for typed messages.
        if (callViewModel.autoRecharge) {
            AnalyticsTracker.trackTypeQuickMessSend(
                callViewModel.callId,
                CallEventSource.FreeVideo
            )
        } else {
            AnalyticsTracker.trackTypeQuickMessSend(
                callViewModel.callId,
                CallEventSource.PaidVideo
            )
        }
    }

    override fun sendTextMessage(text: String) {
        super.sendTextMessage(text)
        if (callViewModel.autoRecharge) {
            AnalyticsTracker.trackTypeMessSend(
                callViewModel.callId,
                CallEventSource.FreeVideo
            )
        } else {
            AnalyticsTracker.trackTypeMessSend(
                callViewModel.callId,
                CallEventSource.PaidVideo
            )
        }
    }

    override fun onCallBusy(callNotificationMessage: CallNotificationMessage) {
        super.onCallBusy(callNotificationMessage)
    }
}
