/*
 * Holds four user switch settings as mutable strings, with data-class equality and copy.
 */
package com.star.moki.bean

data class UserSwitchBean(
    var autoFriend: String,
    var disturb: String,
    var autoMatch: String,
    var freeCall: String,

)
