/*
 * Turns a lambda into an OnClickListener that hands it the tapped view cast to AppCompatImageView,
 * throwing ClassCastException otherwise.
 */
package com.star.moki.dialog

import android.view.View
import android.view.View.OnClickListener
import androidx.appcompat.widget.AppCompatImageView

class AppCompatImageTapListener(
    private val action: (AppCompatImageView) -> Unit
) : OnClickListener {
    override fun onClick(v: View) { action.invoke(v as AppCompatImageView) }
}
