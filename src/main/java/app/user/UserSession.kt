/*
 * Keeps the logged-in user and wallet as process-wide state. The user is cached in memory and
 * saved as JSON in a multi-process MMKV store, and getCurrentUser reads storage when the cache is
 * empty. Wallet data comes from the API through fetchWallet; updateWallet then stores it and posts
 * derived values to several LiveData fields. The chat message count is cached on its own, and
 * logout clears storage, the cached user and the wallet.
 */
package app.user

import app.network.getUserData
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.chat.notify.ChatRoomManager
import app.chat.tasks.UserRepository
import app.model.ChatMessageCount
import app.model.LocationBean
import app.model.UserWalletBean
import app.network.ApiClient
import app.time.AgeFormatter
import com.star.moki.user.User
import com.star.moki.user.UserConfigManager
import com.tencent.mmkv.MMKV
import io.common.ext.CoroutineUtils
import io.common.ext.ExtUtils
import io.common.ext.logError
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

object UserSession {
    /**
     * Looked up by ID on every access; multi-process mode lets other app processes read the same
     * data.
     */
    private val userStorage: MMKV
        get() = MMKV.mmkvWithID("user", MMKV.MULTI_PROCESS_MODE)
    private fun onUserChanged(user: User?) {

    }
    @JvmStatic
    fun saveUser(user: User?) {
        // Memory is updated before storage. Nothing is posted to userLiveData here;
        // updateUserAndRefresh does that.
        currentUser = user
        onUserChanged(currentUser)
        userStorage.putString("user", ExtUtils.toJson(user))
    }

    /**
     * Returns null when nothing is stored. Otherwise it caches and posts the parsed user and
     * starts a background wallet load.
     */
    private fun readLocalUser(): User? {
        val user = userStorage.getString("user", "")
        logError("readLocalUser =$user")
        if (!TextUtils.isEmpty(user)) {
            // The null check covers the platform type returned by getString.
            val bean = if (user != null) ExtUtils.fromJson(user, User::class.java) as User? else null
            currentUser = bean
            UserObservers.postUser(currentUser)
            // The result is discarded; the call only loads the wallet when none is cached.
            CoroutineUtils.launchSafe(CoroutineUtils.appScope) {
                countWalletRemaining()
            }
            return currentUser
        }
        return null
    }

    @JvmStatic
    fun getCurrentUser(): User? {
        // After process start the cache is empty, so the first call reads storage and later calls
        // hit memory.
        val user = currentUser ?: readLocalUser()
        onUserChanged(user)
        return user

    }

    @JvmStatic
    fun getUserId(): String {
        // Empty string when no user is available.
        return getCurrentUser()?.userId ?: ""
    }

    /**
     * Returns at once, while syncWallet suspends until the fetched wallet is returned.
     */
    fun refreshWallet() {
        CoroutineUtils.launchSafe(CoroutineUtils.appScope) {
            fetchWallet()
        }
    }

    suspend fun syncWallet(): UserWalletBean {
        return CoroutineUtils.withIoContext {
            fetchWallet()
        }
    }
    fun getChatMessageCount(): Int {
        if (UserSession.chatMessageCount != null) {
            return (UserSession.chatMessageCount!!).balance
        } else {
            return 0
        }
    }

    /**
     * Renamed for Java so the property getter does not clash with getChatMessageCount().
     */
    @get:JvmName("chatMessageCountValue")
    var chatMessageCount: ChatMessageCount? = null
        private set

    fun updateChatMessageCount(chatMessageCount: ChatMessageCount) {
        this.chatMessageCount = chatMessageCount
    }

    suspend fun loadChatMessageCount(): ChatMessageCount {
        return CoroutineUtils.withIoContext {
            val response = ApiClient.apiService.getFreeChatBalance()
            // Caches the response, so getChatMessageCount and hasAnyWallet see it.
            chatMessageCount = response
            response
        }
    }


    fun getWalletCount(): Int {
        if (UserSession.wallet != null) {
            return UserSession.wallet!!.freeRobotCallTimes
        } else {
            return 0
        }
    }

    @JvmStatic
    fun getUserIdInt(): Int {
        // A blank id gives 0; otherwise the id must parse as an Int.
        if (getUserId().isBlank()) {
            return 0
        }
        return getUserId().toInt()
    }


