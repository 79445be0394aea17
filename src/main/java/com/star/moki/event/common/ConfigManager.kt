/*
 * Keeps one install-info object, read lazily from a multi-process MMKV store and written back as
 * JSON after each change. The first read parses the stored string, falling back to a fresh
 * InstallInfo when parsing throws or gives null. updateConfig mutates that same cached object and
 * then saves it, so edits are visible in memory before they are persisted.
 */
package com.star.moki.event.common

import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import app.device.InstallInfo
import io.common.ext.toJson
import io.common.utils.Convert

class ConfigManager {
    companion object {
        @JvmField
        val instance = ConfigManager()

        @JvmStatic
        fun getSharedConfig(): InstallInfo = instance.getConfig()
    }

    private val localConfigDelegate = lazy {
        val json = instance.getStorage().getString("analytics_local", "")
        val config = json?.let {
            val parsed = try {
                Convert.fromJson(it, object : TypeToken<InstallInfo>() {}.type)
            } catch (e: Exception) {
                null
            }
            parsed as InstallInfo?
        }
        config ?: InstallInfo()
    }

    private val storageDelegate = lazy {
        MMKV.mmkvWithID(
            "analytics_local_key",
            MMKV.MULTI_PROCESS_MODE
        )
    }

    fun getConfig(): InstallInfo = localConfigDelegate.value

    fun getStorage(): MMKV = storageDelegate.value

    /**
     * Edits go to the shared instance's cached object and storage, whichever ConfigManager object
     * this is called on.
     */
    fun updateConfig(block: InstallInfo.() -> Unit) {
        val storage = getStorage()
        val config = getSharedConfig()
        block.invoke(config)
        storage.putString(
            "analytics_local",
            config.toJson()
        )
    }
}
