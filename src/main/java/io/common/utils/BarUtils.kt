package io.common.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

/**
 * Screen and system-bar sizes.
 */
object BarUtils {

    @JvmStatic
    val density: Float get() = Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dipToPx(context: Context?, dp: Int): Int = SizeUtils.dp2px(dp.toFloat())

    @JvmStatic
    fun px2dp(px: Int): Int = SizeUtils.px2dp(px.toFloat())

    @JvmStatic
    fun getScreenWidth(activity: Activity?): Int = ScreenUtils.getScreenWidth()

    @JvmStatic
    fun getNavigationBarHeight(context: Context?): Int = com.blankj.utilcode.util.BarUtils.getNavBarHeight()
}
