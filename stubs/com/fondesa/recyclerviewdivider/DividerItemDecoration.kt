/*
 * Stand-in for recycler-view-divider's DividerItemDecoration (not served by any registry): dividers of one size
 * between the items of a LinearLayoutManager or GridLayoutManager list (between lines, and between the cells
 * of a grid line), none before the first line or after the last; drawn in one colour unless they are space.
 */
package com.fondesa.recyclerviewdivider

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class DividerItemDecoration(
    private val size: Int,
    color: Int,
    private val asSpace: Boolean,
) : BaseDividerItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    private fun orientationOf(parent: RecyclerView): Orientation =
        if ((parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL) {
            Orientation.HORIZONTAL
        } else {
            Orientation.VERTICAL
        }

    private fun spanCountOf(parent: RecyclerView): Int =
        (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    /** The (line, cell) of [position], and whether that line is the last one. */
    private fun placeOf(parent: RecyclerView, position: Int, itemCount: Int): Triple<Int, Int, Boolean> {
        val lm = parent.layoutManager
        if (lm is GridLayoutManager) {
            val lookup = lm.spanSizeLookup
            val spanCount = lm.spanCount
            val line = lookup.getSpanGroupIndex(position, spanCount)
            val cell = lookup.getSpanIndex(position, spanCount)
            val lastLine = lookup.getSpanGroupIndex(itemCount - 1, spanCount)
            return Triple(line, cell, line == lastLine)
        }
        return Triple(position, 0, position == itemCount - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.setEmpty()
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (position == RecyclerView.NO_POSITION || itemCount == 0) return
        val (_, cell, lastLine) = placeOf(parent, position, itemCount)
        val spanCount = spanCountOf(parent)
        val spanSize = (parent.layoutManager as? GridLayoutManager)?.spanSizeLookup?.getSpanSize(position) ?: 1
        val lastCell = cell + spanSize >= spanCount
        // Between the cells of a line, each cell keeps an equal share of the gaps.
        val start = cell * size / spanCount
        val end = if (lastCell) 0 else size - (cell + spanSize) * size / spanCount
        val after = if (lastLine) 0 else size
        if (orientationOf(parent).isVertical) {
            outRect.set(start, 0, end, after)
        } else {
            outRect.set(0, start, after, end)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (asSpace || size <= 0) return
        val vertical = orientationOf(parent).isVertical
        val bounds = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val lm = parent.layoutManager ?: return
            lm.getDecoratedBoundsWithMargins(child, bounds)
            val tx = child.translationX
            val ty = child.translationY
            val left = child.left.toFloat() + tx
            val top = child.top.toFloat() + ty
            val right = child.right.toFloat() + tx
            val bottom = child.bottom.toFloat() + ty
            if (vertical) {
                if (bounds.bottom > child.bottom) c.drawRect(bounds.left + tx, bottom, bounds.right + tx, bounds.bottom + ty, paint)
                if (bounds.right > child.right) c.drawRect(right, top, bounds.right + tx, bottom, paint)
            } else {
                if (bounds.right > child.right) c.drawRect(right, bounds.top + ty, bounds.right + tx, bounds.bottom + ty, paint)
                if (bounds.bottom > child.bottom) c.drawRect(left, bottom, right, bounds.bottom + ty, paint)
            }
        }
    }
}
