/*
 * Backs the follow, like, blacklist and follow-list screens, with all per-user actions aimed at
 * the inherited friendKeyword unless a userId is passed in. Each follow, like or unfollow runs in
 * viewModelScope, calls UserActions and posts a LiveEventBus event; the action methods also post
 * their result to a fresh LiveData returned to the caller. The list methods keep page in this
 * object, so loadList must run before onListLoaded reads it. The blacklisted flag is shared by
 * refreshBlacklistStatus, which sets it from Rong, and toggleBlacklist, which branches on it and
 * flips it.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chat.tasks.UserActions
import app.lifecycle.CoroutineLauncher
import app.model.FollowBean
import com.star.moki.database.UserRepository as UserInfoStore
import kotlinx.coroutines.launch
import app.user.UserFlags
import app.user.UserSession
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.bean.ListDataUiState
import com.star.moki.dialog.MokiDialogManager
import com.star.moki.user.UserConfigManager
import io.common.ext.CoroutineUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.RongIMClient.BlacklistStatus
import io.rong.imlib.RongIMClient.ErrorCode
import io.rong.imlib.RongIMClient.OperationCallback
import io.rong.imlib.RongIMClient.ResultCallback

class FollowViewModel : FriendViewModel() {
    var blacklisted = false
    val listState = MutableLiveData<ListDataUiState<FollowBean>>()
    private val repository = UserActions()
    var page = 1
    val pageSize = 10
    val unfollowEvent = MutableLiveData<String>()

    /**
     * Only isSuccess is set; every other field of the UI state keeps its default.
     */
    fun setErrorState(it: Throwable) {
        listState.setValue(
            ListDataUiState(
                isSuccess = false
            )
        )
    }

    fun ignoreError(it: Throwable) {}

    /**
     * Derives paging flags from the page loadList just set: page 1 with 10 items gives isRefresh
     * and hasMore true, while page 2 with 3 items gives isLoadMore true and hasMore false, since 3
     * < pageSize.
     */
    fun onListLoaded(it: List<FollowBean>) {
        listState.setValue(
            ListDataUiState(
                isSuccess = true,
                isRefresh = page == 1,
                isLoadMore = page > 1,
                isEmpty = it.isEmpty(),
                hasMore = it.size >= pageSize,
                isFirstEmpty = page == 1 && it.isEmpty(),
                listData = it.toMutableList()
            )
        )
    }

    /**
     * block receives true only after followUser returns and the "followed" event has been posted.
     */
    fun follow(userId: String, block: (Boolean) -> Unit) {
        CoroutineUtils.launchWithFlag(viewModelScope) {
            repository.followUser(userId)
            LiveEventBus.get("followed", String::class.java).post(userId)
            block.invoke(true)
        }
    }

    /**
     * z true unfollows and posts false; z false follows and posts true. The bus event goes out
     * before the LiveData value, and each call returns a new LiveData, so observers must use the
     * instance this call returns.
     */
    fun addFollow(z: kotlin.Boolean = false, userId: String = friendKeyword): MutableLiveData<Boolean> {
        val isFollow = MutableLiveData<Boolean>()

        CoroutineUtils.launchWithFlag(viewModelScope) {
            if (z) {
                repository.unfollowUser(userId)
                LiveEventBus.get("unFollow", String::class.java).post(userId)
                isFollow.postValue(false)
            } else {
                repository.followUser(userId)
                LiveEventBus.get("followed", String::class.java).post(userId)
                isFollow.postValue(true)
            }
        }
        return isFollow
    }

    /** [addFollow] under the names its callers use; each makes [userId] the target. */
    fun setFollow(z: kotlin.Boolean = false, userId: String = friendKeyword): MutableLiveData<Boolean> {
        friendKeyword = userId
        return addFollow(z, userId)
    }

    fun follow(userId: String = friendKeyword): MutableLiveData<Boolean> = setFollow(false, userId)

    fun followState(userId: String): MutableLiveData<Boolean> = setFollow(false, userId)

    fun fetchFollowList(userId: String): MutableLiveData<Boolean> = setFollow(false, userId)

    /** Sends a follow to the current target; the LiveData receives true once it is done. */
    fun getFollowRequestLiveData(): MutableLiveData<Boolean> = addFollow(false, friendKeyword)

    /** Makes [userId] the target of the follow, report and block actions and reads its block state. */
    fun loadFollowState(userId: String) {
        friendKeyword = userId
        refreshBlacklistStatus()
    }

    /** The target's friend relation (UserInfo.friend as a number) and follow flag, for the chat menu. */
    var friendType: Int = 0
        private set
    var isFollowing: kotlin.Boolean = false
        private set

    fun setFriendState(state: Int) {
        friendType = state
    }

    /** Makes [userId] the target and reads its friend and follow state. */
    fun loadFollow(userId: String) {
        loadFollowState(userId)
        viewModelScope.launch { refreshFriendState() }
    }

    /** Reads the target's friend and follow state (cache, database, then network). */
    suspend fun refreshFriendState() {
        if (friendKeyword.isEmpty()) return
        val user = try {
            UserInfoStore.fetchUser(friendKeyword)
        } catch (e: Exception) {
            e.printStackTrace()
            // On a failed lookup both fields return to their defaults, so the menu never shows
            // values from a previous target.
            friendType = 0
            isFollowing = false
            return
        }
        // A missing or non-numeric friend string becomes 0. For example, "2" gives 2 and "abc"
        // gives 0.
        friendType = user.friend?.toIntOrNull() ?: 0
        isFollowing = user.follow
    }

    /** The target user, under the names its callers read and set. */
    val targetUserId: String get() = friendKeyword
    /**
     * The JvmName keeps this getter from clashing with the getUserId() function below on the JVM;
     * isBlacklisted uses the same approach.
     */
    @get:JvmName("userIdValue")
    val userId: String get() = friendKeyword
    fun getUserId(): String = friendKeyword
    fun setUserId(id: String) {
        friendKeyword = id
    }
    val follow: String get() = friendKeyword
    val followUserId: String get() = friendKeyword
    fun followedUserId(): String = friendKeyword
    fun getTargetId(): String = friendKeyword
    fun reportTargetId(): String = friendKeyword

    fun removeFriend() = deleteFriend()

    @get:JvmName("isBlacklistedValue")
    val isBlacklisted: kotlin.Boolean get() = blacklisted
    fun isBlacklisted(): kotlin.Boolean = blacklisted

    fun like(
        userId: String = friendKeyword,
        isLike: kotlin.Boolean = false
    ): MutableLiveData<Boolean> {
        // The flag is copied to z because the local LiveData below reuses the name isLike; z picks
        // the branch and is the value the addLike event carries.
        val z = isLike
        var isLike = MutableLiveData<Boolean>()

        CoroutineUtils.launchWithFlag(viewModelScope) {
            if (!z) {
                repository.setLikeUser(userId,false)
                isLike.postValue(true)
                // The block runs with a UserFlags receiver, which the helper edits in place before
                // the config is saved.
                UserConfigManager.saveUserConfig {
                    decrementLikeCount(this)
                }
            } else {
                repository.setLikeUser(userId,true)
                isLike.postValue(false)
                UserConfigManager.saveUserConfig {
                    incrementLikeCount(this)
                }
                // Only the isLike true branch notifies the dialog manager.
                MokiDialogManager.onUserLiked(userId)
            }
            //发送状态通知
            LiveEventBus.get("addLike", Boolean::class.java).post(z)
        }
        return isLike
    }

    fun refreshBlacklistStatus() {
        // With no target there is nothing to query, and blacklisted keeps its current value.
        if (friendKeyword.length == 0) return
        RongIMClient.getInstance()
            .getBlacklistStatus(
                friendKeyword,
                object : ResultCallback<BlacklistStatus>() {
                    // The result arrives asynchronously, so blacklisted can be read before this
                    // sets it.
                    override fun onSuccess(blacklistStatus: BlacklistStatus) {
                        this@FollowViewModel.blacklisted =
                            blacklistStatus == BlacklistStatus.IN_BLACK_LIST
                    }

                    // On error, blacklisted keeps its previous value.
                    override fun onError(e: ErrorCode) {
                    }
                }
            )
    }

    fun unfollow(userId: String = friendKeyword) {
        // Failures go to ignoreError, so nothing is posted when unfollowUser throws.
        CoroutineUtils.launchWithFlagAndCallbacks(
            viewModelScope,
            block = {
                this.repository.unfollowUser(userId)
                unfollowEvent.postValue(userId)
                LiveEventBus.get("unFollow", String::class.java).post(userId)
            },
            onError = ::ignoreError
        )
    }

    /**
     * 拉入、拉出黑名单
     */
    fun toggleBlacklist() {
        CoroutineUtils.launchLogged(viewModelScope) {
            // The branch depends on the last known state, so refreshBlacklistStatus should have
            // run first. The flag changes once both calls are issued. The Rong callbacks are
            // empty, so the flag does not wait for their result.
            if (blacklisted) {
                repository.deleteUser(friendKeyword)
                removeFromBlacklist(friendKeyword)
                blacklisted = false
            } else {
                repository.lloadByName(friendKeyword)
                addToBlacklist(friendKeyword)
                blacklisted = true
            }
        }
    }

    /**
     * z true asks for the next page and false reloads from page 1. isFollow picks the follow-flow
     * query over the plain list query.
     */
    fun loadList(
        z: kotlin.Boolean = false,
        userId: String = "",
        isFollow: kotlin.Boolean = true
    ) {
        CoroutineLauncher.launch(
            viewModelScope,
            {
                // page is updated inside the coroutine, before the fetch, so onListLoaded sees the
                // page that was requested.
                page = if (z) {
                    page + 1
                } else {
                    1
                }
                //直接传递用户ID
                val userId = if (userId.isEmpty()) UserSession.getUserId() else userId
                if (isFollow) {
                    repository.fetchListFlow(page, pageSize, userId)
                } else {
                    repository.fetchList(page, pageSize, userId)
                }
            },
            { onListLoaded(it) },
            { setErrorState(it) }
        )
    }

    fun removeFromBlacklist(userId: String) {
        RongIMClient.getInstance()
            .removeFromBlacklist(userId, RemoveBlacklistCallback())
    }

    fun addToBlacklist(userId: String) {
        RongIMClient.getInstance()
            .addToBlacklist(userId, AddBlacklistCallback())
    }

    /**
     * Changes the count by exactly one, with no check on its range.
     */
    private fun incrementLikeCount(it: UserFlags) {
        it.likeCount = it.likeCount + 1  // 在配置对象中增加计数
    }

    private fun decrementLikeCount(it: UserFlags) {
        it.likeCount = it.likeCount - 1  // 在配置对象中减少计数
    }

    /**
     * Both callbacks ignore the result, so toggleBlacklist learns nothing about whether Rong
     * succeeded.
     */
    internal class AddBlacklistCallback : OperationCallback() {
        override fun onSuccess() {
        }

        override fun onError(e: ErrorCode) {
        }
    }

    internal class RemoveBlacklistCallback : OperationCallback() {
        override fun onSuccess() {
        }

        override fun onError(e: ErrorCode) {
        }
    }
}
