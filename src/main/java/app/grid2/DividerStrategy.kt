package app.grid2

import gridlayout.Divider
import gridlayout.Grid
import gridlayout.PreviewItem

/**
 * Works out the share of a divider's size (index, in pixels) that the cell gets as offset on
 * dividerSide, so every cell of a line ends up the same size.
 */
interface DividerStrategy {
    fun computeDividerOffset(grid: Grid, divider: Divider, dividerSide: PreviewItem, index: Int): Int
}
