/*
 * Loads user profile data for chat screens from the network API and the local database, and keeps
 * the signed-in session user current. Header and card lookups each combine a remote resource-list
 * flow with a database user flow, take the first combined value, and fall back to the stored
 * header when no remote resource fits. fetchUserInfo builds system and official profiles locally
 * without a request. Other ids are fetched, patched and written to the database cache. The two
 * refresh methods fetch the signed-in user and pass it to UserSession, one awaiting it and one
 * launched without waiting.
 */
package app.chat.tasks

import app.network.getUserData
import app.network.fetchUserResourceList
import app.common.AppConstants.isOfficialId
import app.common.AppConstants.isSystemId
import app.model.UnlockResource
import app.network.ApiClient
import app.lifecycle.CoroutineLauncher as RequestRunner
import util.ResourceHelper
import app.resources.StringIds
import app.resources.WidgetIds
import app.time.AreaCache
import app.user.UserSession
import call.CallManager
import com.star.moki.bean.UserInfoGiftBeanItem
import com.star.moki.bean.UserSourceListBean
import com.star.moki.database.bean.UserInfo
import com.star.moki.user.User
import io.common.ext.withIoContext
import io.common.ext.appScope
import io.common.ext.getResourceUri
import io.common.ext.isNotEmptyCollection
import io.common.ext.launchSafe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

object UserRepository {

    /**
     * The request runs on the IO dispatcher, and userId must parse as a Long; otherwise toLong
     * throws NumberFormatException before any request is sent.
     */
    suspend fun fetchUserById(userId: String): List<UserInfoGiftBeanItem> = withContext(Dispatchers.IO) {
        return@withContext ApiClient.apiService.getGiftCount(userId.toLong())
    }
    suspend fun fetchSortedSources(
        modes: String,
        targetUserId: String,
    ): List<UserSourceListBean> = RequestRunner.launchSupervisedFlow {
        val apiService = ApiClient.apiService
        val resourceList = apiService.fetchUserResourceList(modes, targetUserId, pageSize = 200)
        // Sorting by mode ignores case, so modes "b", "A", "C" come out as "A", "b", "C", and
        // callers that read index 0 get the first mode in that order.
        return@launchSupervisedFlow resourceList.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.mode }).toMutableList()
    }

    suspend fun fetchUserHeader(userId: String): String? = RequestRunner.launchSupervisedFlow {
        // combine needs one value from each flow before it emits, so every call loads both the
        // remote list and the database user, even when the list alone would decide the result.
        val headerSources = combine(
            flow { emit(fetchSortedSources("1", userId)) },
            flow { emit(com.star.moki.database.UserRepository.fetchUser(userId)) }
        ) { resourceList, userInfo ->
            if (resourceList.isNotEmptyCollection()) {
                resourceList[0].resource
            } else {
                userInfo.userHeader
            }
        }.first()
        return@launchSupervisedFlow headerSources
    }

    suspend fun fetchUserCard(userId: String): UnlockResource = RequestRunner.launchSupervisedFlow {
        val cardData = combine(
            flow {
                val sources = ApiClient.apiService.getResourceListAll("1", userId, 1, 200)
                // First source whose mode is "B" or "C"
                val targetSource = sources.firstOrNull { it.mode == "B" || it.mode == "C" }
                emit(targetSource)
            },
            flow {
                emit(com.star.moki.database.UserRepository.fetchUser(userId))
            }
        ) { targetSource, userInfo ->
            UnlockResource(
                resource = targetSource?.resource ?: userInfo.userHeader,
                isUnlock = targetSource?.unlockStatus ?: false
            )
        }.first()

        return@launchSupervisedFlow cardData
    }

    suspend fun refreshCurrentUser(): User =
        withContext(Dispatchers.IO) {
            val user = ApiClient.apiService.getUserData()
            // The session is updated before the user is returned, so callers that read UserSession
            // afterwards see the new data.
            UserSession.updateUserAndRefresh(user)
            user
        }

    /**
     * Fetches user information for a specific user, including handling system accounts,
     * official accounts, and potential free call eligibility.
     */
    suspend fun fetchUserInfo(targetUserId: String, languageCode: Int = 0): UserInfo =
        RequestRunner.launchSupervisedFlow {
            when {
                // System ids are checked before official ids, so an id that matches both gets the
                // system profile; toInt throws for ids that are not integers.
                isSystemId(targetUserId) -> {
                    val systemUserInfo = UserInfo().apply {
                        this.id = targetUserId.toInt()
                        this.userHeader = getResourceUri(WidgetIds.systemAvatar)
                        this.nickName = ResourceHelper.getString(StringIds.systemNickname)
                    }
                    return@launchSupervisedFlow systemUserInfo
                }

                isOfficialId(targetUserId) -> {
                    val officialUserInfo = UserInfo().apply {
                        this.id = targetUserId.toInt()
                        this.userHeader = getResourceUri(WidgetIds.officialAvatar)
                        this.nickName = ResourceHelper.getString(StringIds.officialNickname)
                    }
                    return@launchSupervisedFlow officialUserInfo
                }

                else -> {
                    val userInfo =
                        ApiClient.apiService.getUserData(targetUserId)

                    // A missing or empty city is filled with the country's name from AreaCache, so
                    // the profile always shows some location text.
                    if (userInfo.city.isNullOrEmpty()) {
                        userInfo.city = AreaCache.getCountryName(userInfo.country)
                    }

                    // The flag stays true only if the server allowed it, a balance remains, the
                    // balance is not positive, and no call or matching is in progress; otherwise
                    // it is set to false.
                    if (userInfo.supportFreeCall) {
                        val hasRemainingBalance = UserSession.checkRemainingBalance()
                        userInfo.supportFreeCall =
                            hasRemainingBalance && !UserSession.isBalancePositive() && !CallManager.isInCallOrMatching()
                    }

                    // The user is cached after patching, so the database stores the adjusted city
                    // and free-call flag rather than the raw response.
                    com.star.moki.database.UserRepository.cacheUser(userInfo)
                    return@launchSupervisedFlow userInfo
                }
            }
        }
    fun refreshUserAsync() {
        // The caller returns at once and never receives the fetched user; the session update is
        // the only effect.
        appScope.launchSafe {
            withIoContext {
                val user = ApiClient.apiService.getUserData()
                UserSession.updateUserAndRefresh(user)
                user
            }
        }
    }
}
