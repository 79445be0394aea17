/*
 * A GridLayoutManager that reports it cannot scroll in either direction, so the RecyclerView using
 * it never scrolls its content.
 */
package com.star.moki.ui.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class NonScrollableGridLayoutManager(
    context: Context,
    spanCount: Int,
) : GridLayoutManager(context, spanCount) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }
}
