package app.time

import java.util.Date
import java.util.Locale

/**
 * Ages and elapsed times as the screens show them: a user's age from the birthday, whether an
 * account is recent, and durations as "HH:mm:ss" or "mm:ss".
 */
object AgeFormatter {

    /** An account created less than this long ago counts as new. */
    private const val RECENT_MILLIS = 24 * 60 * 60 * 1000L

    /** Age in whole years of someone born at birthday (epoch milliseconds). */
    @JvmStatic
    fun getAge(birthday: Long): Int = io.common.ext.getAge(Date(birthday))

    /** True when createTime (epoch milliseconds) lies within the last 24 hours; 0 (unknown) is not recent. */
    @JvmStatic
    fun isRecent(createTime: Long): Boolean {
        if (createTime <= 0L) return false
        val age = System.currentTimeMillis() - createTime
        return age in 0 until RECENT_MILLIS
    }

    /**
     * A duration in milliseconds as "HH:mm:ss", or "mm:ss" without hours (minutes then run past 59).
     * Negative durations count as 0, e.g. 65000 gives "00:01:05" or "01:05".
     */
    @JvmStatic
    @JvmOverloads
    fun format(millis: Long, withHours: Boolean = true): String {
        val totalSeconds = (millis / 1000L).coerceAtLeast(0L)
        val seconds = totalSeconds % 60
        return if (withHours) {
            String.format(Locale.US, "%02d:%02d:%02d", totalSeconds / 3600, totalSeconds / 60 % 60, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", totalSeconds / 60, seconds)
        }
    }

    /** The same as format, under the parameter name the voice panel uses. */
    @JvmStatic
    fun formatDuration(millis: Long, showHours: Boolean = true): String = format(millis, showHours)
}
