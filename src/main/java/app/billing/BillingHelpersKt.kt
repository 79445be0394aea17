/*
 * Connects a Play Billing client and wraps it in a session. createBillingSession builds a
 * PurchaseListenerHolder first, then connects a client whose purchase-update listener forwards
 * through handlePurchaseUpdate into that holder. It wraps the client and holder in a
 * BillingManager, or returns null when setup fails. refreshCachedToken returns cachedToken when it
 * is non-empty and otherwise opens a session to fill it from getCountryCode.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.star.moki.base.AppHolder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Connects a billing client; resumes with null if setup does not succeed.
 */
suspend fun connectBillingClient(listener: PurchasesUpdatedListener): BillingClient? =
    suspendCoroutine { continuation ->
        val client = BillingClient.newBuilder(AppHolder.getApplication())
            .setListener(listener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        // Guards against resuming the continuation twice, which throws IllegalStateException, in
        // case setup completion is reported again.
        var resumed = false
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (!resumed) {
                    resumed = true
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        continuation.resume(client)
                    } else {
                        continuation.resume(null)
                    }
                }
            }
            // Disconnects are ignored, so only onBillingSetupFinished can resume the coroutine.
            override fun onBillingServiceDisconnected() {}
        })
    }

suspend fun createBillingSession(): BillingManager? {
    // Created before the client so the listener lambda can capture it; updates are dropped until a
    // listener is set on the holder.
    val listenerHolder = PurchaseListenerHolder()
    val client = connectBillingClient(PurchasesUpdatedListener { billingResult, purchases ->
        handlePurchaseUpdate(listenerHolder, billingResult, purchases)
    })
    return if (client != null) BillingManager(client, listenerHolder) else null
}

fun handlePurchaseUpdate(holder: PurchaseListenerHolder, billingResult: BillingResult, purchases: List<Purchase>?) {
    holder.dispatch(billingResult, purchases)
}

suspend fun refreshCachedToken(): String {
    return withContext(Dispatchers.IO) {
        // An empty value means not yet fetched; if no session can be made it stays empty and the
        // next call tries again.
        if (cachedToken.isNotEmpty()) return@withContext cachedToken
        val session = createBillingSession()
        if (session != null) {
            cachedToken = session.getCountryCode()
        }
        cachedToken
    }
}

var cachedToken: String = ""

/**
 * Extension to simplify creating a record from a raw purchase.
 */
fun Purchase.toPurchaseRecord(): PurchaseRecord {
    // products.first() throws NoSuchElementException when the purchase lists no products.
    return PurchaseRecord(
        orderId = this.orderId,
        productId = this.products.first(),
        originalJson = this.originalJson,
        signature = this.signature,
        purchaseTime = this.purchaseTime
    )
}
