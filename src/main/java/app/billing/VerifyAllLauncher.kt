package app.billing

import io.common.ext.withScope

internal class VerifyAllLauncher {
    suspend operator fun invoke() {
        // Supplies the CoroutineScope that the async checks run in.
        withScope {
            VerifyAllPurchases()
                .invoke(this)
        }
    }
}
