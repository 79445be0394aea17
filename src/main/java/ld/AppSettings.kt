package ld

import app.user.UserSession
import com.star.moki.user.UserConfigManager

/**
 * Small app settings kept with the local user config.
 */
object AppSettings {

    /** Remembers the soft keyboard's height in pixels, so input panels can open at that height. */
    @JvmStatic
    fun saveKeyboardHeight(height: Int) {
        UserConfigManager.saveConfig { keyboardHeight = height }
    }

    /**
     * The free first call is offered only to users who have never paid, so the free-call banner is
     * hidden once the wallet shows a payment.
     */
    @JvmStatic
    fun shouldHideFreeCall(): Boolean = UserSession.isBalancePositive()
}
