package app.time

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils as SoftInput

/**
 * Soft keyboard helpers over utilcode's KeyboardUtils, in the forms the dialogs call.
 */
object KeyboardUtils {

    /**
     * The listener gets whether the keyboard is up and its height in pixels (0 when hidden) on
     * every change. One listener per activity window; a later call replaces the earlier one.
     */
    fun addKeyboardListener(activity: Activity, listener: (isShow: Boolean, height: Int) -> Unit) {
        SoftInput.registerSoftInputChangedListener(activity) { height ->
            listener(height > 0, height)
        }
    }

    fun isKeyboardShown(activity: Activity): Boolean = SoftInput.isSoftInputVisible(activity)

    fun hideKeyboard(view: View) = SoftInput.hideSoftInput(view)

    /**
     * Focuses the view and opens the keyboard for it after delayMillis.
     */
    fun showKeyboard(view: View, delayMillis: Long) {
        view.postDelayed({
            view.requestFocus()
            SoftInput.showSoftInput(view)
        }, delayMillis)
    }
}
