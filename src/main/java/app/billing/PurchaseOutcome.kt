/*
 * Result of buying one product: either an error code with an optional message, or success with
 * order number, data, signature and optional extra data.
 */
package app.billing

import app.model.ProductType

sealed class PurchaseOutcome(val productId: String, val productType: ProductType) {
    class PurchaseError(
        productId: String, productType: ProductType,
        val errorCode: ErrorCode,
        val errorMessage: String? = null
    ) : PurchaseOutcome(productId, productType)

    class PurchaseSuccess(
        productId: String, productType: ProductType,
        val orderNo: String, val data: String,
        val sign: String, val extraData: String?
    ) : PurchaseOutcome(productId, productType)
}
