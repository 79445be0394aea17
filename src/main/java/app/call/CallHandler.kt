/*
 * Turns one server call notice into either incoming-call handling or call teardown. onCallReceived
 * wraps the notice in a handler and, depending on its event, runs launchBusyCheck or endCall, then
 * posts the notice through CallManager. launchBusyCheck skips the notice while a call, matching or
 * fake-call screen is open. Otherwise it builds a CallInfo on the app scope from the notice, the
 * wallet balance and the fetched user, and passes it to handleCall. handleCall registers the call
 * with CallManager before opening any screen, and endCall clears vibration, notification and
 * CallManager state that matches this notice's channel or target.
 */
package app.call

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import analytics.CallEventSource
import app.common.Navigator
import io.common.dialog.DialogManager
import app.lifecycle.CoroutineLauncher
import app.message.NotificationHelper
import app.message.VibrationHelper
import app.repository.DataRepository
import app.user.UserSession
import call.CallManager
import app.model.CallReceiveData
import app.model.CallSource
import app.model.CodeType
import app.model.LocalCallIncomingData
import com.star.moki.base.AppHolder
import com.star.moki.call.activity.CallPhoneActivity
import com.star.moki.database.UserRepository
import com.star.moki.model.CallInfo
import io.common.base.ActivityStack
import io.common.ext.CoroutineUtils
import io.common.ext.logError
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import com.blankj.utilcode.util.AppUtils.isAppForeground

/**
 * Instances are created only by the companion, and each one serves a single notice for a single
 * method call.
 */
class CallHandler private constructor(private val callData: CallReceiveData) {

    private fun startCallActivity(callInfo: CallInfo) {
        // "role" and "callInfo" are the extras that CallPhoneActivity receives through
        // launchActivity.
        val bundle = bundleOf("role" to CodeType.CodeTypeTwo, "callInfo" to callInfo)
        // Below API 29 the in-app navigation is tried as well, before the activity launch.
        if (Build.VERSION.SDK_INT < 29) {
            showIncomeCall(callInfo)
        }
        launchActivity(bundle, CallPhoneActivity::class.java)
    }

