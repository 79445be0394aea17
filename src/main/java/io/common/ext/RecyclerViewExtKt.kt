/*
 * RecyclerView helpers that add grid spacing, install CustomItemAnimator and smoothly scroll back
 * to position 0.
 */
package io.common.ext

import androidx.recyclerview.widget.RecyclerView
import decoration.CustomItemAnimator
import decoration.GridSpacingItemDecoration

/**
 * spanCount and orientation default to 1 and -1 and are passed to GridSpacingItemDecoration
 * unchanged.
 */
fun RecyclerView.addGridDecoration(spanCount: Int = 1, spacing: Int, orientation: Int = -1) {
    val mImageDec = GridSpacingItemDecoration(this.context, spanCount, spacing, orientation)
    this.addItemDecoration(mImageDec)
}

fun RecyclerView.setDefaultItemAnimator() {
    this.itemAnimator = CustomItemAnimator()
}

fun RecyclerView.scrollToTop() {
    // Scroll your recyclerview to the top item in the list.
    this.smoothScrollToPosition(0)
}
