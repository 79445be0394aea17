/*
 * Overrides resource lookup so layouts scale against a 375 by 667 design size. In portrait,
 * adaptWidth picks fitting by the 375 width or the 667 height. In landscape, the roles swap, so
 * 375 maps onto the height or 667 onto the width.
 */
package io.common.base

import android.content.res.Resources
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.AdaptScreenUtils

abstract class BaseAdaptActivity(layoutId: Int) : BaseActivity(layoutId) {
    open fun adaptWidth() = true

    // 按 375x667 的设计尺寸适配屏幕
    override fun getResources(): Resources {
        return if (ScreenUtils.isPortrait()) {
            if (adaptWidth()) {
                AdaptScreenUtils.adaptWidth(super.getResources(), 375)
            } else {
                AdaptScreenUtils.adaptHeight(super.getResources(), 667)
            }
        } else {
            if (adaptWidth()) {
                AdaptScreenUtils.adaptHeight(super.getResources(), 375)
            } else {
                AdaptScreenUtils.adaptWidth(super.getResources(), 667)
            }
        }
    }

}
