package app.chat.notify

import k9.c_2

/**
 * 推送消息数据结构
 */
data class PushMessageData(
    @c_2("isVoip")
    val isVoip: Boolean,

    @c_2("fromUserPo")
    val fromUserPo: String,

    @c_2("pushExt")
    val pushExt: String,

    @c_2("fromUserId")
    val fromUserId: String,

    @c_2("configFlag")
    val configFlag: Int,

    @c_2("channelType")
    val channelType: String,

    @c_2("clientOs")
    val clientOs: String,

    @c_2("content")
    val content: String,

    @c_2("receiverUserId")
    val receiverUserId: String,

    @c_2("fromUserName")
    val fromUserName: String,

    @c_2("rc")
    val rc: Message,

    @c_2("appId")
    val appId: String,

    @c_2("objectName")
    val objectName: String,

    @c_2("imgShowType")
    val imgShowType: String,

    @c_2("sdkVersion")
    val sdkVersion: String,

    @c_2("packageName")
    val packageName: String,

    @c_2("isShowPushContent")
    val isShowPushContent: String,

    @c_2("channelId")
    val channelId: String,

    @c_2("timestamp")
    val timestamp: String
)
