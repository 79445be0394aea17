package insets

import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Routes the window insets that reach view to handler, and applies them the usual way: every
 * child that asks to fit system windows is padded by the system bars.
 */
class InsetHelper(view: ViewGroup, handler: InsetsHandler) {

    init {
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            if (handler.onApplyInsets(insets)) WindowInsetsCompat.CONSUMED else insets
        }
    }

    /**
     * Pads each child of view with fitsSystemWindows set by the system bar insets; true when some
     * child took them. Anything other than a WindowInsetsCompat is left alone.
     */
    fun handleInsets(view: ViewGroup, insets: Any): Boolean {
        val compat = insets as? WindowInsetsCompat ?: return false
        val bars = compat.getInsets(WindowInsetsCompat.Type.systemBars())
        var applied = false
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            if (child.fitsSystemWindows) {
                child.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                applied = true
            }
        }
        return applied
    }
}
