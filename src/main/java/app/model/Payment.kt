package app.model

import com.google.gson.annotations.SerializedName

/**
 * The Gson keys differ from the property names: channel is read from "payType", payment from
 * "method".
 */
data class Payment(
    @SerializedName("payType")
    val channel: Int,
    @SerializedName("method")
    val payment: String,
    @SerializedName("showType")
    val method: String? = "",
    @SerializedName("payName")
    val name: String? = "",
    @SerializedName("payIcon")
    val icon: String? = "",
    @SerializedName("scheme")
    val scheme: String? = ""
)
