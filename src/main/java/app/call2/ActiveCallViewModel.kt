/*
 * Holds the state of one ongoing call. applyCallInfo copies a CallInfo into the base CallViewModel
 * fields and picks two random trigger seconds. startPolling and startCountdown each run a
 * coroutine in viewModelScope and return a new LiveData. releaseTimers stops both jobs after the
 * base class's own cleanup.
 */
package app.call2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.call.CallSessionTracker
import app.model.CodeType
import app.repository.CallInfoRepository
import app.user.UserSession
import com.star.moki.base.HeartBeatManager
import com.star.moki.model.CallInfo
import io.common.ext.appScope
import io.common.ext.isNotEmpty
import io.common.ext.launchDelayed
import io.common.ext.launchRepeating
import io.common.ext.launchSafe
import kotlinx.coroutines.Job

class ActiveCallViewModel : CallViewModel() {

    val timerLiveData=MutableLiveData<Boolean>()
    var isCallActive = false
    var callType2 = HeartBeatManager.CallType.CALL
    var isTimerRunning = false
    var firstDelay=0
        private set
    var secondDelay=0
        private set
    var searchState: MatchState? = null
        set(value) {
            field = value
            _searchStateLiveData.postValue(value)
        }

    private val _searchStateLiveData = MutableLiveData<MatchState?>()
    val searchStateLiveData: LiveData<MatchState?> get() = _searchStateLiveData

    private var countdownJob: Job? = null
    var isSearching = false

    private var pollJob: kotlinx.coroutines.Job? = null

    var isVideoCall = false
    fun fetchCallData() {
        appScope.launchSafe {
            CallInfoRepository.fetchCallInfo()
        }
    }

    open fun onTick(seconds: Int) {}

    /**
     * Cancels any earlier poll first and returns a new LiveData on each call, so observers must
     * use the returned one; the block forwards its Int to onTick.
     */
    fun startPolling(duration: Int): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()

        cancelPolling()
        pollJob = viewModelScope.launchRepeating(
            interval = 1000L,
            repeatCount = duration,
            block = { max ->
                onTick(max)
            },
            onComplete = {
                result.value=true
            }
        )

        return result
    }


    open fun applyCallInfo(callInfo: CallInfo?, codeType: CodeType?, isVideo: Boolean) {
        isJoined = isVideo
        isTiming = false
        isBalanceChecked = false
        // until excludes its end, so firstDelay falls in 5..10 and secondDelay in 45..60, and both
        // are picked again on each applyCallInfo.
        firstDelay=(5 until 11).random()
        secondDelay=(45 until 61).random()

        // True only when the wallet count is exactly 1, whatever isVideo says.
        isVideoCall=(UserSession.getWalletCount()==1)
        this.callInfo = callInfo
        callId = callInfo?.userId ?: ""
        remoteUserId = callInfo?.transferId ?: ""
        isAutoRecharge = callInfo != null && callInfo.isFreeCall
        isAnswerPending = callInfo != null && callInfo.isFreeTime
        // With no CallInfo the limit becomes Int.MAX_VALUE and free seconds become 0, while callId
        // and remoteUserId fall back to empty strings.
        maxCallSeconds = callInfo?.time ?: Int.MAX_VALUE
        freeSeconds = callInfo?.freeTime ?: 0
        connectState = codeType

        // track receives the channel id only when matches accepts the userId and transferId pair.
        if (CallSessionTracker.matches(callInfo?.userId, callInfo?.transferId)) {
            CallSessionTracker.track(callInfo?.channelId)
        }
    }

    /**
     * A Boolean property named with is gets a JVM getter called isTransferToOther, which clashes
     * with the function below; the renamed getter avoids that.
     */
    @get:JvmName("transferredToOther")
    val isTransferToOther: Boolean get() = isTransferToOther()

    /** Whether the call went to another user than the one called (the analytics flag). */
    val authorId: Boolean get() = isTransferToOther()

    fun callType(): Boolean = isTransferToOther()

    val searchStateLive: LiveData<MatchState?> get() = searchStateLiveData

    var isCallActive2: Boolean by this::isCallActive

    /** Second of the call at which the automatic greeting is sent. */
    val autoMessageSecond: Int get() = firstDelay

    /** Second of the call at which the gift guide shows. */
    val giftGuideSecond: Int get() = secondDelay

    /**
     * The setter of searchState is already setSearchState on the JVM, so this function needs
     * another JVM name; it goes through that setter, so the LiveData is posted too.
     */
    @JvmName("updateSearchState")
    fun setSearchState(state: MatchState?) {
        searchState = state
    }

    @JvmName("updateSearching")
    fun setSearching(searching: Boolean) {
        isSearching = searching
    }

    fun isTransferToOther(): Boolean {
        // Example: userId a with transferId b gives true, and transferId a gives false.
        return isNotEmpty(callInfo?.transferId) && callInfo?.transferId != callInfo?.userId
    }

    fun cancelPolling() {
        // Skips a null or already cancelled job; unlike cancelCountdown, it leaves pollJob set.
        if (pollJob?.isCancelled == false) {
            pollJob?.cancel()
        }
    }


    fun startCountdown(seconds: Int = 5): LiveData<Boolean>  {
        val completeAfter = MutableLiveData<Boolean>()
        cancelCountdown()
        // The default of 5 seconds becomes 5000 ms; any earlier countdown job is cancelled first.
        countdownJob = viewModelScope.launchDelayed(
            timeMillis = seconds * 1000L
        ) {
            completeAfter.postValue(true)
        }

        return completeAfter
    }


    fun cancelCountdown() {
        countdownJob?.cancel()
        countdownJob = null
    }

    override fun releaseTimers() {
        super.releaseTimers()
        cancelCountdown()
        cancelPolling()
    }


}
