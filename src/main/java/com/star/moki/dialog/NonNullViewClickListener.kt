package com.star.moki.dialog

import android.view.View
import android.view.View.OnClickListener

/**
 * Passes the clicked view to the action with no cast.
 */
class NonNullViewClickListener(private val action: (View) -> Unit)
    : OnClickListener {
    override fun onClick(v: View) {
        action.invoke(v)
    }
}
