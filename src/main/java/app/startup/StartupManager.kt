package app.startup

import com.star.moki.base.ForegroundStateObserver
import com.star.moki.base.LoginStateObserver
import io.common.ext.appScope
import io.common.ext.launchSafe

/**
 * What the main process starts with the app: following the sign-in and foreground states, which
 * drive the presence heartbeat (HeartBeatManager).
 */
object StartupManager {
    fun init() {
        appScope.launchSafe { LoginStateObserver()() }
        appScope.launchSafe { ForegroundStateObserver()() }
    }
}
