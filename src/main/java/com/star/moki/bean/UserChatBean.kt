package com.star.moki.bean

import z1.a_2

/**
 * When not passed, type defaults to 0 and diceNum to -1.
 */
data class UserChatBean(
    var userId: String?,
    var nick: String?,
    var headIcon: String?,
    var content: String,
    var type: Int =  0,
    var diceNum: Int =  -1
) : a_2{
    /**
     * Returns the mutable type field, so reassigning type changes this result.
     */
    override fun getItemType(): Int {
        return type
    }
}
