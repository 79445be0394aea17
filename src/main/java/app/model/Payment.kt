package app.model

import com.google.gson.annotations.SerializedName

/**
 * One pay channel of ChargeMode.paymentLists, its properties named as the JSON keys its callers
 * read. Callers also read some of them under other names (the getters below): the order request
 * sends payType as channelId and method as channelCode, the redirect reads showType (the open mode)
 * as appName, and the QR page shows payIcon as rechargeType.
 */
data class Payment(
    @SerializedName("payType")
    val payType: Int,
    @SerializedName("method")
    val method: String,
    @SerializedName("showType")
    val showType: String? = "",
    @SerializedName("payName")
    val payName: String? = "",
    @SerializedName("payIcon")
    val payIcon: String? = "",
    @SerializedName("scheme")
    val scheme: String? = ""
) {
    val channelId: Int
        get() = payType

    val channelCode: String
        get() = method

    val appName: String?
        get() = showType

    val rechargeType: String?
        get() = payIcon
}
