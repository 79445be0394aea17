package app.selrito

import android.os.Bundle
import android.view.TextureView
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import app.lifecycle.CoroutineLauncher
import app.model.Gift
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.StringIds
import app.resources.WidgetIds
import app.viewmodel.FollowViewModel
import app.image2.resolveImageUrl
import app.image2.setRoundCorners
import app.user.UserObservers
import app.user.UserSession
import analytics.AnalyticsTracker
import analytics.CallEventSource
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.databinding.FragmentSelriToBinding
import com.star.moki.dialog.MatchRetentionDialog
import io.agora.capture.preview.AgoraManager
import io.agora.rtc2.video.VideoCanvas
import io.common.base.PlainFragment
import io.common.ext.formatString
import io.common.ext.getAge
import io.common.ext.logError
import io.common.ext.loadImageWithDrawables
import io.common.ext.setGone
import io.common.ext.setVisible
import io.common.ext.setVisibleOrGone
import io.common.ext.setVisibleOrInvisible
import io.common.ext.toJson
import java.util.Date

/**
 * Video-call screen on top of BaseCallFragment. It binds remote and local video through the shared
 * rtcEngine, runs a free-time countdown from the base timer ticks, and routes the control clicks
 * listed in getChildViews.
 */
class SelriToFragment : BaseCallFragment<FragmentSelriToBinding>() {
    /**
     * Guards setupRemoteVideoView so the remote canvas is bound and remoteView is added to
     * remoteContainer at most once per instance, even if setRemoteUid is called again.
     */
    private var remoteVideoSetup = false
    /**
     * Set in init. onFirstVideoFrame subtracts it and reports whole seconds, so 3500 ms until the
     * first frame is reported as 3.
     */
    var startTime = 0L

    /**
     * Scoped to this fragment's own ViewModelStore and default factory through the two provider
     * classes below. Like any ViewModelLazy, it is only created on first access in requestFollow.
     */
    private val followViewModel by ViewModelLazy(
        FollowViewModel::class,
        ViewStoreProvider(this),
        ViewModelFactoryProvider(this)
    )

    override fun getChildViews(): Array<View> {
        return arrayOf(
            mBinding.countDownTimeFreeOk,
            mBinding.exit,
            mBinding.closeCamera,
            mBinding.restoreCameraContainer,
            mBinding.switchCamera,
            mBinding.sayHi,
            mBinding.gift,
            mBinding.charge,
            mBinding.report,
            mBinding.follow,
            mBinding.send,
            mBinding.recordVoice,
            mBinding.messages,
            mBinding.translate,
            mBinding.time,
            mBinding.guideMessageRecyclerView,
            mBinding.ivCleanMode
        )
    }

    /**
     * A missing birthday falls back to Date(0) before getAge. The follow button is shown when
     * caller.follow is false or null, and hidden only when it is true.
     */
    private fun bindCallerInfo() {
        logError("setUserInfoView =" + callInfo.toJson())
        mBinding.head.loadImageWithDrawables(
            callInfo?.caller?.userHeader.resolveImageUrl()
        )
        mBinding.nickname.text = "%s,%s".format(
            callInfo?.caller?.nickName,
            getAge(Date(callInfo?.caller?.birthday ?: 0L))
        )
        mBinding.follow.setVisibleOrGone(!(callInfo?.caller?.follow ?: false))
    }

    /**
     * Acts only in the last 10 seconds of free time. With freeTime 60: time 49 leaves 11 and
     * returns; time 50 shows 10; time 60 gives 0, which hides the box, hangs up and finishes.
     * Ticks with time above freeTime return at the first check.
     */
    private fun updateCountDown(time: Int) {
        val freeTime = callViewModel.callInfo?.freeTime ?: 0
        if (time > freeTime) return
        if (freeTime - time > 10) return
        // The visibility check makes the guide-pop event and both containers fire once, when the
        // window opens, rather than on every tick.
        if (mBinding.countDownTimeContainer.visibility != View.VISIBLE) {
            AnalyticsTracker.trackMatchFollowGuidPop(callViewModel.callId)
            mBinding.countDownTimeContainer.setVisible()
            mBinding.countDownTimeContainerFollow.setVisible()
        }
        val countDownReal = freeTime - time
        mBinding.freeCallCountDownTime.text = countDownReal.toString()
        mBinding.countDownTimeFreeLeft.text = StringIds.freeCallTimeLeft.formatString(countDownReal)
        if (countDownReal <= 0) {
            mBinding.countDownTimeContainer.setGone()
            callViewModel.hangUp()
            finishActivity()
        }
    }

    private fun setupRemoteVideoView() {
        logError("setupRemoteVideo =" + callViewModel.remoteUid)
        // A uid of 0 is treated as not yet known. The flag is set before binding so later calls
        // return early.
        if (callViewModel.remoteUid == 0 || remoteVideoSetup) return
        remoteVideoSetup = true
        // RENDER_MODE_HIDDEN scales the remote stream to fill the view and crops any overflow.
        AgoraManager.rtcEngine?.setupRemoteVideo(
            VideoCanvas(
                remoteView,
                VideoCanvas.RENDER_MODE_HIDDEN,
                callViewModel.remoteUid
            )
        )
        mBinding.remoteContainer.addView(remoteView)
    }

