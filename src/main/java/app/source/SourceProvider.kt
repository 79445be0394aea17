package app.source

import com.star.moki.event.common.ConfigManager

/**
 * Where the app was installed from: the install referrer, once it is known.
 */
object SourceProvider {
    fun get(): String = ConfigManager.getSharedConfig().installReferrer
}
