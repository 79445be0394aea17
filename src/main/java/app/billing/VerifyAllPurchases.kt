/*
 * After login, verifies the first snapshot of purchase items concurrently. If at least one
 * verification returned true, it syncs the user's wallet.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.firstOrNull
import app.user.UserSession

internal class VerifyAllPurchases {
    suspend operator fun invoke(scope: CoroutineScope) {
        UnfinishedPurchasesManager.awaitLogin()
        var counter = 0
        val jobs = ArrayList<Deferred<Boolean>>()
        // Only the first emitted set is used. A null or empty set starts no jobs, leaves counter
        // at 0 and skips the sync.
        val purchases = UnfinishedPurchasesManager.purchaseItems().firstOrNull()
        // only items that already carry a verification result are verified again
        purchases
            ?.filter { purchase -> purchase.verification.result != null }
            ?.forEach { purchase -> jobs.add(scope.async { VerifyPurchaseItem(purchase).invoke() }) }
        jobs.forEach { job -> if (job.await()) counter++ }
        if (counter > 0) {
            UserSession.syncWallet()
        }
    }
}
