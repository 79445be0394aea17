/*
 * Adapts a lambda into the negative button's click listener and casts the clicked view to
 * TextView.
 */
package com.star.moki.dialog

import android.widget.TextView

class NegativeButtonClickListener(
    private val action: (TextView) -> Unit,
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        action.invoke(v as TextView)
    }
}
