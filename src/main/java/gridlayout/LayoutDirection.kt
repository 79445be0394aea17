/*
 * Pairs the horizontal and vertical directions in which a layout places its items, with tests for
 * right-to-left and bottom-to-top.
 */
package gridlayout

data class LayoutDirection constructor(
    val horizontal: HorizontalDirection,
    val vertical: VerticalDirection,
) {
    fun isRightToLeft(): Boolean =
        horizontal == HorizontalDirection.RIGHT_TO_LEFT

    fun isBottomToTop(): Boolean =
        vertical == VerticalDirection.BOTTOM_TO_TOP

    enum class HorizontalDirection {
        LEFT_TO_RIGHT,
        RIGHT_TO_LEFT,
    }

    enum class VerticalDirection {
        TOP_TO_BOTTOM,
        BOTTOM_TO_TOP,
    }
}
