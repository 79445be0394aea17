/*
 * Picks a divider offset for one side of a grid item. Spanning, hidden, last-in-row or collapsed
 * dividers keep the index. When the orientation reports a first row or column edge, top or start
 * sides get zero and bottom or end sides keep the index. Every other case goes to
 * computeDividerPosition with a per-side last index and the preferTrailing choice.
 */
package app.grid2

import gridlayout.Divider
import gridlayout.Grid
import gridlayout.PreviewItem

class DividerOffsetCalculator(val preferTrailing: Boolean) : DividerStrategy {

    override fun computeDividerOffset(grid: Grid, divider: Divider, dividerSide: PreviewItem, index: Int): Int {
        val hasGaps = divider.isSpanning() || divider.isHidden() || divider.isLastInRow() || divider.isCollapsed()
        if (hasGaps) {
            return index
        }
        val isFirstRowEdge = grid.orientation.isFirstRowEdge() && dividerSide == PreviewItem.TOP
        val isFirstColEdge = grid.orientation.isFirstColumnEdge() && dividerSide == PreviewItem.START
        return if (isFirstRowEdge || isFirstColEdge) {
            0
        } else if (grid.orientation.isFirstRowEdge() && dividerSide == PreviewItem.BOTTOM || grid.orientation.isFirstColumnEdge() && dividerSide == PreviewItem.END) {
            index
        } else {
            val lastIndex = lastIndexForSide(divider, dividerSide)
            // The index only sets fraction = index / spanCount there, while lastIndex is what the
            // side formulas multiply.
            computeDividerPosition(dividerSide, index, grid.spanCount, lastIndex, preferTrailing)
        }
    }

    fun lastIndexForSide(divider: Divider, side: PreviewItem): Int {
        return when (side) {
            // Start and top use the full count, while end and bottom use one less.
            PreviewItem.START, PreviewItem.TOP -> divider.count()
            PreviewItem.END, PreviewItem.BOTTOM -> divider.count() - 1
        }
    }
}
