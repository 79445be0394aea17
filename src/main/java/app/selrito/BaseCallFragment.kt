/*
 * Base screen for a one-to-one call that links a call view model shared across the activity with
 * Agora engine callbacks, server call notifications and billing events. On init it asks for camera
 * and/or microphone permission; only after the grant does it attach click listeners and join the
 * channel, which creates the engine and registers this fragment as its callback. Engine events,
 * notification codes and view-model LiveData then start timing and billing, or end the screen.
 * Most exit paths go through finishActivity, which runs releaseCallResources once, guarded by the
 * finishing flag, and then finishes the host activity. Subclasses customise behaviour through the
 * open hooks.
 */
package app.selrito

import android.Manifest
import android.os.Bundle
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import analytics.CallEndRecommendType
import analytics.CallEventSource
import app.chat.tasks.BillingRepository
import call.CallManager
import app.call2.ActiveCallViewModel
import com.blankj.utilcode.util.ToastUtils
import com.star.moki.R
import com.star.moki.base.HeartBeatManager
import com.star.moki.database.UserRepository
import com.star.moki.model.CallInfo
import app.lifecycle.CoroutineLauncher
import app.dialog.GiftDialog
import io.agora.capture.preview.AgoraManager
import io.agora.capture.preview.EngineCallback
import io.common.base.BaseActivity
import io.common.ext.appScope
import io.common.ext.formatString
import io.common.ext.launchSafe
import io.common.ext.logError
import io.common.ext.removeFromParent
import io.common.utils.setSafeOnClickListener
import io.library.video.PlayerManager
import app.model.CallNotificationMessage
import app.model.CallReceiveData
import app.model.Gift
import app.model.Product
import app.common.Navigator
import app.permission.PermissionManager
import call.cache.CallHistoryRecord
import record.CallRecordType
import share.ShareDialog
import app.repository.DataRepository.ResultCode
import app.time.AgeFormatter
import app.user.UserSession
import app.message.VibrationHelper
import app.viewmodel.GiftSender
import app.viewmodel.PurchaseHandler
import xyz.doikki.videoplayer.player.VideoView

