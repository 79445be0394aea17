/*
 * Extends a view's edges outward by its margins. A margin counts as zero when marginLayoutParams,
 * the cast of layoutParams, is null.
 */
package gridlayout

import android.view.View
import android.view.ViewGroup

fun View.getLeftWithMargin() =
    left - (marginLayoutParams?.leftMargin ?: 0)

fun View.getTopWithMargin() =
    top - (marginLayoutParams?.topMargin ?: 0)

fun View.getRightWithMargin() =
    right + (marginLayoutParams?.rightMargin ?: 0)

fun View.getBottomWithMargin() =
    bottom + (marginLayoutParams?.bottomMargin ?: 0)

val View.marginLayoutParams
    get(): ViewGroup.MarginLayoutParams? = layoutParams as? ViewGroup.MarginLayoutParams
