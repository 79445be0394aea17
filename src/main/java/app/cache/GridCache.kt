package app.cache

import gridlayout.Grid

/**
 * Keeps computed grids keyed by span count and item count, so a layout pass with the same shape
 * can reuse one instead of computing it again.
 */
interface GridCache {
    /**
     * The stored grid for this shape, or null when none is stored.
     */
    fun findGrid(spanCount: Int, itemCount: Int): Grid?

    fun store(spanCount: Int, itemCount: Int, grid: Grid)

    fun clear()
}
