/*
 * Forwards each clicked view to the lambda unchanged, with no cast.
 */
package com.star.moki.dialog

import android.view.View
import android.view.View.OnClickListener

class ViewClickListener(private val action: (View) -> Unit) : OnClickListener {
    override fun onClick(v: View) { action.invoke(v) }
}
