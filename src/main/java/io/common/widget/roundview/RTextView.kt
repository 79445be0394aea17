package io.common.widget.roundview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class RTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    val helper = RTextViewHelper(this)

    /** A text view is not Checkable, so helper.setChecked shows up here as state_checked. */
    override fun onCreateDrawableState(extraSpace: Int): IntArray =
        RBaseHelper.checkedState(helper, extraSpace) { super.onCreateDrawableState(it) }
}
