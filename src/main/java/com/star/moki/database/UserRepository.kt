/*
 * Keeps user profiles reachable through three layers: an in-memory LRU cache, the Room user table,
 * and a network fetch through the chat user repository. Reads try the cache first, then the
 * database, then the network. Writes go through cacheUser, which fills the cache and then, in an
 * app-scope coroutine, saves the row and syncs changed profile fields into the matching chat
 * conversation. The same object also wraps call-status and translation DAOs and maps a UserInfo to
 * a Caller for call screens.
 */
package com.star.moki.database

import android.os.Bundle
import android.util.LruCache
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.chat.message.MessageCache
import app.chat.tasks.FriendActions
import app.chat.tasks.UserRepository as ChatUserRepository
import app.common.AppConstants
import app.image2.getImgPath
import app.image2.resolveImageUrl
import app.lifecycle.CoroutineLauncher
import app.network.ApiException
import app.resources.StringIds
import app.time.AreaCache
import app.user.UserSession
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.base.AppHolder
import com.star.moki.database.bean.TranslateInfo
import com.star.moki.database.bean.UserInfo
import com.star.moki.model.Caller
import io.common.ext.CoroutineUtils
import io.common.ext.ExtUtils
import io.common.ext.getAge
import io.common.ext.logError
import io.message.chat.db.model.Conversation
import java.util.Date

object UserRepository {

    /**
     * Holds at most 30 profiles and evicts the least recently used one when full. Lookups use keys
     * from buildCacheKey.
     */
    private val userCache = LruCache<String, UserInfo>(30)

    /**
     * Ties the key to the signed-in account: session user "100" and target "7" give "100to7", so
     * entries stored under another account do not match.
     */
    private fun buildCacheKey(targetUserId: String): String {
        return "${UserSession.getUserId()}to$targetUserId"
    }

    /**
     * Only an ApiException with code "20005" shows a toast. Every other failure from the
     * background fetch is dropped without notice.
     */
    private fun handleUpdateError(error: Throwable) {
        if (error is ApiException) {
            if (error.code == "20005") {
                ToastUtils.showShort(AppHolder.getApplication().getString(StringIds.userInfoErrorTip))
            }
        }
    }

    /**
     * Blank, system and official ids get a fresh MutableLiveData that nothing in this method ever
     * sets. Other ids map the DAO's LiveData. A null row starts a background fetch, and the
     * mapping returns without waiting for it.
     */
    fun getUserLiveData(userId: String, typeTranslate: Int = 0): LiveData<UserInfo?> {
        val result = MutableLiveData<UserInfo?>()
        
        if (userId.isBlank() || AppConstants.isSystemId(userId) || AppConstants.isOfficialId(userId)) {
            return result
        }
        
        return MokiRoomDatabase.getDatabase()
            .userInfoDao()
            .getUserLiveData(userId.toInt())
            .map { userInfo ->
                var updatedUserInfo = userInfo
                // 本地没有时异步获取，并补全城市
                if (userInfo == null) {
                    CoroutineUtils.launchWithCallbacks(CoroutineUtils.getAppScope(), block = {
                        val newUserInfo = ChatUserRepository.fetchUserInfo(userId, typeTranslate)
                        newUserInfo.city = if(!newUserInfo.city.isNullOrEmpty()) newUserInfo.city else AreaDBManager.getDatabase().areaDao().queryAreaByCode(newUserInfo.country)?.en ?: ""
                        updatedUserInfo = newUserInfo
                        newUserInfo
                    }, onError = { throwable ->
                        handleUpdateError(throwable)
                    })
                }
                // Every non-null emission from the database rewrites the cache entry, so the cache
                // follows later database changes.
                updatedUserInfo?.let { 
                    userCache.put(buildCacheKey(userId), it) 
                }
                updatedUserInfo
            }
    }

    /**
     * Lookup order is cache, then database, then network. A database error, such as a non-numeric
     * id, is treated like a missing row. Errors from the network fetch reach the caller.
     */
    suspend fun fetchUser(targetUserId: String): UserInfo {
        val cacheKey = buildCacheKey(targetUserId)
        val cachedUser = userCache.get(cacheKey)
        
        if (cachedUser != null) {
            return cachedUser
        }
        var userInfo: UserInfo?
        try {
            userInfo = MokiRoomDatabase.getUserInfoDao().getUser(targetUserId.toInt())
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            userInfo = null
        }
        if (userInfo == null) {
            userInfo = ChatUserRepository.fetchUserInfo(targetUserId)
        }
        userCache.put(cacheKey, userInfo)
        return userInfo
    }

