package app.time

import android.app.Activity
import android.view.View

/**
 * The soft keyboard of a screen: showing, hiding, and hearing when it opens or closes.
 */
object KeyboardUtils {

    /**
     * Calls listener with (shown, height in pixels) each time the keyboard of activity opens,
     * closes or changes height; one listener per window (a new one replaces the old).
     */
    @JvmStatic
    fun addKeyboardListener(activity: Activity, listener: (Boolean, Int) -> Unit) {
        com.blankj.utilcode.util.KeyboardUtils.registerSoftInputChangedListener(activity) { height ->
            listener(height > 0, height)
        }
    }

    @JvmStatic
    fun isKeyboardShown(activity: Activity): Boolean =
        com.blankj.utilcode.util.KeyboardUtils.isSoftInputVisible(activity)

    @JvmStatic
    fun hideKeyboard(view: View) = com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view)

    /** Focuses view and opens the keyboard for it after delayMillis (so the view is laid out). */
    @JvmStatic
    fun showKeyboard(view: View, delayMillis: Long = 0L) {
        view.postDelayed({
            view.requestFocus()
            com.blankj.utilcode.util.KeyboardUtils.showSoftInput(view)
        }, delayMillis)
    }
}
