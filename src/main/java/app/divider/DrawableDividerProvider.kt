package app.divider

import android.graphics.drawable.Drawable
import gridlayout.Divider
import gridlayout.Grid

/**
 * Drawable 分割线提供者
 *
 * 直接提供预定义的 Drawable
 *
 * @property drawable 要使用的 Drawable
 */
class DrawableDividerProvider(private val drawable: Drawable) : DividerProvider {

    /**
     * Every grid and divider position gets this same instance, so any state change on it is
     * shared.
     */
    override fun getDivider(grid: Grid, divider: Divider): Drawable = drawable
}
