package app.divider

import android.graphics.Canvas
import android.graphics.drawable.Drawable

/**
 * 在 Canvas 上绘制 Drawable
 *
 * Drawable 的扩展函数
 */
inline fun Drawable.drawWithBounds(canvas: Canvas, left: Int, top: Int, right: Int, bottom: Int) {
    // Bounds are set before drawing because a Drawable paints inside its current bounds.
    this.setBounds(left, top, right, bottom)
    this.draw(canvas)
}
