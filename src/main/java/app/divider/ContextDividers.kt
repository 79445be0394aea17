/*
 * Resolves the theme's divider drawable, trying AttrRes.dividerDrawable first and then
 * android.R.attr.listDivider, and makes a transparent drawable for hidden dividers.
 */
package app.divider

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import gridlayout.AttrRes

/**
 * 从主题中获取默认分割线 Drawable
 *
 * 通过主题属性获取：
 * - AttrRes.dividerDrawable
 * - android.R.attr.listDivider (fallback)
 */
fun Context.resolveListDivider(): Drawable? {
    val a = obtainStyledAttributes(intArrayOf(AttrRes.dividerDrawable))
    // getDrawable gives null when the theme lacks the attribute, which triggers the fallback.
    val drawable = a.getDrawable(0) ?: run {
        val fallbackAttrs = obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
        val fallbackDrawable = fallbackAttrs.getDrawable(0)
        fallbackAttrs.recycle()
        fallbackDrawable
    }
    a.recycle()
    return drawable
}

/**
 * 创建空白 Drawable（不显示分割线）
 */
fun createEmptyDrawable(): Drawable {
    // Transparent, so it draws nothing.
    return ColorDrawable(Color.TRANSPARENT)
}
