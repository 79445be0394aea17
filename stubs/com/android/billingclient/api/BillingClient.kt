/*
 * Stand-in for Google Play Billing 7.1.1 (com.android.billingclient:billing), BillingClient, with
 * the three suspend calls of billing-ktx 7.1.1 that app.billing.BillingManager makes. The Play
 * billing service is not here (there is no Play Store app to bind to), so this client answers
 * locally, and UNPAID:
 * - startConnection connects and reports OK; before it and after endConnection every call answers
 *   SERVICE_DISCONNECTED (-1).
 * - product details are made for every product id asked for (see detailsFor): a name and a USD
 *   price derived from the id; a subscription gets one offer with a token and one pricing phase.
 * - launchBillingFlow returns OK (the flow "was shown") and reports the outcome that
 *   BillingTestHook's store gives, USER_CANCELED with no purchases, to the PurchasesUpdatedListener,
 *   as Play does: the outcome of a flow comes only through the listener
 *   (BillingManager.awaitPurchaseResult waits for it there, and would resume its continuation
 *   twice if the launch result reported a failure too).
 * - queryPurchasesAsync finds no purchases; acknowledging or consuming an unknown token answers
 *   ITEM_NOT_OWNED.
 * Only a test can hand it a store that sells (BillingTestHook.setStore); the app never calls that.
 * Every listener is called on the calling thread before the call returns.
 *
 * queryProductDetails, consumePurchase and acknowledgePurchase are extension functions in
 * billing-ktx; BillingManager calls them without importing them, which only members satisfy, so
 * here they are members.
 */
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import java.util.Locale
import java.util.zip.CRC32