abstract class BaseCallFragment<VB : ViewDataBinding> : TranslateChatFragment<VB>(),
    EngineCallback {

    /**
     * Scoped to the activity's ViewModelStore, so every fragment of the same activity gets this
     * same instance.
     */
    val callViewModel: ActiveCallViewModel by ViewModelLazy(
        ActiveCallViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory }
    )
    private val giftViewModel: PurchaseHandler by ViewModelLazy(
        PurchaseHandler::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory }
    )
    /**
     * Unlike the two models above, this one is scoped to the fragment itself.
     */
    private val chatViewModel: GiftSender by ViewModelLazy(
        GiftSender::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * Reads through to the view model, so the parent class and this class see the same CallInfo
     * object.
     */
    override val callInfo: CallInfo?
        get() = callViewModel.callInfo

    /**
     * 显示礼物对话框。
     */
    fun showGiftDialog(
        giftShowCreateResult: (Boolean) -> Unit = {},
        giftClickResult: (Gift) -> Unit = {}
    ) {
        // A callType of "1" picks the voice gift scene and any other value picks video; the source
        // also switches on whether the call was joined through matching.
        val scene = if (callViewModel.callType == "1")
            GiftDialog.GiftScene.CallVoice else GiftDialog.GiftScene.CallVideo
        GiftDialog(
            scene = scene,
            id = callViewModel.callId,
            source = if (callViewModel.joined) CallEndRecommendType.InMatchGift else CallEndRecommendType.InCallGift,
            callInfo = callViewModel.callInfo,
            fragmentManager = childFragmentManager,
            timerCountDown = callViewModel.timerLiveData,
            giftShowCreateResult = giftShowCreateResult,
            giftClickResult = giftClickResult,
        ).show()
    }


    /**
     * 安全地结束当前Activity。
     * @param releaseResources 是否在结束前释放通话相关的资源（如Agora引擎）。
     * @param resultBundle 要返回给调用者的数据包。
     */
    fun endCallFinish(
        releaseResources: Boolean = false,
        resultBundle: Bundle? = null
    ) {
        // Does nothing when the fragment is detached or the activity is already finishing, so
        // repeated calls are harmless. Resources are released before the cast, so a host that is
        // not a BaseActivity has its resources freed but is not finished by this call. A null
        // bundle is sent as an empty one.
        activity?.let {
            if (!it.isFinishing) {
                if (releaseResources) {
                    releaseCallResources()
                }
                (it as? BaseActivity)?.finishForResult(resultBundle ?: bundleOf())
            }
        }
    }

    /**
     * observeCallMessage is given no lifecycle owner, so the observer is removed by hand here, and
     * the share dialog is detached and dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        CallManager.removeCallMessageObserver(balanceObserver)
        shareDialog.removeFromParent()
        shareDialog = null
    }

    /**
     * These views are built on first access, which requires the fragment to be attached. They are
     * then kept for the fragment instance, not recreated with each view.
     */
    val localView: TextureView by lazy { TextureView(requireContext()) }
    val videoView: VideoView by lazy {
        VideoView(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            ).apply {
                gravity = Gravity.CENTER
            }
        }
    }
    val remoteView: TextureView by lazy { TextureView(requireContext()) }
    /**
     * Cached after the first lookup. It is null if no child view has the time id or that view is
     * not a TextView, and updateCallTime then only logs.
     */
    val timeView: TextView? by lazy {
        getChildViews().find { it.id == R.id.time } as? TextView
    }
    private var shareDialog: ShareDialog? = null
    /**
     * Re-evaluated on every read, so it follows the current callType.
     */
    val requiredPermissions: Array<String>
        get() = if (callViewModel.callType == "1") {
            // 语音通话只需要录音权限
            arrayOf(Manifest.permission.RECORD_AUDIO)
        } else {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
        }
    /**
     * The renamed JVM getter avoids a signature clash between the property's generated
     * getPlayerManager and the explicit function below.
     */
    @get:JvmName("lazyPlayerManager")
    private val playerManager: PlayerManager by lazy { PlayerManager(requireContext()) }

    fun getPlayerManager(): PlayerManager = playerManager

    /**
     * 抓取远程视图的当前画面。
     */
    fun captureRemoteBitmap(): android.graphics.Bitmap {
        // Each call allocates a new 360x640 ARGB_8888 bitmap. TextureView.getBitmap(Bitmap) scales
        // the current remote frame into it and returns that same bitmap.
        val bmp = android.graphics.Bitmap.createBitmap(360, 640, android.graphics.Bitmap.Config.ARGB_8888)
        return remoteView.getBitmap(bmp)
    }
    private var remoteReady = false
    private var audioOnly = false

    /**
     * Runs after permissions are granted.
     */
    open fun onCallConnected() {
        val callActive = callViewModel.isCallActive
        joinChannel()

    }

    fun isRemoteReady(): Boolean = remoteReady
    fun isAudioOnly(): Boolean = audioOnly

    /**
     * Timestamp in milliseconds used to space quality readings at least 2000 ms apart.
     */
    private var lastQualityToastTime = 0L

    /**
     * Makes reportCallStats run once per fragment instance.
     */
    private var statsReported = false
    /**
     * Makes releaseCallResources run once per fragment instance.
     */
    private var finishing = false


    /**
     * Kept as one field so the same reference can be passed to both observeCallMessage and
     * removeCallMessageObserver.
     */
    private val balanceObserver =
        Observer<CallNotificationMessage> { content ->
            handleCallNotification(content)
        }

    fun registerBalanceObserver() {
        CallManager.observeCallMessage(balanceObserver)
    }

    /**
     * Empty hooks that handleCallNotification calls for specific event codes; the mapping is given
     * at that method.
     */
    open fun onCallInvited(callNotificationMessage: CallNotificationMessage) {}
    open fun onCallRinging(callNotificationMessage: CallNotificationMessage) {}
    open fun onCallBusy(callNotificationMessage: CallNotificationMessage) {}
    open fun onCallStatusChanged(callNotificationMessage: CallNotificationMessage) {}


    /**
     * Called from the elapsed-seconds observer. The log shows the seconds left: for example,
     * totalSeconds 600 with 75 elapsed logs 525.
     */
    open fun updateCallTime(time: String, totalSeconds: Int) {
        logError("onCallTime" + time + "    =" + totalSeconds + "    =" + (callViewModel.totalSeconds - totalSeconds) + "   totalTime =" + callViewModel.totalSeconds + "   freeTime =" + callViewModel.freeSeconds)
        timeView?.text = time
    }


    /**
     * 商品购买成功后的回调。
     * @param product 购买成功的商品信息
     */
    open fun onProductPurchased(product: Product) {
        // Adds the purchased coins to the call's balance and restarts billing. For example, a
        // userCoin of 100 plus a totalCoin of 500 gives 600; a null userCoin becomes 0. If
        // callInfo is null, the assignment is skipped entirely.
        callViewModel.remainingMinutes = 0
        callInfo?.userCoin = callInfo?.userCoin?.plus(product.info.totalCoin) ?: 0
        callViewModel.startBilling()
    }

    /**
     * 释放通话相关的资源，只执行一次。
     */
    open fun releaseCallResources() {
        // The flag is set before any work, so a second or nested call returns at once.
        if (finishing) return
        finishing = true

        callViewModel.releaseTimers()
        val callInfo = callViewModel.callInfo
        UserRepository.markCallStarted(callInfo?.channelId)
        callInfo?.let {
            // 根据通话参与程度确定类型
            val callType = when {
                callViewModel.joined -> if (it.isFreeCall) CallRecordType.MATCH_ROBOT else CallRecordType.MATCH_ANCHOR
                it.isFreeCall -> CallRecordType.FREE
                else -> CallRecordType.MATCH_ANCHOR
            }
            // Launched on appScope rather than lifecycleScope, so the insert is not cancelled when
            // this fragment is destroyed. A missing userId is stored as an empty string with
            // duration 0.
            appScope.launchSafe {
                CallHistoryRecord.insert(UserSession.getUserId(), it.userId ?: "", 0, callType)
            }
        }
        VibrationHelper.getInstance().cancelVibration()
        UserSession.clearCaches()
        CallManager.clearIncomingCall()
        AgoraManager.getInstance().destroyEngine()
    }

    open fun setRemoteUid(uid: Int) {
        callViewModel.remoteUid = uid
    }

    /**
     * The permission request starts immediately; everything call-related waits for its result.
     */
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        requestPermissions()
    }

    override fun initViewModel() {
        super.initViewModel()
        // elapsedLiveData emits seconds; they are turned into milliseconds for the formatter, so
        // 75 becomes 75000.
        callViewModel.timeoutLiveData.observe(this) { finishActivity() }
        callViewModel.elapsedLiveData.observe(this) { seconds ->
            updateCallTime(AgeFormatter.format(seconds * 1000L), seconds)
        }
        callViewModel.timerLiveData.observe(this) {
            callViewModel.startBilling()
        }
        // lifecycleScope is cancelled when the fragment is destroyed, which stops the collection.
        // The fragment, not its view, is the owner here.
        CoroutineLauncher.launch(lifecycleScope, {
            BillingRepository.connectionState.collect(CallStateCollector(this@BaseCallFragment))
        })
        // Paired with the removal in onDestroyView.
        registerBalanceObserver()
    }

    fun setAudioOnly(value: Boolean) {
        audioOnly = value

    }

    fun setRemoteReady(value: Boolean) {
        remoteReady = value

    }


    /**
     * Click handling is wired only after a grant, so buttons stay inert until then. A false or
     * null result leaves the call.
     */
    fun requestPermissions() {
        PermissionManager.requestFragment(this, requiredPermissions, formatString(R.string.n2))
            .observe(this) { granted ->
                if (granted == true) {
                    getChildViews().forEach { it.setSafeOnClickListener(this) }
                    onCallConnected()
                } else {
                    leaveCall()
                }
            }
    }


    /**
     * Handles only messages whose channelId equals this call's; two nulls also count as equal.
     * NotFound calls onCallInvited and finishes. Conflict toasts, calls onCallRinging and
     * finishes. Ok toasts and calls onCallBusy. NotReady restarts billing. Forbidden calls
     * onCallStatusChanged. NotAllowed finishes. Any other code is ignored.
     */
    private fun handleCallNotification(content: CallNotificationMessage) {
        val receiveData: CallReceiveData? = content.callReceiveData
        if (receiveData?.channelId == callInfo?.channelId) {
            val code = content.event
            if (code == ResultCode.NotFound.code) {
                onCallInvited(content)
                finishActivity()
            } else if (code == ResultCode.Conflict.code) {
                ToastUtils.showShort(formatString(R.string.y))
                onCallRinging(content)
                finishActivity()
            } else if (code == ResultCode.Ok.code) {
                ToastUtils.showShort(formatString(R.string.y))
                onCallBusy(content)
            } else if (code == ResultCode.NotReady.code) {
                callViewModel.startBilling()
            } else if (code == ResultCode.Forbidden.code) {
                onCallStatusChanged(content)
            } else if (code == ResultCode.NotAllowed.code) {
                finishActivity()
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val viewId = v?.id
        when (viewId) {
            R.id.rejected, R.id.refuse -> {
                // Finishes only once checkCallAllowed emits, whatever the emitted value is.
                callViewModel.checkCallAllowed().observe(this) { finishActivity() }
            }

            R.id.charge -> {
                Navigator.openRechargeBottom(
                    callViewModel.callId,
                    CallEventSource.CallCoins,
                    if (callViewModel.joined) CallEndRecommendType.InMatchRecharge else CallEndRecommendType.InCallRecharge
                )
            }

            R.id.report -> {
                activity?.let {
                    // The snapshot is taken now, and the lambda lets the dialog capture a fresh
                    // frame later. The stored reference lets onDestroyView detach the dialog.
                    shareDialog = ShareDialog.create(
                        it,
                        mBinding.root,
                        callViewModel.callId,
                        captureRemoteBitmap(),
                        "2",
                        callViewModel.callInfo?.channelId ?: "",
                        {},
                        { captureRemoteBitmap() }
                    )
                }
            }
        }
    }
    override fun onUserJoined(uid: Int) {
        super< EngineCallback>.onUserJoined(uid)
        // Only a uid whose string form equals callId or remoteUserId counts as the remote party;
        // any other uid is ignored.
        if (uid.toString() == callViewModel.callId || uid.toString() == callViewModel.remoteUserId) {
            setRemoteUid(uid)
            callViewModel.vip = true
            callViewModel.startTiming()
        }
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        super< EngineCallback>.onUserOffline(uid, reason)
        // Offline reasons 0 and 1 end the screen; other reasons leave the call open.
        if (reason == 0 || reason == 1) {
            finishActivity()
        }
    }

    override fun onError(err: Int) {
        super< EngineCallback>.onError(err)
        // Agora 引擎错误码
        when (err) {
            // Codes 109 and 123 end the call, and the other listed codes only show a message. Any
            // unlisted code shows a toast with its raw number.
            109, 123 -> {
                finishCall()
            }

            1501 -> {
                ToastUtils.showLong(formatString(R.string.C0))
            }

            1005 -> {
                ToastUtils.showLong(formatString(R.string.z0))
            }

            1011 -> {
                ToastUtils.showLong(formatString(R.string.A0))
            }

            1009 -> {
                ToastUtils.showLong(formatString(R.string.B0))
            }

            else -> {
                ToastUtils.showLong("onError " + err)
            }
        }
    }

    override fun onRequestToken() {

    }

    override fun onTokenPrivilegeWillExpire(token: String?) {
        super< EngineCallback>.onTokenPrivilegeWillExpire(token)
    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        super< EngineCallback>.onNetworkQuality(uid, txQuality, rxQuality)
        // For rxQuality 3 to 6, the timestamp moves only when at least 2000 ms have passed. For
        // example, readings at 0, 1500 and 2100 ms set it at 0 and then at 2100.
        when (rxQuality) {
            3, 4, 5, 6 -> {
                val now = System.currentTimeMillis()
                if (now - lastQualityToastTime >= 2000) {
                    lastQualityToastTime = now
                }
            }
        }
    }

    override fun onNetworkTypeChanged(type: Int) {
        super< EngineCallback>.onNetworkTypeChanged(type)
        if (type == 0) {
            ToastUtils.showLong(R.string.H)
        }
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
        super< EngineCallback>.onConnectionStateChanged(state, reason)
        // Reasons 3, 9 and 10 end the call; every other reason is ignored.
        when (reason) {
            3, 9, 10 -> finishCall()
        }
    }

    /**
     * Uses the same guard as endCallFinish but always releases resources. Any Throwable is caught,
     * so teardown errors never propagate back into engine or LiveData callbacks.
     */
    fun finishActivity() {
        try {
            val activity = activity
            if (activity != null && !activity.isFinishing) {
                releaseCallResources()
                (activity as? BaseActivity)?.finishForResult()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    fun finishCall() {
        finishActivity()
    }


    fun reportCallStats() {
        if (statsReported) return
        // The flag is set after HeartBeatManager.start, so an exception there leaves it unset.
        HeartBeatManager.start(callViewModel.callType2)
        statsReported = true
    }

    fun setAgoraCallback() {
        AgoraManager.getInstance().setCallback(this)
    }

    fun joinChannel() {
        // The timer flag is set before any engine work, so a second call returns early. Nothing
        // happens while CallManager reports a call or matching in progress.
        if (callViewModel.isTimerRunning || CallManager.isInCallOrMatching()) {
            return
        }
        callViewModel.isTimerRunning = true
        UserRepository.saveCall2(callViewModel.callInfo?.channelId ?: "")
        // With autoRecharge true, only the channel id is saved. The userId is parsed with toInt,
        // which throws NumberFormatException for non-numeric text; a missing id gives 0.
        if (!callViewModel.autoRecharge) {
            setAgoraCallback()
            AgoraManager.getInstance().apply {
                createVideoRtcEngine()
                setMRemoteUid(callViewModel.callInfo?.userId?.toInt() ?: 0)
                // The caller joins the channel at once and rings there until the callee joins.
                if (callViewModel.isConnected()) {
                    callViewModel.startCountdown()
                    callViewModel.answerCall(null)
                }
            }
        }
    }


    /**
     * Used when permissions are denied: the heartbeat is started before the screen finishes.
     */
    fun leaveCall() {
        callViewModel.startHeartbeat()
        finishActivity()
    }

}
