/*
 * Gift-send record that Gson fills from JSON and that is ordered by weight through RankedBase. Its
 * private receiver, gift, stay-time and send-size fields are reachable only through the RankedItem
 * getter overrides.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Data-class equals and hashCode use only the constructor properties. Two records with different
 * rank or weight therefore still compare equal.
 */
data class SendGift(
    @SerializedName("targetId")
    var targetId: String?=null,
    @SerializedName("targetName")
    var targetName: String? =null,
    @SerializedName("targetHead")
    var targetHead: String?=null,
    @SerializedName("receiverId")
    private var receiverId: Int =0,
    @SerializedName("receiverName")
    var receiverName: String="",
    @SerializedName("receiverHead")
    var receiverHead: String="",
    @SerializedName("giftId")
    private var giftId: Int=0,
    @SerializedName("giftName")
    var giftName: String="",
    @SerializedName("giftImg")
    var giftImg: String="",
    @SerializedName("giftStayTime")
    private var giftStayTime: Long=0,
    @SerializedName("giftSendSize")
    private var giftSendSize: Int = 0
) : RankedBase() {
    /**
     * Returns the giftStayTime parsed from JSON, or 0 when the field was absent.
     */
    override fun getStayTime() = giftStayTime

    override fun getSendSize(): Int {
        return giftSendSize
    }

    override fun getGiftId(): Int {
        return giftId
    }

    override fun getReceiverId(): Int {
        return receiverId
    }

    /**
     * Send size is the only private field here that can be changed after construction.
     */
    override fun setSendSize(i: Int) {
        giftSendSize=i
    }
}
