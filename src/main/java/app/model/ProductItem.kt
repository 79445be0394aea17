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
    /**
     * A null discount from JSON is treated as no discount.
     */
    fun getDiscount(): Double {
        return discount ?: 0.0
    }

    fun formatDiscount(flag: String = "off"): String {
        // The "0%" pattern multiplies by 100 and the flag is appended without a space, e.g. 0.25
        // gives "25%off".
        return DecimalFormat("0%").format(getDiscount()) + flag
    }

    /**
     * A null or unknown cycleType uses the same format as type 2.
     */
    fun getCycleText(): String {
        return when (cycleType) {
            1 -> formatString(StringIds.cycleFormatOne, cycleValue)
            2 -> formatString(StringIds.cycleFormatTwo, cycleValue)
            3 -> formatString(StringIds.cycleFormatThree, cycleValue)
            else -> formatString(StringIds.cycleFormatTwo, cycleValue)
        }
    }

    /**
     * This reads type, while isSubscribe reads storeType, so the two can disagree for one item.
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
}
