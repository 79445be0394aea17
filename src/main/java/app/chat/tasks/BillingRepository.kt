package app.chat.tasks

import app.network.googlePay
import app.network.createPayLocoOrder
import app.network.createGoogleOrder
import app.network.getGlobalChannelProduct
import android.content.Intent
import android.net.Uri
import app.billing.PurchaseOutcome
import app.billing.refreshCachedToken
import app.billing.useCloseable
import app.common.AppConstants
import app.model.ChargeMode
import app.model.CurrencyInfo
import app.model.Product
import app.model.ProductType
import app.network.ApiClient
import app.ui.emitValue
import app.user.UserSession
import call.CallConstants
import call.CallManager
import com.star.moki.base.StarApplication
import com.star.moki.google.link.LinkBrowserResultActivity
import io.common.ext.withIoContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Singleton that keeps two product caches: currentProducts, filled by loadProducts without
 * locking, and products, guarded by lock and filled by withIo; productsState publishes the
 * wallet-filtered view of the latter.
 */
object BillingRepository {

    /**
     * Created with default settings, so it has no replay or buffer: emit suspends until every
     * current collector takes the event, and events emitted while nobody collects are lost.
     */
    private val eventFlow = MutableSharedFlow<TimedItem>()

    val connectionState: SharedFlow<TimedItem> = eventFlow.asSharedFlow()

    /** Emits the time of each successful purchase (ProductTimedItem). */
    val paySuccessTime = MutableSharedFlow<Long>()

    /**
     * Starts empty, so collectors of productsFlow see an empty list until withIo first runs.
     */
    private val productsState = MutableStateFlow<List<Product>>(mutableListOf())

    val productsFlow: StateFlow<List<Product>> = productsState.asStateFlow()

    var enabled = false

    /**
     * Filters by wallet state. When the charged flag is set, any product with a nonzero
     * initialChargeRecommend is dropped. Then only hasPaid() == false removes targetUserType "1";
     * a paid wallet or a null wallet lands in the else branch and removes "2" instead.
     */
    private fun filterAvailableProducts(products: List<Product>): List<Product> {
        val filtered = products.toMutableList()

        if (UserSession.getWallet()?.isChargedFlag == true) {
            filtered.removeIf { it.info.initialChargeRecommend != 0 }
        }

        if (UserSession.getWallet()?.hasPaid() == false) {
            filtered.removeIf { it.info.targetUserType == "1" }
            return filtered
        } else {
            filtered.removeIf { it.info.targetUserType == "2" }
            return filtered
        }
    }

    /**
     * Sorting ascending and taking the last match yields the highest-priced product with a nonzero
     * initialChargeRecommend; e.g. prices 10, 30, 20 where only 10 and 20 qualify returns 20.
     * Otherwise it returns the first one-time product in the original order, or null for a null
     * list.
     */
    fun findBestProduct(products: List<Product>?): Product? {
        if (products != null) {

            val normal = products.sortedBy { it.info.price }.lastOrNull {
                it.info.initialChargeRecommend != 0
            }
            if (normal != null) return normal
        }

        // 降级：返回第一个一次性商品
        return products?.firstOrNull { it.info.isOneTime }
    }

    private val products = mutableListOf<Product>()

    private val lock = Any()


    /**
     * Refetched whenever it is null or empty, so an empty server response is retried on the next
     * call rather than cached.
     */
    private var currentProducts: MutableList<Product>? = null


    /**
     * Returns the cached list object itself, not a copy. googleStoreType comes from isSubscription
     * while type comes from isSubscribe, two separate server fields.
     */
    suspend fun loadProducts(): List<Product> = withIoContext {

        if (currentProducts.isNullOrEmpty()) {

            currentProducts = ApiClient.apiService.getProductList(
                refreshCachedToken()
            )
                .map {
                    Product(
                        code = it.code,
                        googleStoreType = if (it.isSubscription) ProductType.SUBS else ProductType.IN_APP,
                        type = if (it.isSubscribe) ProductType.SUBS else ProductType.IN_APP,
                        info = it,
                        currencyInfo = null
                    )
                }
                .toMutableList()
        }


        currentProducts ?: mutableListOf()
    }

    suspend fun sendPurchaseRecord(
        product: Product,
    ): ChargeMode? = withIoContext {
        // The host-app branch uses fixed request values and skips the call and currency checks
        // below.
        if (AppConstants.isHostApp()) {
            return@withIoContext ApiClient.apiService.getGlobalChannelProduct(
                authorization = "IN",
                xAppKey = "tiktok",
                currencyCode = "INR",
                productId = product.info.code,
                productAmount = product.info.price
            )
        }
        // currencyInfo is only set by withIo from the billing price map, so products loaded
        // through findProduct always stop here outside the host app.
        if (CallManager.isInCallOrMatching() || product.currencyInfo == null) {
            // 在通话/匹配中，不发起充值
            return@withIoContext null
        }
        return@withIoContext ApiClient.apiService.getGlobalChannelProduct(
            authorization = refreshCachedToken(),
            xAppKey = CallConstants.getAppKey(),
            currencyCode = product.currencyInfo.currencyCode,
            productId = product.info.code,
            productAmount = product.info.price
        )
    }

    /**
     * Forwards the purchase's signed data, signature and order number to googlePay and returns the
     * server result.
     */
    suspend fun querySubscription(
        event: PurchaseOutcome.PurchaseSuccess
    ): app.model.GooglePayResultInfo = withIoContext {
        ApiClient.apiService.googlePay(
            signedData = event.data,
            signature = event.sign,
            orderNo = event.orderNo
        )
    }

