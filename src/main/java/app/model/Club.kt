/*
 * Holds one user record that Gson fills from the JSON keys named in each @SerializedName,
 * optionally paired with a MyCoinsBean, and serves as a row of a multi-type list whose layout is
 * chosen through viewType. equals, hashCode and toString are written out by hand over the nineteen
 * constructor properties, in the same order, so they stay consistent with one another. viewType
 * lives in the class body and takes no part in any of them.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.chad.library.adapter.base.entity.MultiItemEntity

data class Club(
    @SerializedName("userId") var userId: String,
    @SerializedName("name") var name:String? = null,
    @SerializedName("userNo") private var userNo: String? = null,
    @SerializedName("avatar") var avatar: String? = null,
    @SerializedName("birthday") private var birthday: Long = 0,
    @SerializedName("coin") private var coin: Int = 0,
    @SerializedName("langCode") private var langCode: String? = null,
    @SerializedName("gender") private var gender: String? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("isVip") var isVip: Boolean? = false,
    @SerializedName("hiStatus") var hiStatus: Boolean? = false,
    @SerializedName("supportFreeCall") var supportFreeCall: Boolean? = false,
    @SerializedName("type") private var type: Int? = 0,
    @SerializedName("videos") private val videos: List<Any>? = null,
    @SerializedName("anchorStatus") private var anchorStatus: String? = null,
    @SerializedName("onlineStatus") var onlineStatus: Int = 0,
    @SerializedName("performanceLevel") private var performanceLevel: Int? = 0,
    @SerializedName("wallet") private var wallet: UserWalletBean? = null,
    var myCoinBean: MyCoinsBean? = null
) : MultiItemEntity {
    /**
     * Declared outside the constructor, so two rows whose data matches but whose viewType differs
     * still compare equal and hash alike.
     */
    var viewType: Int = 0

    /**
     * The multi-item adapter reads itemType to pick a layout; here it just returns viewType, so
     * that value must be set before the row is bound.
     */
    override val itemType: Int get() {
        return viewType
    }

    /**
     * Compares every constructor property with ==, which treats two nulls as equal, and returns
     * false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Club) return false

        if (userId != other.userId) return false
        if (name != other.name) return false
        if (userNo != other.userNo) return false
        if (avatar != other.avatar) return false
        if (birthday != other.birthday) return false
        if (coin != other.coin) return false
        if (langCode != other.langCode) return false
        if (gender != other.gender) return false
        if (country != other.country) return false
        if (isVip != other.isVip) return false
        if (hiStatus != other.hiStatus) return false
        if (supportFreeCall != other.supportFreeCall) return false
        if (type != other.type) return false
        if (videos != other.videos) return false
        if (anchorStatus != other.anchorStatus) return false
        if (onlineStatus != other.onlineStatus) return false
        if (performanceLevel != other.performanceLevel) return false
        if (wallet != other.wallet) return false
        if (myCoinBean != other.myCoinBean) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals, with a multiplier of 31 and 0 for nulls. For
     * example, userId "a" (hash 97) followed by a null name gives 31 * 97 + 0 = 3007 before userNo
     * is added. All properties are var, so changing one while the object is a key in a hashed map
     * or set changes its hash.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (userNo?.hashCode() ?: 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + birthday.hashCode()
        result = 31 * result + coin.hashCode()
        result = 31 * result + (langCode?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (isVip?.hashCode() ?: 0)
        result = 31 * result + (hiStatus?.hashCode() ?: 0)
        result = 31 * result + (supportFreeCall?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (videos?.hashCode() ?: 0)
        result = 31 * result + (anchorStatus?.hashCode() ?: 0)
        result = 31 * result + onlineStatus.hashCode()
        result = 31 * result + (performanceLevel?.hashCode() ?: 0)
        result = 31 * result + (wallet?.hashCode() ?: 0)
        result = 31 * result + (myCoinBean?.hashCode() ?: 0)
        return result
    }

    /**
     * anchorStatus is printed under the label playerType and wallet under userWallet, so log text
     * does not match the property names.
     */
    override fun toString(): String {
        return "Club(userId=$userId, name=$name, userNo=$userNo, avatar=$avatar, " +
                "birthday=$birthday, coin=$coin, langCode=$langCode, gender=$gender, " +
                "country=$country, isVip=$isVip, hiStatus=$hiStatus, supportFreeCall=$supportFreeCall, " +
                "type=$type, videos=$videos, playerType=$anchorStatus, onlineStatus=$onlineStatus, " +
                "performanceLevel=$performanceLevel, userWallet=$wallet, myCoinBean=$myCoinBean)"
    }
}
