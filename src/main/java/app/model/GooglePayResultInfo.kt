/*
 * Holds order counts, order amount and a success flag from JSON; rechargeDecimal reads the
 * orderAmount key.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class GooglePayResultInfo(
    @SerializedName("orderNum")
    val orderNum: Int,
    @SerializedName("totalOrderNum")
    val totalOrderNum: Int,
    @SerializedName("orderAmount")
    val rechargeDecimal: Double,
    @SerializedName("success")
    val success: Boolean = false
) {

    /**
     * Only orderNum is checked here, and totalOrderNum plays no part.
     */
    fun hasOrders() = orderNum > 0
}
