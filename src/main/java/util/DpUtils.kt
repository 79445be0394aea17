package util

import android.content.res.Resources
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.SizeUtils

/**
 * Conversions between dp and pixels, and the screen adaptation the base activities use.
 */
object DpUtils {

    @JvmStatic
    fun dp2px(dp: Int): Int = SizeUtils.dp2px(dp.toFloat())

    @JvmStatic
    fun dpToPx(dp: Float): Int = SizeUtils.dp2px(dp)

    /**
     * Pixels to dp.
     */
    @JvmStatic
    fun toDpValue(px: Int): Int = SizeUtils.px2dp(px.toFloat())

    @JvmStatic
    fun adaptWidth(resources: Resources, designWidth: Int): Resources = AdaptScreenUtils.adaptWidth(resources, designWidth)

    @JvmStatic
    fun adaptHeight(resources: Resources, designHeight: Int): Resources = AdaptScreenUtils.adaptHeight(resources, designHeight)
}
