/*
 * Holds process-wide call and matching state in one singleton: an incoming-call slot tied to an
 * availability flag, call-screen and matching flags that also drive FeatureFlags, and cached app
 * config, country list and gender counts loaded from the network on first use. Call notifications
 * travel over a LiveEventBus channel keyed "CallMessage": postCallMessage publishes to it, and
 * observers registered through observeCallMessage receive messages until removeCallMessageObserver
 * is called. The fetch methods return cached data when it is present. On a cache miss they may
 * show a loading dialog, fetch the data, store it, and dismiss the dialog on both success and
 * failure.
 */
package call

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.model.AppConfig
import app.model.CallNotificationMessage
import app.model.CallReceiveData
import app.model.Country
import app.model.LocalCallIncomingData
import app.model.MatchIndex
import app.model.OrderStatus
import app.network.ApiClient
import app.repository.CallInfoRepository
import app.resources2.FeatureFlags
import app.viewmodel.HomeViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.call.activity.CallPhoneActivity
import com.star.moki.chat.ChatActivityV2
import com.star.moki.match.MatchingActivity
import com.star.moki.user.UserConfigManager
import io.common.base.ActivityStack
import io.rong.imlib.RongIMClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import ui.dialog.Dialogs

object CallManager {

    private var userInfo: AppConfig? = null
    private var callIntent: Intent? = null
    private var callConfig: MatchIndex? = null
    private var statsMap: LinkedHashMap<Int, Int>? = null
    private var callUsers: List<Country>? = null

    /**
     * Changed only through setIncomingCall and clearIncomingCall, which keep isAvailable false
     * while a call is stored and true after it is cleared.
     */
    @Volatile
    var incomingCallData: LocalCallIncomingData? = null
        private set

    private var timeoutJob: Job? = null

    private var isInCallScreen: Boolean = false

    private var matchingActive: Boolean = false

    @Volatile
    var isAvailable: Boolean = true
        private set

    var tab: HomeViewModel.Tab = HomeViewModel.Tab.Recommend

    /**
     * The JVM getter is renamed so it does not clash with the explicit getUserInfoLiveData()
     * function. The LiveData itself is created on first access.
     */
    @get:JvmName("lazyUserInfoLiveData")
    private val userInfoLiveData by lazy { MutableLiveData<AppConfig>() }

    val callingLiveData = MutableLiveData(false)

    private val callActivities = arrayOf(
        CallPhoneActivity::class.java,
        ChatActivityV2::class.java,
        MatchingActivity::class.java
    )

    /**
     * Read once from local config when the object initializes. After that, setConfigValue keeps
     * this copy and the stored config in step.
     */
    private var configValue: Int = UserConfigManager.getLocalConfig().keyboardHeight

    fun getConfigValue(): Int = configValue

    @Volatile
    private var callId: String = ""

    fun isMatchingActive() = matchingActive

    fun isCallPhoneActivityOpen(): Boolean {
        return ActivityStack.activities.any { it.javaClass == CallPhoneActivity::class.java }
    }

    fun isMatchingActivityOpen(): Boolean {
        return ActivityStack.activities.any { it.javaClass == MatchingActivity::class.java }
    }

    fun isMessageTab(): Boolean = tab == HomeViewModel.Tab.Message

    fun isCallActivity(clazz: Class<*>): Boolean = callActivities.contains(clazz)

    /**
     * Availability is dropped before the call data is stored, so a reader that sees the new data
     * also sees isAvailable as false.
     */
    fun setIncomingCall(local: LocalCallIncomingData) {
        isAvailable = false
        incomingCallData = local
    }

    fun withIncomingCall(data: (LocalCallIncomingData?) -> Unit) = data(incomingCallData)

    /**
     * Publishes on the same channel that observeCallMessage and removeCallMessageObserver use.
     */
    fun postCallMessage(type: Int, data: CallReceiveData? = null) {
        LiveEventBus.get("CallMessage", CallNotificationMessage::class.java)
            .post(CallNotificationMessage(type, data))
    }

    private fun postUserInfo(config: AppConfig) {
        userInfo = config
        getUserInfoLiveData().postValue(config)
    }

    fun setInCallScreen(inCall: Boolean) {
        isInCallScreen = inCall
        FeatureFlags.INSTANCE.setDebug(inCall)
    }

    fun setCallIntent(intent: Intent?) { callIntent = intent }

    fun setConfigValue(value: Int) {
        configValue = value
        UserConfigManager.saveConfig { keyboardHeight = value }
    }

    fun setMatchingActive(active: Boolean) {
        matchingActive = active
        FeatureFlags.INSTANCE.setEnabled(active)
    }

