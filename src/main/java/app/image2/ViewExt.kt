package app.image2

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import io.common.ext.pxToSp
import xd.RoundOutlineProvider

/**
 * 为 TextView 添加下划线
 *
 * 扩展函数：简化下划线设置
 *
 * ## 使用示例
 * ```kotlin
 * // 在 TextView 上添加下划线
 * tvName.setUnderline()
 * ```
 */
fun TextView.setUnderline() {
    // Assigning replaces every paint flag, keeping only underline and anti-aliasing.
    this.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
}

/**
 * Long 转换为 Int
 *
 * 扩展函数
 */
fun Long.toInt(): Int {
    // The member Long.toInt takes precedence over this extension, so this calls the built-in
    // truncating conversion.
    return this.toInt()
}

/**
 * 隐藏视图
 * 扩展函数：简化视图可见性设置
 *
 * ## 使用示例
 * ```kotlin
 * view.gone()
 * loadingView.gone()
 * ```
 */
fun View.gone() {
    this.visibility = View.GONE
}

/**
 * 显示视图
 */
fun View.visible() {
    this.visibility = View.VISIBLE
}

/**
 * 按给定圆角半径裁剪视图
 */
fun View.setRoundCorners(cornerRadiusPx: Float = pxToSp(15).toFloat()) {
    this.outlineProvider = RoundOutlineProvider(
        cornerRadiusPx = cornerRadiusPx
    )
    this.clipToOutline = true
}

