/*
 * Gson-mapped store of session and one-time UI state: each field is bound to a fixed JSON key by
 * SerializedName, so renaming a property keeps stored data readable while changing a key loses it.
 * Setting accessToken also updates the UserSession enabled flag, and rongToken can only be
 * replaced by a non-empty value.
 */
package app.user

import com.google.gson.annotations.SerializedName

class UserCache {
    @SerializedName("isShowFirstCharge")
    var showFirstCharge: Boolean = false
    @SerializedName("isShowFirstChargeGift")
    private var showFirstChargeGift: Boolean = false

    @SerializedName("rongToken")
    private var rongToken: String = "";

    @SerializedName("accessToken")
    var accessToken: String? = ""
        set(value) {
            field = value;
            // An empty or null token turns the flag off and any other token turns it on; Gson
            // writes the field directly when parsing, so this call does not happen on load.
            UserSession.setEnabledFlag(!value.isNullOrEmpty())
        }

    @SerializedName("refreshToken")
    var refreshToken: String? = "";

    @SerializedName("tokenType")
    var tokenType: String? = ""

    @SerializedName("keyBoardHeight")
    var keyboardHeight: Int = 0;


    @SerializedName("cdnUrl")
    var cdnUrl: String = "";

    @SerializedName("bucket")
    var bucket: String = "";

    @SerializedName("refreshTime")
    var refreshTime: Long = 0L;

    @SerializedName("msgRegular")
    var msgRegular: String = ""  //聊天信息过滤规则

    @SerializedName("isGuideShow")
    private var guideShown: Boolean = false

    @SerializedName("accountType")
    var accountType: String = ""
        get() = field
        set(value) {
            field = value
        }

    @SerializedName("firstRefreshToken")
    private var firstRefreshToken: Boolean = false

    @SerializedName("allSignInComplete")
    private var allSignInComplete: Boolean = false

    @SerializedName("lastShowSignInTime")
    private var lastSignInShowTime: Long = 0L

    @SerializedName("showFirstChargeCount")
    var firstChargeShowCount: Int = 0

    @SerializedName("matchGuideHasShow")
    var matchGuideShown: Boolean = false

    @SerializedName("callGuideMessageHasShow")
    private var callGuideShown: Boolean = false

    @SerializedName("chatGuideMessageHasShow")
    var chatGuideShown: Boolean = false

    @SerializedName("giftBoxHasShow")
    var giftBoxShown: Boolean = false

    /**
     * The login values are independent fields with empty or zero defaults; nothing here checks
     * that they are set together.
     */
    @SerializedName("loginToken")
    var loginToken: String = ""

    @SerializedName("loginSign")
    var loginSign: String = ""

    @SerializedName("loginKey")
    var loginKey: String = ""

    @SerializedName("loginTime")
    var loginTime: Long = 0L

    /**
     * Reads showFirstCharge, stored under isShowFirstCharge, not the gift flag.
     */
    fun isFirstChargeShown(): Boolean = showFirstCharge

    /** The chat message filter rule (msgRegular). */
    fun getMessageFilterRegex(): String = msgRegular

    // Ignores null or empty tokens and keeps the previous value
    fun setRongToken(token: String?) {
        if (token != null && token.length > 0)
            rongToken = token;
    }


}
