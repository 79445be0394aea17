/*
 * Adapts a lambda taking an AppCompatTextView into a View.OnClickListener; onClick casts the
 * clicked view, so any other view type throws.
 */
package com.star.moki.ui

import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class OperateClickListener(private val action: (v: AppCompatTextView) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        action(v as AppCompatTextView)
    }
}
