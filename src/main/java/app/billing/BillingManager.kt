/*
 * Wraps a BillingClient as a BillingService, turning its callback and suspend calls into coroutine
 * results for the country code, product prices, owned in-app purchases and the purchase flow. A
 * purchase goes through launchPurchaseFlow. It fetches product details, gets an account id from
 * the caller's callback, launches the billing flow, then waits on a stored continuation. That
 * continuation is state shared under a mutex. It is resumed either by the purchase listener
 * registered in init or by a failed launch. Successful purchases are then consumed (in-app) or
 * acknowledged (subscriptions), with retries, before success is reported.
 */
package app.billing

import android.icu.util.Currency
import androidx.fragment.app.FragmentActivity
import app.lifecycle.ProcessScopeHolder
import app.model.CurrencyInfo
import app.model.ProductType
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import io.common.ext.currentFragmentActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The bridge is used only in init to register the purchase listener and is not kept. No method
 * here starts the client's connection; close ends it.
 */
class BillingManager(
    private val client: BillingClient,
    bridge: PurchaseListenerHolder,
) : BillingService {
    private companion object {
        /**
         * Purchase updates from the client arrive here. The pending purchase coroutine is resumed
         * with the result and the slot is cleared, both under the mutex, so one continuation is
         * resumed at most once by this path. If nothing is pending, the update is dropped.
         */
        fun dispatchPurchaseUpdate(
            ctx: BillingManager,
            result: BillingResult,
            purchases: List<Purchase>?
        ) {
            // Launched on the process-wide scope because the listener callback is not a suspend
            // context and the mutex must be taken by suspending.
            ProcessScopeHolder.scope.launch {
                ctx.mutex.withLock {
                    ctx.pendingCallback?.resume(PurchasesResult(result, purchases))
                    ctx.pendingCallback = null
                }
            }
        }
    }

    /**
     * Serialises every read and write of pendingCallback across the listener coroutine,
     * awaitPurchaseResult and launchPurchaseFlow.
     */
    private val mutex: Mutex = Mutex()

    // Continuation waiting for the result of the running billing flow.
    private var pendingCallback: Continuation<PurchasesResult>? = null
    /**
     * Currency code to ICU symbol, filled once in init. queryProductDetails drops any product
     * whose currency code has no entry here.
     */
    private val currencySymbols: MutableMap<String, String> = HashMap()
    /**
     * When non-empty, a subscription purchase is sent as a replacement of this token, using
     * CHARGE_FULL_PRICE.
     */
    private var oldPurchaseToken: String = ""

    init {
        bridge.setListener(
            { result, purchases ->
                dispatchPurchaseUpdate(this, result, purchases)
            }
        )
        // Builds the symbol table from every currency ICU knows. If two currencies shared a code,
        // the later one in iteration order would win.
        val currencies = Currency.getAvailableCurrencies()
        for (currency in currencies) {
            currencySymbols[currency.currencyCode] = currency.symbol
        }
    }

    /**
     * Resolves to the billing config's country code. It resolves to an empty string when the
     * response is not OK or the config is null, so callers must treat "" as unknown rather than as
     * an error.
     */
    override suspend fun getCountryCode(): String {
            return suspendCoroutine { continuation ->
                var done = false
                // The done flag makes a repeated callback a no-op, because resuming the same
                // continuation twice would throw.
                client.getBillingConfigAsync(
                    GetBillingConfigParams.newBuilder().build()
                ) { billingResult, billingConfig ->
                    if (done) {
                        return@getBillingConfigAsync
                    }
                    done = true
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && billingConfig != null) {
                        continuation.resume(billingConfig.countryCode)
                    } else {
                        continuation.resume("")
                    }
                }
        }
    }

    /**
     * Tries up to five consumes of the purchase token. The first OK returns PurchaseOnly. After
     * five failures it returns PurchaseWithExtra carrying a consumeFailed JSON built from the last
     * attempt's code and message.
     */
    override suspend fun consumePurchase(purchase: Purchase): PurchaseEvent {
        return withContext(Dispatchers.IO) {
            var consumeResult: ConsumeResult? = null
            var attempt = 0
            while (attempt < 5) {
                val params =
                    ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                consumeResult = client.consumePurchase(params)
                if (consumeResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    return@withContext PurchaseEvent.PurchaseOnly(purchase)
                }
                // The pause also follows the fifth failure, so a fully failing consume waits about
                // 5 × 200 ms = 1 s in total before reporting.
                delay(200L)
                attempt += 1
            }
            val billingResult = consumeResult?.billingResult
            PurchaseEvent.PurchaseWithExtra(
                purchase,
                failureJson("consumeFailed", billingResult?.responseCode, billingResult?.debugMessage)
            )
        }
    }

    /**
     * Runs a whole purchase and maps every exit to a PurchaseOutcome. The order is: find the
     * activity, load the single product's details, get the account id, build the flow params,
     * await the flow result, check the response and purchase state, then consume or acknowledge.
     */
    override suspend fun launchPurchaseFlow(
        productId: String,
        productType: ProductType,
        userId: String,
        callback: suspend (String, String) -> String?
    ): PurchaseOutcome {
        // The billing flow needs a foreground activity. Without one, no product lookup or flow is
        // attempted.
        val activity = currentFragmentActivity()
            ?: return PurchaseOutcome.PurchaseError(
                productId,
                productType,
                ErrorCode.GET_PRODUCT_DETAIL_FAILED,
                "active activity not found."
            )

        // Only one product is requested. An empty combined list (an unknown id, or a type that is
        // neither SUBS nor IN_APP) ends here with GET_PRODUCT_DETAIL_FAILED.
        val productDetails =
            fetchProductDetailsFlow(arrayOf(productId to productType))
                ?.firstOrNull()
                ?: return PurchaseOutcome.PurchaseError(
                    productId,
                    productType,
                    ErrorCode.GET_PRODUCT_DETAIL_FAILED
                )

        // The callback receives the user id and the store's product id. A null or empty return
        // aborts the purchase before the flow is shown.
        val obfuscatedAccountId = callback.invoke(userId, productDetails.productId)
        if (obfuscatedAccountId.isNullOrEmpty()) {
            return PurchaseOutcome.PurchaseError(
                productDetails.productId,
                productType,
                ErrorCode.GET_PRODUCT_DETAIL_FAILED
            )
        }

        // Subscriptions need an offer token. In-app items are marked as a personalised offer
        // instead.
        val flowParams = if (productType == ProductType.SUBS) {
            val builder = BillingFlowParams.newBuilder()
                .setObfuscatedAccountId(obfuscatedAccountId)
            val productParamsList = ArrayList<BillingFlowParams.ProductDetailsParams>()
            // The first subscription offer is taken. If the product has none, an empty token is
            // passed on to the library.
            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: "")
                .build()
            productParamsList.add(productParams)
            builder.setProductDetailsParamsList(productParamsList)

            // Turns the purchase into an upgrade or replacement of the stored subscription token.
            if (oldPurchaseToken.isNotEmpty()) {
                val subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(oldPurchaseToken)
                    .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE)
                    .build()
                builder.setSubscriptionUpdateParams(subscriptionUpdateParams)
            }
            builder.build()
        } else {
            val productParamsList = ArrayList<BillingFlowParams.ProductDetailsParams>().apply {
                add(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
                )
            }
            BillingFlowParams.newBuilder()
                .setIsOfferPersonalized(true)
                .setObfuscatedAccountId(obfuscatedAccountId)
                .setProductDetailsParamsList(productParamsList)
                .build()
        }

        // Suspends until the listener or a failed launch supplies a result. The slot is cleared
        // again afterwards, because the failed-launch path resumes the continuation without
        // nulling pendingCallback.
        val purchasesResult = awaitPurchaseResult(activity, flowParams)
        mutex.withLock {
            pendingCallback = null
        }
        // Already-owned and cancelled get their own error codes. Any other non-OK code is reported
        // as OTHER, with the code and debug message in JSON.
        when (purchasesResult.billingResult.responseCode) {
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                return PurchaseOutcome.PurchaseError(
                    productId,
                    productType,
                    ErrorCode.ITEM_ALREADY_OWNED
                )
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                return PurchaseOutcome.PurchaseError(
                    productId,
                    productType,
                    ErrorCode.USER_CANCELED
                )
            }
            BillingClient.BillingResponseCode.OK -> {}
            else -> {
                return PurchaseOutcome.PurchaseError(
                    productId,
                    productType,
                    ErrorCode.OTHER,
                    failureJson(
                        "purchaseFailed",
                        purchasesResult.billingResult.responseCode,
                        purchasesResult.billingResult.debugMessage
                    )
                )
            }
        }

        // An OK response with no purchases is reported with Int.MIN_VALUE as the code, marking a
        // failure that did not come from a billing response. The same marker is used for
        // UNSPECIFIED_STATE below.
        val purchase = purchasesResult.purchases?.firstOrNull()
            ?: return PurchaseOutcome.PurchaseError(
                productId,
                productType,
                ErrorCode.OTHER,
                failureJson("purchaseFailed", Int.MIN_VALUE, "purchase not found")
            )

        if (purchase.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
            return PurchaseOutcome.PurchaseError(
                productId,
                productType,
                ErrorCode.OTHER,
                failureJson("purchaseFailed", Int.MIN_VALUE, "UNSPECIFIED_STATE")
            )
        }
        // Pending purchases are returned as an error without being consumed or acknowledged.
        if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            return PurchaseOutcome.PurchaseError(
                productId,
                productType,
                ErrorCode.PENDING
            )
        }

        // In-app items are consumed so they can be bought again, while subscriptions are
        // acknowledged. Other product types skip both steps and go straight to success.
        if (productType == ProductType.IN_APP) {
            val consumeEvent = consumePurchase(purchase)
            if (consumeEvent is PurchaseEvent.PurchaseWithExtra) {
                return PurchaseOutcome.PurchaseError(
                    productId,
                    productType,
                    ErrorCode.CONSUME_FAILED,
                    consumeEvent.extra
                )
            }
        } else if (productType == ProductType.SUBS) {
            // Skips acknowledging a subscription the store already reports as acknowledged.
            if (!purchase.isAcknowledged) {
                val acknowledgeEvent = acknowledgePurchase(purchase)
                if (acknowledgeEvent is PurchaseEvent.PurchaseWithExtra) {
                    return PurchaseOutcome.PurchaseError(
                        productId,
                        productType,
                        ErrorCode.ACKNOWLEDGE_FAILED,
                        acknowledgeEvent.extra
                    )
                }
            }
        }

        // The success outcome carries the purchase's JSON and signature, so the caller can verify
        // the purchase.
        return PurchaseOutcome.PurchaseSuccess(
            productId,
            productType,
            obfuscatedAccountId,
            purchase.originalJson,
            purchase.signature,
            purchase.orderId
        )
    }

    override fun close() {
        client.endConnection()
    }

    /**
     * Returns null only when no products are given. Otherwise it returns one CurrencyInfo per
     * product that has a usable price and a known currency symbol; products that fail either test
     * are skipped, not reported.
     */
    override suspend fun queryProductDetails(vararg products: Pair<String, ProductType>): List<CurrencyInfo>? {
        val productDetailsList = fetchProductDetailsFlow(arrayOf(*products)) ?: return null
        val results: MutableList<CurrencyInfo> = ArrayList<CurrencyInfo>()
        for (productDetails in productDetailsList) {
            val currencyCode: String
            val priceAmountMicros: Long
            val formattedPrice: String?
            if (productDetails.productType == BillingClient.ProductType.SUBS) {
                // Subscriptions are priced from their first offer's first pricing phase.
                val offerDetails = productDetails.subscriptionOfferDetails?.firstOrNull() ?: continue
                val pricingPhase = offerDetails.pricingPhases?.pricingPhaseList?.firstOrNull() ?: continue
                currencyCode = pricingPhase.priceCurrencyCode
                priceAmountMicros = pricingPhase.priceAmountMicros
                formattedPrice = pricingPhase.formattedPrice
            } else {
                val oneTimeDetails = productDetails.oneTimePurchaseOfferDetails ?: continue
                currencyCode = oneTimeDetails.priceCurrencyCode
                priceAmountMicros = oneTimeDetails.priceAmountMicros
                formattedPrice = oneTimeDetails.formattedPrice
            }
            // An unknown currency code skips the product rather than leaving the symbol empty.
            val symbol = currencySymbols[currencyCode] ?: continue
            results.add(
                CurrencyInfo(
                    productDetails.productId,
                    microsToUnits(priceAmountMicros),
                    formattedPrice,
                    currencyCode,
                    symbol
                )
            )
        }
        return results
    }

    /**
     * Lists only INAPP purchases. A non-OK response yields an empty list, so failure and "owns
     * nothing" look the same to the caller; the done flag ignores repeated callbacks.
     */
    override suspend fun queryPurchases(): List<Purchase> {
        return withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                var done = false
                client.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)
                        .build(),
                ) { billingResult, purchases ->
                    if (done) return@queryPurchasesAsync
                    done = true
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        continuation.resume(purchases)
                        return@queryPurchasesAsync
                    }
                    continuation.resume(emptyList())
                }
            }
        }
    }

    /**
     * Same retry scheme as consumePurchase: five attempts with a 200 ms pause after each failure.
     * The JSON type is acknowledgeFailed.
     */
    suspend fun acknowledgePurchase(purchase: Purchase): PurchaseEvent {
        return withContext(Dispatchers.IO) {
            var billingResult: BillingResult? = null
            var attempt = 0
            while (attempt < 5) {
                val params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingResult = client.acknowledgePurchase(params)
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    return@withContext PurchaseEvent.PurchaseOnly(purchase)
                }
                delay(200L)
                attempt += 1
            }
            PurchaseEvent.PurchaseWithExtra(
                purchase,
                failureJson("acknowledgeFailed", billingResult?.responseCode, billingResult?.debugMessage)
            )
        }
    }

    /**
     * For example, 2000000 is an exact multiple and gives 2.0 by integer division, while 1990000
     * gives 1990000 / 1000000.0 = 1.99.
     */
    private fun microsToUnits(value: Long): Double {
        return if (value % 1000000L == 0L) {
            (value / 1000000L).toDouble()
        } else {
            value / 1000000.0
        }
    }

    /**
     * Returns null for empty input. Otherwise it splits the pairs by type, queries both groups on
     * IO and returns their merged details, which may be an empty list.
     */
    private suspend fun fetchProductDetailsFlow(productPoints: Array<Pair<String, ProductType>>): List<ProductDetails>? {
        if (productPoints.isEmpty()) return null

        val subsProducts =
            productPoints.filter { it.second == ProductType.SUBS }.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it.first)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            }

        val inAppProducts =
            productPoints.filter { it.second == ProductType.IN_APP }.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it.first)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            }

        // combine waits for one value from each flow. Each flow emits exactly once, so first()
        // receives the single merged list.
        return withContext(Dispatchers.IO) {
            val detailsFlow =
                productDetailsFlow(inAppProducts).combine(productDetailsFlow(subsProducts)) { inApp, subs ->
                    combineResults(inApp, subs)
                }

            detailsFlow.first()
        }
    }

    /**
     * A cold flow with one emission. An empty product list emits null without calling the client,
     * so combine still receives a value from it.
     */
    private fun productDetailsFlow(products: List<QueryProductDetailsParams.Product>): Flow<ProductDetailsResult?> {
        return flow {
            if (products.isEmpty()) {
                emit(null)
                return@flow
            }
            val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
            emit(client.queryProductDetails(params))
        }
    }

    /**
     * Null results count as empty. In-app details come first, then subscriptions.
     */
    private fun combineResults(
        inAppResult: ProductDetailsResult?,
        subsResult: ProductDetailsResult?
    ): MutableList<ProductDetails> {
        val results = ArrayList<ProductDetails>()
        results.addAll(inAppResult?.productDetailsList ?: ArrayList())
        results.addAll(subsResult?.productDetailsList ?: ArrayList())
        return results
    }

    /**
     * Registers the waiting continuation before launching, so a listener callback arriving right
     * after launchBillingFlow finds it. The launch itself runs on Default in the process scope,
     * while the caller suspends on Main.
     */
    private suspend fun awaitPurchaseResult(
        activity: FragmentActivity,
        params: BillingFlowParams
    ): PurchasesResult {
        return withContext(Dispatchers.Main) {
            var done = false
            suspendCoroutine { continuation ->
                ProcessScopeHolder.scope.launch(Dispatchers.Default) {
                    mutex.withLock {
                        pendingCallback = continuation
                    }
                    val launchResult = client.launchBillingFlow(activity, params)
                    // On OK, only the purchase listener resumes the continuation, via
                    // dispatchPurchaseUpdate.
                    if (launchResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        return@launch
                    }
                    // A failed launch resumes the caller with the launch result and no purchases.
                    // The done flag guards against resuming twice from this block.
                    mutex.withLock {
                        if (!done) {
                            done = true
                            pendingCallback?.resume(PurchasesResult(launchResult, null))
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the error payload with type, code and msg keys. JSONObject.put with a null value
     * removes the key, so a null code or message leaves that key out.
     */
    private fun failureJson(type: String, code: Int?, msg: String?): String {
        return JSONObject().apply {
            put("type", type)
            put("code", code)
            put("msg", msg)
        }.toString()
    }
}
