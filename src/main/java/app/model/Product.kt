/*
 * Combines a product's code, types, server item and optional store price into one entry for a
 * multi-type list adapter. Prices show the store's formatted text when it is present, and the
 * server price otherwise. Coin counts come from the item.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.math.RoundingMode
import java.text.DecimalFormat

data class Product(
    val code: String,
    val type: ProductType,
    val googleStoreType: ProductType,
    val info: ProductItem,
    val currencyInfo: CurrencyInfo?
) : MultiItemEntity {

    /**
     * FLOOR rounds down to two places, so 9.987 shows as 9.98.
     */
    private val priceFormat = DecimalFormat("#.##").apply {
        roundingMode = RoundingMode.FLOOR
    }


    fun type(): ProductType = type

    fun formatPrice(flag: String = "$"): String {
        // Without store info, a price of 4.99 with flag "$" gives "$4.99".
        return currencyInfo?.formattedPrice ?: "$flag${info.price}"
    }

    /*
     * Under the names the retention-offer screens read it (as WalletProduct).
     */
    fun productId(): String = code

    fun price(flag: String): String = formatPrice(flag)

    /** The price before the discount, e.g. 4.99 at 50% off gives "$9.98". */
    fun originalPrice(): String = "$" + priceFormat.format(info.price / (1 - info.getDiscount()))

    fun coins(): Int = info.totalCoin

    fun originalCoins(): Int = info.coin

    fun bonusCoins(): Int = info.retainingGiftCoin ?: 0

    /**
     * Checks run in order, so an item with both initialChargeRecommend and recommendGrade above 0
     * is type 1. An item with only info.type 1 is type 3.
     */
    override val itemType: Int get() {
        return if (info.initialChargeRecommend > 0) {
            1
        } else if (info.recommendGrade > 0) {
            2
        } else if (info.type == 1) {
            3
        } else 0
    }
}
