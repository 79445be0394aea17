package model

import com.google.gson.annotations.SerializedName

/**
 * Reply of POST app/s-call/transfer/operate (answer or refuse a call): the RTC token for joining the
 * channel, under the key CallInfo reads it from.
 */
data class TransferOperateResult(
    @SerializedName("userToken") var token: String? = null
)
