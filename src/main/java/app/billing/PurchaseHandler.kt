/*
 * Consumes the purchase wrapped by one PurchaseItem through the given BillingService and returns
 * the call's result.
 */
package app.billing

import app.billing.UnfinishedPurchasesManager.PurchaseItem

internal class PurchaseHandler(
    private val item: PurchaseItem
) {
    suspend operator fun invoke(billing: BillingService): Any? {
        return billing.consumePurchase(item.purchase)
    }
}
