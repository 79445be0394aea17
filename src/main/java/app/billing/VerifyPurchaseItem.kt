/*
 * Adapts one PurchaseItem into a call that returns the manager's Boolean verification result.
 */
package app.billing

import app.billing.UnfinishedPurchasesManager.PurchaseItem

internal class VerifyPurchaseItem(private val item: PurchaseItem) {
    suspend operator fun invoke(): Boolean = UnfinishedPurchasesManager.verifyPurchase(item)
}
