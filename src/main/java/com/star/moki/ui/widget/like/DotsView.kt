package com.star.moki.ui.widget.like

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * The dots of a like burst: a ring of dots flying out from the middle with progress (0 to 1),
 * shrinking as they go.
 */
class DotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#FFC107")
    }

    var progress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (progress <= 0f || progress >= 1f) return
        val maxRadius = min(width, height) / 2f
        val distance = maxRadius * 0.8f * progress
        val dotRadius = maxRadius * 0.08f * (1f - progress)
        for (i in 0 until DOT_COUNT) {
            val angle = Math.toRadians(i * 360.0 / DOT_COUNT)
            canvas.drawCircle(
                width / 2f + (distance * cos(angle)).toFloat(),
                height / 2f + (distance * sin(angle)).toFloat(),
                dotRadius,
                paint
            )
        }
    }

    private companion object {
        const val DOT_COUNT = 7
    }
}
