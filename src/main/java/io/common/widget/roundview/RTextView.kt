package io.common.widget.roundview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

open class RTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    val helper = RTextViewHelper(this)

    /**
     * A text view is not Checkable, so helper.setChecked shows up here as state_checked. The
     * TextView constructor asks for the first state before helper is set, hence the null check.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        @Suppress("SENSELESS_COMPARISON")
        if (helper == null || !helper.isChecked) return super.onCreateDrawableState(extraSpace)
        val state = super.onCreateDrawableState(extraSpace + 1)
        return View.mergeDrawableStates(state, intArrayOf(android.R.attr.state_checked))
    }
}
