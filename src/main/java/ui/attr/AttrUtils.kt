package ui.attr

import android.content.Context
import gridlayout.AttrRes

/**
 * Reads a boolean attribute from the theme of this context.
 */
fun Context.readBooleanAttr(): Boolean {
    // Index 0 in the result is the only attribute requested, themeFlag.
    val typedArray = obtainStyledAttributes(intArrayOf(AttrRes.themeFlag))
    // Returns false when the theme does not set the attribute.
    val value = typedArray.getBoolean(0, false)
    typedArray.recycle()
    return value
}
