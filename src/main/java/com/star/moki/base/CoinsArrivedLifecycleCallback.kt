/*
 * Moves a single CoinsArrivedLayout between activities as they come forward. The layout is added
 * to the decor view of whichever activity is created, started or resumed. It is removed when that
 * host is destroyed or is stopped while finishing. A view can have only one parent, so each move
 * first detaches the layout from wherever it sits.
 */
package com.star.moki.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.star.moki.ui.widget.CoinsArrivedLayout

class CoinsArrivedLifecycleCallback(
    context: Context,
) : Application.ActivityLifecycleCallbacks {

    /**
     * Built once with the given context and shared by every activity; it spans the full width and
     * wraps its height to its content.
     */
    val layout: CoinsArrivedLayout = CoinsArrivedLayout(context)
        .apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Returning to an older activity finds the layout still in the newer activity's decor
        // view, so it is moved back here.
        if (layout.parent != activity.window.decorView){
            (layout.parent as? ViewGroup)?.removeView(layout)
            (activity.window.decorView as ViewGroup).addView(layout)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (layout.parent == activity.window.decorView) {
            (layout.parent as? ViewGroup)?.removeView(layout)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStopped(activity: Activity) {
        if (activity.isFinishing) {
            if (layout.parent == activity.window.decorView) {
                (layout.parent as? ViewGroup)?.removeView(layout)
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        (layout.parent as? ViewGroup)?.removeView(layout)
        (activity.window.decorView as ViewGroup).addView(layout)
    }

    override fun onActivityResumed(activity: Activity) {
        if (layout.parent != activity.window.decorView) {
            (layout.parent as? ViewGroup)?.removeView(layout)
            (activity.window.decorView as ViewGroup).addView(layout)
        }
    }
}
