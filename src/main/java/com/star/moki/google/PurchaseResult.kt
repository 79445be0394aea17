/*
 * Wraps an integer result code with purchase details that may be null.
 */
package com.star.moki.google

import androidx.annotation.Keep

@Keep
data class PurchaseResult(val resCode: Int,val purchaseInfo: PurchaseInfo?)
