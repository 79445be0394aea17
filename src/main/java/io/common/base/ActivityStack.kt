/*
 * Holds a process-wide list of activities in creation order and a foreground flag, which is
 * exposed both as a plain property and as a StateFlow. Entries are appended on creation and
 * dropped on destruction, so the last entry is the newest activity still alive. Queries scan the
 * list by simple class name to tell whether certain screens are open, and the top-activity lookup
 * walks it from the newest entry back.
 */
package io.common.base

import android.app.Activity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Description: Activity管理栈
 */
object ActivityStack {
    /**
     * 栈
     */
    @JvmStatic
    val activities: MutableList<Activity> = mutableListOf()

    @JvmStatic
    var isVisible = false
        private set

    /**
     * Starts false and receives the same value as isVisible. A StateFlow emits only when its value
     * changes, so repeated calls with an unchanged flag do not re-notify collectors.
     */
    private val foregroundFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val foregroundState: StateFlow<Boolean> = foregroundFlow.asStateFlow()

    /**
     * 栈顶的非 CaptureActivity 页面
     */
    @JvmStatic
    val topActivity: Activity?
        get() {
            var result: Activity? = null
            if (activities.isEmpty()) {
                return result
            }
            // Starts the iterator past the last element so previous() walks from newest to oldest.
            // If every entry is a CaptureActivity, result stays null.
            val listIterator = activities.listIterator(activities.size)
            while (listIterator.hasPrevious()) {
                val activity = listIterator.previous()
                if (activity.javaClass.simpleName != "CaptureActivity") {
                    result = activity
                    break
                }
            }
            return result
        }

    @JvmStatic
    fun addActivity(activity: Activity) = activities.add(activity)

    fun isCallPhoneOpen(): Boolean {
        activities.forEach {
            if ("CallPhoneActivity" == it.javaClass.simpleName) {
                return true
            }
        }
        return false
    }

    fun isCallFakeOpen(): Boolean {
        activities.forEach {
            if ("CallFakeActivity" == it.javaClass.simpleName) {
                return true
            }
        }
        return false
    }

    fun isHomeOrMainOpen(): Boolean {
        activities.forEach {
            val simpleName = it.javaClass.simpleName
            if ("HomeActivity" == simpleName || "MainActivity" == simpleName) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun hasHomeOrMainActivity(): Boolean {
        activities.forEach {
            val simpleName = it.javaClass.simpleName
            when (simpleName) {
                "MainActivity", "HomeActivity" -> {
                    return true
                }
            }
        }
        return false
    }

    fun isMatchingOpen(): Boolean {
        activities.forEach {
            val simpleName = it.javaClass.simpleName
            if (simpleName == "MatchingActivity" || "MatchSuccessActivity" == simpleName) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun removeActivity(activity: Activity) {
        // Only activities present in the list are removed and finished, so an unknown activity is
        // a no-op.
        if (activities.contains(activity)) {
            activities.remove(activity)
            activity.finish()
        }
    }

    /**
     * 结束所有Activity
     */
    @JvmStatic
    fun finishAllActivities() {
        // Skips activities already finishing or destroyed. Entries are not removed here, because
        // each one leaves the list when its destroy callback reaches removeActivity.
        activities.filterNot { it.isFinishing || it.isDestroyed }.forEach { it.finish() }
    }

    @JvmStatic
    fun setForeground(visible: Boolean) {
        isVisible = visible
        foregroundFlow.update { visible }
    }
}
