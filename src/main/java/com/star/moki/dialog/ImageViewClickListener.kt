/*
 * Turns a lambda into an OnClickListener for ImageView; a click on another view type throws
 * ClassCastException.
 */
package com.star.moki.dialog

import android.view.View
import android.view.View.OnClickListener
import android.widget.ImageView

class ImageViewClickListener(private val action: (ImageView) -> Unit) : OnClickListener {
    override fun onClick(v: View) { action.invoke(v as ImageView) }
}