    override fun onCallConnected() {
        super.onCallConnected()
        // Local preview is created only once the base reports the call connected, not in init.
        setupLocalVideo()
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_match_call
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // Recorded before the first frame can arrive, so the first-frame delay covers the whole
        // time since init.
        startTime = System.currentTimeMillis()
        bindCallerInfo()
    }

    override fun sendTextMessage(text: String) {
        super.sendTextMessage(text)
        // The base sends the text. The extra analytics fire only for calls where isSelriTo is
        // true.
        if (callViewModel.isSelriTo()) {
            AnalyticsTracker.trackMatchChatMess(callViewModel.callId)
            AnalyticsTracker.trackTypeMessSend(callViewModel.callId, CallEventSource.MatchVideo)
        }
    }

    override fun sendMessage(text: String) {
        super.sendMessage(text)
        if (callViewModel.isSelriTo()) {
            AnalyticsTracker.trackTypeQuickMessSend(callViewModel.callId, CallEventSource.MatchVideo)
        }
    }

    override fun updateCallTime(time: String, timeSec: Int) {
        super.updateCallTime(time, timeSec)
        // Each base timer tick also drives the free-time countdown with the elapsed seconds.
        updateCountDown(timeSec)
    }

    override fun releaseCallResources() {
        super.releaseCallResources()
        // The view model is released after the base has freed its own call resources.
        callViewModel.release()
    }

    override fun setRemoteUid(remoteUid: Int) {
        super.setRemoteUid(remoteUid)
        setupRemoteVideoView()
    }

