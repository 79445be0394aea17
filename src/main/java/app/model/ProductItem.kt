/*
 * Holds one product as the server sends it, with defaults for optional keys, and derives display
 * text and kind checks from its fields. The plan kind comes from the type number (0 one-time, 1 or
 * 2 subscription). isSubscribe instead reads the separate storeType string, so the two checks are
 * independent.
 */
package app.model

import app.resources.StringIds
import com.google.gson.annotations.SerializedName
import io.common.ext.formatString
import java.text.DecimalFormat

data class ProductItem(
    @SerializedName("code")
    val code: String,
    @SerializedName("storeId")
    val storeId: String,
    @SerializedName("storeType")
    val storeType: String = "ONE_TIME",
    @SerializedName("price")
    val price: Double,
    @SerializedName("coin")
    val coin: Int,
    @SerializedName("giftCoin")
    val giftCoin: Int,
    @SerializedName("retainingGiftCoin")
    val retainingGiftCoin: Int? = 0,
    @SerializedName("discount")
    private val discount: Double? = 0.0,
    @SerializedName("totalCoin")
    val totalCoin: Int,
    @SerializedName("recommendedGrade")
    val recommendGrade: Int,
    @SerializedName("initialChargeRecommend")
    val initialChargeRecommend: Int,
    @SerializedName("onDayGiftCoin")
    val onDayGiftCoin: Int? = 0,
    @SerializedName("type")
    val type: Int,
    @SerializedName("cycleType")
    val cycleType: Int? = -1,
    @SerializedName("cycleValue")
    val cycleValue: Int? = -1,
    @SerializedName("badge")
    val badge: String? = "",
    @SerializedName("userStatus")
    val userStatus: String? = "",
) {
    fun getDiscount(): Double {
        return discount ?: 0.0
    }

    /**
     * DecimalFormat("0%") multiplies by 100 and the flag is appended with no space, so 0.5 gives
     * "50%off". A null discount gives "0%off".
     */
    fun formatDiscount(flag: String = "off"): String {
        return DecimalFormat("0%").format(getDiscount()) + flag
    }

    /**
     * cycleType 1 to 3 each pick their own format, filled with cycleValue. Any other value,
     * including null or the default -1, uses the second format.
     */
    fun getCycleText(): String {
        return when (cycleType) {
            1 -> StringIds.cycleFormatOne.formatString(cycleValue)
            2 -> StringIds.cycleFormatTwo.formatString(cycleValue)
            3 -> StringIds.cycleFormatThree.formatString(cycleValue)
            else -> StringIds.cycleFormatTwo.formatString(cycleValue)
        }
    }

    /**
     * Type values other than 0, 1 and 2 are neither one-time nor subscription.
     */
    fun isSubscription(): Boolean {
        return type == 1 || type == 2
    }

    fun isOneTime(): Boolean {
        return type == 0
    }

    fun isInitialChargeRecommended(): Boolean {
        return initialChargeRecommend == 1
    }

    fun isSubscribe(): Boolean {
        return storeType == "SUBSCRIBE"
    }

    fun isSpecialBadge(): Boolean {
        return badge == "3"
    }

    /*
     * The same checks and fields, under the names other callers read.
     */
    val isSubscription: Boolean
        @JvmName("isSubscriptionValue") get() = isSubscription()

    val isOneTime: Boolean
        @JvmName("isOneTimeValue") get() = isOneTime()

    val isSubscribe: Boolean
        @JvmName("isSubscribeValue") get() = isSubscribe()

    val isSpecialBadge: Boolean
        @JvmName("isSpecialBadgeValue") get() = isSpecialBadge()

    /** The Play store product id. */
    val googleProductId: String
        get() = storeId

    /** Which users the product is for ("1" or "2"). */
    val targetUserType: String?
        get() = userStatus
}
