/*
 * Wraps a lambda as a click listener that casts the clicked view to TextView, throwing
 * ClassCastException for other view types.
 */
package com.star.moki.dialog

import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView

class SequenceClickListener(private val action: (TextView) -> Unit) : OnClickListener {
    override fun onClick(v: View) {
        action.invoke(v as TextView)
    }
}
