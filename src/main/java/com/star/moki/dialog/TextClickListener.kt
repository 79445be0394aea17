/*
 * Adapts a TextView handler into an OnClickListener; a click on a non-TextView throws
 * ClassCastException.
 */
package com.star.moki.dialog

import android.view.View
import android.widget.TextView
import android.view.View.OnClickListener

class TextClickListener(private val action: (TextView) -> Unit) : OnClickListener {
    override fun onClick(v: View) { action.invoke(v as TextView) }
}
