/*
 * Forwards purchase updates to a listener that can be set after the billing client is built.
 */
package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

class PurchaseListenerHolder {
    /**
     * Replaced on each setListener call; while null, dispatch drops updates.
     */
    private var listener: PurchasesUpdatedListener? = null

    fun dispatch(billingResult: BillingResult, purchases: List<Purchase>?) {
        this.listener?.onPurchasesUpdated(billingResult, purchases)
    }

    fun setListener(listener: PurchasesUpdatedListener) {
        this.listener = listener
    }
}
