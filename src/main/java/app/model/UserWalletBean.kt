/*
 * Holds a user's wallet and usage counters parsed from JSON, and moves them between Android
 * components as a Parcelable. writeToParcel writes sixteen values in declaration order, and
 * CREATOR reads them back in that same order, so adding, removing or reordering a field means
 * changing both sides together. Booleans travel as ints, and the helper methods only read fields.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The defaults apply when the object is built from Kotlin; expireTime has no default, so every
 * call must pass it.
 */
data class UserWalletBean(
    @SerializedName("userCoin")
    var userCoin: Int = 0,
    @SerializedName("userPoint")
    var userPoint: Int = 0,
    @SerializedName("userPointAll")
    var userPointAll: Int = 0,
    @SerializedName("freeLotteryTimes")
    var userActivityFreeCount: Int = 0,
    @SerializedName("charged")
    var charged: Boolean = true,
    @SerializedName("hadPayWeekCard")
    var hadPayWeekCard: Boolean = true,
    @SerializedName("isVip")
    var isVip: Boolean = false,
    @SerializedName("expireTime")
    var expireTime: Long,
    @SerializedName("orderNum")
    var orderNum: Int = 0,//订单数量
    @SerializedName("configRobotCallTimes")
    var configRobotCallTimes: Int = 0,
    @SerializedName("usedRobotCallTimes")
    var usedRobotCallTimes: Int = 0,//已使用
    @SerializedName("freeRobotCallTimes")
    var freeRobotCallTimes: Int = 0,
    @SerializedName("videoUpTimes")//视频上传次数
    var videoUpTimes: Int = 0,
    @SerializedName("cfgVideoUpTimes")
    var cfgVideoUpTimes: Int = 0,
    @SerializedName("totalPayPrice")//总金额
    var totalPayPrice: Double = 0.0,
    @SerializedName("freeMatchTimes")
    var freeMatchTimes: Int = 0
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserWalletBean> =
            object : Parcelable.Creator<UserWalletBean> {
                // Reads by position into the constructor, so each read must match the type and
                // position of its write; reading an int where a long was written shifts every
                // later value.
                override fun createFromParcel(parcel: Parcel): UserWalletBean =
                    UserWalletBean(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readLong(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readDouble(),
                        parcel.readInt()
                    )

                override fun newArray(size: Int): Array<UserWalletBean?> =
                    arrayOfNulls(size)
            }
    }

    /**
     * The check is strictly above zero: a total of 0.0 gives false, and 0.01 gives true.
     */
    fun hasPaid() = totalPayPrice > 0.0

    /**
     * Returns the raw charged field, the same value as isChargedFlag.
     */
    fun isCharged() = charged

    /** The same flag, read as a property. */
    val isChargedFlag: Boolean
        get() = charged

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userCoin)
        parcel.writeInt(userPoint)
        parcel.writeInt(userPointAll)
        parcel.writeInt(userActivityFreeCount)
        // Each flag is written as 1 or 0, and createFromParcel turns it back into a boolean.
        parcel.writeInt(if (charged) 1 else 0)
        parcel.writeInt(if (hadPayWeekCard) 1 else 0)
        parcel.writeInt(if (isVip) 1 else 0)
        parcel.writeLong(expireTime)
        parcel.writeInt(orderNum)
        parcel.writeInt(configRobotCallTimes)
        parcel.writeInt(usedRobotCallTimes)
        parcel.writeInt(freeRobotCallTimes)
        parcel.writeInt(videoUpTimes)
        parcel.writeInt(cfgVideoUpTimes)
        parcel.writeDouble(totalPayPrice)
        parcel.writeInt(freeMatchTimes)
    }
}
