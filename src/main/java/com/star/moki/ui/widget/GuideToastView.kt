/*
 * A text view that shows a message as a short toast. It fades in and slides up, stays visible,
 * then hides itself when the animation set ends. Hiding it to GONE also clears its text, so each
 * message is set fresh by showToast.
 */
package com.star.moki.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import io.common.ext.setVisible
import io.common.widget.roundview.RTextView

class GuideToastView(context: Context, attr: AttributeSet) : RTextView(context, attr) {
    private val animationSet = lazy { createAnimationSet() }

    private fun createAnimationSet(): AnimationSet {
        val alphaInAnimation = AlphaAnimation(0F, 1F).apply {
            duration = 500
        }
        // The view starts 50 pixels below its place and slides up to it over 300 ms.
        val translateInAnimation = TranslateAnimation(0f, 0f, 50f, 0f).apply {
            duration = 300
        }
        // Alpha stays at 1, so this child only keeps the set running for 2000 ms. The set ends
        // with this longest child, and then the listener hides the view.
        val showAnimation = AlphaAnimation(1F, 1F).apply {
            duration = 2000
        }
        return AnimationSet(true).apply {
            addAnimation(alphaInAnimation)
            addAnimation(translateInAnimation)
            addAnimation(showAnimation)
        }
    }

    fun showToast(text: String) {
        this.text = text
        setVisible()
        // Each call replaces the earlier listener, so repeated toasts don't stack listeners.
        animationSet.value.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        startAnimation(animationSet.value)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearAnimation()
    }

    /**
     * Any change to GONE empties the text, including the one made when the animation ends.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == GONE) {
            text = ""
        }
    }
}
