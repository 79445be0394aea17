package io.common.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * A spinner of twelve spokes, the brightest of which steps round once a second.
 */
class LoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var size = (32 * resources.displayMetrics.density).toInt()
    private var step = 0

    private val paint = Paint().apply {
        color = Color.WHITE
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
    }

    private val animator = ValueAnimator.ofInt(0, SPOKES - 1).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            step = it.animatedValue as Int
            invalidate()
        }
    }

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    /** The width and height of the spinner in pixels. */
    fun setSize(size: Int) {
        this.size = size
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(size, widthMeasureSpec),
            resolveSize(size, heightMeasureSpec)
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isShown) animator.start()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Spins only while it can be seen; nothing runs before it is attached.
        if (!isAttachedToWindow) return
        if (isShown) {
            if (!animator.isStarted) animator.start()
        } else {
            animator.cancel()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val s = Math.min(width, height).toFloat()
        val spokeWidth = s / 12f
        paint.strokeWidth = spokeWidth
        val save = canvas.save()
        canvas.translate(width / 2f, height / 2f)
        canvas.rotate(step * 360f / SPOKES)
        val baseAlpha = paint.alpha
        for (i in 0 until SPOKES) {
            // The spoke at the top is the brightest, the ones behind it fade out.
            paint.alpha = baseAlpha * (SPOKES - i) / SPOKES
            canvas.drawLine(0f, -s / 2f + spokeWidth, 0f, -s / 4f, paint)
            canvas.rotate(-360f / SPOKES)
        }
        paint.alpha = baseAlpha
        canvas.restoreToCount(save)
    }

    companion object {
        private const val SPOKES = 12
    }
}
