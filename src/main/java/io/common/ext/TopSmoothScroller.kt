package io.common.ext

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Custom [LinearSmoothScroller] which aligns the target view with the end of the parent,
 * both vertically and horizontally.
 */
internal class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    /**
     * Both axes snap to end, so the target stops flush with the parent's bottom or end edge.
     */
    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_END
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_END
    }
}
