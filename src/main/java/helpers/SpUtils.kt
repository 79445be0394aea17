/*
 * Converts between sp and pixels through SizeUtils, in Int and Float forms.
 */
package helpers

import com.blankj.utilcode.util.SizeUtils

/**
 * Conversions between sp and pixels.
 */
object SpUtils {

    @JvmStatic
    fun sp2px(sp: Int): Int = SizeUtils.sp2px(sp.toFloat())

    @JvmStatic
    fun sp2px(sp: Float): Float = SizeUtils.sp2px(sp).toFloat()

    @JvmStatic
    fun px2sp(px: Int): Int = SizeUtils.px2sp(px.toFloat())
}
