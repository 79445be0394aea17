package util

import android.os.SystemClock
import android.view.View

/**
 * Click listeners that ignore repeated clicks: after a click is handled, clicks on the same view
 * within windowMs are dropped.
 */
object ClickDebounce {

    @JvmStatic
    fun setOnClickListener(view: View?, windowMs: Long, listener: View.OnClickListener) {
        view ?: return
        var lastClick = 0L
        view.setOnClickListener { v ->
            val now = SystemClock.elapsedRealtime()
            if (lastClick != 0L && now - lastClick < windowMs) return@setOnClickListener
            lastClick = now
            listener.onClick(v)
        }
    }
}
