/*
 * Adapts an AppCompatImageView handler into an OnClickListener; each click casts the view, so any
 * other view type throws.
 */
package com.star.moki.dialog

import android.view.View
import android.view.View.OnClickListener
import androidx.appcompat.widget.AppCompatImageView

class AppCompatImageClickListener(
    private val action: (AppCompatImageView) -> Unit
) : OnClickListener {
    override fun onClick(v: View) { action.invoke(v as AppCompatImageView) }
}
