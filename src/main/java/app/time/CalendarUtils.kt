package app.time

import java.util.Calendar
import util.DateUtils

/** Calendar helpers and English month labels. */
object CalendarUtils {

    /**
     * Returns a [Calendar] set to today shifted back by [yearsOffset] + 1 years.
     */
    @JvmStatic
    fun getCalendarYearsAgo(yearsOffset: Int): Calendar {
        val calendarMin = Calendar.getInstance()
        // If there is no current date, epoch millis 0 is used.
        val nowTime = DateUtils.getNowDate()?.time ?: 0L
        val nowYear = DateUtils.millis2String(nowTime, "yyyy").toInt()
        val nowMonth = DateUtils.millis2String(nowTime, "MM").toInt()
        val nowDay = DateUtils.millis2String(nowTime, "dd").toInt()
        // Calendar months are 0-based, hence the -1. With yearsOffset 17 the year goes back 18.
        // The time of day stays at the current time.
        calendarMin.set(nowYear - yearsOffset - 1, nowMonth - 1, nowDay)
        return calendarMin
    }

    @JvmField
    val MONTH_NAMES = listOf(
        "January", "February", "March", "April", "May", "June",
        "July", "August", "September", "October", "November", "December"
    )
}
