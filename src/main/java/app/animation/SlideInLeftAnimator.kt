/*
 * Supplies one 400 ms translationX animator that slides a view in from the left of its root view
 * to its laid-out place.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 从左往右滑入动画
 *
 * View 从屏幕左侧滑入到原始位置
 */
class SlideInLeftAnimator : AnimatorProvider {

    override fun createAnimators(view: View): Array<Animator> {
        return arrayOf(
            ObjectAnimator.ofFloat(view, "translationX",
                -view.rootView.width.toFloat(), 0f)  // 从左侧屏幕外滑入
                .apply {
                    duration = 400
                    // A factor above 1 eases out harder than the default.
                    interpolator = DecelerateInterpolator(1.8f)
                }
        )
    }
}
