package widget

import android.content.res.Resources

/** dp as pixels on this screen, unrounded (15f on a density-3 screen gives 45f). */
fun dpToPixels(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
