/*
 * Pairs a purchase with an optional extra string as a closed set of event kinds.
 */
package app.billing

import com.android.billingclient.api.Purchase

sealed class PurchaseEvent(val purchase: Purchase) {
    class PurchaseOnly(purchase: Purchase) : PurchaseEvent(purchase)
    class PurchaseWithExtra(purchase: Purchase, val extra: String) : PurchaseEvent(purchase)
}
