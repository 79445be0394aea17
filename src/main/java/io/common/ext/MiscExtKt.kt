/*
 * Small shared helpers: RecyclerView spacing, age from a birth date, cache directory choice,
 * dp/px/sp conversions, formatted strings, status bar height and lookup of the current activity.
 * Most of them delegate to utility classes. Many have a plain function form with its own JVM name
 * for Java callers.
 */
@file:JvmName("MiscExtKt")

package io.common.ext

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.common.ext.ActivityUtils
import decoration.SpacingItemDecoration
import util.DpUtils
import util.ResourceHelper
import helpers.SpUtils
import io.common.base.ActivityStack
import io.common.base.BaseActivity
import io.common.utils.BarUtils
import java.util.Calendar
import java.util.Date
import res.R

fun RecyclerView.addSpacingDecoration(spacing: Int, edgeSpacing: Int, includeEdge: Boolean) {
    addItemDecoration(SpacingItemDecoration(spacing, edgeSpacing, includeEdge))
}

/** Extension form of getAge: the age in whole years of someone born at this date. */
@JvmName("ageOf")
fun Date?.getAge(): Int = getAge(this)

/**
 * Takes the difference in years, then subtracts one when this year's birthday is still ahead,
 * either by month or, within the same month, by day. Example: birthday on day 20, today is day 10
 * of that month, year gap 30, so the result is 29. A null birth date uses now and yields 0.
 */
fun getAge(birth: Date?): Int {
    val now = Calendar.getInstance()
    val birthCalendar = Calendar.getInstance()
    birthCalendar.time = birth ?: now.time
    val nowYear = now[Calendar.YEAR]
    val nowMonth = now[Calendar.MONTH]
    val nowDay = now[Calendar.DAY_OF_MONTH]
    val yearMinus = nowYear - birthCalendar[Calendar.YEAR]
    val monthMinus = nowMonth - birthCalendar[Calendar.MONTH]
    val dayMinus = nowDay - birthCalendar[Calendar.DAY_OF_MONTH]
    return if (monthMinus < 0) {
        // 当前月份在生日之前，说明生日未到
        yearMinus - 1
    } else if (monthMinus == 0) {
        // 当前月份在生日里，接着判断日
        if (dayMinus < 0) {
            // 生日未到
            yearMinus - 1
        } else {
            // 生日过或当天生日
            yearMinus
        }
    } else {
        // 当前月份已经过了生日
        yearMinus
    }
}

/**
 * Uses the external cache and falls back to the internal cacheDir when external storage gives
 * null.
 */
fun Context.getCacheDirPath(): String = externalCacheDir?.absolutePath ?: cacheDir.absolutePath

fun Int.dpToPxInt(): Int = DpUtils.dp2px(this)

/**
 * The added 0.5 rounds to nearest when the caller truncates. With density 2.75, 3dp gives 8.75,
 * which dpToPx(Int) turns into 8.
 */
fun Float.dpToPx(): Float = BarUtils.density * this + 0.5f

fun Int.pxToDp(): Int = BarUtils.px2dp(this)

fun Int.pxToSp(): Int = SpUtils.px2sp(this)

fun Float.spToPx(): Float = SpUtils.sp2px(this)

/* Function forms of the conversions above, as some callers write them. */

@JvmName("dpToPxOf")
fun dpToPx(value: Float): Float = value.dpToPx()

@JvmName("dpToPxOf")
fun dpToPx(value: Int): Int = value.toFloat().dpToPx().toInt()

@JvmName("dpToPxIntOf")
fun dpToPxInt(value: Int): Int = value.dpToPxInt()

/**
 * Converts through the Int form, so any fractional dp is dropped before the Float is made.
 */
@JvmName("pxToDpOf")
fun pxToDp(value: Int): Float = value.pxToDp().toFloat()

@JvmName("pxToSpOf")
fun pxToSp(value: Int): Int = value.pxToSp()

@JvmName("spToPxOf")
fun spToPx(value: Float): Float = value.spToPx()

fun Int.spToPx(): Int = SpUtils.sp2px(this)

fun Int.formatString(vararg formatArgs: Any?): String = ResourceHelper.getStringFormat(this, *formatArgs)

@JvmName("formatStringOf")
fun formatString(resId: Int, vararg formatArgs: Any?): String = resId.formatString(*formatArgs)

fun getStatusBarHeight(): Int {
    val resources = Resources.getSystem()
    // If this lookup yields 0, getDimensionPixelSize throws Resources.NotFoundException.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return resources.getDimensionPixelSize(resourceId)
}

fun currentBaseActivity(): Activity? {
    return if (ActivityUtils.getTopActivity() is BaseActivity) ActivityUtils.getTopActivity() else null
}
fun currentFragmentActivity(): FragmentActivity? {
    // Walks a snapshot copy of the stack and returns the first entry that is a BaseActivity still
    // alive, or null if there is none.
    for (activity in ActivityStack.activities.toList()) {
        if (activity is BaseActivity && ActivityUtils.isActivityAlive(activity)) {
            return activity as FragmentActivity
        }
    }
    return null
}

/**
 * The default tag is still read from resources on each call that omits it.
 */
fun logInfo(s: String, tag: String = ResourceHelper.getString(R.string.log_tag)) {
    // Intentionally empty.
}

fun logError(s: String, tag: String = ResourceHelper.getString(R.string.log_tag)) {
    // Intentionally empty.
}
