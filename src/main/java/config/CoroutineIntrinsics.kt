package config

import com.star.moki.BuildConfig

/**
 * The app's identity, as notification actions spell it ("<appId>.call_action_accept", ...).
 */
object CoroutineIntrinsics {
    /** The application id (package name). */
    @JvmStatic
    fun appId(): String = BuildConfig.APPLICATION_ID
}
