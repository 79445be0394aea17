package decoration

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * The default animator without change animations, so an updated row does not flash.
 */
class CustomItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
