/*
 * Replaces the manager's state flow with the purchases that billing currently reports, each
 * wrapped in a PurchaseItem.
 */
package app.billing

import app.billing.UnfinishedPurchasesManager.PurchaseItem

internal class PurchaseStateUpdater {
    suspend operator fun invoke(billing: BillingService) {
        val s = UnfinishedPurchasesManager.stateFlow
        do {
            val valueBefore = s.value
            var purchases = billing.queryPurchases()
            val newPurchaseItems =
                purchases.map { purchase -> PurchaseItem(purchase) }.toSet()
            // If the state changed during the query, compareAndSet fails and the query runs again
            // against the newer value.
            if (s.compareAndSet(valueBefore, newPurchaseItems)) {
                break
            }
        } while (true)
    }
}