    fun isInCallOrMatching() = isInCallScreen || matchingActive

    /**
     * observeForever ignores lifecycle, so each observer stays registered until it is passed to
     * removeCallMessageObserver.
     */
    fun observeCallMessage(observer: Observer<CallNotificationMessage>) =
        LiveEventBus.get("CallMessage", CallNotificationMessage::class.java).observeForever(observer)

    fun removeCallMessageObserver(observer: Observer<CallNotificationMessage>) =
        LiveEventBus.get("CallMessage", CallNotificationMessage::class.java).removeObserver(observer)

    // Cancels the pending timeout job
    fun cancelTimeoutJob() {
        timeoutJob?.cancel()
        timeoutJob = null
    }

    fun reset() { clearIncomingCall(); cancelTimeoutJob() }

    fun clearIncomingCall() { isAvailable = true; incomingCallData = null }

    fun stopCallTimeout() { cancelTimeoutJob() }

    /**
     * A cached config is returned without a network call. Otherwise the request runs on the IO
     * dispatcher, null fields are saved as empty strings, and postUserInfo caches the result and
     * posts it to the LiveData.
     */
    suspend fun fetchUserInfo(): AppConfig {
        userInfo?.let { return it }
        return withContext(Dispatchers.IO) {
            val info = ApiClient.apiService.getAppProject()
            UserConfigManager.saveConfig {
                cdnUrl = info.cdnUrl ?: ""
                bucket = info.bucket ?: ""
                msgRegular = info.msgRegular ?: ""
            }
            postUserInfo(info)
            info
        }
    }

    fun getImConnectionState(): OrderStatus =
        if (RongIMClient.getInstance().currentConnectionStatus ==
            RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
        ) OrderStatus.Success else OrderStatus.Cancelled

    fun getUserInfoLiveData() = userInfoLiveData

    private var retryCount = 1

    /**
     * A non-empty cache is returned as a new filtered copy. A null or empty cache triggers a
     * reload through fetchCallConfig, which may itself answer from callConfig without a network
     * call.
     */
    suspend fun fetchCallUsers(showLoading: Boolean = false): List<Country> {
        val cached = callUsers
        if (cached != null && cached.isNotEmpty()) {
            return cached.filter { it.code != Country.createDefault().code }.toMutableList()
        }
        if (showLoading) Dialogs.createSimpleDialog()
        val callInfo = try {
            fetchCallConfig()
        } catch (e: Throwable) {
            Dialogs.dismiss()
            throw e
        }
        // Keys 0, 1 and 2 hold both, female and male counts. For example, both=10, female=4,
        // male=6 gives {0=10, 1=4, 2=6}, kept in insertion order. If filter is null, the map stays
        // empty.
        val newStatsMap = LinkedHashMap<Int, Int>()
        callInfo.filter?.let { addSelectionData ->
            newStatsMap[0] = addSelectionData.both
            newStatsMap[1] = addSelectionData.female
            newStatsMap[2] = addSelectionData.male
        }
        // Entries whose code matches the default country are removed. A missing country list
        // becomes an empty list.
        val users = callInfo.country?.filter { it.code != Country.createDefault().code }
            ?.toMutableList() ?: mutableListOf()
        statsMap = newStatsMap
        callUsers = users
        Dialogs.dismiss()
        return users
    }

    /**
     * Calls the repository directly instead of going through fetchCallConfig, so callConfig is
     * left unchanged. It still refreshes both statsMap and callUsers.
     */
    suspend fun fetchStats(showLoading: Boolean = false): Map<Int, Int> {
        statsMap?.let { if (it.isNotEmpty()) return it }
        if (showLoading) Dialogs.createSimpleDialog()
        val callInfo = try {
            CallInfoRepository().getMatchIndex()
        } catch (e: Throwable) {
            Dialogs.dismiss()
            throw e
        }
        // The dialog is dismissed before the result is parsed, on the success path as well as in
        // the catch block.
        Dialogs.dismiss()
        val map = LinkedHashMap<Int, Int>()
        callInfo.filter?.let {
            map[0] = it.both
            map[1] = it.female
            map[2] = it.male
        }
        statsMap = map
        callUsers = callInfo.country?.filter { it.code != Country.createDefault().code }
            ?.toMutableList() ?: mutableListOf()
        return map
    }

    /**
     * Memoizes the first successful response. A failed call stores nothing, so the next call
     * retries.
     */
    private suspend fun fetchCallConfig(): MatchIndex {
        callConfig?.let { return it }
        return CallInfoRepository().getMatchIndex().also { callConfig = it }
    }
}
