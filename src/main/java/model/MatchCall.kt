package model

/**
 * One tile of the match-call list (SelriToAdapter): type 2 is an empty placeholder, any other type
 * shows the image at url.
 */
data class MatchCall(
    val type: Int = 1,
    val url: String? = null
)
