package app.dialog

import app.model.Gift
import com.star.moki.chat.content.GiftMessage

object GiftConverter {
    /**
     * The gift a gift message carries: id, name, coin value, thumbnail and animation.
     */
    fun convert(message: GiftMessage): Gift = Gift(
        id = message.giftId,
        name = message.name,
        thumbnailUrl = message.thumbnail,
        url = message.svg,
        coin = message.coin,
    )
}
