/*
 * Converts an integer size in a TypedValue unit, such as dp, to pixels rounded to the nearest
 * integer.
 */
package gridlayout

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

fun convertDimension(resources: Resources, value: Int, unit: Int): Int {
    return TypedValue.applyDimension(unit, value.toFloat(), resources.displayMetrics).roundToInt()
}
