/*
 * Wraps CallLauncher.startCall and turns its callbacks into LiveData: a CallInfo is posted to
 * callInfo on success, and true is posted to failure on error. startCall and launchCall pass their
 * arguments down to createCall, which holds the only launch path. Both values use postValue, so
 * the callbacks may run on any thread.
 */
package app.call2

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.CallEndRecommendType
import analytics.CallEventSource
import app.call.CallLauncher
import app.model.CallSource
import com.star.moki.model.CallInfo
import io.common.base.BaseViewModel

open class CallLauncherViewModel : BaseViewModel(){
    private val _callInfo = MutableLiveData<CallInfo>()
    val callInfo: LiveData<CallInfo> get() = _callInfo
    private val _failure = MutableLiveData<Boolean>()
    val failure: LiveData<Boolean> get() = _failure

    fun createCall(
        activity: FragmentActivity,
        userId2To: String,
        callSourceType: CallSource,
        eventSource: CallEventSource = CallEventSource.Other,
        eventSourceNew: CallEndRecommendType,
        isFreeCall: Boolean = false
    ) {
        // The parameter names change here: userId2To becomes userId, eventSourceNew becomes
        // recommendSource, and isFreeCall becomes canTryFreeCall.
        CallLauncher.startCall(
            activity = activity,
            userId = userId2To,
            callSource = callSourceType,
            eventSource = eventSource,
            recommendSource = eventSourceNew,
            canTryFreeCall = isFreeCall,
            success = { callInfo ->
                _callInfo.postValue(callInfo)
            },
            error = {
                _failure.postValue(true)
            }
        )
    }

    /** createCall from any screen; a context that is no FragmentActivity starts nothing. */
    fun startCall(
        context: Context,
        peerUid: String,
        callSource: CallSource,
        callEventSource: CallEventSource = CallEventSource.Other,
        callEndRecommendType: CallEndRecommendType,
        isFreeCall: Boolean = false
    ) {
        val activity = context as? FragmentActivity ?: return
        createCall(activity, peerUid, callSource, callEventSource, callEndRecommendType, isFreeCall)
    }

    /**
     * Takes no isFreeCall, so the free-call attempt is always off, and callEventSource has no
     * default here.
     */
    fun launchCall(
        context: Context,
        peerUid: String,
        callSource: CallSource,
        callEventSource: CallEventSource,
        callEndRecommendType: CallEndRecommendType
    ) = startCall(context, peerUid, callSource, callEventSource, callEndRecommendType)

}
