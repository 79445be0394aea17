package util

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources

/**
 * The screen's size in pixels: the system's, until setUp reads the activity's own display.
 */
object ScreenHelper {
    private var metrics = Resources.getSystem().displayMetrics
    private var orientation = Resources.getSystem().configuration.orientation

    @JvmStatic
    fun setUp(activity: Activity) {
        metrics = activity.resources.displayMetrics
        orientation = activity.resources.configuration.orientation
    }

    @JvmStatic
    fun screenWidth(): Int = metrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = metrics.heightPixels

    @JvmStatic
    fun isPortrait(): Boolean = orientation != Configuration.ORIENTATION_LANDSCAPE
}
