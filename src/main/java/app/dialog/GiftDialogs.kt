package app.dialog

import app.model.Gift

object GiftDialogs {
    /**
     * The dialog that plays the gift's animation, or null for a gift without one.
     */
    fun create(gift: Gift): SvgaDialog? {
        val path = gift.svgUrl
        if (path.isNullOrBlank()) return null
        return SvgaDialog(path)
    }
}
