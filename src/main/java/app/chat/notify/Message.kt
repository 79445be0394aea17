package app.chat.notify

import com.google.gson.annotations.SerializedName

/**
 * 推送消息结构 (rc字段内容)
 */
data class Message(
    @SerializedName("conversationType")
    val conversationType: String,

    @SerializedName("targetId")
    val targetId: String,

    @SerializedName("sourceType")
    val sourceType: String,

    @SerializedName("fromUserId")
    val fromUserId: String,

    @SerializedName("objectName")
    val objectName: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("bId")
    val bId: String,

    @SerializedName("tId")
    val tId: String,

    @SerializedName("pId")
    val pId: String,

    @SerializedName("intent")
    val intent: String
)
