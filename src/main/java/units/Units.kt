package units

import io.common.ext.dpToPx as dpToPxExt
import io.common.ext.spToPx as spToPxExt

/** dp to pixels, as a function of its value (io.common.ext's Float.dpToPx). */
fun dpToPx(dp: Float): Float = dp.dpToPxExt()

/** sp to pixels, as a function of its value (io.common.ext's Float.spToPx). */
fun spToPx(sp: Float): Float = sp.spToPxExt()
