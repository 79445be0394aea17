/*
 * Fades a round image view in or out over 300 ms of linear alpha change, with at most one fade
 * held at a time. Each call cancels the animator in the shared field before building a new one.
 * Listeners clear that field only while it still points at their own animator. A fade-out that
 * ends or is cancelled calls setInvisible on the view, and a fade-in calls visible() as it starts.
 */
package com.star.moki.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator

import io.common.ext.setInvisible
import io.common.widget.roundview.RImageView

import app.image2.visible

class RadarImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RImageView(context, attrs) {
    /**
     * The fade in progress, or null when idle; each call replaces it, so the later call wins.
     */
    private var animator: ValueAnimator? = null
    fun fadeOut() {
        animator?.cancel()
        animator = null
        // Starts from the current alpha rather than 1, so a fade-out that interrupts a fade-in at
        // alpha 0.4 runs from 0.4 to 0 over the same 300 ms.
        animator = ValueAnimator.ofFloat(alpha, 0f).apply {
            addUpdateListener {
                alpha = it.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) { }
                override fun onAnimationEnd(animation: Animator) {
                    setInvisible(this@RadarImageView)
                    // Clears the field only if it still holds this animator, so a late callback
                    // from an old fade never drops a newer one.
                    if (animator == this@apply) animator = null
                }
                override fun onAnimationCancel(animation: Animator) { }
                override fun onAnimationRepeat(animation: Animator) { }
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) { }
                override fun onAnimationEnd(animation: Animator) { }
                override fun onAnimationRepeat(animation: Animator) { }
                override fun onAnimationCancel(animation: Animator) {
                    setInvisible(this@RadarImageView)
                    if (animator == this@apply) animator = null
                }
            })
            duration = 300
            interpolator = LinearInterpolator()
        }
        animator?.start()
    }

    fun fadeIn() {
        animator?.cancel()
        animator = null
        // Reset to 0 first so every fade-in covers the full 0 to 1 range, even if a fade-out left
        // the view partly transparent.
        alpha = 0f
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                alpha = it.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    this@RadarImageView.visible()
                }
                override fun onAnimationEnd(animation: Animator) { }
                override fun onAnimationCancel(animation: Animator) { }
                override fun onAnimationRepeat(animation: Animator) { }
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) { }
                override fun onAnimationEnd(animation: Animator) { }
                override fun onAnimationRepeat(animation: Animator) { }
                override fun onAnimationCancel(animation: Animator) {
                    if (animator == this@apply) animator = null
                }
            })
            duration = 300
            interpolator = LinearInterpolator()
        }
        animator?.start()
    }
}
