package io.common.base

/**
 * How BaseBindingAdaptActivity fits its 375x667 design to the screen: by width, by height, or, for
 * NORMAL, by the activity's adaptWidth() and the orientation.
 */
enum class AdaptWidthType {
    NORMAL,
    WIDTH,
    HEIGHT,
}
