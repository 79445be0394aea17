package app.chat.notify

import k9.c_2

/**
 * 推送消息结构 (rc字段内容)
 */
data class Message(
    @c_2("conversationType")
    val conversationType: String,

    @c_2("targetId")
    val targetId: String,

    @c_2("sourceType")
    val sourceType: String,

    @c_2("fromUserId")
    val fromUserId: String,

    @c_2("objectName")
    val objectName: String,

    @c_2("id")
    val id: String,

    @c_2("bId")
    val bId: String,

    @c_2("tId")
    val tId: String,

    @c_2("pId")
    val pId: String,

    @c_2("intent")
    val intent: String
)
