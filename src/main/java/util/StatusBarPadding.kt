package util

import android.view.View
import androidx.core.view.updatePadding
import io.common.ext.getStatusBarHeight

/**
 * Adds the status bar height to [view]'s top padding, for a title bar drawn under a transparent
 * status bar. Each call adds it again, so call it once per view.
 */
fun applyStatusBarPadding(view: View) {
    view.updatePadding(top = view.paddingTop + getStatusBarHeight())
}
