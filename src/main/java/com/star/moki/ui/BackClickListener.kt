/*
 * Adapts a lambda taking an ImageView into a View.OnClickListener by casting the clicked view.
 */
package com.star.moki.ui

import android.view.View
import android.widget.ImageView

class BackClickListener(private val action: (v: ImageView) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        action(v as ImageView)
    }
}
