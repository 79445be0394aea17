package io.common.base

import android.content.res.Resources
import p0.a0_2
import p0.a_2

abstract class BaseAdaptActivity(layoutId: Int) : BaseActivity(layoutId) {
    open fun adaptWidth() = true

    // 按 375x667 的设计尺寸适配屏幕
    override fun getResources(): Resources {
        return if (a0_2.e()) {
            if (adaptWidth()) {
                a_2.d(super.getResources(), 375)
            } else {
                a_2.b(super.getResources(), 667)
            }
        } else {
            if (adaptWidth()) {
                a_2.b(super.getResources(), 375)
            } else {
                a_2.d(super.getResources(), 667)
            }
        }
    }

}
