package app.billing

import app.model.CurrencyInfo
import app.model.ProductType
import com.android.billingclient.api.Purchase

/**
 * One connected store-billing session (BillingManager): store country, product prices, the
 * purchase flow and its consume step, the purchases owned. close() ends the connection.
 */
interface BillingService {
    suspend fun getCountryCode(): String

    suspend fun consumePurchase(purchase: Purchase): PurchaseEvent

    suspend fun launchPurchaseFlow(
        productId: String,
        productType: ProductType,
        userId: String,
        callback: suspend (String, String) -> String?
    ): PurchaseOutcome

    fun close()

    suspend fun queryProductDetails(vararg products: Pair<String, ProductType>): List<CurrencyInfo>?

    suspend fun queryPurchases(): List<Purchase>
}
