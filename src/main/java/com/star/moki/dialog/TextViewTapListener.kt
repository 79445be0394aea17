/*
 * Turns a lambda into an OnClickListener that receives the tapped view cast to TextView, throwing
 * otherwise.
 */
package com.star.moki.dialog

import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView

class TextViewTapListener(private val action: (TextView) -> Unit) : OnClickListener {
    override fun onClick(v: View) { action.invoke(v as TextView) }
}
