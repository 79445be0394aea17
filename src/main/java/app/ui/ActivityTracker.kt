/*
 * Counts the activities between onStart and onStop to tell when the app as a whole comes to or
 * leaves the foreground. On the first start it reports an app open and notes the time, and when
 * the count falls back to zero it reports the visible time in whole seconds. Every callback logs
 * the activity's class name. Resume clears the call notification, asks chat to reconnect for any
 * activity except LauncherActivity, and forwards resume and pause to Adjust.
 */
package app.ui

import analytics.AnalyticsTracker
import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.chat.notify.ChatRoomManager
import app.message.NotificationHelper
import com.adjust.sdk.Adjust
import com.blankj.utilcode.util.ToastUtils
import com.star.moki.activity.LauncherActivity
import io.common.ext.logInfo
import io.common.utils.StatusBarUtils
import preview.com.previewlibrary.GPreviewActivity

class ActivityTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Number of activities started and not yet stopped; zero means none is visible.
     */
    private var startedCount = 0
    /**
     * Foreground start in epoch milliseconds. It is 0 before the first start and -1 after a
     * report, so onActivityStopped reports only while it is positive.
     */
    private var startTime: Long = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is GPreviewActivity) {
            StatusBarUtils.setTransparentStatus(activity)
        }
        logInfo(activity.javaClass.simpleName + " onCreate")
    }

    override fun onActivityDestroyed(activity: Activity) {
        logInfo(activity.javaClass.simpleName + " Destroyed")
    }

    override fun onActivityPaused(activity: Activity) {
        logInfo(activity.javaClass.simpleName + " Paused")
        Adjust.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        logInfo(activity.javaClass.simpleName + " Resumed")
        NotificationHelper.cancelNotification(activity, NotificationHelper.getCallNotificationId())
        if (activity !is LauncherActivity) {
            ChatRoomManager.reconnectIfNeeded()
        }
        Adjust.onResume()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        logInfo(activity.javaClass.simpleName + " SaveInstanceState")
    }

    override fun onActivityStarted(activity: Activity) {
        logInfo(activity.javaClass.simpleName + " Started")
        // Only the step from 0 to 1 counts as an app open; switching between activities keeps the
        // count at 1 or above.
        startedCount++
        if (startedCount == 1) {
            AnalyticsTracker.trackAppOpen()
            startTime = System.currentTimeMillis()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        logInfo(activity.javaClass.simpleName + " Stopped")
        ToastUtils.cancel()
        startedCount--
        if (startedCount <= 0 && startTime > 0) {
            // Example: a first start at 10 000 ms and a last stop at 75 500 ms give 65 500 ms,
            // which integer division reports as 65 seconds.
            val duration = System.currentTimeMillis() - startTime
            // Resetting to -1 stops any later stop from reporting again until the next first start
            // sets a new time.
            startTime = -1
            AnalyticsTracker.trackAppExchange(duration / 1000)
        }
    }

}
