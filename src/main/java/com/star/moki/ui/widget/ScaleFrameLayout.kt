/*
 * Pulses its own scale between 0.8 and 1.2 in an endless back-and-forth loop while attached to a
 * window, and stops on detach.
 */
package com.star.moki.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout

class ScaleFrameLayout : FrameLayout {
    var animator: Animator? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    fun startPulse() {
        stopPulse()
        // Each 800 ms pass reverses the last one, and the overshoot interpolator briefly pushes
        // the scale above 1.2 near the top of each cycle.
        animator = ValueAnimator.ofFloat(0.8f, 1.2f).apply {
            addUpdateListener {
                scaleX = it.animatedValue as Float
                // Copies the new scaleX so both axes stay equal.
                scaleY = scaleX
            }
            duration = 800
            interpolator = OvershootInterpolator()
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
        animator?.start()
    }

    fun stopPulse() {
        animator?.cancel()
        animator = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startPulse()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopPulse()
    }
}
