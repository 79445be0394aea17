/*
 * Holds an order number and a success flag from JSON keys orderNo and success.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class GooglePayOrder(
    @SerializedName("orderNo")
    val orderId: String? = null,
    @SerializedName("success")
    val result: Boolean
)
