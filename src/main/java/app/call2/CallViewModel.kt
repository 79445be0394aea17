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

abstract class CallViewModel : BaseViewModel() {

    // 通话信息相关
    var callInfo: CallInfo? = null
    var callFrom: CallEventSource? = null
    var defaultTimeout: Int = 9999999
    var autoRecharge: Boolean = false

    // 计时器相关
    private val elapsedSeconds = AtomicInteger(0)
    private var timer: Timer? = null
    var timing: Boolean = false

    // 标记状态
    var joined: Boolean = false
    private var heartbeatStarted: Boolean = false

    // 业务
    var balanceChecked: Boolean = false
    var vip: Boolean = false
    var connectState: CodeType? = CodeType.CodeTypeOne
    var callType: String = "2"
    var remainingMinutes: Int = 0
    var freeSeconds: Int = 0
    var callMode: Int = 0
    private var maxCallSeconds: Int = 9999999
    var callId: String = ""
    var remoteUserId: String = ""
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
        appScope.launchSafe {
            val channelId = callInfo?.channelId ?: ""
            when {
                joined -> DataRepository.markCallRead(channelId = channelId)
                else -> DataRepository.deleteCall(channelId = channelId)
            }
        }
    }

    /** 计时中且尚未加入时发送通话心跳，免费通话不发送 */
    fun sendCallHeart() {
        // No heartbeat is sent before timing starts or after joining.
        if (!timing || joined) return
        if (callInfo?.isFreeCall() == true) return
        with(CoroutineLauncher) {
            viewModelScope.launchRequest({
                DataRepository.callHeart(callInfo?.channelId ?: "", callInfo?.token ?: "")
            }, { heart: CallHeart -> onHeartbeat(this@CallViewModel, heart) })
        }
    }

    /**
     * 根据是否已加入更新通话记录
     */
    fun endCall() {
        with(CoroutineLauncher) {
            viewModelScope.launchRequest({
                if (joined) {
                    val channelId = callInfo?.channelId ?: ""
                    DataRepository.renameCall(channelId, callId)
                } else {
                    DataRepository.findCall(callId)
                }
            })
        }
    }

    /** 按状态处理记录，只执行一次 */
    fun startHeartbeat() {
        if (heartbeatStarted) return
        // heartbeatStarted is only ever set to true, so this work runs at most once per view
        // model.
        heartbeatStarted = true
        appScope.launchSafe {
            val s = callInfo?.channelId ?: ""
            when {
                joined -> DataRepository.markCallRead(channelId = s)
                isConnected() -> DataRepository.deleteCall(channelId = s)
                else -> DataRepository.clearCalls(channelId = s)
            }
        }
    }

    /**
     *  按状态处理记录
     *  免费通话不处理
     *  */
    fun checkCallAllowed(): MutableLiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launchSafe(block = {
            // 免费
            if (callInfo?.isFreeCall() == true) {
                // 免费不用记录
                liveData.postValue(true)
            } else {
                val s = callInfo?.channelId ?: ""
                when {
                    joined -> DataRepository.markCallRead(channelId = s)
                    isConnected() -> DataRepository.deleteCall(s)
                    else -> DataRepository.clearCalls(s)
                }
                liveData.postValue(true)
            }
        })
        return liveData
    }

    /** vip 时按状态处理记录 */
    fun checkVipCall(): MutableLiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launchWithCallbacks(block = {
            if (vip) {
                if (!callInfo?.channelId.isNullOrEmpty()) {
                    val s = callInfo?.channelId ?: ""
                    when {
                        joined -> DataRepository.markCallRead(channelId = s)
                        else -> DataRepository.deleteCall(channelId = s)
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
        if (timing) return
        timing = true
        logError("startTiming =${callInfo?.channelId}")
        ChatRoomManager.joinChatRoom2(
            chatroom = callInfo?.channelId ?: ""
        ) { logError("joinChatRoom =$it") }

        // 取消震动
        VibrationHelper.getInstance().cancelVibration()

        val init = System.currentTimeMillis()
        // 计时器
        cancelTimer()
        timer = Timer().apply {
            // run() executes on the Timer thread, so LiveData is updated with postValue rather
            // than setValue.
            schedule(object : TimerTask() {
                override fun run() {
                    elapsedSeconds.addAndGet(1)
                    val elapsed = elapsedSeconds.get()
                    onTimerTick(elapsed)
                    elapsedLiveData.postValue(elapsed)
                    val duration = (System.currentTimeMillis() - init) / 1_000
                    // Two clocks are checked: wall-clock seconds since start and counted ticks.
                    // Either reaching defaultTimeout posts true, and it posts again on every later
                    // tick because the timer is not cancelled here.
                    if (duration >= defaultTimeout || (defaultTimeout - elapsed) <= 0) {
                        timeoutLiveData.postValue(true)
                    }
                }
            }, 1_000, 1_000)
        }
        // Resetting after scheduling is still safe because the first tick fires only after the 1 s
        // delay.
        elapsedSeconds.set(0)
    }

    /** 余额不足两分钟通话时返回 true */
    fun checkInsufficientBalance(): Boolean {
        val callPrice = getCallPrice()
        val counter = callInfo?.userCoin ?: 0
        logError("checkInsufficientBalance =${callInfo?.userCoin}")
        if (counter / callPrice < 2) {
            logError("checkInsufficientBalance 余额不足一分钟    ${callInfo?.userCoin}    ${getCallPrice()}")
        }
        // Integer division. For example, 150 coins at price 100 gives 1, which is below 2, so the
        // balance counts as low.
        lowBalance = (callInfo?.userCoin ?: 0) / getCallPrice() < 2
        return lowBalance
    }

    fun getCallPrice() = callInfo?.price ?: 0

    fun getElapsedSeconds(): Int = elapsedSeconds.get()

    /** 取消计时器行为 */
    fun cancelTimer() {
        timer?.cancel()
        timer?.purge()
    }

    /** 加入声网 */
    fun joinAgora(token: String = callInfo?.token ?: ""): Int? {
        val rtc = AgoraManager.getInstance().joinChannel(
            token = token,
            channelId = callInfo?.channelId ?: "",
            optionalUid = UserSession.getUserIdInt(),
        )
        // joinChannel returns 0 on success. The call record is updated only in that case.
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
        // Balance is checked on the first tick and then once per full minute (ticks 60, 120, ...).
        if (elapsed == 1 || elapsed % 60 == 0) {
            if (autoRecharge && elapsed % 60 == 0) {
                // 金币不足一分钟时发送通话消息
                if ((callInfo?.userCoin ?: 0) - callPrice < 0) {
                    val source = DataRepository.Source.TrueCallTAccessRecharge
                    val m = CallReceiveData(source.code, callInfo?.channelId ?: "")
                    CallManager.postCallMessage(
                        msg = m.event,
                        model = m,
                    )
                }
            }
            // 余额判断
            val low = checkInsufficientBalance()
            remainingMinutes = if (low) 60 else 0
        }
        // remainingMinutes counts down by one per tick once lowBalance is set. With a low balance
        // at tick 60 it is set to 60 and drops to 59 in the same tick, reaching 0 at tick 119. It
        // is refilled at tick 120.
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
        // A null or empty token leaves the stored token and the engine unchanged.
        if (token.isNullOrEmpty()) return
        callInfo?.token = token
        val rtc = AgoraManager.getInstance().rtcEngine?.renewToken(token)
        logInfo("renewTokenResult = $rtc")
    }

    /** 未连接时先获取声网 token，再加入声网 */
    fun answerCall(d: ((ok: Boolean) -> Unit)?) {
        // 异常数据
        if (callInfo == null) {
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
            d?.invoke(rtc == 0)
        }, onError = { e -> onJoinError(this, d, e) })
    }

    /**
     * 加入频道后更新通话记录
     */
    fun joinCall(d: ((ok: Boolean) -> Unit)?) {
        val s = callInfo?.channelId ?: ""
        viewModelScope.launchWithCallbacks(block = {
            when {
                // joined decides between renaming the record with callId and removing it. The
                // callback gets true only after that call completes.
                joined -> DataRepository.renameCall(s, callId)
                else -> DataRepository.removeCall(s)
            }
            d?.invoke(true)
        }, onError = { e -> onCallbackError(d, e) })
    }
    // endregion

    fun isConnected(): Boolean = connectState?.code == CodeType.CodeTypeOne.code

    protected companion object {
        /** 异常处理 */
        private fun onJoinError(
            viewModel: CallViewModel,
            callback: ((ok: Boolean) -> Unit)?,
            e: Throwable,
        ) {
            // 特定错误码时展示弹窗
            if (e is ApiException) {
                when (e.code) {
                    "40001" -> {
                        // Only error code 40001 opens the benefit dialog. Every failure still
                        // reports false to the callback.
                        showBestBenefit(viewModel, viewModel.callType)
                    }
                }
            }
            callback?.invoke(false)
        }

        /** 展示优惠弹窗 */
        private fun showBestBenefit(viewModel: CallViewModel, type: String) {
            val activity = ActivityStack.getTopActivity()
            MokiDialogManager.showBenefitDialog(
                activity,
                if (type == "1") MokiDialogManager.ChatType.VoiceChat
                else MokiDialogManager.ChatType.VideoChat,
                {
                    sendTrueCallAnswer(viewModel)
                }
            )
        }

        private fun sendTrueCallAnswer(viewModel: CallViewModel) {
            Navigator.openRechargeBottom(
                outRoomId = viewModel.callId,
                callEventSource = CallEventSource.CallFrom,
                type = CallEndRecommendType.TrueCallAnswer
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
            UserSession.setWalletAmount(callHeartInfo.userCoin)
            viewModel.callInfo?.userCoin = callHeartInfo.userCoin
            // timing is read again when the response arrives. If it is false by then, the call is
            // answered instead of renewing the token.
            if (viewModel.timing) {
                viewModel.renewToken(callHeartInfo.userToken)
            } else {
                viewModel.answerCall(null)
            }
        }
    }
}
