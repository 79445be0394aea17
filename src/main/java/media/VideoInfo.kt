package media

/**
 * What the player's controller knows of a video before it plays: its size in pixels (0 when
 * unknown), from which it chooses how to scale the picture.
 */
data class VideoInfo(
    val width: Int = 0,
    val height: Int = 0
) {
    val isPortrait: Boolean get() = height > width && width > 0
}