    /**
     * The user held in memory, without reading storage (getCurrentUser() reads it when empty).
     */
    @get:JvmName("cachedUser")
    var currentUser: User? = null
        /**
         * Exposed to Java as cachedUser so the getter does not clash with getCurrentUser().
         */
        private set
    @JvmStatic
    val userLiveData = MutableLiveData<User?>()
    @JvmStatic
    fun logout() {
        // Wipes every key in the "user" store, not just the user entry. Cleared before the cached
        // user, so that a read from another thread in between cannot load the old user back.
        userStorage.clearAll()
        UserSession.currentUser = null
        // Posts cleared values: balance text becomes "0" and hasAmount false. A previously paid
        // wallet also makes enabledLiveData post true.
        updateWallet(null)
        // Storage is already cleared, so this re-read logs null.
        logError("clearUserInfo =${getCurrentUser()}")
    }

    @JvmStatic
    fun clearCaches() {
        UserRepository.refreshUserAsync()
    }

    var location: LocationBean? = null
        private set

    /**
     * The setter is public, but assigning wallet directly skips the LiveData posts that setWallet
     * performs.
     */
    @get:JvmName("walletValue")
    @set:JvmName("walletValue")
    var wallet: UserWalletBean? = null
    private var walletAmount = 0
    @JvmStatic
    val balanceText = MutableLiveData<String>()
    /**
     * Null when the wallet is null; like the fields below, it is posted only by updateWallet.
     */
    val countLiveData = MutableLiveData<Int?>()
    @JvmStatic
    val statusLiveData = MutableLiveData<Int>(0)
    val hasAmountLiveData = MutableLiveData<Boolean>()
    val flagLiveData = MutableLiveData<Boolean>()
    /**
     * This field and the next hold the video upload allowance left, cfgVideoUpTimes minus
     * videoUpTimes.
     */
    val remainingLiveData = MutableLiveData<Int>()
    val hasRemainingLiveData = MutableLiveData<Boolean>()

    fun getWallet(): UserWalletBean? = wallet

    @JvmStatic
    fun isPlayer(): Boolean {
        // Any playerType other than "0" counts as a player; no user gives false.
        return getCurrentUser()?.let { it.playerType != "0" } ?: false
    }

    @JvmStatic
    fun isNewUser(): Boolean {
        // A missing user passes 0L as the creation time.
        return AgeFormatter.isRecent(getCurrentUser()?.createTime ?: 0L)
    }

    @JvmStatic
    fun isWalletEnabled(): Boolean {
        return wallet?.isVip ?: false
    }

    fun hasAnyWallet(): Boolean {
        // Example: isVip false with a chat balance of 3 gives true.
        return isWalletEnabled() || (chatMessageCount?.balance ?: 0) > 0
    }

    fun updateWalletAmount(amount: Int) {
        walletAmount = amount
        balanceText.postValue(amount.toString())
    }

    suspend fun checkPositiveBalance(): Boolean {
        return hasPaid(getOrLoadWallet())
    }

    suspend fun checkRemainingBalance(): Boolean {
        // The second call reuses the wallet cached by the first; cfg 5 and used 5 give false.
        return getOrLoadWallet().cfgVideoUpTimes - getOrLoadWallet().videoUpTimes > 0
    }

    private fun updateWallet(newWallet: UserWalletBean?) {
        // Signal a change when the remaining count runs out or the paid or week card state changes
        val hasRemaining = hasRemainingBalance(newWallet)
        // Fails only when a positive remaining count drops to none, or paid state flips. Example:
        // old remaining 1, new remaining 0 posts true. Week card changes also post true, and false
        // is never posted.
        if ((hasRemaining || hasRemainingBalance(newWallet) == hasRemainingBalance(wallet)) &&
            hasPaid(newWallet) == hasPaid(wallet)
        ) {
            if (newWallet?.hadPayWeekCard != wallet?.hadPayWeekCard) {
                enabledLiveData.postValue(true)
            }
        } else {
            enabledLiveData.postValue(true)
        }

        // Assigned before the posts below, which read the new wallet.
        wallet = newWallet
        // Negative coins clamp to zero: userCoin -5 shows "0".
        updateWalletAmount(max(0, newWallet?.userCoin ?: 0))

        countLiveData.postValue(wallet?.freeRobotCallTimes)
        hasAmountLiveData.postValue(hasPaid(wallet))
        flagLiveData.postValue(isWalletCharged(wallet))

        // With a null wallet the remaining fields keep their last values.
        if (wallet != null) {
            remainingLiveData.postValue(wallet!!.cfgVideoUpTimes - wallet!!.videoUpTimes)
            hasRemainingLiveData.postValue(wallet!!.cfgVideoUpTimes - wallet!!.videoUpTimes > 0)
        }
        statusLiveData.postValue(newWallet?.freeMatchTimes ?: 0)
    }


