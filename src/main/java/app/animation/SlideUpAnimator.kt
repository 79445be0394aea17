/*
 * Supplies one 400 ms translationY animator that moves a view up from one own height below its
 * place.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 从下往上滑入动画
 *
 * View 从自身高度的下方滑入到原始位置
 */
class SlideUpAnimator : AnimatorProvider {

    override fun createAnimators(view: View): Array<Animator> {
        // measuredHeight is 0 until the view is measured, and then there is no travel.
        return arrayOf(
            ObjectAnimator.ofFloat(view, "translationY",
                view.measuredHeight.toFloat(), 0f)
                .apply {
                    duration = 400
                    interpolator = DecelerateInterpolator(1.3f)
                }
        )
    }
}
