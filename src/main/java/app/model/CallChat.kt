package app.model

import k9.c_2

/**
 * isSound defaults to the string "0", not null, when left unset.
 */
data class CallChat(
    @c_2("isSound")
    var isSound: String? = "0",
    @c_2("message")
    var message: String? = null,
    @c_2("userId")
    var userId: String? = null,
    @c_2("head")
    var head: String? = null,
    @c_2("translateText")
    var translateText: String? = null
)
