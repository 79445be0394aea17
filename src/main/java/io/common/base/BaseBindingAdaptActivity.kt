/*
 * A binding-based screen that scales resources to a 375 by 667 design size. setAdaptWidthType can
 * force width or height fitting, while the default NORMAL type falls back to orientation and
 * adaptWidth.
 */
package io.common.base

import android.content.res.Resources
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.AdaptScreenUtils

abstract class BaseBindingAdaptActivity<VB : ViewDataBinding>(layoutId: Int) : BaseBindingActivity<VB>(layoutId) {

    open fun adaptWidth() = true
    private var mAdaptWidthType: AdaptWidthType = AdaptWidthType.NORMAL

    // 按 375x667 的设计尺寸适配屏幕, 可通过 setAdaptWidthType 指定方式
    override fun getResources(): Resources {
        // Evaluated on every getResources call, so a later setAdaptWidthType takes effect on the
        // next resource lookup. Any type other than WIDTH or HEIGHT takes the else branch.
        return when (mAdaptWidthType) {
            AdaptWidthType.WIDTH -> {
                AdaptScreenUtils.adaptWidth(super.getResources(), 375)
            }

            AdaptWidthType.HEIGHT -> {
                AdaptScreenUtils.adaptHeight(super.getResources(), 667)
            }
            else -> if (ScreenUtils.isPortrait()) {
                if (adaptWidth())
                    AdaptScreenUtils.adaptWidth(super.getResources(), 375)
                else AdaptScreenUtils.adaptHeight(super.getResources(), 667)
            } else {
                if (adaptWidth()) AdaptScreenUtils.adaptHeight(super.getResources(), 375) else AdaptScreenUtils.adaptWidth(
                    super.getResources(),
                    667
                )
            }
        }
    }

    fun setAdaptWidthType(adaptWidthType: AdaptWidthType) {
        mAdaptWidthType = adaptWidthType
    }

}
