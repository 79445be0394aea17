/*
 * Draws an endlessly looping animation around the view's centre: two lists of Dot ticks and a list
 * of Blob ripple rings, all sized from the smaller of width and height. One ValueAnimator runs
 * from 0 to 1 and back forever. Before each redraw it hands its value t to the forward ticks and
 * the ripples, and 1 − t to the reverse ticks. The animator starts on attach or when the view
 * turns visible, and is cancelled on detach or when hidden. Ticks and ripples are rebuilt on each
 * layout, which also creates the shader that onDraw needs.
 */
package com.star.moki.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import io.common.ext.pxToDp
import kotlin.math.min
import widget.Blob
import widget.Dot

class LoopExpandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * One Paint shared by every Dot and Blob draw call; its settings are made once in init.
     */
    private val paint = Paint()
    /**
     * Null while stopped; startAnimation checks it, so a second start while one is running does
     * nothing.
     */
    private var animator: ValueAnimator? = null
    private var forwardTicks: List<Dot> = emptyList()
    private var reverseTicks: List<Dot> = emptyList()
    private var rippleRings: List<Blob> = emptyList()
    /**
     * In milliseconds, and read only when startAnimation builds the animator, so a new value takes
     * effect after the next stop and start.
     */
    var animationDuration = 1000L

    /**
     * Radius of the innermost tick; changing it rebuilds ticks and ripples, and setting the same
     * value again does nothing.
     */
    var minRadius: Float = pxToDp(48)
        set(value) {
            if (value == field) return

            field = value

            buildTicks()
            buildRipples()
        }

    /**
     * Set in onLayout and read in onDraw, so no draw may happen before the first layout or the
     * lateinit read throws.
     */
    private lateinit var shader: Shader

    /**
     * Number of ticks in each list. The check throws IllegalStateException for 1 or less, even
     * when the value is unchanged, because buildTicks divides by circleCount − 1.
     */
    var circleCount: Int = 4
        set(value) {
            check(value > 1)

            if (value == field) return

            field = value

            buildTicks()
        }

    /**
     * Width and height are still 0 here, so the first ticks and ripples are sized from a zero base
     * until onLayout rebuilds them.
     */
    init {
        paint.strokeWidth = 2f
        paint.style = Paint.Style.FILL
        paint.color = Color.BLACK
        paint.isAntiAlias = true
        paint.isDither = true
        buildTicks()
        buildRipples()
    }

    private fun buildRipples() {
        val colors = intArrayOf(0x47FEA34F, 0x47FF8A8A, 0x47FF8FF8)
        // Half the smaller side is the base for every ring size; e.g. 400×300 gives 150, so
        // radius1 is 225, radius2 300 and radius3 195.
        val base = min(width, height) * 0.5f

        // The rings below are grouped by these three origins, which, unlike the radii, do not
        // follow the view size.
        val origin1 = pxToDp(24)
        val origin2 = pxToDp(56)
        val origin3 = pxToDp(96)

        val radius1 = base * 1.5f
        val radius2 = base * 2.0f
        val radius3 = base * 1.3f

        // Built and stored in rippleRings.
        rippleRings = arrayListOf<Blob>().apply {
            // Ripple 1
            add(Blob(origin1, origin1, 30f, 30f, colors, base * 0.7f, radius1, null, minAlpha = 1f, maxAlpha = 1f, blurRadius = 0.3f))
            add(Blob(origin1, origin1, 60f, 0f, colors, base * 0.7f, base * 1.4f, null, minAlpha = 1f, maxAlpha = 1f, blurRadius = 0f))
            add(Blob(origin1, origin1, 100f, -5f, colors, base * 0.2f, radius3, null, minAlpha = 1f, maxAlpha = 1f, blurRadius = 0f))
            add(Blob(origin1, origin1, 145f, 45f, colors, base * 0.5f, base * 1.2f, null, minAlpha = 1f, maxAlpha = 1f, blurRadius = 0f))
            add(Blob(origin1, origin1, 200f, 0f, colors, base * 0.2f, base * 1.0f, null, minAlpha = 0.8f, maxAlpha = 0.8f, blurRadius = 0f))
            add(Blob(origin1, origin1, 245f, -45f, colors, base * 0.8f, radius3, null, minAlpha = 1f, maxAlpha = 1f, blurRadius = 0.2f))

            // Ripple 2
            add(Blob(origin2, origin2, 60f, -20f, colors, base * 0.2f, radius2, null, minAlpha = 1f, maxAlpha = 1f, blurRadius = 0f))
            add(Blob(origin2, origin2, 120f, 30f, colors, base * 0.1f, base * 2.5f, null, minAlpha = 1f, maxAlpha = 1f, blurRadius = 0f))
            add(Blob(origin2, origin2, 260f, -30f, colors, base * 0.25f, radius1, null, minAlpha = 1f, maxAlpha = 1f, blurRadius = 0f))

            // Ripple 3
            add(Blob(origin3, origin3, 270f, 0f, colors, base * 0.2f, radius2, null, minAlpha = 1f, maxAlpha = 1f, blurRadius = 0f))
            add(Blob(origin3, origin3, 225f, -45f, colors, base * 0.1f, base * 2.2f, null, minAlpha = 1f, maxAlpha = 1f, blurRadius = 0f))
        }
    }

    private fun buildTicks() {
        // Ticks run from minRadius out to half the smaller side; e.g. 400×300 with minRadius 48
        // and circleCount 4 gives spacing (150 − 48) / 3 = 34 and x values 48, 82, 116, 150.
        // Before layout maxRadius is 0 and spacing comes out negative until onLayout rebuilds.
        val maxRadius = min(width, height) / 2f
        val spacing = (maxRadius - minRadius) / (circleCount - 1)
        val startRadius = minRadius
        val tickSize = pxToDp(1) * 0.8f

        forwardTicks = (0 until circleCount).map { i ->
            val x = startRadius + i * spacing
            Dot(x, startRadius, x, tickSize)
        }

        // Built the same way as forwardTicks; the two lists differ only in the update listener,
        // which drives this one with 1 − t.
        reverseTicks = (0 until circleCount).map { i ->
            val x = startRadius + i * spacing
            Dot(x, startRadius, x, tickSize)
        }
    }

    private fun startAnimation() {
        // Both onAttachedToWindow and onVisibilityChanged call this, so a running animator is kept
        // as it is.
        if (animator?.isRunning == true) return

        val anim = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animationDuration
            interpolator = AccelerateDecelerateInterpolator()
            // Infinite repeats in REVERSE mode make t go 0→1→0 without a jump, and the reverse
            // ticks always get the complement of the forward ticks' value.
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE

            addUpdateListener { valueAnimator ->
                val t = valueAnimator.animatedValue as Float
                forwardTicks.forEach { it.interpolate(t) }
                reverseTicks.forEach { it.interpolate(1f - t) }
                rippleRings.forEach { it.update(t) }
                // Requests onDraw once every list has been handed this frame's value.
                invalidate()
            }
        }

        animator = anim
        anim.start()
    }

    private fun stopAnimation() {
        // Cancel stops the repeats; clearing the field lets the next start build a fresh animator
        // that uses the current animationDuration.
        animator?.cancel()
        animator = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    /**
     * Rebuilds on every layout pass because tick spacing and ring sizes depend on the final width
     * and height.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // All three gradient stops are the same colour, so the shader has no visible change
        // between −cy and cy.
        val color = 0x47FFBE52
        val colors = intArrayOf(color, color, color)
        val cy = min(height, width) / 2f
        // The gradient runs vertically in the centre-translated space that onDraw uses, from −cy
        // to cy, where cy is half the smaller side.
        shader = LinearGradient(
            0f, -cy, 0f, cy, colors, null, Shader.TileMode.CLAMP
        )
        buildTicks()
        buildRipples()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        // EXACTLY and AT_MOST keep the spec size, as padding would pass the most allowed;
        // UNSPECIFIED adds padding to it, e.g. 300 with 16 each side measures 332.
        val w = if (widthMode != MeasureSpec.UNSPECIFIED) {
            widthSize
        } else {
            widthSize + paddingStart + paddingEnd
        }

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        val h = if (heightMode != MeasureSpec.UNSPECIFIED) {
            heightSize
        } else {
            heightSize + paddingTop + paddingBottom
        }

        // The float sizes are truncated back to whole pixels.
        setMeasuredDimension(w.toInt(), h.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // Moves the origin to the view centre, so ticks and rings are placed by radius; restore
        // undoes the move for the rest of the drawing.
        canvas.translate(width / 2f, height / 2f)
        forwardTicks.forEach { it.draw(canvas, paint, shader) }
        reverseTicks.forEach { it.draw(canvas, paint, shader) }
        rippleRings.forEach { it.draw(canvas, paint) }
        canvas.restore()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Any state other than VISIBLE, so both INVISIBLE and GONE, stops the animation;
        // changedView may also be an ancestor whose visibility changed.
        if (visibility == VISIBLE) {
            startAnimation()
        } else {
            stopAnimation()
        }
    }
}
