/*
 * Asks for camera and microphone permission before a match. Then it decides whether to open the
 * matching screen or the recharge sheet. requestMatchPermissions observes the permission result,
 * with the activity as the lifecycle owner. A granted result reaches onPermissionResult, which
 * resets WordViewModel.itemCount, sends analytics events and then, in viewModelScope, checks free
 * match times first and the coin balance against the match price second. The recharge sheet opens
 * only when neither check allows a match.
 */
package app.viewmodel

import android.Manifest
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import analytics.CallEndRecommendType
import analytics.CallEventSource as EventSource
import app.common.Navigator
import app.permission.PermissionManager
import app.resources.StringIds
import app.user.UserSession
import call.CallManager
import com.star.moki.match.MatchingActivity
import com.star.moki.user.UserConfigManager
import io.common.base.BaseViewModel
import io.common.ext.CoroutineUtils
import io.common.ext.formatString
import wordbank.WordViewModel

class MatchPermissionViewModel : BaseViewModel() {

    fun getPermissions() = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )

    /**
     * A null activity returns at once, so no permission request is made and no callback runs.
     */
    fun requestMatchPermissions(activity: FragmentActivity?, eventSourceNew: CallEndRecommendType) {
        if (activity == null) return
        // A null result from the permission LiveData counts as a denial, because only true passes
        // as success.
        PermissionManager.requestActivity(
            activity,
            getPermissions(),
            formatString(StringIds.matchPermissionTip)
        ).observe(activity) { success -> onPermissionResult(activity, eventSourceNew, success == true) }
    }

    private fun onPermissionResult(
        activity: FragmentActivity,
        eventSourceNew: CallEndRecommendType,
        success: Boolean
    ) {
        // A denied permission ends the flow with nothing shown.
        if (!success) return
        WordViewModel.itemCount = 0
        CoroutineUtils.launchSafe(viewModelScope) {
            // The free-match guide click is tracked only while matchGuideShown is false.
            val isTest = UserConfigManager.getLocalConfig().matchGuideShown
            if (!isTest) {
                AnalyticsTracker.trackFreeMatchGuideClick()
            }
            AnalyticsTracker.trackMatchStartClick()
            val wallet = UserSession.getOrLoadWallet()
            // Any remaining free match skips the coin and price lookups entirely.
            if (wallet.freeMatchTimes > 0) {
                MatchingActivity.start(activity, null)
                return@launchSafe
            }
            val spark = UserSession.getOrLoadWallet().userCoin
            val price = CallManager.fetchUserInfo().matchPrice
            // The comparison is strict, so a balance of 100 against a price of 100 goes to
            // recharge.
            if (spark > price) {
                MatchingActivity.start(activity, null)
                return@launchSafe
            }
            Navigator.openRechargeBottomDefaults(
                source = EventSource.MatchChat,
                callEndRecommendType = eventSourceNew
            )
        }
    }
}
