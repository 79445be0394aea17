/*
 * Keeps two configurations in one MMKV store as JSON. A single UserCache holds tokens and
 * endpoints under "local", and a map from user ID to UserSettings sits under "userLocale". Each
 * one is parsed lazily on first access and then kept in memory. The save functions change the
 * in-memory object through a receiver lambda and then write the whole object back, and the getters
 * turn a null value into an empty string.
 */
package com.star.moki.user

import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import io.common.ext.logError
import io.common.utils.Convert
import io.common.ext.toJson
import app.user.UserCache
import app.user.UserSession
import app.user.UserFlags as UserSettings

object UserConfigManager {
    /**
     * The map is read once. When conversion gives null, an empty map is used instead.
     */
    private val userMap by lazy {
        val json = storage.getString("userLocale", "")
        val map: HashMap<String, UserSettings>? =
            Convert.fromJson(json ?: "", object : TypeToken<HashMap<String, UserSettings>>() {}.type)
        map ?: HashMap()
    }
    private val mLocal by lazy {
        loadLocalConfig()
    }
    /**
     * Because every property is lazy, userMap and mLocal can use storage in their initializers
     * even though storage is declared after them.
     */
    private val storage by lazy {
        createStorage()
    }

    private fun loadLocalConfig(): UserCache {
        val json = storage.getString("local", "")
        if (json != null) {
            // A parse exception becomes null, which leads to the new default UserCache below.
            val result: Any? = try {
                Convert.fromJson(json, object : TypeToken<UserCache>() {}.type)
            } catch (e: Exception) {
                null
            }
            val config = result as UserCache?
            if (config != null) {
                return config
            }
        }
        return UserCache()
    }

    private fun createStorage(): MMKV = MMKV.mmkvWithID("user_config_key", 2)

    @JvmStatic
    fun getLocalConfig(): UserCache {
        return mLocal
    }

    /**
     * Returns the settings stored for the current user, creating an entry when none exists yet.
     */
    @JvmStatic
    fun getUserConfig(): UserSettings {
        // A default entry added here exists only in memory until saveUserConfig writes the map.
        if (!userMap.containsKey(UserSession.getUserId())) {
            userMap[UserSession.getUserId()] = UserSettings()
        }
        val settings = userMap[UserSession.getUserId()]
        return settings ?: UserSettings()
    }

    fun getAccessToken(): String {
        return getLocalConfig().accessToken ?: ""
    }

    fun getBucket(): String {
        return getLocalConfig().bucket ?: ""
    }

    fun getCdnUrl(): String {
        return getLocalConfig().cdnUrl ?: ""
    }

    fun getRefreshToken(): String {
        return getLocalConfig().refreshToken ?: ""
    }

    /**
     * Clears only the four login fields and persists them. accessToken, refreshToken and the other
     * fields stay as they are.
     */
    fun clearConfig() {
        logError("saveConfig clear=")
        saveConfig {
            loginToken = ""
            loginSign = ""
            loginKey = ""
            loginTime = 0L
        }
    }

    /**
     * Changes the cached instance in place, so getLocalConfig shows the change even before the
     * write. The whole object is then written under "local".
     */
    fun saveConfig(config: UserCache.() -> Unit) {
        val mmkv = storage
        val local = getLocalConfig()
        local.config()
        mmkv.putString("local", local.toJson())
    }

    /**
     * Writes the whole map, including every user's entry, and not just the current user's.
     */
    fun saveUserConfig(config: UserSettings.() -> Unit) {
        val map = userMap
        val key = UserSession.getUserId()
        val settings = getUserConfig()
        settings.config()
        map[key] = settings
        storage.putString("userLocale", userMap.toJson())
    }
}
