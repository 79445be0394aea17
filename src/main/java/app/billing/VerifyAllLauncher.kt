/*
 * Runs VerifyAllPurchases inside a fresh coroutineScope and returns only after every verification
 * it starts has finished.
 */
package app.billing

import kotlinx.coroutines.coroutineScope

internal class VerifyAllLauncher {
    suspend operator fun invoke() {
        coroutineScope {
            VerifyAllPurchases()
                .invoke(this)
        }
    }
}
