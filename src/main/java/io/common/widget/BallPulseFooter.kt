/*
 * Draws three filled circles that pulse in size one after another, and redraws itself every frame
 * while running. start() and stop() flip the running flag, reset startTime and swap the one Paint
 * between the pulse and normal colours. draw() works out each ball's scale from the time elapsed
 * since startTime. onVisibilityChanged calls start or stop, so the loop runs only while the view
 * is visible.
 */
package io.common.widget

import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import util.ResourceHelper
import io.common.ext.pxToDp
import kotlin.math.min
import app.resources2.ColorIds
import app.resources2.StyleableIds

class BallPulseFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    View(context, attrs, 0) {
    private  var startTime: Long = 0

    private  var normalColorSet = false
    private  var pulseColorSet = false

    private  var running = false
    private  var normalColor = ResourceHelper.getColor(ColorIds.footerBall)
    private  var pulseColor = ResourceHelper.getColor(ColorIds.footerBall)

    private  var interpolator: TimeInterpolator = AccelerateDecelerateInterpolator()

    private  var paint: Paint? = null

    private  var spacing = 0f


    init {
        minimumHeight=50.pxToDp()
        //get styles
        val ta = context.obtainStyledAttributes(
            attrs, StyleableIds.ballPulseFooter
        )
        paint = Paint()
        paint?.color = Color.WHITE
        paint?.style = Paint.Style.FILL
        paint?.isAntiAlias = true
        // running is still false here, so the colour passed to setNormalColor is the one the paint
        // starts with.
        setNormalColor(ta.getColor(StyleableIds.ballPulseFooterNormalColor, ResourceHelper.getColor(ColorIds.footerBall)))
        setPulseColor(ta.getColor(StyleableIds.ballPulseFooterPulseColor, ResourceHelper.getColor(ColorIds.footerBall)))
        ta.recycle()
        spacing = 4.pxToDp().toFloat()


    }

 /**
  * Returns a delay of 0 and puts the paint back on normalColor.
  */
 fun stop(): Int {
        running = false
        startTime = 0
        paint?.color = normalColor
        return 0 //delay 0 毫秒
    }

    /** 设置主题颜色 */
    fun setPulseColor(color: Int):BallPulseFooter {
        pulseColor = color
        pulseColorSet = true
        if (running) {
            paint?.color = color
        }
        return this
    }

    /**
     * Description:设置非主题颜色
     */
    fun setNormalColor(color: Int):BallPulseFooter {
        normalColor = color
        normalColorSet = true
        if (!running) {
            paint?.color = color
        }
        return this
    }

    fun start() {
        if (!running) {
            invalidate()
            running = true
            startTime = System.currentTimeMillis()
            paint?.color = pulseColor
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val width = width
        val height = height
        // Three diameters plus two gaps fill the shorter side, and ball i sits at cx + i·(2r +
        // spacing), which puts the middle ball at the centre.
        val radius = (min(width, height) - spacing * 2) / 6
        val sumRadiusAndSpacing = radius * 2 + spacing
        var cx = width / 2f - sumRadiusAndSpacing
        val cy = height / 2f
        val timeMillis = System.currentTimeMillis()
        for (i in 0..2) {
            // Ball i lags a further 120 ms and cycles every 750 ms; for example, 1000 ms after
            // start, ball 0 has 880 ms, 880 % 750 = 130, so its fraction is about 0.17.
            var duration = timeMillis - startTime
            duration = duration - 120 * (i + 1)
            val fraction = if (duration > 0) duration % 750 / 750f else 0f
            val interpolation = interpolator!!.getInterpolation(
                fraction
            )
            canvas.save()
            canvas.translate(cx + i * spacing + radius * i * 2, cy)
            // Scale falls from 1 to 0.3 over the first half of the interpolated cycle and rises
            // from 0.3 to 1.0 over the second half.
            if (interpolation < 0.5f) {
                val scale = 1 - interpolation * 2f * 0.7f
                canvas.scale(scale, scale)
            } else {
                val scale = interpolation * 2f * 0.7f - 0.4f
                canvas.scale(scale, scale)
            }
            paint?.let { canvas.drawCircle(0f, 0f, radius.toFloat(), it) }
            canvas.restore()
        }
        // Invalidating from inside draw() is what keeps the animation going; it ends once stop()
        // clears running.
        if (running) {
            invalidate()
        }
    }

    public override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if (visibility == VISIBLE) {
            start()
        } else {
            stop()
        }
    }

}
