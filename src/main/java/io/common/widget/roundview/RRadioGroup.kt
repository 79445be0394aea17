package io.common.widget.roundview

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

open class RRadioGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {

    val helper = RBaseHelper(this)

    override fun onCreateDrawableState(extraSpace: Int): IntArray =
        RBaseHelper.checkedState(helper, extraSpace) { super.onCreateDrawableState(it) }
}
