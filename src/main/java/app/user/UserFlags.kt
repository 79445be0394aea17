/*
 * Gson-mapped per-user flags and counters; followCount and likeCount clamp negatives to zero, and
 * followCount also broadcasts whether any follows remain on the addFollow LiveEventBus channel.
 * Setters run only on assignment in code, since Gson fills fields directly.
 */
package app.user

import com.jeremyliao.liveeventbus.LiveEventBus
import com.google.gson.annotations.SerializedName

class UserFlags {
    @SerializedName("firstGiveGuideGift")
    var firstGiveGuideGift: Boolean = false //是否给过引导礼物

    @SerializedName("firstSendDiceMessage")
    private var firstSendDiceMessage: Boolean = false //是否发送过掷骰子消息

    @SerializedName("showMyCoinsGooglePlayCommend")
    private var showMyCoinsGooglePlayCommend: Boolean = false  //是否显示Google评论框

    @SerializedName("matchFreeDialogIsShow")
    private var matchFreeDialogIsShow: Boolean = false// 免费匹配框是否已经展示

    @SerializedName("showUserRightsDialog")
    private var showUserRightsDialog: Boolean = false

    @SerializedName("isGetCouponMessage")
    private var couponMessageFetched: Boolean = false

    @SerializedName("newUser")
    var isNewUser: Boolean = false

    @SerializedName("followCount")
    var followCount: Int = 0
        set(value) {
            field = value
            // For example, setting -2 stores 0, and the post below then sends false.
            if (field < 0)
                field = 0
            // Posts on every assignment, even when the value is unchanged, so observers may see
            // repeated events.
            LiveEventBus.get("addFollow", Boolean::class.java)
                .post(if (field > 0) true else false)
        }

    @SerializedName("likeCount")
    var likeCount: Int = 0
        set(value) {
            field = value
            if (field < 0)
                field = 0
        }

    @SerializedName("loginCount")
    var loginCount: Int = 0

    @SerializedName("abTestGroup")
    var abTestGroup: String = "b"

    /**
     * These id lists are kept as JSON array text, empty by default.
     */
    @SerializedName("sendMessageIds")
    var sendMessageIds: String = "[]"

    @SerializedName("guideGiftIds")
    var guideGiftIds: String = "[]"

    @SerializedName("givenGiftIds")
    var givenGiftIds: String = "[]"

    @SerializedName("guideGiftGiven")
    var guideGiftGiven: Boolean = false

    /** isNewUser, under the name the settings' callers write it by. */
    var newUser: Boolean
        get() = isNewUser
        /**
         * Renamed on the JVM because isNewUser already compiles to a setter named setNewUser.
         */
        @JvmName("newUserValue") set(value) {
            isNewUser = value
        }

    fun getNewLikeCount(): Int = likeCount

    /** Whether the new-user recommendation is still due. */
    fun isEnabled(): Boolean = isNewUser

    @SerializedName("isTodayShowHomeFloatTime")
    private var homeFloatShownToday: String = ""

    @SerializedName("recommendDialogTime")
    private var recommendDialogTime: String = ""

    @SerializedName("imTriggerVirtualShowTime")
    private var imTriggerVirtualShowTime: String = ""
}