    /**
     * Answers from the cache or the database only and never goes to the network. A missing user,
     * friend value or database error counts as relation code 0.
     */
    suspend fun isFriend(targetUserId: String): Boolean {
        if (targetUserId.isBlank()) {
            return false
        }
        val cacheKey = buildCacheKey(targetUserId)
        val cachedUser = userCache.get(cacheKey)
        
        if (cachedUser != null) {
            return FriendActions.isAppliedCode(cachedUser.friend?.toInt() ?: 0)
        }
        var friendRelation: Int? = null
        try {
            val userDao = MokiRoomDatabase.getDatabase().userInfoDao()
            val friend = userDao.getUser(targetUserId.toInt())?.friend
            if (friend != null) {
                friendRelation = friend.toInt()
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            friendRelation = null
        }

        return FriendActions.isAppliedCode(friendRelation ?: 0)
    }

    fun refreshUser(userId: String) {
        CoroutineUtils.launchSafe(CoroutineUtils.getAppScope()) {
        }
        // Marks the user's imState as true through the normal update path, so the change reaches
        // the cache and the database.
        updateUser(userId) {
            imState = true
        }

    }

    /**
     * Runs the edit on the cached profile if one exists, otherwise on the database row, then saves
     * through cacheUser. When neither exists, the profile is fetched from the network, and the
     * edit is not applied to the result.
     */
    fun updateUser(userId: String, user: UserInfo.() -> Unit) {
        if (AppConstants.isSystemId(userId)) {
            return
        }
        
        CoroutineUtils.launchSafe(CoroutineUtils.getAppScope()) {
            val cacheKey = buildCacheKey(userId)
            userCache.get(cacheKey)?.let { cachedUser ->
                user.invoke(cachedUser)
                cacheUser(cachedUser)
                return@launchSafe
            }
            
            val userFromDb = try {
                MokiRoomDatabase.getDatabase().userInfoDao().getUser(userId.toInt())
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                null
            }

            if (userFromDb != null) {

                user.invoke(userFromDb)
                cacheUser(userFromDb)
                return@launchSafe
            }

            ChatUserRepository.fetchUserInfo(userId)

        }
    }

    /**
     * A null argument does nothing. The cache entry is written at once on the calling thread. The
     * database save and the conversation sync run later in an app-scope coroutine.
     */
    fun cacheUser(userInfo: UserInfo?) {
        if (userInfo != null) {
            userInfo.run {
                userInfo.initOwnerId()
                userCache.put(userInfo.ownerId, userInfo)
            }

            CoroutineUtils.launchSafe(CoroutineUtils.getAppScope()) {
                try {
                    // A failed save is only logged, and the conversation sync below still runs.
                    MokiRoomDatabase.getDatabase().userInfoDao().saveUser(userInfo)
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
                val conversation: Conversation? =
                    MessageCache.loadMessages(userInfo.id.toString())
                var hasChanges = false
                if (conversation != null) {
                    // The copy runs only when the avatar, name, VIP flag or country differs. A
                    // change only in language, type, anchor status or performance level does not
                    // trigger it by itself.
                    if (conversation.userHead != userInfo.userHeader
                        || conversation.userName != userInfo.nickName
                        || conversation.vip != userInfo.vip
                        || conversation.country != userInfo.country
                    ) {
                        // An existing conversation city is kept. The country name is used only
                        // when the city is empty.
                        if (conversation.city.isNullOrEmpty()) {
                            conversation.city =
                                AreaCache.getCountryName(userInfo.country)
                        }
                        conversation.userHead = userInfo.userHeader
                        conversation.userName = userInfo.nickName
                        conversation.languageCode =
                            userInfo.languageCode
                        conversation.country = userInfo.country
                        conversation.vip = userInfo.vip
                        conversation.type = userInfo.type
                        conversation.anchorStatus =
                            userInfo.playerType ?: ""
                        conversation.performanceLevel = userInfo.performanceLevel
                        hasChanges = true
                    }
                    // Coins are copied only when the balance crosses zero, for example from 0 to 5
                    // or from 5 to 0. A change from 5 to 8 is not written.
                    if (conversation.coin <= 0 && userInfo.coin > 0 || conversation.coin > 0 && userInfo.coin <= 0) {
                        conversation.coin = userInfo.coin
                        hasChanges = true
                    }
                    // Saves only when a field above changed, so an unchanged conversation is not
                    // written again.
                    if (hasChanges) {
                        MessageCache.saveConversation(conversation)
                    }
                }
            }
        }
    }

    /**
     * A null or blank channel returns false without querying the database.
     */
    suspend fun fetchCallStatus(channel: String?): Boolean {
        return if (channel != null && !channel.isBlank()) {
            MokiRoomDatabase
                .getCallInfoDao()
                .getCallStatus(channel)
        } else {
            false
        }
    }

    /**
     * Only null and empty channels are skipped; a blank one is still saved. The DAO call runs on
     * the caller's thread.
     */
    fun markCallStarted(channel: String?) {
        if (channel != null && channel.isNotEmpty()) {
            MokiRoomDatabase.getCallInfoDao().saveCall(channel, true)
        }
    }

    /**
     * Blank ids are ignored. The bus event is posted only for a non-blank state other than "0".
     * The cached copy changes at once, while the database update runs in the background, where
     * errors are only logged.
     */
    fun updateFriend(userId: String, friendState: String?) {
        if (userId.isBlank()) {
            return
        }
        if (ExtUtils.isNotBlank(friendState) && friendState != "0") {
            LiveEventBus.get("refreshClubFriendStatus", Bundle::class.java)
                .post(bundleOf("userId" to userId, "friend" to friendState))
        }

        val cachedUser = userCache.get(buildCacheKey(userId))
        cachedUser?.friend = friendState

        CoroutineUtils.launchSafe(CoroutineUtils.getAppScope()) {
            try {
            MokiRoomDatabase.getDatabase().userInfoDao().updateFriendShip(userId.toInt(), friendState)

            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
    }

    /**
     * Stores the channel with the given flag, which is false by default, directly on the caller's
     * thread.
     */
    fun saveCall2(channelName: String, autoQuit: Boolean = false) {
        MokiRoomDatabase.getCallInfoDao().saveCall(channelName, autoQuit)
    }

    /**
     * Looks up a stored translation keyed by the exact original text and returns null when none
     * exists.
     */
    suspend fun fetchTranslate(original: String): TranslateInfo? {
        return CoroutineLauncher.execute { 
            MokiRoomDatabase.getTranslateInfoDao().getTranslate(original) 
        }
    }

    suspend fun saveTranslate(original: String, translation: String) {
        CoroutineLauncher.execute { 
            MokiRoomDatabase.getTranslateInfoDao().saveTranslate(original, translation)
        }
    }


    /**
     * A background of type 1 uses its resource directly as the cover. Type 2 derives both a cover
     * image and a video URL from the resource. Any other type leaves both empty, and the avatar
     * then becomes the cover.
     */
    fun toCaller(user: UserInfo): Caller {
        var coverImage = ""
        var videoPlayable: String = ""
        if (user.bg != null) {
            if (user.bg?.type == 1) {
                coverImage = user.bg?.resource ?: ""
            } else if (user.bg?.type == 2) {
                coverImage = user.bg?.resource?.let { it.getImgPath() } ?: ""
                videoPlayable = user.bg?.resource.resolveImageUrl()
            }
        }
        // 没有封面时使用头像作为封面
        if (coverImage.isEmpty()) {

            coverImage = user.userHeader ?: ""
        }
        logError("extraJson =" + ExtUtils.toJson(user.extraJson))
        val caller = Caller()
        caller.userId  = user.id
        caller.userHeader = user.userHeader
        caller.nickName = user.nickName
        caller.video = videoPlayable
        caller.cover = coverImage
        caller.sex = user.sex
        // The birthday value is passed to Date, which reads it as milliseconds since the epoch,
        // and the age is computed from that date.
        caller.age = getAge(Date(user.birthday)).toString()
        // An empty city falls back to the country name looked up by country code.
        caller.city = if (ExtUtils.isNotEmpty(user.city)) user.city else AreaCache.getCountryName(user.country)
        caller.birthday = user.birthday
        caller.country = user.country
        caller.friend = user.friend
        caller.languageCode = user.languageCode
        caller.isVip = user.vip
        caller.extraJson = ExtUtils.toJson(user.extraJson)
        caller.price = user.callPrice
        caller.follow = user.follow
        return caller
    }

}
