/*
 * Adapts a lambda to View.OnClickListener, casting the clicked view to ImageButton before calling
 * it.
 */
package com.star.moki.activity

import android.view.View
import android.widget.ImageButton

class CaptureClickListener(private val action: (ImageButton) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        val value = v as ImageButton
        action(value)
    }
}
