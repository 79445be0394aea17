package com.star.moki.ui.widget.like

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * The ring of a like burst: a filled circle that grows with progress (0 to 1) while its middle
 * empties, leaving a thin ring that vanishes at the end.
 */
class CircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF5E7E") }

    var progress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (progress <= 0f || progress >= 1f) return
        val maxRadius = min(width, height) / 2f
        val outer = maxRadius * min(1f, progress * 2f)
        val inner = maxRadius * ((progress - 0.5f) * 2f).coerceAtLeast(0f)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = outer - inner
        canvas.drawCircle(width / 2f, height / 2f, (outer + inner) / 2f, paint)
    }
}
