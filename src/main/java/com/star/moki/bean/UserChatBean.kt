/*
 * Mutable chat entry that a multi-item list adapter can sort into view types.
 */
package com.star.moki.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class UserChatBean(
    var userId: String?,
    var nick: String?,
    var headIcon: String?,
    var content: String,
    var type: Int =  0,
    var diceNum: Int =  -1
) : MultiItemEntity{
    /**
     * Read live from type, so reassigning type changes the view type.
     */
    override val itemType: Int get() {
        return type
    }
}
