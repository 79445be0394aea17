/*
 * Stand-in for billing-ktx 7.1.1 (com.android.billingclient:billing-ktx), ConsumeResult: the
 * answer of the suspend consumePurchase (a member of BillingClient here). The Play billing service is not
 * here, so the whole billing library is a local stand-in (see BillingClient.kt).
 */
package com.android.billingclient.api

data class ConsumeResult(
    val billingResult: BillingResult,
    val purchaseToken: String?,
)
