package app.grid

import gridlayout.Divider
import gridlayout.Grid

/**
 * Gives the space in pixels left free before (start) and after (end) a divider of a grid.
 */
interface SpacingProvider {
    fun getStartOffset(grid: Grid, divider: Divider): Int

    fun getEndOffset(grid: Grid, divider: Divider): Int
}
