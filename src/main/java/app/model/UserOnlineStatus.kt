package app.model

import k9.c_2

/**
 * Neither field has a default, so callers must supply both.
 */
data class UserOnlineStatus(
    @c_2("userId")
    var userId: String,
    @c_2("onlineStatus")
    var onlineStatus: Int
)