    override fun initViewModel() {
        super.initViewModel()
        // The observer is bound to this fragment, so coin text updates stop with its lifecycle.
        UserObservers.observeBalanceText(this) { coins ->
            mBinding.tvCoins.text = coins
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val clickViewId = v?.id
        when (clickViewId) {
            
            ResourceIds.exit -> {
                // Ignored while the button is not visible. Clean mode makes it invisible through
                // updateControlsVisibility.
                if (v!!.visibility != View.VISIBLE) return
                AnalyticsTracker.trackMatchChatClose(callViewModel.callId)
                // In the first 5 seconds, the retention dialog decides. A confirm hangs up and
                // finishes. Otherwise exitCall runs, and the activity finishes on its emission
                // whatever the result.
                if (callViewModel.getElapsedSeconds() < 5) {
                    // The dialog is made and shown on the main thread, in the screen's scope.
                    CoroutineLauncher.launch(
                        lifecycleScope,
                        {
                            // With no activity the block yields false, so handleCallEnded leaves
                            // the call running.
                            val targetActivity = getActivity() ?: return@launch false
                            MatchRetentionDialog(targetActivity, callViewModel.callId).awaitConfirmed()
                        },
                        { confirmed -> handleCallEnded(confirmed) },
                    )
                } else {
                    callViewModel.exitCall().observe(this) { result -> onStateChanged(result) }
                }
            }

            ResourceIds.switchCamera -> {
                // ensureNetwork checks UserSession.isWalletEnabled and shows the
                // networkUnavailable toast on failure.
                if (!ensureNetwork()) return
                AgoraManager.rtcEngine?.switchCamera()
            }

            ResourceIds.closeCamera -> {  //关闭摄像头
                if (!ensureNetwork()) return
                // Given this guard, the toggle below always sets audio-only to true. The restore
                // branch's guard likewise makes its toggle set it to false.
                if (isAudioOnly()) return
                if (v!!.visibility == View.VISIBLE) {
                    //true为开启摄像头，false为关闭摄像头
                    mBinding.restoreCameraContainer.setVisible()
                    mBinding.closeCamera.setGone()
                    AgoraManager.rtcEngine?.enableLocalVideo(false)
                    setAudioOnly(!isAudioOnly())
                }

            }

            ResourceIds.restoreCameraContainer -> {  //打开摄像头
                if (!isAudioOnly()) return
                if (v!!.visibility == View.VISIBLE) {
                    mBinding.restoreCameraContainer.setGone()
                    mBinding.closeCamera.setVisible()
                    AgoraManager.rtcEngine?.enableLocalVideo(true)
                    setAudioOnly(!isAudioOnly())
                }
            }

            ResourceIds.follow -> {
                // Three events are recorded, one of them per source, before the follow request.
                AnalyticsTracker.trackMatchChatFollow(callViewModel.callId)
                AnalyticsTracker.trackFollowClick(callViewModel.callId, CallEventSource.MatchOnPage)
                AnalyticsTracker.trackFollowClick(callViewModel.callId, CallEventSource.MatchFollowTop)
                requestFollow()
            }

            ResourceIds.gift -> {
                // The guide animation is stopped before the dialog opens. reportCallEvent fires
                // its event only when callFrom is set.
                mBinding.guideGiftView.stopAnimation()
                showGiftDialog({ success -> reportCallEvent(success) }) { gift -> onGiftSelected(gift) }
            }

            ResourceIds.countDownTimeFreeOk -> {
                // Only an explicit false triggers a follow, so a null follow state skips it,
                // unlike the header button. The follow prompt is hidden either way, while the
                // countdown container stays.
                if (callViewModel.callInfo?.caller?.follow == false) {
                    AnalyticsTracker.trackMatchFollowGuidClick(callViewModel.callId)
                    AnalyticsTracker.trackFollowClick(callViewModel.callId, CallEventSource.MatchOnPage)
                    AnalyticsTracker.trackFollowClick(callViewModel.callId, CallEventSource.MatchFollowGuid)
                    requestFollow()
                }
                mBinding.countDownTimeContainerFollow.setGone()
            }

            ResourceIds.ivCleanMode -> {
                if (ensureNetwork()) {
                    // Controls follow the flag's value before it is flipped. When the flag is
                    // true, controls show and the icon becomes clean-off, then the flag becomes
                    // false; the next click hides them. Flipping first would invert this.
                    updateControlsVisibility()
                    mBinding.ivCleanMode.setImageResource(
                        if (isRemoteReady()) WidgetIds.ic_clean_mode_off else WidgetIds.ic_clean_mode_on
                    )
                    setRemoteReady(!isRemoteReady())
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Call stats are reported after the base has torn down the view.
        reportCallStats()
    }


    private fun reportCallEvent(success: Boolean) {
        callViewModel.callFrom?.let { source ->
            AnalyticsTracker.trackUserCallGiftPop(source, callViewModel.isTransferToOther(), callViewModel.callId)
        }
    }

    private fun onGiftSelected(gift: Gift){

    }

    override fun onFirstVideoFrame() {
        super.onFirstVideoFrame()
        // The flag lives in callViewModel, so only the first frame callback updates the binding
        // and sends the page event.
        if (callViewModel.isFirstFrameLoaded()) {
            return
        }
        callViewModel.setFirstFrameLoaded(true)
        mBinding.setIsLoadFirstFrame(callViewModel.isFirstFrameLoaded())
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - startTime
        if (callViewModel.isSelriTo()) {
            AnalyticsTracker.trackMatchChatPage(callViewModel.callId, (timeDiff / 1000).toInt())
        }
    }

    private fun requestFollow() {
        // callId is passed as the user id. Each emission marks the caller as followed, posts
        // followedUserId on the "follow" bus channel, toasts and animates the button.
        followViewModel.follow(userId = callViewModel.callId).observe(this) { cancel ->
            callViewModel.callInfo?.caller?.follow = true
            LiveEventBus.get("follow", String::class.java)
                .post(followViewModel.followedUserId())
            ToastUtils.showShort(StringIds.followSuccess.formatString())
            mBinding.follow.playAnimation()
        }

    }

    private fun handleCallEnded(isConfirmed: Boolean){
        if(isConfirmed) {
            callViewModel.hangUp()
            finishActivity()
        }
    }

    private fun onStateChanged(connected: Boolean) {
        finishActivity()
    }

    private fun updateControlsVisibility() {
        // Exit uses invisible rather than gone, so it keeps its layout space while hidden.
        mBinding.exit.setVisibleOrInvisible(isRemoteReady())
        mBinding.messages.setVisibleOrGone(isRemoteReady())
        mBinding.translate.setVisibleOrGone(isRemoteReady())
        mBinding.guideMessageRecyclerView.setVisibleOrGone(isRemoteReady())
    }

    private fun ensureNetwork(): Boolean {
        if (!UserSession.isWalletEnabled()) {
            mBinding.toastText.showToast(StringIds.networkUnavailable.formatString())
            return false
        }
        return true
    }

    /**
     * Supplied to ViewModelLazy as a function, so the fragment's factory is read only when the
     * view model is first created.
     */
    private class ViewModelFactoryProvider(private val fragment: PlainFragment) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            return fragment.defaultViewModelProviderFactory
        }
    }

    /**
     * Also read lazily, so the fragment's store is fetched on first access rather than at
     * construction.
     */
    private class ViewStoreProvider(private val fragment: PlainFragment) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return fragment.viewModelStore
        }
    }

    private fun setupLocalVideo() {
        // A new TextureView is added on each call. Uid 0 in the canvas targets the local user, and
        // corners are rounded after binding.
        val localTextureView = TextureView(requireContext())
        mBinding.localVideoContainer.addView(localTextureView)

        AgoraManager.rtcEngine?.setupLocalVideo(
            VideoCanvas(localTextureView, VideoCanvas.RENDER_MODE_HIDDEN, 0)
        )
        localTextureView.setRoundCorners()
    }

    companion object {
        /**
         * Takes no arguments, so the fragment relies on the base class and view model for call
         * data rather than a bundle.
         */
        fun newInstance(): SelriToFragment {
            return SelriToFragment()
        }
    }

}
