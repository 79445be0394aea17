package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 淡入动画（Alpha 渐变）
 *
 * 透明度从 startAlpha 渐变到 1.0（完全不透明）
 *
 * @property startAlpha 起始透明度（0f = 完全透明, 1f = 完全不透明）
 */
class FadeInAnimator(
    private val startAlpha: Float = 0f
) : AnimatorProvider {

    companion object {}

    override fun createAnimators(view: View): Array<Animator> {
        // Fades alpha from startAlpha to fully opaque over 300 ms at constant speed. The animator
        // is returned without being started.
        val fade = ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f)
        fade.duration = 300
        fade.interpolator = LinearInterpolator()
        return arrayOf(fade)
    }
}
