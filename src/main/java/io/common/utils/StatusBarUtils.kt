package io.common.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils

/**
 * The status bar's look, and the soft keyboard.
 */
object StatusBarUtils {

    /**
     * Dark icons, for screens with a light top; no activity does nothing.
     */
    @JvmStatic
    fun setLightStatusBar(activity: Activity?) { activity?.let { BarUtils.setStatusBarLightMode(it, true) } }

    /**
     * Light icons, for screens with a dark top; no activity does nothing.
     */
    @JvmStatic
    fun setDarkStatusBar(activity: Activity?) { activity?.let { BarUtils.setStatusBarLightMode(it, false) } }

    /**
     * Content is drawn under a see-through status bar.
     */
    @JvmStatic
    fun setTransparentStatus(activity: Activity) = BarUtils.transparentStatusBar(activity)

    @JvmStatic
    fun showKeyboard(view: View) = KeyboardUtils.showSoftInput(view)

    @JvmStatic
    fun hideKeyboard(view: View) = KeyboardUtils.hideSoftInput(view)

    @JvmStatic
    fun hideKeyboard(activity: Activity) = KeyboardUtils.hideSoftInput(activity)

    /**
     * Calls onHeightChanged with the keyboard's height in pixels (0 when it is hidden) whenever it
     * changes in window. The listener is kept on the window's root view until clearPanelTag.
     */
    @JvmStatic
    fun setWindowListener(window: Window, onHeightChanged: (Int) -> Unit) {
        val root = window.decorView
        var last = -1
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val visible = Rect()
            root.getWindowVisibleDisplayFrame(visible)
            val height = (root.height - visible.bottom).coerceAtLeast(0)
            if (height != last) {
                last = height
                onHeightChanged(height)
            }
        }
        root.viewTreeObserver.addOnGlobalLayoutListener(listener)
        root.setTag(com.star.moki.R.id.emotion_panel, listener)
    }

    /**
     * Removes the keyboard listener that setWindowListener put on view's window.
     */
    @JvmStatic
    fun clearPanelTag(view: View) {
        val root = view.rootView
        (root.getTag(com.star.moki.R.id.emotion_panel) as? ViewTreeObserver.OnGlobalLayoutListener)?.let {
            root.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        root.setTag(com.star.moki.R.id.emotion_panel, null)
    }
}