    /**
     * Only successful resolutions are stored; schemes that fail or match no activity are resolved
     * again on every call.
     */
    private val detailsCache = mutableMapOf<String, PayInfo>()

    /**
     * Keeps the input order and drops schemes that resolve to no activity or throw, so the result
     * can be shorter than schemeList.
     */
    fun resolveHandlers(schemeList: List<String>): List<PayInfo> {
        val pm = StarApplication.requireInstance().packageManager

        val baseIntent = Intent(Intent.ACTION_VIEW)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        return schemeList.mapNotNull { scheme ->
            var cached = detailsCache[scheme]

            if (cached == null) {
                try {
                    // apply mutates the single baseIntent, replacing its data for each scheme in
                    // turn.
                    val target = baseIntent.apply { data = Uri.parse(scheme) }

                    val activity = target.resolveActivity(pm)
                    if (activity != null) {
                        val appInfo = pm.getApplicationInfo(activity.packageName, 0)
                        cached = PayInfo(
                            name = pm.getApplicationLabel(appInfo).toString(),
                            icon = pm.getApplicationIcon(appInfo),
                            schemeUrl = scheme,
                            packageName = appInfo.packageName
                        )
                        detailsCache[scheme] = cached
                    }
                } catch (_: Exception) {
                    // ignore
                }
            }
            cached
        }
    }

    suspend fun purchase(
        product: Product,
        payment: AppInfo,
    ): app.model.PayLocoOrder = withIoContext {
        // Creates the order on the server using the selected channel's id and code, with a result
        // URI from LinkBrowserResultActivity as the front-end callback.
        ApiClient.apiService.createPayLocoOrder(
            productCode = product.code,
            frontCallback = LinkBrowserResultActivity.buildResultUri("1"),
            payType = payment.payment.channelId,
            payMethod = payment.payment.channelCode
        )
    }

    suspend fun queryPurchases(
        productId: String,
        productType: String
    ): app.model.GooglePayOrder = withIoContext {
        // Calls createGoogleOrder with the given id and type and returns the order it creates.
        ApiClient.apiService.createGoogleOrder(productId, productType)
    }

    /**
     * Fetches the full list again on every call, bypassing both caches; the match carries no
     * currencyInfo.
     */
    private suspend fun findProduct(productId: String): Product? = withIoContext {
        ApiClient.apiService.getProductList(
            refreshCachedToken()
        )
            .map {
                Product(
                    code = it.code,
                    googleStoreType = if (it.isSubscription) ProductType.SUBS else ProductType.IN_APP,
                    type = if (it.isSubscribe) ProductType.SUBS else ProductType.IN_APP,
                    info = it,
                    currencyInfo = null
                )
            }.find {
                it.info.code == productId
            }
    }

    suspend fun ensureProductLoaded(productId: String): Product? = withIoContext {
        // The lock is released between this check and the lookup below, so both only see
        // snapshots.
        val isEmpty = synchronized(lock) { products.isEmpty() }
        if (isEmpty) {
            // Passing syncWallet as the block lets withIo refresh the wallet before it fills
            // products.
            withIo { UserSession.syncWallet() }
        }

        synchronized(lock) {
            products.firstOrNull { it.info.code == productId }?.let { return@withIoContext it }
        }

        // Fallback when the id is not cached; returns null if the server list lacks it too.
        findProduct(productId)
    }

    /**
     * Runs block first so filtering sees any wallet it updates. A non-empty cache is returned
     * filtered without touching the network; otherwise products are loaded, priced, cached and
     * published.
     */
    suspend fun withIo(block: suspend () -> Unit = {}) = withIoContext {
        block()
        val cachedProducts = synchronized(lock) { products.toList() }
        if (cachedProducts.isNotEmpty()) {
            return@withIoContext filterAvailableProducts(cachedProducts).also { filtered ->
                productsState.update { filtered }
            }
        }
        var remoteProducts = loadProducts()

        val pricesMap = buildPriceMap(remoteProducts)

        // A null or empty price map leaves every currencyInfo null.
        if (!pricesMap.isNullOrEmpty()) {
            remoteProducts = remoteProducts.map {
                // Products whose googleProductId is absent from the map get null.
                it.copy(currencyInfo = pricesMap[it.info.googleProductId])
            }.toMutableList()
        }
        // The unfiltered list is stored so later calls can filter it again against the current
        // wallet.
        synchronized(lock) {
            products.clear()
            products += remoteProducts
        }
        return@withIoContext filterAvailableProducts(remoteProducts).also { filtered ->
            productsState.update { filtered }
        }
    }

    /**
     * Requests billing details for every product as (googleProductId, googleStoreType) pairs; a
     * null query result becomes an empty list, and the details are keyed by their productId.
     */
    suspend fun buildPriceMap(products: List<Product>): Map<String?, CurrencyInfo>? {
        val tempList = useCloseable { billing ->
            billing.queryProductDetails(
                *products.map { product -> product.info.googleProductId to product.googleStoreType }
                    .toTypedArray()
            ) ?: emptyList()
        }
        return tempList?.associateBy { it.productId }
    }


    /**
     * For a ProductTimedItem the current time is passed to paySuccessTime before the event itself
     * goes out on eventFlow.
     */
    suspend fun emitEvent(event: TimedItem) = withIoContext {
        if (event is TimedItem.ProductTimedItem) {
            paySuccessTime.emitValue(System.currentTimeMillis())
        }
        eventFlow.emit(event)
    }
}
