/*
 * Wraps a lambda as a click listener that casts the clicked view to AppCompatTextView, throwing
 * ClassCastException for other view types.
 */
package com.star.moki.dialog

import android.view.View
import android.view.View.OnClickListener
import androidx.appcompat.widget.AppCompatTextView

class AppCompatTextClickListener(
    private val action: (AppCompatTextView) -> Unit
) : OnClickListener {
    override fun onClick(v: View) { action.invoke(v as AppCompatTextView) }
}
