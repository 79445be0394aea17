/*
 * Wraps user-relation API calls as suspend functions that run off the caller's context. Follow,
 * unfollow and like each put one API call in a single-value flow and drop unsuccessful responses.
 * On success they update local state (follow count, session caches, the stored user record, the
 * chat pager flag) and then return the response. The block-list calls and list fetches return the
 * API result directly.
 */
package app.chat.tasks

import app.network.getLikedList
import app.network.followOrCancel
import app.lifecycle.CoroutineLauncher
import app.model.FollowBean
import app.network.ApiClient
import app.model.SmallUser
import app.user.UserSession
import com.star.moki.database.UserRepository
import com.star.moki.user.UserConfigManager
import io.common.ext.withIoContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.withContext

class UserActions {

    /**
     * Type 1 asks the server to follow, and followType is sent as the source. The follow count
     * rises only on success. An unsuccessful response leaves the flow empty, so single() throws
     * NoSuchElementException.
     */
    suspend fun followUser(userId: String, followType: Int = 0): Any =
        withIoContext {
            return@withIoContext flow {
                ApiClient.apiService.followOrCancel(
                    userId = userId,
                    type = 1,
                    source = followType,
                ).also {
                    if (it.success) UserConfigManager.saveUserConfig { followCount += 1 }
                    emit(it)
                }
            }.filter { it.success }.transform { response -> // only successful responses are passed on
                UserSession.clearCaches()
                // After the session caches are cleared, the stored user is marked as followed and
                // the chat pager flag for this user is set to true.
                UserRepository.updateUser(userId) { follow = true }

                ChatPagerFactory.markRead(userId, true)
                emit(response)
            }.single()
        }

    /**
     * Works like followUser but with type 2. On success the count drops by one and both flags
     * become false. A failed response makes single() throw the same way.
     */
    suspend fun unfollowUser(userId: String, followType: Int = 0): Any =
        withIoContext {
            return@withIoContext flow {
                ApiClient.apiService.followOrCancel(
                    userId = userId,
                    type = 2,
                    source = followType,
                ).also {
                    if (it.success) UserConfigManager.saveUserConfig { followCount -= 1 }
                    emit(it)
                }
            }.filter { it.success }.transform { response -> // only successful responses are passed on
                UserSession.clearCaches()
                UserRepository.updateUser(userId) { follow = false }

                ChatPagerFactory.markRead(userId, false)
                emit(response)
            }.single()
        }

    /**
     * isLike maps to action 1 or 2. On success the stored user's like flag is set to isLike. An
     * unsuccessful response makes single() throw.
     */
    suspend fun setLikeUser(userId: String, isLike: Boolean): Any =
        CoroutineLauncher.execute {
            return@execute flow {
                ApiClient.apiService.operateLike(
                    userId,
                    if (isLike) 1 else 2,
                ).also { emit(it) }
            }.filter { it.success }.transform { response -> // only successful responses are passed on
                UserSession.clearCaches()
                UserRepository.updateUser(userId) { like = isLike }
                emit(response)
            }.single()
        }

    suspend fun deleteUser(userId: String): Any =
        withContext(Dispatchers.IO) {
            // Returns the raw unblock response without checking success or changing local state.
            return@withContext ApiClient.apiService.unblockUser(userId)
        }

    suspend fun lloadByName(userId: String): Any =
        withContext(Dispatchers.IO) {
            // Returns the raw add-to-block-list response unchecked, as deleteUser does.
            return@withContext ApiClient.apiService.addToBlockList(userId)
        }

    suspend fun fetchListFlow(page: Int, pageSize: Int, userId: String = ""): List<FollowBean> =
        withIoContext {
            // The flow emits exactly one list, so single() simply returns it.
            return@withIoContext flow {
                // type 1: the users userId follows; with follow status and list backgrounds.
                ApiClient.apiService.getFollowList(page, pageSize, 1, userId, 1, 1).also { emit(it) }
            }.single()
        }

    suspend fun fetchList(page: Int, pageSize: Int, userId: String = ""): List<FollowBean> =
        withIoContext {
            // type 2: the fans of userId.
            return@withIoContext ApiClient.apiService.getFollowList(page, pageSize, 2, userId, 1, 1)
        }

    suspend fun refreshAll(): List<SmallUser> =
        CoroutineLauncher.execute {
            // Always asks for the first page of six entries.
            return@execute ApiClient.apiService.getLikedList(1, 6)
        }
}
