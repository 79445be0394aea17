/*
 * Derives a LayoutDirection from a layout manager's RTL flag, orientation and reverseLayout.
 */
package gridlayout

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gridlayout.LayoutDirection.HorizontalDirection
import gridlayout.LayoutDirection.VerticalDirection

fun RecyclerView.LayoutManager.isRtl() =
    layoutDirection == View.LAYOUT_DIRECTION_RTL

fun of(layoutManager: LinearLayoutManager): LayoutDirection =
    fromOrientation(layoutManager, layoutManager.orientation, layoutManager.reverseLayout)

fun fromOrientation(layoutManager: RecyclerView.LayoutManager, orientation: Int, reverseLayout: Boolean): LayoutDirection =
    (orientation == RecyclerView.VERTICAL).let { isVertical ->
        val isRtl = layoutManager.isRtl()
        // In a vertical list only RTL sets the horizontal direction. In a horizontal list
        // reverseLayout flips it, so RTL plus reverse gives LEFT_TO_RIGHT.
        val horizontalIsRtl = if (isVertical) {
            isRtl
        } else {
            isRtl xor reverseLayout
        }

        LayoutDirection(
            horizontal = if (horizontalIsRtl) {
                HorizontalDirection.RIGHT_TO_LEFT
            } else {
                HorizontalDirection.LEFT_TO_RIGHT
            },
            vertical = if (isVertical && reverseLayout) {
                VerticalDirection.BOTTOM_TO_TOP
            } else {
                VerticalDirection.TOP_TO_BOTTOM
            },
        )
    }
