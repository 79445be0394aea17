package util

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date and time helpers: the current date, and epoch milliseconds written as text.
 */
object DateUtils {

    /** The current date and time. */
    @JvmStatic
    fun getNowDate(): Date = Date()

    /** Writes millis in pattern (SimpleDateFormat, default locale and time zone), e.g. "yyyy" gives "2024". */
    @JvmStatic
    fun millis2String(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    /** Writes millis with the given format. */
    @JvmStatic
    fun format(millis: Long, format: DateFormat): String = format.format(Date(millis))

    /** Writes millis as "yyyy-MM-dd HH:mm:ss", for logs. */
    @JvmStatic
    fun formatTime(millis: Long): String = millis2String(millis, "yyyy-MM-dd HH:mm:ss")
}
