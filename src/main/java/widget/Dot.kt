package widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

/**
 * A dot whose radius can be animated.
 */
internal class Dot(
    /**
     * Radius of the dot. It can be animated.
     */
    var radius: Float,

    /**
     * Starting value of the radius.
     */
    private val start: Float,

    /**
     * Ending value of the radius.
     */
    private val end: Float,

    /**
     * Offset of the dot
     */
    private val offset: Float
) {

    /**
     * Draw the dot
     *
     * @param canvas Canvas to draw
     * @param paint Paint for drawing
     * @param shader Shader to fill the dot with
     */
    fun draw(canvas: Canvas, paint: Paint, shader: Shader) {
        // Shader and full opacity are set on every draw because the Paint may still carry values
        // from an earlier draw.
        paint.shader = shader
        paint.alpha = 255
        // Draws at the origin, so the caller must translate the canvas to the dot's position
        // first.
        canvas.drawCircle(0F, 0F, radius, paint)
    }

    /**
     * Interpolate the radius for the animation.
     *
     * @param value Interpolated animation value
     */
    fun interpolate(value: Float) {
        // Linear in value: 0 gives start and 1 gives end. With start 2, end 6 and value 0.5, the
        // radius is 4.
        radius = start + (end - start) * value
    }
}
