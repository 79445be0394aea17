/*
 * Builds entrance animators that grow a view from startScale to full size on both axes, each
 * lasting 300 ms and decelerating, for an AnimatorProvider caller to run.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 缩放入场动画
 *
 * View 从中心缩放到原始大小
 *
 * @property startScale 初始缩放比例（0.0-1.0）
 */
class ScaleInAnimator(
    private val startScale: Float = 0.5f
) : AnimatorProvider {

    companion object {}

    override fun createAnimators(view: View): Array<Animator> {
        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", startScale, 1f)
        scaleXAnimator.duration = 300
        scaleXAnimator.interpolator = DecelerateInterpolator()

        // Y uses the same start value as X, so the aspect ratio holds; with the default 0.5 the
        // view starts at half size.
        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", startScale, 1f)
        scaleYAnimator.duration = 300
        scaleYAnimator.interpolator = DecelerateInterpolator()

        return arrayOf(scaleXAnimator, scaleYAnimator)
    }
}
