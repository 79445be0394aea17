/*
 * Keeps a call's state for the call screens: the call info and flags, a one-second Timer that
 * counts elapsed seconds, and the LiveData the screens observe. startTiming starts the Timer, and
 * each tick runs onTimerTick on the timer's thread. At the first tick and every 60th tick it sends
 * a heartbeat through DataRepository and re-checks the coin balance against the price. The
 * heartbeat reply updates the balance and either renews the RTC token or answers the call.
 * Answering fetches a token when not connected, joins the channel through AgoraManager, and on
 * success updates the call record in joinCall.
 */
package app.call2

import analytics.CallEndRecommendType
import analytics.CallEventSource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chat.notify.ChatRoomManager
import app.common.Navigator
import app.lifecycle.CoroutineLauncher
import app.message.VibrationHelper
import app.model.CallHeart
import app.model.CallReceiveData
import app.model.CodeType
import app.network.ApiException
import app.repository.DataRepository
import app.user.UserSession
import call.CallManager
import com.star.moki.dialog.MokiDialogManager
import com.star.moki.model.CallInfo
import io.agora.capture.preview.AgoraManager
import io.common.base.ActivityStack
import io.common.base.BaseViewModel
import io.common.ext.appScope
import io.common.ext.launchWithCallbacks
import io.common.ext.launchSafe
import io.common.ext.launchSafe
import io.common.ext.logError
import io.common.ext.logInfo
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicInteger

/**
 * Abstract base; subclasses can extend releaseTimers and onTimerTick.
 */
abstract class CallViewModel : BaseViewModel() {

    // 通话信息相关
    var callInfo: CallInfo? = null
    var callFrom: CallEventSource? = null
    /**
     * Compared with both the tick count and the wall-clock seconds in the timer task. Once either
     * reaches it, timeoutLiveData gets true on that tick and on every tick after, because the task
     * does not cancel itself.
     */
    var defaultTimeout: Int = 9999999
    var autoRecharge: Boolean = false

    // 计时器相关
    private val elapsedCounter = AtomicInteger(0)
    private var timer: Timer? = null
    var timing: Boolean = false

    // 标记状态
    var joined: Boolean = false
    /**
     * Set once by startHeartbeat and never cleared here, so that method updates the record at most
     * once per instance.
     */
    private var heartbeatStarted: Boolean = false

    // 业务
    var balanceChecked: Boolean = false
    var vip: Boolean = false
    /**
     * Starts at CodeTypeOne, so isConnected() returns true until another code is assigned.
     */
    var connectState: CodeType? = CodeType.CodeTypeOne
    var callType: String = "2"
    /**
     * Set to 60 when the balance is low, then reduced by one on every tick while lowBalance holds.
     */
    var remainingMinutes: Int = 0
    var freeSeconds: Int = 0
    var callMode: Int = 0
    var maxCallSeconds: Int = 9999999
    var callId: String = ""
    var remoteUserId: String = ""
    /**
     * Written only by checkInsufficientBalance; onTimerTick reads it on every tick to drive the
     * countdown.
     */
    private var lowBalance: Boolean = false
    var channelRole: Int = -1
    var answerPending = false

    // LiveData for UI sync
    val elapsedLiveData = MutableLiveData<Int>()
    val timeoutLiveData = MutableLiveData<Boolean>()
    val remainingLiveData = MutableLiveData<Int>()

    // region 历史记录
    /**
     * 已加入时标记为已读，否则删除记录
     */
    fun startRecording() {
        // The channel id is read when the coroutine runs. A joined call is marked read, and any
        // other call is deleted.
        appScope.launchSafe {
            val channelId = callInfo?.channelId ?: ""
            when {
                joined -> DataRepository.markCallRead(channelId)
                else -> DataRepository.deleteCall(channelId)
            }
        }
    }

    /** 计时中且尚未加入时发送通话心跳，免费通话不发送 */
    fun sendCallHeart() {
        // Only a running timer on a call that is not joined sends a heartbeat.
        if (!timing || joined) return
        if (callInfo?.isFreeCall() == true) return
        with(CoroutineLauncher) {
            // The first lambda saves the call with the channel id and token and returns a
            // CallHeart. The second lambda passes that CallHeart to onHeartbeat.
            viewModelScope.launch({
                DataRepository.saveCall(callInfo?.channelId ?: "", callInfo?.token ?: "")
            }, { heart: CallHeart -> onHeartbeat(this@CallViewModel, heart) })
        }
    }

