/*
 * Stand-in for recycler-view-divider's Orientation (not served by any registry): the direction a list or
 * grid lays out its lines in.
 */
package com.fondesa.recyclerviewdivider

enum class Orientation {
    HORIZONTAL,
    VERTICAL;

    val isHorizontal: Boolean get() = this == HORIZONTAL

    val isVertical: Boolean get() = this == VERTICAL
}
