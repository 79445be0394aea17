package ye

import androidx.lifecycle.LiveData
import app.user.UserSession

/**
 * The state of the free call offers, read from the user's wallet.
 */
object FreeCallRepo {

    /** Signals that the wallet's free-call or payment state changed. */
    fun freeCallEnabledLiveData(): LiveData<Boolean> = UserSession.enabledLiveData

    /** Whether free trial calls remain, as the wallet last reported. */
    fun freeCallStateLiveData(): LiveData<Boolean> = UserSession.hasRemainingLiveData

    /** The free first call can be used: trial calls remain and the user has never paid. */
    suspend fun isFreeCallUsable(): Boolean =
        UserSession.checkRemainingBalance() && !UserSession.checkPositiveBalance()

    /** Free matching calls remain in the (loaded) wallet. */
    suspend fun loadFreeCallState(): Boolean {
        UserSession.ensureWalletLoaded()
        return UserSession.hasCount()
    }
}
