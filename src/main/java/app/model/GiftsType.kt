package app.model

import k9.c_2

/**
 * type defaults to an empty string; gifts stays null unless given.
 */
data class GiftsType(
    @c_2("type")
    var type: String = "",
    @c_2("gifts")
    var gifts: List<Gift>? = null
)
