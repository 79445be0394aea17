/*
 * Holds a user profile that Gson fills from server JSON and Room stores in the UserInfo table.
 * Alternate serialized names let differently keyed payloads land in the same field. The primary
 * key ownerId is not filled by parsing: initOwnerId builds it from the session user's id and this
 * record's id, so it must run after id is set. age and gender derive display values from birthday
 * and sex.
 */
package com.star.moki.database.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.model.LocationBean as Location
import app.user.ResourceRef as Background
import app.user.UserSession
import io.common.ext.getAge
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

@Entity(tableName = "UserInfo")
class UserInfo : Serializable {
    var lastChannelId: String? = null

    @PrimaryKey(autoGenerate = false)
    var ownerId: String = ""//userId+"to"+id

    @SerializedName("nickName", alternate = ["name"])
    var nickName: String? = null
        get() {
            field?.let { field ->
                val regex = Regex(
                    "[\\t\\n\\r]"
                )
                return regex.replace(field, "")
            }
            return null
        }

    @SerializedName("userHeader", alternate = ["avatar"])
    var userHeader: String? = null

    var sourceCode: String? = null

    var userSign: String? = null

    var imState: Boolean = false

    @SerializedName("levelNew")
    var levelNew: Int = 0

    @SerializedName("performanceLevel")
    var performanceLevel: Int = 0

    @SerializedName("sex", alternate = ["gender"])
    var sex: String? = null

    @SerializedName("follow", alternate = ["followStatus"])
    var follow: Boolean = false

    var fansNum: Int = 0

    var otherFriend: String? = null


    var birthday: Long = 0L

    @SerializedName("languageCode", alternate = ["langCode"])
    var languageCode: String? = null

    @SerializedName("vip", alternate = ["isVip"])
    var vip: Boolean = false

    var blacklisted: Boolean = false

    var freeCallTimes: Int = 0

    var bg: Background? = null

    var coin: Int = 0
    var city: String? = null
    var showLocal: String? = null

    @SerializedName(value = "callPrice", alternate = ["price"])
    var callPrice = 0

    @SerializedName(value = "friend", alternate = ["friendStatus"])
    var friend: String? = null

    @SerializedName(value = "like", alternate = ["likeStatus"])
    var like: Boolean = false
    var voicePrice: Int? = 0

    @SerializedName(value = "playerType", alternate = ["anchorStatus"])
    var playerType: String? = null
    var callStatus: String? = null
    var voiceStatus: String? = null

    @SerializedName(value = "id", alternate = ["userId"])
    var id: Int = 0
    var country: String? = null
    var location: Location? = null
    var userImgs: String? = null


    @SerializedName("onlineStatus")
    var status: Int = 8

    @SerializedName("followNum")
    var followNum: Int = 0

    @SerializedName("extraJson")
    var extraJson: Extra? = null


    var giftAll = 0

    @SerializedName("supportFreeCall")
    var supportFreeCall: Boolean = false

    var type: Int = 0


    fun age(): Int {
        // Date reads birthday as epoch milliseconds, so the unset default 0 is passed as the 1970
        // epoch.
        return getAge(Date(birthday))
    }

    fun gender(): Int {
        // Only the exact string "1" maps to 1; null, "0", "2" or any other value yields 2.
        return if (sex == "1") {
            1
        } else {
            2
        }
    }

    fun initOwnerId() {
        // Example: session user 42 and id 7 give "42to7"; because it reads id, call it after id is
        // populated.
        this.ownerId = UserSession.getUserId().toString() + "to" + id
    }
}
