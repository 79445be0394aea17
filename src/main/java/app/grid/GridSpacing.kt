/*
 * Supplies fixed start and end pixel offsets for grid spacing, and ignores the grid and divider
 * passed in.
 */
package app.grid

import androidx.annotation.Px
import androidx.annotation.VisibleForTesting
import gridlayout.Divider
import gridlayout.Grid

internal class GridSpacing(
    @Px @VisibleForTesting val endSpacing: Int,
    @Px @VisibleForTesting val startSpacing: Int
) : SpacingProvider {

    override fun getEndOffset(grid: Grid, divider: Divider): Int = endSpacing

    override fun getStartOffset(grid: Grid, divider: Divider): Int = startSpacing
}
