/*
 * Pairs a pay channel with its untyped list of purchase objects.
 */
package com.star.moki.google

import androidx.annotation.Keep

@Keep
data class PurchaseInfo(val payChannel: PayChannel, val purchases: List<Any>)
