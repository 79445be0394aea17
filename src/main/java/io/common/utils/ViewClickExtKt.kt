package io.common.utils

import android.view.View
import util.ClickDebounce

/**
 * Delegates to ClickDebounce with a 1000 ms window.
 */
fun View.setSafeOnClickListener(listener: View.OnClickListener) {
    ClickDebounce.setOnClickListener(
        this,
        1000L,
        listener
    )
}