class BillingClient private constructor(
    private val context: Context,
    private val purchasesUpdatedListener: PurchasesUpdatedListener,
) {
    @Volatile
    private var connected = false

    /** Connects at once and reports OK to the listener. */
    fun startConnection(listener: BillingClientStateListener) {
        connected = true
        listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""))
    }

    fun endConnection() {
        connected = false
    }

    /** Reports OK and a config whose country code is "US". */
    fun getBillingConfigAsync(params: GetBillingConfigParams, listener: BillingConfigResponseListener) {
        if (!connected) {
            listener.onBillingConfigResponse(disconnected(), null)
            return
        }
        listener.onBillingConfigResponse(result(BillingResponseCode.OK, ""), BillingConfig("US"))
    }

    /** Reports the purchases of that type the store holds: none, unless a test's store holds some. */
    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        if (!connected) {
            listener.onQueryPurchasesResponse(disconnected(), emptyList())
            return
        }
        listener.onQueryPurchasesResponse(
            result(BillingResponseCode.OK, ""),
            BillingTestHook.store().owned(params.productType),
        )
    }

    /**
     * Returns OK (the flow was shown) and reports its outcome for the first product, as the store
     * gives it (USER_CANCELED with no purchases, unless a test's store sells), to the
     * PurchasesUpdatedListener.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!connected) {
            return disconnected()
        }
        val product = params.productDetailsParamsList[0].productDetails
        val outcome = BillingTestHook.store().launch(
            product.productId,
            product.productType,
            params.obfuscatedAccountId,
            params.subscriptionUpdateParams?.oldPurchaseToken,
            context.packageName,
        )
        purchasesUpdatedListener.onPurchasesUpdated(outcome.result, outcome.purchases)
        return result(BillingResponseCode.OK, "")
    }

    /** billing-ktx: OK with details for every product asked for (null while disconnected). */
    suspend fun queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult {
        if (!connected) {
            return ProductDetailsResult(disconnected(), null)
        }
        val details = params.productList.map { detailsFor(it.productId, it.productType) }
        return ProductDetailsResult(result(BillingResponseCode.OK, ""), details)
    }

    /**
     * billing-ktx: OK for an in-app purchase the store holds (held no more afterwards),
     * ITEM_NOT_OWNED for any other token.
     */
    suspend fun consumePurchase(params: ConsumeParams): ConsumeResult {
        if (!connected) {
            return ConsumeResult(disconnected(), null)
        }
        return if (BillingTestHook.store().consume(params.purchaseToken)) {
            ConsumeResult(result(BillingResponseCode.OK, ""), params.purchaseToken)
        } else {
            ConsumeResult(result(BillingResponseCode.ITEM_NOT_OWNED, NOT_OWNED), null)
        }
    }

    /** billing-ktx: OK for a purchase the store holds, ITEM_NOT_OWNED for any other token. */
    suspend fun acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult {
        if (!connected) {
            return disconnected()
        }
        return if (BillingTestHook.store().acknowledge(params.purchaseToken)) {
            result(BillingResponseCode.OK, "")
        } else {
            result(BillingResponseCode.ITEM_NOT_OWNED, NOT_OWNED)
        }
    }

    class Builder internal constructor(private val context: Context?) {
        private var listener: PurchasesUpdatedListener? = null
        private var pendingPurchasesParams: PendingPurchasesParams? = null

        fun setListener(listener: PurchasesUpdatedListener): Builder {
            this.listener = listener
            return this
        }

        fun enablePendingPurchases(pendingPurchasesParams: PendingPurchasesParams): Builder {
            this.pendingPurchasesParams = pendingPurchasesParams
            return this
        }

        /**
         * @throws IllegalArgumentException when the context or the purchases listener is missing,
         *     or pending one-time purchases are not enabled (Play Billing 7 requires it).
         */
        fun build(): BillingClient {
            val context = requireNotNull(context) { "Please provide a valid Context." }
            val listener = requireNotNull(listener) { "Please provide a valid listener for purchases updates." }
            require(pendingPurchasesParams?.oneTimeProducts == true) {
                "Pending purchases for one-time products must be supported."
            }
            return BillingClient(context, listener)
        }
    }

    /** The response codes the app and this stand-in use. */
    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    /** The product types. */
    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    companion object {
        /** Play's SERVICE_DISCONNECTED; the app does not name it. */
        private const val SERVICE_DISCONNECTED = -1
        private const val NOT_OWNED = "Item is not owned by the user."

        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder(context)

        private fun disconnected() = result(SERVICE_DISCONNECTED, "Service disconnected.")

        private fun result(responseCode: Int, debugMessage: String) = BillingResult(responseCode, debugMessage)

        /**
         * The details of a product, derived from its id alone: the name is the id's last dotted
         * part with '_' and '-' as spaces, each word capitalised ("coins_100" gives "Coins 100");
         * the price is USD 0.99 to 49.99 (a whole dollar less one cent) chosen by the CRC-32 of
         * the id.
         */
        private fun detailsFor(productId: String, productType: String): ProductDetails {
            val crc = CRC32().apply { update(productId.toByteArray(Charsets.UTF_8)) }
            val cents = 99 + (crc.value % 50) * 100
            val micros = cents * 10_000L
            val formatted = String.format(Locale.US, "$%d.%02d", cents / 100, cents % 100)
            val currency = "USD"
            val name = nameOf(productId)
            if (productType == ProductType.SUBS) {
                val phases = ProductDetails.PricingPhases(listOf(ProductDetails.PricingPhase(formatted, micros, currency)))
                val offer = ProductDetails.SubscriptionOfferDetails("$productId:monthly", phases)
                return ProductDetails(productId, productType, name, null, listOf(offer))
            }
            return ProductDetails(
                productId, productType, name,
                ProductDetails.OneTimePurchaseOfferDetails(formatted, micros, currency), null,
            )
        }

        private fun nameOf(productId: String): String {
            val words = productId.substringAfterLast('.').split(Regex("[_\\-\\s]+")).filter { it.isNotEmpty() }
            return if (words.isEmpty()) productId else words.joinToString(" ") { it.replaceFirstChar(Char::uppercaseChar) }
        }
    }
}
