package io.common.widget.roundview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class RImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    val helper = RBaseHelper(this)

    override fun onCreateDrawableState(extraSpace: Int): IntArray =
        RBaseHelper.checkedState(helper, extraSpace) { super.onCreateDrawableState(it) }
}
