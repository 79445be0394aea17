package app.call2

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

    /**
     * eventSourceNew has no default, so callers that skip eventSource must pass later arguments by
     * name.
     */
    fun createCall(
        activity: FragmentActivity,
        userId2To: String,
        callSourceType: CallSource,
        eventSource: CallEventSource = CallEventSource.Other,
        eventSourceNew: CallEndRecommendType,
        isFreeCall: Boolean = false
    ) {
        // Results arrive only through callInfo or failure via postValue, so callbacks may come off
        // the main thread.
        CallLauncher.startCall(
            activity = activity,
            userId2To = userId2To,
            callSourceType = callSourceType,
            eventSource = eventSource,
            eventSourceNew = eventSourceNew,
            isFreeCall = isFreeCall,
            onCallStartSuccess = { callInfo ->
                _callInfo.postValue(callInfo)
            },
            onCallFailure = {
                _failure.postValue(true)
            }
        )
    }

}