    private fun launchBusyCheck() {
        try {
            // If any of these three screens is open, the notice is dropped silently: nothing is
            // registered and nothing is shown.
            if (!isCallPhoneOpen() && !isMatchingOpen() && !isCallFakeOpen()) {
                // An unavailable CallManager blocks the flow here only when its stored incoming
                // call is shown as a pop window; otherwise handleCall still runs and rejects the
                // call later.
                if (!CallManager.isAvailable) {
                    val callIncomingData = CallManager.incomingCallData
                    if (callIncomingData != null && callIncomingData.isPopWindow) {
                        return
                    }
                }
                CoroutineLauncher.launch(CoroutineUtils.appScope, {
                    // combine waits for both single-value flows, so the caller is set only after
                    // fetchUser returns. It is written onto the same CallInfo object that the
                    // first flow emitted.
                    combine(
                        flow {
                            val callInfo = CallInfo()
                            callInfo.price = callData.price
                            callInfo.userId = callData.targetId
                            callInfo.channelId = callData.channelId
                            callInfo.userCoin = UserSession.countWalletRemaining()
                            emit(callInfo)
                        },
                        flow {
                            emit(UserRepository.fetchUser(callData.targetId))
                        }
                    ) { callInfo, userInfo ->
                        callInfo.caller = UserRepository.toCaller(userInfo)
                        callInfo
                    }
                        // Drop the call when the repository already reports this channel.
                        .filter { !UserRepository.fetchCallStatus(it.channelId) }
                        .firstOrNull()
                }, onSuccess = { callInfo ->
                    handleCallInfo(callInfo)
                })
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * The result is null when the filter above removed the CallInfo, because firstOrNull then
     * finds nothing; a null result is ignored here.
     */
    private fun handleCallInfo(callInfo: CallInfo?) {
        callInfo?.let {
            handleCall(it)
        }
    }

    private fun handleCall(callInfo: CallInfo) {
        // Registration must succeed before any UI step, so an unavailable CallManager leaves the
        // current dialog open and shows no call.
        if (!sendBusyEndMessage(callInfo)) return
        DialogManager.dismissCurrent()
        if (isAppForeground()) {
            showIncomeCall(callInfo)
        } else {
            startCallActivity(callInfo)
        }
    }

    private fun sendBusyEndMessage(callInfo: CallInfo): Boolean {
        if (!CallManager.isAvailable) {
            logError("sendBusyEndMessage ==")
            return false
        } else {
            // The stored user, foreground flag and channel are what launchBusyCheck and endCall
            // later compare against.
            CallManager.setIncomingCall(
                LocalCallIncomingData(
                    callInfo.userId,
                    isAppForeground(),
                    channelId = callInfo.channelId
                )
            )
        }
        return true
    }

    private fun launchActivity(
        bundle: Bundle?,
        activity: Class<out android.app.Activity>
    ) {
        // In the foreground this returns at once, leaving showIncomeCall as the only path that
        // opens the screen.
        if (isAppForeground()) return
        try {
            val intent =
                Intent(AppHolder.getApplication(), activity).apply {
                    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from the
                    // application context rather than from an Activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    // A null bundle becomes an empty Bundle, so putExtras always gets a value.
                    putExtras(bundle ?: Bundle())
                }
            AppHolder.getApplication().startActivity(intent)
        } catch (_: Exception) {
        }
    }

    private fun isCallPhoneOpen(): Boolean {
        return ActivityStack.isCallPhoneOpen()
    }

    private fun isCallFakeOpen(): Boolean {
        return ActivityStack.isCallFakeOpen()
    }

    private fun isMatchingOpen(): Boolean {
        return ActivityStack.isMatchingOpen()
    }

    private fun showIncomeCall(callInfo: CallInfo) {
        try {
            Navigator.openCallPhone(
                CodeType.CodeTypeTwo,
                callInfo,
                CallSource.IncomeCall,
                CallEventSource.CallFrom,
            )
        }catch (e: Exception){

        }
    }

    private fun endCall() {
        try {
            CallManager.incomingCallData.let { callIncomingData ->
                if (callIncomingData?.isPopWindow == true) {
                    if (callIncomingData.channelId == callData.channelId) {
                        CallLauncher.clearCachedUser()
                    }
                } else {
                    // Vibration stops only when the stored call is on this notice's channel and
                    // CallManager is unavailable.
                    if (callIncomingData?.channelId == callData.channelId && !CallManager.isAvailable) {
                        VibrationHelper.getInstance().cancelVibration()
                    }
                    // A null or empty stored targetId also counts as a match. For example, with no
                    // stored call at all, CallManager is reset and the call notification is
                    // cancelled.
                    if (callIncomingData?.targetId.isNullOrEmpty() || callIncomingData?.targetId == callData.targetId) {
                        CallManager.reset()
                        NotificationHelper.cancelNotification(
                            AppHolder.getApplication(),
                            NotificationHelper.getCallNotificationId()
                        )
                    }
                }
                // This runs in both branches, with a null channelId passed as an empty string.
                UserRepository.markCallStarted(callData.channelId ?: "")
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    companion object {

        /**
         * Ends the call a server notice closed (hang-up, accept elsewhere, shown elsewhere), as
         * onCallReceived does for a non-invite event, then posts the notice to the call screens.
         */
        fun endCallFromCompanion(callReceiveData: CallReceiveData) {
            // A fresh handler is used, so endCall compares CallManager state against this notice's
            // channel and target.
            CallHandler(callReceiveData).endCall()
            CallManager.postCallMessage(callReceiveData.event, callReceiveData)
        }

        fun onCallReceived(callReceiveData: CallReceiveData) {
            // runBlocking holds the calling thread until collection ends. That covers endCall, but
            // launchBusyCheck only launches work on the app scope, so the user fetch is not waited
            // for.
            runBlocking {
                flow {
                    emit(callReceiveData)
                }
                    // An invite event starts the incoming call handling, any other event ends the call.
                    .map {
                        if (callReceiveData.event == DataRepository.ResultCode.Failed.code) {
                            CallHandler(callReceiveData).launchBusyCheck()
                        } else {
                            CallHandler(callReceiveData).endCall()
                        }
                    }
                    .collectLatest {
                        // This runs after either branch, so every event is posted, including the
                        // ones that launchBusyCheck ignored.
                        CallManager.postCallMessage(callReceiveData.event, callReceiveData)
                    }
            }
        }
    }
}
