package com.star.moki.ui

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * A screen root that watches every touch passing through it (before its children get it) and
 * reports the gestures to gestureListener, without taking any touch away from the children.
 */
class GestureMonitoringFragmentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Told of the taps, flings and scrolls made anywhere on the screen; null watches nothing. */
    var gestureListener: GestureDetector.OnGestureListener? = null
        set(value) {
            field = value
            detector = value?.let { GestureDetector(context, it) }
        }

    private var detector: GestureDetector? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        detector?.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }
}
