package app.animation

import android.animation.Animator
import android.view.View

/**
 * Builds the animators that bring a list item's view in; the caller starts them.
 */
interface AnimatorProvider {
    fun createAnimators(view: View): Array<Animator>
}
