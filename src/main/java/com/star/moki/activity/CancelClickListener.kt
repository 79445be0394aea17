/*
 * Adapts a lambda to View.OnClickListener, casting the clicked view to ImageView before calling
 * it.
 */
package com.star.moki.activity

import android.view.View
import android.widget.ImageView

class CancelClickListener(private val action: (ImageView) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        val value = v as ImageView
        action(value)
    }
}
