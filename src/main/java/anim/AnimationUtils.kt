package anim

import android.content.Context
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation

/**
 * Entry and exit animations of the gift reward rows.
 */
object AnimationUtils {

    /**
     * Slides in from the left edge of the row's own width while fading in, over 300 ms.
     */
    fun getInAnimation(context: Context): AnimationSet = AnimationSet(true).apply {
        interpolator = DecelerateInterpolator()
        addAnimation(
            TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, -1f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f
            )
        )
        addAnimation(AlphaAnimation(0f, 1f))
        duration = 300
    }

    /**
     * Moves up by half the row's height while fading out, over 300 ms; the row stays hidden at
     * the end.
     */
    fun getOutAnimation(context: Context): AnimationSet = AnimationSet(true).apply {
        addAnimation(
            TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, -0.5f
            )
        )
        addAnimation(AlphaAnimation(1f, 0f))
        duration = 300
        fillAfter = true
    }
}
