/*
 * Stand-in for billing-ktx 7.1.1 (com.android.billingclient:billing-ktx), ProductDetailsResult:
 * the answer of the suspend queryProductDetails (a member of BillingClient here). The Play billing service
 * is not here, so the whole billing library is a local stand-in (see BillingClient.kt).
 */
package com.android.billingclient.api

data class ProductDetailsResult(
    val billingResult: BillingResult,
    val productDetailsList: List<ProductDetails>?,
)
