/*
 * Gives an AppBarLayout a behavior in which both user dragging and nested scrolling depend on
 * touchEnabled.
 */
package com.star.moki.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class CustomAppBarLayoutBehavior(context: Context?, attrs: AttributeSet?) :
    AppBarLayout.Behavior(context, attrs) {

    /**
     * Defaults to false, so the app bar ignores drags and nested scrolls until this is set to
     * true.
     */
    var touchEnabled: Boolean = false

    override fun onTouchEvent(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        ev: MotionEvent
    ): Boolean {
        return if (touchEnabled) {
            super.onTouchEvent(parent, child, ev)
        } else {
            false
        }
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout, child: AppBarLayout,
        directTargetChild: View, target: View, nestedScrollAxes: Int, type: Int
    ): Boolean {
        // Returning false turns down the nested scroll, so scrolling content does not collapse or
        // expand the app bar while touch is off.
        return touchEnabled
    }

}
