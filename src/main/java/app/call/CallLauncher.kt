/*
 * Requests microphone and camera permission, asks the server to set up an outgoing call, then
 * opens the call screen or turns a server refusal into a toast, dialog or screen.
 * requestCallPermissions marks the cached incoming-call data as calling, keeps the activity in a
 * weak reference and observes the permission result. onPermissionResult either resets that flag
 * and reports an error, or hands the stored activity to startCall. startCall maps the call source
 * to a server code, sends the request, stores a LocalCallIncomingData when CallManager is
 * available, and passes clearActivityRef as its finally callback so the flag and the reference are
 * reset.
 */
package app.call

import android.Manifest
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import analytics.CallEndRecommendType
import analytics.CallEventSource
import app.chat.tasks.FriendActions
import app.chat.tasks.SyncState
import app.common.Navigator
import app.image2.ChatActivityCheck
import app.model.CallSource
import app.model.CallMediaType as CallType
import app.model.CodeType
import app.model.LocalCallIncomingData
import app.network.ApiException
import app.permission.PermissionManager
import app.repository.DataRepository
import app.resources.StringIds
import call.CallManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.base.AppHolder
import com.star.moki.database.UserRepository
import com.star.moki.dialog.MokiDialogManager
import com.star.moki.dialog.RecommendFollowDialog
import com.star.moki.model.CallInfo
import dialog.createAlertDialog
import io.common.base.ActivityStack
import io.common.ext.appScope
import io.common.ext.formatString
import io.common.ext.currentFragmentActivity
import io.common.ext.launchSafe
import io.common.ext.launchWithFlag
import io.common.ext.launchWithFlagAndCallbacks
import app.user.UserSession
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CallLauncher {
    /**
     * Holds the activity from the permission request until its result arrives; the weak reference
     * does not keep the activity alive in this object. It is nulled by clearActivityRef and on
     * denial.
     */
    private var activityRef: WeakReference<FragmentActivity>? = null

    /**
     * rejectStatus lists ApiException codes whose built-in toast or dialog is suppressed; the
     * error callback still runs for them, since it is called before that check.
     */
    fun startCall(
        activity: FragmentActivity?,
        userId: String,
        callSource: CallSource,
        eventSource: CallEventSource,
        recommendSource: CallEndRecommendType,
        canTryFreeCall: Boolean = false,
        showFullFreeConfirm: Boolean = false,
        vararg rejectStatus: String,// 要拦截的status
        success: (CallInfo) -> Unit = {},
        error: (Throwable) -> Unit = {}
    ) {
        // Without an activity there is no lifecycle scope to run the request in, so only the
        // calling flag is reset.
        if (activity == null) {
            CallManager.withIncomingCall { d ->
                d?.isCalling = false
            }
            return
        }
        val scope = activity.lifecycleScope
        // The server takes the source as a numeric string, for example CallSource.Profile sends
        // "6". Three sources share "11", and any source not listed sends "3".
        val callSourceApi  = when (callSource) {
            CallSource.MatchRecommend -> "1"
            CallSource.FreeCallNewUser -> "2"
            CallSource.Club -> "4"
            CallSource.Im -> "5"
            CallSource.Profile -> "6"
            CallSource.Record -> "7"
            CallSource.FreeCall -> "8"
            CallSource.CallEndToFreeCall -> "9"
            CallSource.Transfer -> "10"
            CallSource.ViewProfileGuide, CallSource.NewFreeCall, CallSource.NewFreeCallTwoAndThree -> "11"
            CallSource.UnlockCall -> "12"
            else -> "3"
        }

        // When CallManager is not available and the cached data is already flagged as calling, the
        // flag is reset and no request is sent.
        if (!CallManager.isAvailable) {//获取缓存的通话数据
            val temp = CallManager.incomingCallData
            if (temp?.isCalling == true) {
                CallManager.withIncomingCall { d ->
                    d?.isCalling = false
                }
                return
            }
        }
        scope.launchWithFlagAndCallbacks(block = {
            //请求服务器服务器返回 res.channel_id
            val result = DataRepository.setAutoCall(userId, canTryFreeCall, callSourceApi)
            if (CallManager.isAvailable) {
                // Call data is cached only when CallManager is available. Its canTryFreeCall is
                // true only for ViewProfileGuide, whatever the canTryFreeCall argument was.
                CallManager.setIncomingCall(
                    LocalCallIncomingData(
                        targetId = result.userId,
                        fromId = UserSession.getUserId(),
                        canTryFreeCall = callSource == CallSource.ViewProfileGuide,
                        channelId = result.channelId
                    )
                )
            }
            CallManager.postCallMessage(DataRepository.ResultCode.Timeout.code)
            success(result)
            if (!showFullFreeConfirm) {
                // success has already run by this point, so with showFullFreeConfirm set the
                // caller gets the CallInfo but must open the call screen itself.
                Navigator.openCallPhone(
                    CodeType.CodeTypeOne,
                    result,
                    callSource
                    ,eventSource
                )
            }
        }, onError = {
            error(it)
            if (it is ApiException) {
                // Returning from the error lambda here skips every code-specific branch below.
                if (it.code in rejectStatus) return@launchWithFlagAndCallbacks
                // Code 30001 shows a plain toast, except for calls started from Im, which get a
                // dialog offering to go to the chat.
                if (it.code == "30001") {
                    if (callSource != CallSource.Im) {
                        Toast.makeText(
                            AppHolder.getApplication(),
                            formatString(StringIds.call_error_30001),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The message is built by putting the argument string into the format
                        // string.
                        val message = String.format(
                            formatString(StringIds.call_error_30001_format),
                            formatString(StringIds.call_error_30001_arg)
                        )
                        MokiDialogManager.createAlertDialog(
                            context = ActivityUtils.getTopActivity(),
                            content = message,
                            positiveText = formatString(StringIds.go_to_chat),
                            negativeText = formatString(StringIds.cancel),
                            onConfirm = { dialog ->
                                dialog.dismiss()
                                if (ChatActivityCheck.isChatActivityShown()) {
                                    LiveEventBus.get("show_Keyboard", Boolean::class.java)
                                        .post(true)
                                } else {
                                    Navigator.openChat(userId, true)
                                }
                            },
                            onCancel = { dialog ->
                                dialog.dismiss()
                            }
                        )
                    }

                } else if (it.code == "30003") {
                    // 拉取用户并展示推荐关注弹窗
                    appScope.launchSafe {
                        // A null result from the user sync ends the coroutine without a dialog.
                        val newCallers = SyncState.syncUsers() ?: return@launchSafe
                        val topActivity = currentFragmentActivity()
                        // If no FragmentActivity is on top once the sync finishes, the recommend
                        // dialog is skipped. The sync runs off the main thread; the dialog is made on it.
                        if (topActivity != null) withContext(Dispatchers.Main) {
                            RecommendFollowDialog(
                                topActivity,
                                UserRepository.toCaller(newCallers),
                                true
                            ).awaitConfirmed()
                        }
                    }.let {
                        // let runs right after the coroutine is launched, so this toast appears at
                        // once, not after the sync or the dialog.
                        Toast.makeText(
                            AppHolder.getApplication(),
                            formatString(StringIds.call_error_30003),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (it.code == "30004") {
                    // This dialog takes its context from ActivityStack.topActivity, while the
                    // 30001 and 30005 dialogs use ActivityUtils.getTopActivity().
                    MokiDialogManager.createAlertDialog(
                        context = ActivityStack.topActivity,
                        content = formatString(StringIds.call_error_30004),
                        positiveText = formatString(StringIds.add_friend),
                        negativeText = formatString(StringIds.cancel),
                        onConfirm = { dialog ->
                            dialog.dismiss()
                            scope.launchWithFlag {
                                // Friendship is checked first, so a request is sent only to a user
                                // who is not yet a friend. Otherwise a toast says they already
                                // are.
                                val isFriend = UserRepository.isFriend(userId)
                                if (!isFriend) {
                                    FriendActions.addFriendRequest(userId)
                                } else {
                                    Toast.makeText(
                                        AppHolder.getApplication(),
                                        formatString(StringIds.already_friends),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        },
                        onCancel = { dialog ->
                            dialog.dismiss()
                        }
                    )
                } else if (it.code == "30005") {
                    // Same go-to-chat flow as the 30001 dialog, but the text is read with
                    // getString on the application.
                    MokiDialogManager.createAlertDialog(
                        context = ActivityUtils.getTopActivity(),
                        content = AppHolder.getApplication().getString(StringIds.whatsapp_picture),
                        positiveText = formatString(StringIds.go_to_chat),
                        negativeText = formatString(StringIds.cancel),
                        onConfirm = { dialog ->
                            dialog.dismiss()
                            if (ChatActivityCheck.isChatActivityShown()) {
                                LiveEventBus.get("show_Keyboard", Boolean::class.java)
                                    .post(true)
                            } else {
                                Navigator.openChat(userId, true)
                            }
                        },
                        onCancel = { dialog ->
                            dialog.dismiss()
                        }
                    )
                } else if (it.code == "30006") {
                    // Code 30006 only shows a toast.
                    Toast.makeText(
                        AppHolder.getApplication(),
                        formatString(StringIds.call_error_30006),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (it.code == "30007") {
                    // Code 30007 only shows a toast.
                    Toast.makeText(
                        AppHolder.getApplication(),
                        formatString(StringIds.call_error_30007),
                        Toast.LENGTH_SHORT
                    ).show()
                }else if(it.code == "40001"){
                    // For 40001 the recharge sheet gets the target user and both sources.
                    Navigator.openRechargeBottom(userId,eventSource,recommendSource)
                }
            }

        }, onFinally = {
            clearActivityRef()
        })
    }

    /**
     * Entry point for calling. The activity defaults to the current FragmentActivity, and
     * isInterceptorErrorCode is passed on to startCall as rejectStatus.
     */
    fun requestCallPermissions(
        activity: FragmentActivity? = currentFragmentActivity(),
        userId2To: String,
        callSourceType: CallSource,
        eventSource: CallEventSource = CallEventSource.Other,
        eventSourceNew: CallEndRecommendType,
        canTryFreeCall: Boolean = false,
        showFullFreeConfirm: Boolean = false,
        isInterceptorErrorCode: Array<String> = emptyArray(),// 要拦截的status
        success: (CallInfo) -> Unit = {},
        error: (Throwable) -> Unit = {}
    ) {
        // The flag is set before any check, so every early exit below must reset it again.
        CallManager.withIncomingCall { d ->
            d?.isCalling = true
        }
        activityRef = WeakReference(activity)
        // A null activity goes through clearActivityRef, which undoes the flag just set.
        if (activity == null) {
            clearActivityRef()
            return
        }

        // The activity is the lifecycle owner of the observer, so the observer stops when that
        // activity is destroyed.
        activityRef?.get()?.let { act ->
            val result = PermissionManager.requestActivity(
                activity = act,
                permissions = arrayOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA
                ),
                errorTips2 = formatString(StringIds.call_permission_rationale)
            )

            // The weak reference is read again rather than reusing act.
            activityRef?.get()?.let { act ->
                result.observe(act, Observer { granted ->
                    onPermissionResult(
                        error = error,
                        userId = userId2To,
                        callSource = callSourceType,
                        eventSource = eventSource,
                        recommendSource = eventSourceNew,
                        canTryFreeCall = canTryFreeCall,
                        showFullFreeConfirm = showFullFreeConfirm,
                        rejectStatus = isInterceptorErrorCode,
                        success = success,
                        granted = granted == true
                    )
                })
            }
        }
    }

    /**
     * Runs once per emitted permission result and either aborts or continues to startCall with the
     * activity kept in activityRef.
     */
    private fun onPermissionResult(
        error: (Throwable) -> Unit,
        userId: String,
        callSource: CallSource,
        eventSource: CallEventSource,
        recommendSource: CallEndRecommendType,
        canTryFreeCall: Boolean,
        showFullFreeConfirm: Boolean,
        rejectStatus: Array<String>,// 要拦截的status
        success: (CallInfo) -> Unit,
        granted: Boolean
    ) {
        // On denial the flag is reset, a long toast is shown, the reference is dropped and the
        // caller's error callback receives an ApiException.
        if (!granted) {
            CallManager.withIncomingCall { d ->
                d?.isCalling = false
            }
            ToastUtils.showLong(formatString(StringIds.call_permission_denied))
            activityRef?.clear()
            activityRef = null
            error(ApiException(""))
            return
        }
        // If the activity was collected, activityRef yields null and startCall takes its early
        // return. The spread operator passes the array as the vararg.
        startCall(
            activity = activityRef?.get(),
            userId = userId,
            callSource = callSource,
            eventSource = eventSource,
            recommendSource = recommendSource,
            canTryFreeCall = canTryFreeCall,
            showFullFreeConfirm = showFullFreeConfirm,
            rejectStatus = *rejectStatus,
            success = success,
            error = error
        )
    }

    /**
     * 将通话数据转换为通话类型
     * @param callInfo 本地通话数据
     * @return 通话类型
     */
    fun resolveCallType(callInfo: CallInfo?): CallType {
        // The free-call check comes first, so a free call that also has video still gives
        // CallUnlock. A null callInfo falls through to CallVideo.
        return if (callInfo?.isFreeCall == true) {
            CallType.CallUnlock
        } else if (callInfo?.video?.isNotEmpty() == true) {
            CallType.CallAIVideo
        } else CallType.CallVideo
    }

    /**
     * Resets the calling flag and drops the activity reference. Used as startCall's finally
     * callback and when requestCallPermissions gets no activity.
     */
    private fun clearActivityRef() {
        CallManager.withIncomingCall { d ->
            d?.isCalling = false
        }
        activityRef?.clear()
        activityRef = null
    }

    /**
     * 清除缓存的通话数据
     */
    fun clearCachedUser() {
        // The channel id is read before clearIncomingCall, because the cached data is gone
        // afterwards.
        val currentData = CallManager.incomingCallData
        val channelId = currentData?.channelId.orEmpty()
        CallManager.clearIncomingCall()
        // A null or empty channel id skips the server deletion; the local cache is cleared either
        // way.
        if (channelId.isEmpty()) return
        // Deletion runs in the app scope, so it is not tied to any screen's lifecycle.
        appScope.launchSafe {
            DataRepository.deleteCall(channelId)
        }
    }
}
