package coin

import app.user.UserSession
import kotlin.math.max

/** The user's coin balance, from the wallet last loaded (0 before any). */
object CoinManager {
    fun coins(): Int = max(0, UserSession.getWallet()?.userCoin ?: 0)
}
