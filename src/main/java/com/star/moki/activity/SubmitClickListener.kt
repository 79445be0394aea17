/*
 * Adapts a lambda to View.OnClickListener, passing the clicked view cast to ImageView; other views
 * throw.
 */
package com.star.moki.activity

import android.view.View
import android.widget.ImageView

class SubmitClickListener(private val action: (ImageView) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        val value = v as ImageView
        action(value)
    }
}
