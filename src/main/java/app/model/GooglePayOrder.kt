package app.model

import k9.c_2

/**
 * Property names differ from their c_2 keys; result has no default.
 */
data class GooglePayOrder(
    @c_2("orderNo")
    val orderId: String? = null,
    @c_2("success")
    val result: Boolean
)