    /**
     * Null gives false; cfg 10 and used 10 also give false.
     */
    fun hasRemainingBalance(walletBean: UserWalletBean?): Boolean {
        return walletBean?.let {
            it.cfgVideoUpTimes - it.videoUpTimes > 0
        } ?: false
    }

    fun hasPaid(walletBean: UserWalletBean?): Boolean {
        if (walletBean == null) {
            return false
        }
        return walletBean.totalPayPrice > 0.0
    }

    fun isWalletCharged(walletBean: UserWalletBean?): Boolean {
        return walletBean?.isCharged() ?: false
    }

    fun isBalancePositive(): Boolean {
        return hasPaid(wallet)
    }

    fun hasCount(): Boolean {
        return (wallet?.freeRobotCallTimes ?: 0) > 0
    }

    @JvmStatic
    val enabledLiveData = MutableLiveData(false)

    fun updateUserAndRefresh(user: User?) {
        saveUser(user)
        ChatRoomManager.reconnectIfNeeded()
        // A null user is saved but not posted to observers.
        user?.let {
            UserObservers.postUser(it)
        }
    }

    suspend fun fetchUser(): User {
        return CoroutineUtils.withIoContext {
            val userInfo = ApiClient.apiService.getUserData()
            // The session is updated before the user is returned.
            updateUserAndRefresh(userInfo)
            userInfo
        }
    }

    suspend fun fetchWallet(): UserWalletBean {
        return CoroutineUtils.withIoContext {
            val walletInfo = ApiClient.apiService.getWalletTotal()
            updateWallet(walletInfo)
            walletInfo
        }
    }

    /**
     * Uses the cached wallet without a network call when one exists.
     */
    suspend fun getOrLoadWallet(): UserWalletBean {
        return wallet ?: run {
            withContext(Dispatchers.IO) {
                fetchWallet()
            }
        }
    }

    suspend fun ensureWalletLoaded() {
        CoroutineUtils.withIoContext {
            if (wallet == null) {
                fetchWallet()
            }
        }
    }

    suspend fun countWalletRemaining(): Int {
        val wallet = getOrLoadWallet()
        // Negative coin balances are reported as 0.
        return max(0, wallet.userCoin)
    }

    private val percentFormat = DecimalFormat("0%")
    private val decimalFormat = DecimalFormat("#.##").apply {
        roundingMode = RoundingMode.FLOOR
    }

    private val stateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val sharedState: StateFlow<Boolean> = stateFlow.asStateFlow()

    fun setEnabledFlag(enabled: Boolean) {
        // StateFlow emits only when the value changes, so repeated equal calls reach no collector.
        stateFlow.update { enabled }
    }

    /**
     * Changes the displayed balance without touching the wallet.
     */
    fun setWalletAmount(amount: Int) {
        updateWalletAmount(amount)
    }

    @JvmStatic
    fun isGenderUnset(): Boolean {
        // Reads only the cache; a missing user gives false.
        return currentUser?.gender == "0"
    }

    @JvmStatic
    fun isStatusOne(str: String?): Boolean = str == "1"

    /**
     * null, "", " " and "0" give false; "5" gives true.
     */
    @JvmStatic
    fun isNonEmptyNonZero(str: String?): Boolean = !str.isNullOrBlank() && str != "0"

    @JvmStatic
    fun isNotAnchorStatus3(anchorStatus: String): Boolean = anchorStatus != "3"

    @JvmStatic
    fun isStatusCode4(code: Int): Boolean = code == 4

    /**
     * May read storage through getUserId when no user is cached.
     */
    fun isConfigEnabled(): Boolean = ExtUtils.isNotEmpty(getUserId())

    fun setWallet(wallet: UserWalletBean) {
        // Unlike assigning wallet directly, this runs the full update and notification path.
        updateWallet(wallet)
    }
}
