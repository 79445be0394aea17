package app.chat.notify

import com.google.gson.annotations.SerializedName

/**
 * 推送消息数据结构
 */
data class PushMessageData(
    @SerializedName("isVoip")
    val isVoip: Boolean,

    @SerializedName("fromUserPo")
    val fromUserPo: String,

    @SerializedName("pushExt")
    val pushExt: String,

    @SerializedName("fromUserId")
    val fromUserId: String,

    @SerializedName("configFlag")
    val configFlag: Int,

    @SerializedName("channelType")
    val channelType: String,

    @SerializedName("clientOs")
    val clientOs: String,

    @SerializedName("content")
    val content: String,

    @SerializedName("receiverUserId")
    val receiverUserId: String,

    @SerializedName("fromUserName")
    val fromUserName: String,

    @SerializedName("rc")
    val rc: Message,

    @SerializedName("appId")
    val appId: String,

    @SerializedName("objectName")
    val objectName: String,

    @SerializedName("imgShowType")
    val imgShowType: String,

    @SerializedName("sdkVersion")
    val sdkVersion: String,

    @SerializedName("packageName")
    val packageName: String,

    @SerializedName("isShowPushContent")
    val isShowPushContent: String,

    @SerializedName("channelId")
    val channelId: String,

    @SerializedName("timestamp")
    val timestamp: String
)
