/*
 * Draws a gradient-filled, rounded blob that slides outward along a fixed direction while its
 * alpha tracks its distance. init builds the path and the gradient once. Each update advances the
 * position by step, wraps it back to min past max, and recomputes alpha and the x and y offsets.
 * draw then translates to x and y, rotates and fills the path, so update must run before draw for
 * the blob to move.
 */
package widget

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader

internal class Blob(
    private val width: Float,
    private val height: Float,
    private val angle: Float,
    private val rotation: Float,
    private val colors: IntArray,
    private val min: Float,
    private val max: Float,
    private val step: Float?,
    private val minAlpha: Float,
    private val maxAlpha: Float,
    /** Softens the blob's edge, as a fraction of its radius; 0 draws it sharp. */
    private val blurRadius: Float = 0f
) {

   
    var x: Float = 0.toFloat()

    var y: Float = 0.toFloat()


    private val path = Path()


    private val degrees: Double = Math.toDegrees(angle.toDouble())

  
    /**
     * angle is taken in degrees; cos and sin give the unit direction that update scales by
     * position.
     */
    private val cosAngle: Float = Math.cos(Math.toRadians(angle.toDouble())).toFloat()

 
    private val sinAngle: Float = Math.sin(Math.toRadians(angle.toDouble())).toFloat()


    private var alpha: Int = 0xFF

 
    private var position = min

 
    private var gradient: Shader

    /**
     * Because init calls update once, the first drawn position is min plus one step.
     */
    init {
        buildPath()
        gradient = createGradient()

        // Update the blob
        update(0F)
    }

    private fun buildPath() {
        val radius = Math.min(width, height) / 2F
        val off = radius * 0.55191505F // Control point distance for approximating a circle with cubic curves

        // rewind clears earlier contours so rebuilding the path does not stack shapes.
        path.rewind()
        // Upper right
        path.moveTo(0f, (0.65f - 1) * radius)
        path.cubicTo(off, -radius, radius, -off, radius, 0f)
        // Lower right
        path.cubicTo(radius * 0.85f, off, off, radius * 0.65f, 0f, radius)
        // Lower left
        path.cubicTo(-off, radius * 0.65f, -radius * 0.85f, off, -radius, 0f)
        // Upper left
        path.cubicTo(-radius, -off, -off, -radius, 0f, (0.65f - 1) * radius)

        path.close()
    }

    private fun createGradient(): Shader {
        // The gradient runs across the blob's height in local coordinates and clamps beyond it;
        // because draw rotates the canvas, the gradient rotates with the blob.
        return LinearGradient(
            0F, (-height / 2F), 0F, (height / 2F),
            colors, null, Shader.TileMode.CLAMP)
    }

    fun draw(canvas: Canvas, paint: Paint) {
        canvas.save()
        canvas.translate(x, y)
        canvas.rotate(rotation)

        paint.setShader(gradient)
        paint.setAlpha(alpha)
        // blurRadius is a fraction of the radius, so 0.2 with a smaller side of 100 gives a 10 px
        // blur; setting null at zero stops a shared paint from keeping another blob's blur.
        val blur = blurRadius * Math.min(width, height) / 2F
        paint.maskFilter = if (blur > 0f) BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL) else null

        canvas.drawPath(path, paint)

        canvas.restore()
    }

    fun update(value: Float) {
        // With min 0, max 100 and step 30, the position runs 30, 60, 90, then exceeds 100 and
        // resets to 0.
        position += (step ?: 2F)
        if (position > max) {
            position = min
        }

        // With minAlpha 0.2, maxAlpha 1 and the position halfway between min and max, alpha is
        // (0.2 + 0.8 * 0.5) * 255 = 153.
        alpha = ((minAlpha + (maxAlpha - minAlpha) *
                ((position - min) / (max - min))) * 0xFF).toInt()

        x = position * cosAngle
        y = position * sinAngle
    }
}
