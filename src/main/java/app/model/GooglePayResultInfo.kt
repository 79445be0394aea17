package app.model

import k9.c_2

data class GooglePayResultInfo(
    @c_2("orderNum")
    val orderNum: Int,
    @c_2("totalOrderNum")
    val totalOrderNum: Int,
    @c_2("orderAmount")
    val rechargeDecimal: Double,
    @c_2("success")
    val success: Boolean = false
) {

    /**
     * True only when orderNum is positive; zero or negative gives false.
     */
    fun hasOrders() = orderNum > 0
}
