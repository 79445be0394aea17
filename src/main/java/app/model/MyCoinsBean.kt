/*
 * A purchasable coin package that arrives through Gson, is passed between Android components as a
 * Parcelable, and also serves as a row in a multi-type list. The Parcel constructor reads fields
 * in exactly the order writeToParcel writes them, with booleans as 1/0 ints and extraJson behind a
 * presence flag, so the two must change together whenever a property is added, removed or
 * reordered. itemType ranks a few flags to choose one of five list layouts. equals, hashCode and
 * toString cover all twenty-five constructor properties, including UI-side ones such as
 * isSelected.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.model.Extra as Extra2
import com.google.gson.annotations.SerializedName
import com.chad.library.adapter.base.entity.MultiItemEntity

data class MyCoinsBean(

    @SerializedName("name")  var name: String? = null,//商品名称
    @SerializedName("code") private val code: String,//商品CODE
    @SerializedName("status") private val status: Int = 0,//状态
    @SerializedName("price") private var price: Double = 0.0,//商品价格
    @SerializedName("coin") private val coin: Int = 0,//兑换后得到的钻石总数
    @SerializedName("giftCoin") private val giftCoin: Int = 0,//赠送钻牌数量
    @SerializedName("type") private val type: Int = 0,//类型
    @SerializedName("discount") private val discount: Double = 0.0,//折扣
    @SerializedName("totalCoin") private val totalCoin: Int = 0,//总赠送钻石数量
    @SerializedName("retainingGiftCoin") private val retainingGiftCoin: Int = 0,//剩余赠送钻牌数量
    @SerializedName("recommendedGrade") private val recommendedGrade: Int = 0,//优惠档次
    @SerializedName("remark") private val remark: String? = null,//备注
    @SerializedName("couponCode") private val couponCode: String? = null,//券码
    @SerializedName("initialChargeRecommend") private val initialChargeRecommend: Int = 0,//是否是首充推荐档次
    var isSelected:Boolean = false,//是否被选中
    @SerializedName("dailyGiftCoin") private var dailyGiftCoin: Int,//每日赠送钻石数量
    @SerializedName("monthlyGiftCoin") private var monthlyGiftCoin: Int,//每月赠送钻石数量
    @SerializedName("activityRecommend") private var activityRecommend: Int = 0,//是否是活动推荐档次
    @SerializedName("onDayGiftCoin") private var  onDayGiftCoin: Int = 0,//每天赠送钻石数量
    @SerializedName("level") private var  level: Int,//  等级
    @SerializedName("extraJson")  private var extraJson: Extra2? = null,
    var isBigDiscount: Boolean = false,//是否是大额优惠
    var formattedPrice: String? = "",//价格字符串
    var priceCurrencyCode: String? = "",//货币代码
    var priceAmountMicros: Long = 0L,//价格
) : MultiItemEntity, Parcelable {

    // Rebuilds an instance with one read per property in constructor order; a mismatch in order or
    // type with writeToParcel shifts every later read. code is non-null, so the !! fails only if
    // the parcel holds null in that slot. Any non-zero int reads as true for the two booleans. For
    // extraJson a flag is read first: 0 gives null, and otherwise Extra's CREATOR reads the data
    // that Extra wrote.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),  // remark 可能为null，所以使用可空类型
        parcel.readString(),  // couponCode 可能为null，所以使用可空类型
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else Extra2.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readLong()
    )

    // Naming the companion CREATOR gives the class the static CREATOR field that Android's
    // Parcelable machinery looks up when unparceling a MyCoinsBean.
    companion object CREATOR : Parcelable.Creator<MyCoinsBean> {

        override fun createFromParcel(parcel: Parcel): MyCoinsBean {
            return MyCoinsBean(parcel)
        }

        // Per the Parcelable.Creator contract, returns an array of the requested size filled with
        // nulls.
        override fun newArray(size: Int): Array<MyCoinsBean?> {
            return arrayOfNulls(size)
        }
    }

    // Checks run top to bottom and the first match wins, so initialChargeRecommend outranks
    // everything else. For example, initialChargeRecommend 1 with recommendedGrade 3 yields 1, and
    // type 2 with recommendedGrade 0 and isBigDiscount false yields 4. Zero or negative flags with
    // any other type yield 0.
    override val itemType: Int get() {
        when {
            initialChargeRecommend > 0 -> return 1 // 是首充
            recommendedGrade > 0 || isBigDiscount -> return 2 // 是推荐
            type == 1 -> return 3
            type == 2 -> return 4
        }
        return 0
    }

    // price and discount are compared with compareTo rather than ==, which matches the bit-based
    // Double.hashCode used below: NaN equals NaN, while 0.0 and -0.0 differ.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyCoinsBean) return false

        if (name != other.name) return false
        if (code != other.code) return false
        if (status != other.status) return false
        if (price.compareTo(other.price) != 0) return false
        if (coin != other.coin) return false
        if (giftCoin != other.giftCoin) return false
        if (type != other.type) return false
        if (discount.compareTo(other.discount) != 0) return false
        if (totalCoin != other.totalCoin) return false
        if (retainingGiftCoin != other.retainingGiftCoin) return false
        if (recommendedGrade != other.recommendedGrade) return false
        if (remark != other.remark) return false
        if (couponCode != other.couponCode) return false
        if (initialChargeRecommend != other.initialChargeRecommend) return false
        // isSelected takes part in equality and hashing, so toggling it on an instance stored in a
        // hashed set or used as a map key makes that entry unreachable.
        if (isSelected != other.isSelected) return false
        if (dailyGiftCoin != other.dailyGiftCoin) return false
        if (monthlyGiftCoin != other.monthlyGiftCoin) return false
        if (activityRecommend != other.activityRecommend) return false
        if (onDayGiftCoin != other.onDayGiftCoin) return false
        if (level != other.level) return false
        if (extraJson != other.extraJson) return false
        if (isBigDiscount != other.isBigDiscount) return false
        if (formattedPrice != other.formattedPrice) return false
        if (priceCurrencyCode != other.priceCurrencyCode) return false
        if (priceAmountMicros != other.priceAmountMicros) return false

        return true
    }

    // Folds the fields in equals order with a multiplier of 31 and 0 for nulls. For example, a
    // null name starts at 0, then code "A" (hash 65) gives 31 * 0 + 65 = 65.
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + code.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + coin.hashCode()
        result = 31 * result + giftCoin.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + discount.hashCode()
        result = 31 * result + totalCoin.hashCode()
        result = 31 * result + retainingGiftCoin.hashCode()
        result = 31 * result + recommendedGrade.hashCode()
        result = 31 * result + (remark?.hashCode() ?: 0)
        result = 31 * result + (couponCode?.hashCode() ?: 0)
        result = 31 * result + initialChargeRecommend.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + dailyGiftCoin.hashCode()
        result = 31 * result + monthlyGiftCoin.hashCode()
        result = 31 * result + activityRecommend.hashCode()
        result = 31 * result + onDayGiftCoin.hashCode()
        result = 31 * result + level.hashCode()
        result = 31 * result + (extraJson?.hashCode() ?: 0)
        result = 31 * result + isBigDiscount.hashCode()
        result = 31 * result + (formattedPrice?.hashCode() ?: 0)
        result = 31 * result + (priceCurrencyCode?.hashCode() ?: 0)
        result = 31 * result + priceAmountMicros.hashCode()
        return result
    }

    override fun toString(): String {
        return "MyCoinsBean(name=$name, code=$code, status=$status, price=$price, " +
                "coin=$coin, giftCoin=$giftCoin, type=$type, discount=$discount, " +
                "totalCoin=$totalCoin, retainingGiftCoin=$retainingGiftCoin, " +
                "recommendedGrade=$recommendedGrade, remark=$remark, " +
                "couponCode=$couponCode, initialChargeRecommend=$initialChargeRecommend, " +
                "isSelected=$isSelected, dailyGiftCoin=$dailyGiftCoin, " +
                "monthlyGiftCoin=$monthlyGiftCoin, activityRecommend=$activityRecommend, " +
                "onDayGiftCoin=$onDayGiftCoin, level=$level, extraJson=$extraJson, " +
                "isBigDiscount=$isBigDiscount, formattedPrice=$formattedPrice, " +
                "priceCurrencyCode=$priceCurrencyCode, priceAmountMicros=$priceAmountMicros)"
    }

    // The write order here is the contract the Parcel constructor relies on; flags is passed on
    // unchanged to Extra's own writer.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeInt(status)
        parcel.writeDouble(price)
        parcel.writeInt(coin)
        parcel.writeInt(giftCoin)
        parcel.writeInt(type)
        parcel.writeDouble(discount)
        parcel.writeInt(totalCoin)
        parcel.writeInt(retainingGiftCoin)
        parcel.writeInt(recommendedGrade)
        parcel.writeString(remark)
        parcel.writeString(couponCode)
        parcel.writeInt(initialChargeRecommend)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(dailyGiftCoin)
        parcel.writeInt(monthlyGiftCoin)
        parcel.writeInt(activityRecommend)
        parcel.writeInt(onDayGiftCoin)
        parcel.writeInt(level)
        // 先写入是否存在的标记，再写入数据
        val extra = extraJson
        if (extra == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            extra.writeToParcel(parcel, flags)
        }
        // Booleans travel as 1 or 0 because the constructor reads them back with readInt() != 0.
        parcel.writeInt(if (isBigDiscount) 1 else 0)
        parcel.writeString(formattedPrice)
        parcel.writeString(priceCurrencyCode)
        parcel.writeLong(priceAmountMicros)
    }

    // 0 declares that this object's flattened form has no special contents such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

}