    /**
     * 根据是否已加入更新通话记录
     */
    fun endCall() {
        // The empty success lambda drops the result. A joined call renames the record to callId;
        // any other call only looks it up by callId.
        with(CoroutineLauncher) {
            viewModelScope.launch({
                if (joined) {
                    val channelId = callInfo?.channelId ?: ""
                    DataRepository.renameCall(channelId, callId)
                } else {
                    DataRepository.findCall(callId)
                }
            }, {})
        }
    }

    /** 按状态处理记录，只执行一次 */
    fun startHeartbeat() {
        // The flag is set before launching, so a second call returns here even if the first update
        // is still running or has failed.
        if (heartbeatStarted) return
        heartbeatStarted = true
        // Joined marks the record read, connected deletes it, and any other state clears it.
        appScope.launchSafe {
            val s = callInfo?.channelId ?: ""
            when {
                joined -> DataRepository.markCallRead(s)
                isConnected() -> DataRepository.deleteCall(s)
                else -> DataRepository.clearCalls(s)
            }
        }
    }

    /**
     *  按状态处理记录
     *  免费通话不处理
     *  */
    fun checkCallAllowed(): MutableLiveData<Boolean> {
        // Each call returns a new LiveData, so the caller must observe the returned instance.
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launchSafe(block = {
            // 免费
            if (callInfo?.isFreeCall() == true) {
                // 免费不用记录
                liveData.postValue(true)
            } else {
                val s = callInfo?.channelId ?: ""
                when {
                    joined -> DataRepository.markCallRead(s)
                    isConnected() -> DataRepository.deleteCall(s)
                    else -> DataRepository.clearCalls(s)
                }
                // Posted only after the repository call returns. If that call throws, this line is
                // skipped.
                liveData.postValue(true)
            }
        })
        return liveData
    }

