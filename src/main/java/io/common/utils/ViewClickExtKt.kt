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

/**
 * The same as setSafeOnClickListener: clicks within 1000 ms of the last handled one are dropped.
 */
fun View.bindClick(listener: View.OnClickListener) = setSafeOnClickListener(listener)

/**
 * Click helpers for Java-style callers.
 */
object ClickUtils {
    /** Gives view a click listener that drops clicks within 1000 ms of the last handled one. */
    @JvmStatic
    fun bindClick(view: View?, listener: View.OnClickListener) {
        view?.bindClick(listener)
    }
}
