/*
 * Caches one Grid for a single pair of span count and item count, keeping only the latest stored
 * entry; store replaces it and clear drops it.
 */
package app.cache

import gridlayout.Grid

class SpanCache : GridCache {
    private var entry: CacheEntry? = null

    override fun findGrid(spanCount: Int, itemCount: Int): Grid? {
        val current = entry ?: return null
        // Both counts must match: after store(3, 10, g), findGrid(3, 10) returns g, but
        // findGrid(3, 11) returns null.
        return if (current.spanCount == spanCount && current.itemCount == itemCount) {
            current.grid
        } else {
            null
        }
    }

    override fun store(spanCount: Int, itemCount: Int, grid: Grid) {
        entry = CacheEntry(spanCount, itemCount, grid)
    }

    override fun clear() {
        entry = null
    }

    data class CacheEntry(
        val spanCount: Int,
        val itemCount: Int,
        val grid: Grid
    )
}