    /** vip 时按状态处理记录 */
    fun checkVipCall(): MutableLiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        // True is posted from onFinally, not from the block, so it does not depend on the vip or
        // channel-id checks.
        viewModelScope.launchWithCallbacks(block = {
            if (vip) {
                if (!callInfo?.channelId.isNullOrEmpty()) {
                    val s = callInfo?.channelId ?: ""
                    when {
                        joined -> DataRepository.markCallRead(s)
                        else -> DataRepository.deleteCall(s)
                    }
                }
            }
        }, onFinally = {
            liveData.postValue(true)
        })
        return liveData
    }
    // endregion

    /** 开始通话计时 */
    fun startTiming() {
        // Repeated calls do nothing while timing is set, so answerState receives true only once.
        if (timing) return
        timing = true
        answerState.postValue(true)
        logError("startTiming =${callInfo?.channelId}")
        ChatRoomManager.joinChatRoom(
            chatRoomId = callInfo?.channelId ?: ""
        ) { logError("joinChatRoom =$it") }

        // 取消震动
        VibrationHelper.getInstance().cancelVibration()

        val init = System.currentTimeMillis()
        // 计时器
        cancelTimer()
        // java.util.Timer runs the task on its own background thread, first after one second and
        // then every second. For that reason the LiveData here is updated with postValue.
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    elapsedCounter.addAndGet(1)
                    val elapsed = elapsedCounter.get()
                    onTimerTick(elapsed)
                    elapsedLiveData.postValue(elapsed)
                    // schedule uses a fixed delay, so a late tick delays the ones after it. This
                    // wall-clock value can therefore run ahead of the tick count.
                    val duration = (System.currentTimeMillis() - init) / 1_000
                    // Example: with defaultTimeout 60, tick 60 gives 60 - 60 = 0 and posts true,
                    // even if only 59 whole seconds have passed.
                    if (duration >= defaultTimeout || (defaultTimeout - elapsed) <= 0) {
                        timeoutLiveData.postValue(true)
                    }
                }
            }, 1_000, 1_000)
        }
        // Reset before the first tick, which runs one second later, so that tick reports 1.
        elapsedCounter.set(0)
    }

    /** 余额不足两分钟通话时返回 true */
    fun checkInsufficientBalance(): Boolean {
        val callPrice = getCallPrice()
        // A zero or negative price returns false and leaves lowBalance unchanged.
        if (callPrice <= 0) return false
        val counter = callInfo?.userCoin ?: 0
        logError("checkInsufficientBalance =${callInfo?.userCoin}")
        if (counter / callPrice < 2) {
            logError("checkInsufficientBalance 余额不足一分钟    ${callInfo?.userCoin}    ${getCallPrice()}")
        }
        // Integer division: 150 coins at price 60 gives 2, which is not low; 100 coins gives 1,
        // which sets lowBalance.
        lowBalance = (callInfo?.userCoin ?: 0) / getCallPrice() < 2
        return lowBalance
    }

    fun getCallPrice() = callInfo?.price ?: 0

    fun getElapsedSeconds(): Int = elapsedCounter.get()

    /** Seconds counted since timing started. */
    @get:JvmName("elapsedSecondsValue")
    val elapsedSeconds: Int get() = elapsedCounter.get()

    /** 取消计时器行为 */
    fun cancelTimer() {
        // purge drops cancelled tasks. Calling this again on a cancelled timer has no further
        // effect.
        timer?.cancel()
        timer?.purge()
    }

    /** 加入声网 */
    fun joinAgora(token: String = callInfo?.token ?: ""): Int? {
        // The default token is read from callInfo at call time. The uid is the current user's id
        // as an Int.
        val rtc = AgoraManager.getInstance().joinChannel(
            token = token,
            channelName = callInfo?.channelId ?: "",
            uid = UserSession.getUserIdInt(),
        )
        // Only a return code of 0 triggers the record update in joinCall.
        if (rtc == 0) joinCall(null)
        return rtc
    }

    /** [电话]关闭资源 */
    open fun releaseTimers() {
        cancelTimer()
    }

    /** 每秒计时回调，处理余额检查与剩余提醒 */
    open fun onTimerTick(elapsed: Int) {
        val callPrice = getCallPrice()
        // 异常数据
        if (callPrice <= 0) return
        // Tick 1 and every multiple of 60 run the heartbeat and the balance check. Other ticks
        // only run the countdown below.
        if (elapsed == 1 || elapsed % 60 == 0) {
            // The call heartbeat pays each minute on the server and brings back the balance.
            sendCallHeart()
            if (autoRecharge && elapsed % 60 == 0) {
                // 金币不足一分钟时发送通话消息
                if ((callInfo?.userCoin ?: 0) - callPrice < 0) {
                    val source = DataRepository.ResultCode.NotReady
                    val m = CallReceiveData(source.code, callInfo?.channelId ?: "")
                    CallManager.postCallMessage(
                        type = m.event,
                        data = m,
                    )
                }
            }
            // 余额判断
            val low = checkInsufficientBalance()
            // Example: if the balance is low on tick 60, this sets 60, and the block below posts
            // 59 in the same tick.
            remainingMinutes = if (low) 60 else 0
        }
        // Runs on every tick. Example: if set on tick 60, it posts 59 then and reaches 0 on tick
        // 119; tick 120 sets it to 60 again.
        if (lowBalance) {
            if (remainingMinutes > 0) {
                remainingMinutes -= 1
                remainingLiveData.postValue(remainingMinutes) // 提醒UI更新
            }
        }
    }

    // region 声网
    /** 更新声网凭证 */
    fun renewToken(token: String?) {
        // A null or empty token is ignored, so callInfo keeps its last token.
        if (token.isNullOrEmpty()) return
        callInfo?.token = token
        // The token is stored on callInfo first, so a later joinAgora call with the default
        // argument uses it. The engine's result is only logged.
        val rtc = AgoraManager.getInstance().getRtcEngine()?.renewToken(token)
        logInfo("renewTokenResult = $rtc")
    }

    /** 未连接时先获取声网 token，再加入声网 */
    fun answerCall(d: ((ok: Boolean) -> Unit)?) {
        // 异常数据
        if (callInfo == null) {
            // Without callInfo, the callback gets false at once and nothing is launched.
            d?.invoke(false)
            return
        }
        val s = callInfo?.channelId ?: ""
        viewModelScope.launchWithCallbacks(block = {
            if (!isConnected()) {
                callInfo?.token = DataRepository.fetchCalls(s).token
            }
            val rtcToken = callInfo?.token ?: ""
            val rtc = joinAgora(token = rtcToken)
            isAnswered = rtc == 0
            d?.invoke(rtc == 0)
        }, onError = { e -> onJoinError(this, d, e) })
    }

    /**
     * 加入频道后更新通话记录
     */
    fun joinCall(d: ((ok: Boolean) -> Unit)?) {
        // Unlike endCall, this removes the record when the call is not joined.
        val s = callInfo?.channelId ?: ""
        // Failures go to onCallbackError, which reports false.
        viewModelScope.launchWithCallbacks(block = {
            when {
                joined -> DataRepository.renameCall(s, callId)
                else -> DataRepository.removeCall(s)
            }
            d?.invoke(true)
        }, onError = { e -> onCallbackError(d, e) })
    }
    // endregion


    // region Names the call screens use
    /** A match call (SelriTo) rather than a 1:1 call. */
    @set:JvmName("setIsJoined")
    var isJoined: Boolean by this::joined
    @set:JvmName("setIsTiming")
    var isTiming: Boolean by this::timing
    @set:JvmName("setIsBalanceChecked")
    var isBalanceChecked: Boolean by this::balanceChecked
    @set:JvmName("setIsAutoRecharge")
    var isAutoRecharge: Boolean by this::autoRecharge
    @set:JvmName("setIsAnswerPending")
    var isAnswerPending: Boolean by this::answerPending
    @set:JvmName("setIsVip")
    var isVip: Boolean by this::vip
    /**
     * A `by this::field` property reads and writes the referenced field itself, so both names
     * share one value. The JvmName setters give Java callers setIsX names.
     */
    var eventSource: CallEventSource? by this::callFrom

    /** Where the call was started from (the screen's "source" extra). */
    var source: Int = -1

    /** The remote user's RTC uid, once they joined the channel; 0 before. */
    var remoteUid: Int = 0

    /** True once this side answered and joined the RTC channel. */
    var isAnswered: Boolean = false

    private val answerState = MutableLiveData<Boolean?>()
    private var firstFrameLoaded = false

    /**
     * The getter is renamed because its default JVM name, isConnected, would clash with the
     * isConnected() method.
     */
    @get:JvmName("connected")
    val isConnected: Boolean get() = isConnected()

    /** The call's time limit in seconds. */
    val totalSeconds: Int get() = maxCallSeconds

    /** Seconds the call has lasted. */
    val callDuration: Int get() = elapsedSeconds

    /** For the call-end page: whether this was a match call. */
    val callSessionId: Boolean get() = joined

    /** For the call-end page: where the call was started from. */
    val callEndScene: Int get() = source

    /** The user at the other end of the call. */
    val targetUserId: String get() = callId

    /** The event source of the call, for analytics. */
    val fromType: CallEventSource? get() = callFrom

    /** The remote user's RTC uid (the in-call screen's name for it). */
    val timeoutSeconds: Int get() = remoteUid

    fun remoteUid(): Int = remoteUid
    fun callDuration(): Int = callDuration
    fun peerUserId(): String = callId
    fun isSelriTo(): Boolean = joined
    fun currentCallInfo(): CallInfo? = callInfo
    fun callSource(): CallEventSource? = callFrom

    /**
     * The JvmName avoids a clash with the getter of the callInfo property; the same applies to the
     * setters of callInfo and balanceChecked below.
     */
    @JvmName("callInfoValue")
    fun getCallInfo(): CallInfo? = callInfo

    @JvmName("updateCallInfo")
    fun setCallInfo(info: CallInfo?) {
        callInfo = info
    }

    @JvmName("markBalanceChecked")
    fun setBalanceChecked(checked: Boolean) {
        balanceChecked = checked
    }

    fun isFirstFrameLoaded(): Boolean = firstFrameLoaded

    fun setFirstFrameLoaded(loaded: Boolean) {
        firstFrameLoaded = loaded
    }

    /** Emits true once the call is connected (timing started). */
    fun getAnswerStateLive(): MutableLiveData<Boolean?> = answerState

    /** Before the local video plays in place of the remote stream: its first frame is not seen yet. */
    fun preparePlayback() {
        // Only balanceChecked is reset; the timer and the counters keep running.
        balanceChecked = false
    }

    /** Re-checks the balance against the call price (after a purchase or a balance notice). */
    fun startBilling() {
        // Same rule as in onTimerTick, but this always posts, so the UI also sees 0 when the
        // balance is enough or the price is not positive.
        val low = checkInsufficientBalance()
        remainingMinutes = if (low) 60 else 0
        remainingLiveData.postValue(remainingMinutes)
    }

    /** Ends the call on the server (match or 1:1 hang-up), without waiting. */
    fun hangUp() = startRecording()

    /** Ends the call on the server; the LiveData emits true when done. */
    fun exitCall(): MutableLiveData<Boolean> = checkCallAllowed()

    /** Declines the call on the server; the LiveData emits whether that succeeded. */
    fun cancelCall(): MutableLiveData<Boolean> {
        // Posts false from onError, so the caller can tell a failure apart. The channel id is
        // passed even when null.
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launchWithCallbacks(block = {
            DataRepository.clearCalls(callInfo?.channelId)
            liveData.postValue(true)
        }, onError = { liveData.postValue(false) })
        return liveData
    }

    /**
     * Both names only call releaseTimers, so a subclass override of releaseTimers applies to each.
     */
    fun release() = releaseTimers()
    fun releaseCall() = releaseTimers()
    // endregion

    fun isConnected(): Boolean = connectState?.code == CodeType.CodeTypeOne.code

    /**
     * All its helpers are private, so only CallViewModel can call them.
     */
    protected companion object {
        /** 异常处理 */
        private fun onJoinError(
            viewModel: CallViewModel,
            callback: ((ok: Boolean) -> Unit)?,
            e: Throwable,
        ) {
            // 特定错误码时展示弹窗
            if (e is ApiException) {
                // Only code "40001" shows the benefit dialog. Every error, including that one,
                // ends with the callback getting false.
                when (e.code) {
                    "40001" -> {
                        showBestBenefit(viewModel, viewModel.callType)
                    }
                }
            }
            callback?.invoke(false)
        }

        /** 展示优惠弹窗 */
        private fun showBestBenefit(viewModel: CallViewModel, type: String) {
            // The dialog is shown on the top activity. callType "1" picks the voice variant, and
            // any other value picks video.
            val activity = ActivityStack.topActivity
            MokiDialogManager.showBenefitDialog(
                activity,
                if (type == "1") MokiDialogManager.ChatType.VoiceChat
                else MokiDialogManager.ChatType.VideoChat,
                {
                    // Confirming opens the recharge sheet for callId, tagged with CallFrom and
                    // TrueCallAnswer.
                    sendTrueCallAnswer(viewModel)
                }
            )
        }

        private fun sendTrueCallAnswer(viewModel: CallViewModel) {
            Navigator.openRechargeBottom(
                uid = viewModel.callId,
                top = CallEventSource.CallFrom,
                eventSourceNew = CallEndRecommendType.TrueCallAnswer
            )
        }

        private fun onCallbackError(
            callback: ((ok: Boolean) -> Unit)?,
            e: Throwable,
        ) {
            callback?.invoke(false)
        }

        private fun onHeartbeat(
            viewModel: CallViewModel,
            callHeartInfo: CallHeart
        ) {
            // The session wallet and callInfo both take the server's coin count, so the next
            // checkInsufficientBalance uses it.
            UserSession.setWalletAmount(callHeartInfo.userCoin)
            viewModel.callInfo?.userCoin = callHeartInfo.userCoin
            // sendCallHeart, the only caller, returns early unless timing is set. The answerCall
            // branch therefore runs only if timing was cleared before the reply arrived.
            if (viewModel.timing) {
                viewModel.renewToken(callHeartInfo.token)
            } else {
                viewModel.answerCall(null)
            }
        }
    }
}
