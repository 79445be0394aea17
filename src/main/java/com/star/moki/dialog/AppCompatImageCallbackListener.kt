/*
 * Wraps a lambda as a click listener that casts the clicked view to AppCompatImageView, throwing
 * ClassCastException for other view types.
 */
package com.star.moki.dialog

import android.view.View
import android.view.View.OnClickListener
import androidx.appcompat.widget.AppCompatImageView

class AppCompatImageCallbackListener(
    private val action: (AppCompatImageView) -> Unit
) : OnClickListener {
    override fun onClick(v: View) { action.invoke(v as AppCompatImageView) }
}
