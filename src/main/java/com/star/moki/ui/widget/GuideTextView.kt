/*
 * A text view that bobs by animating its bottom margin back and forth without end. startAnimation
 * shows the view and starts the animator. stopAnimation hides the view and cancels the animator,
 * and detaching from the window also cancels it. The animator is created lazily on first use.
 */
package com.star.moki.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.image2.gone
import io.common.ext.pxToSp
import io.common.ext.setVisible

class GuideTextView(context: Context, attributeSet: AttributeSet) : AppCompatTextView(
    context, attributeSet
) {
    private val translateAnimator = lazy { createAnimator(this) }

    private fun createAnimator(view: GuideTextView): ValueAnimator {
        val start = pxToSp(0)
        val end = pxToSp(8)
        // In REVERSE mode each leg lasts 500 ms, running start to end and back again, until the
        // animator is cancelled.
        val animator = ValueAnimator.ofInt(start, end).apply {
            duration = 500
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener {
                updateBottomMargin(view, it)
            }
        }
        return animator
    }

    /**
     * This needs MarginLayoutParams from the parent. Reassigning layoutParams makes the new margin
     * take effect in the next layout.
     */
    private fun updateBottomMargin(view: GuideTextView, it: ValueAnimator) {
        val value = it.animatedValue.toString().toInt()
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = value
        view.layoutParams = layoutParams
    }

    fun startAnimation() {
        setVisible()
        translateAnimator.value.start()
    }

    fun stopAnimation() {
        gone()

        translateAnimator.value?.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        translateAnimator.value?.cancel()
    }
}
