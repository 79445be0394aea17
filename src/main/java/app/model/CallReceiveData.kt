/*
 * Carries a call event read by Gson and passed between Android components as a Parcelable.
 */
package app.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Only event and channelId lack defaults, so Kotlin callers must supply them.
 */
@Parcelize
data class CallReceiveData(
    @SerializedName("event")
    var event: Int,
    @SerializedName("channelId")
    var channelId: String,
    @SerializedName("targetId")
    var targetId: String = "",
    @SerializedName("price")
    var price: Int = 0,
    @SerializedName("userCoin")
    private var userCoin: Int = 0,
    @SerializedName("token")
    private var token: String? = "",
    @SerializedName("balance")
    private var balance: Int = 0,
) : Parcelable
