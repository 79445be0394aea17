/*
 * Holds fixed account ids, protocol page URLs and host package names, plus checks that classify a
 * user id against them. Reserved ids are the union of the system and official lists. The official
 * check reads the current session through UserSession. Protocol URLs are rebuilt from
 * ApiClient.appBaseUrl on each call, so they follow its current value. The host package list is
 * created lazily once and compared with the running application's package name.
 */
package app.common

import app.network.ApiClient
import app.user.UserSession
import com.star.moki.base.AppHolder
import com.star.moki.chat.ChatActivityV2
import com.star.moki.user.UserConfigManager

/**
 * 应用级常量
 */
object AppConstants {
    val systemIds: List<String> = listOf("10000", "10001", "100001", "11111", "12345")
    val officialIds: List<String> = listOf("100002")
    fun getOfficialUserId() = "100002"
    /**
     * Without this name the property's JVM getter would be getOfficialUserId, which would clash
     * with the function of the same signature above.
     */
    @get:JvmName("officialUserId")
    val officialUserId: String get() = getOfficialUserId()
    val customerServiceId = "10001"
    fun isOfficialId(id: String): Boolean = officialIds.contains(id)
    fun isOfficial(): Boolean {
        // True for any player session, not only the official account; otherwise the current user
        // id must be one of the official ids.
        return  UserSession.isPlayer() || isOfficialId(getCurrentUserId())
    }

    /**
     * Matches only the type code of ChatActivityV2.AccountType.CUSTOMER_SERVICE; every other int
     * gives false.
     */
    fun isCustomerService(accountType: Int): Boolean = (accountType == ChatActivityV2.AccountType.CUSTOMER_SERVICE.type)

    fun getCurrentUserId(): String {
        return UserSession.getUserId()
    }

    fun isSystemId(id: String): Boolean {
        return systemIds.contains(id)
    }

    fun getTermsProtocolUrl() = "${ApiClient.appBaseUrl}protocol/terms" // 用户条款

    fun getCommunityProtocolUrl() = "${ApiClient.appBaseUrl}protocol/community" // 社区公约

    fun getPrivacyProtocolUrl() = "${ApiClient.appBaseUrl}protocol/privacy" // 隐私政策协议

    fun getSafetyProtocolUrl() = "${ApiClient.appBaseUrl}protocol/safety" // 安全协议

    /**
     * 判断是否为系统/官方保留 ID
     */
    fun isReservedId(id: String): Boolean {
        return isSystemId(id) || isOfficialId(id)
    }

    /**
     * Each read builds a new list, so callers may change it without touching systemIds or
     * officialIds.
     */
    val allReservedIds: List<String> get() = allReservedIds()

    /**
     * 获取所有保留 ID 列表
     */
    fun allReservedIds(): List<String> {
        // Order is system ids first, then official ids; nothing removes duplicates between the two
        // lists.
        return ArrayList<String>().apply {
            addAll(systemIds)
            addAll(officialIds)
        }
    }
    /**
     * Built on first access and cached, so every read of hostPackages returns the same list
     * instance.
     */
    private val hostPackagesLazy = lazy { buildHostPackages() }

    val hostPackages: ArrayList<String>
        get() = hostPackagesLazy.value

    private fun buildHostPackages(): ArrayList<String> {
        return arrayListOf(
            "com.star.moka", "com.star.moka.lite", "com.star.moka.pro"

        )
    }

    fun isHostApp() = hostPackages.contains(AppHolder.getApplication().packageName)



}

/** True when this account type is the customer service account's. */
fun Int.isCustomerService(): Boolean = AppConstants.isCustomerService(this)
