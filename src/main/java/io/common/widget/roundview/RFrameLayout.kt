package io.common.widget.roundview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class RFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val helper = RBaseHelper(this)

    override fun onCreateDrawableState(extraSpace: Int): IntArray =
        RBaseHelper.checkedState(helper, extraSpace) { super.onCreateDrawableState(it) }
}
