package app.startup

import app.billing.UnfinishedPurchasesManager
import app.user.UserSession
import com.star.moki.base.ForegroundStateObserver
import com.star.moki.base.LoginStateObserver
import io.common.ext.appScope
import io.common.ext.launchSafe

/**
 * What the main process starts with the app: following the sign-in and foreground states, which
 * drive the presence heartbeat (HeartBeatManager), and the check of unfinished purchases.
 */
object StartupManager {
    fun init() {
        // A start with a stored user is signed in: the heartbeat and the unfinished purchases run.
        UserSession.setEnabledFlag(UserSession.getCurrentUser() != null)
        UnfinishedPurchasesManager.start()
        appScope.launchSafe { LoginStateObserver()() }
        appScope.launchSafe { ForegroundStateObserver()() }
    }
}
