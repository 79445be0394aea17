/*
 * Mirrors each activity's creation and destruction into ActivityStack and keeps a running count of
 * started activities. Whether that count is above zero is pushed into ActivityStack as the
 * foreground flag. Every callback logs the activity's simple class name.
 */
package io.common.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import io.common.ext.logInfo

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    /**
     * The count goes up on each start and down on each stop. For example, going from 0 to 1 on the
     * first start sets foreground true, and going from 1 to 0 on the last stop sets it false.
     */
    var startedCount: Int = 0
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStack.addActivity(activity)
        logInfo("${activity.javaClass.simpleName} onActivityCreated")
    }

    override fun onActivityStarted(activity: Activity) {
        logInfo("${activity.javaClass.simpleName} onActivityStarted")
        ActivityStack.setForeground(++startedCount > 0)
    }

    override fun onActivityResumed(activity: Activity) {
        logInfo("${activity.javaClass.simpleName} onActivityResumed")
    }

    override fun onActivityPaused(activity: Activity) {
        logInfo("${activity.javaClass.simpleName} onActivityPaused")
    }

    override fun onActivityStopped(activity: Activity) {
        ActivityStack.setForeground(--startedCount > 0)
        logInfo("${activity.javaClass.simpleName} onActivityStopped")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.removeActivity(activity)
        logInfo("${activity.javaClass.simpleName} onActivityDestroyed")
    }

}
