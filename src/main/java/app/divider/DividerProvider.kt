package app.divider

import android.graphics.drawable.Drawable
import gridlayout.Divider
import gridlayout.Grid

/**
 * Gives the drawable a divider of a grid is drawn with.
 */
interface DividerProvider {
    fun getDivider(grid: Grid, divider: Divider): Drawable
}
