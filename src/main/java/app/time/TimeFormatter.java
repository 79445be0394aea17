/*
 * Builds readable labels for millisecond timestamps. formatDateTime classifies a timestamp against
 * today via relativeDayCode, then emits the time of day for today, a localized yesterday label, a
 * weekday name for dates in the same year, month and week-of-year as now, or a month/day or full
 * date otherwise, optionally followed by the time. formatTime picks a 24-hour or 12-hour rendering
 * from the system setting. Locale country CN switches to suffix-based date patterns and a
 * marker-first time layout. isIntervalExceeded reuses the same day classification to decide
 * whether two timestamps are far enough apart.
 */
package app.time;

import android.provider.Settings;

import com.star.moki.base.AppHolder;

import app.resources.StringIds;
import util.ResourceHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间格式化工具类。
 */
public class TimeFormatter {

    /**
     * 格式化友好时间字符串，今天以外的日期附加时间。
     */
    public static String formatWithTime(long timestamp) {
        return formatDateTime(timestamp, true);
    }

    /**
     * 格式化友好日期字符串，今天以外的日期不附加时间。
     */
    public static String formatDate(long timestamp) {
        return formatDateTime(timestamp, false);
    }

    /**
     * 核心格式化逻辑。
     *
     * @param timestamp 毫秒时间戳
     * @param includeTime 是否包含时间部分
     * @return 友好时间字符串
     */
    public static String formatDateTime(long timestamp, boolean includeTime) {
        // Zero or negative timestamps yield an empty string instead of a label, and formatTime
        // applies the same guard.
        if (timestamp <= 0) return "";
        Date targetDate = new Date(timestamp);
        // Yields 6 for today, 15 for yesterday and 2014 for everything else, including tomorrow
        // and later.
        int dayCode = relativeDayCode(targetDate);
        long now = System.currentTimeMillis();
        Calendar calNow = Calendar.getInstance();
        Calendar calTarget = Calendar.getInstance();
        calTarget.setTimeInMillis(timestamp);
        calNow.setTimeInMillis(now);
        int targetMonth = calTarget.get(Calendar.MONTH);
        int targetYear = calTarget.get(Calendar.YEAR);
        int targetWeek = calTarget.get(Calendar.WEEK_OF_YEAR);
        int nowMonth = calNow.get(Calendar.MONTH);
        int nowYear = calNow.get(Calendar.YEAR);
        int nowWeek = calNow.get(Calendar.WEEK_OF_YEAR);

        String datePart;
        switch (dayCode) {
            case 2014: // 昨天之前，或明天及以后
                if (targetYear == nowYear) {
                    // Same month and same WEEK_OF_YEAR as now gives a weekday name, for example
                    // for a timestamp three days ago within the current week. A week that spans a
                    // month boundary falls through to the month/day pattern for dates in the other
                    // month.
                    if (targetMonth == nowMonth && targetWeek == nowWeek) {
                        datePart = weekdayName(calTarget.get(Calendar.DAY_OF_WEEK));
                    } else {
                        String country = AppHolder.getApplication()
                                .getResources().getConfiguration().locale.getCountry();
                        // CN builds a pattern from M and d with localized suffix strings, while
                        // other countries get numeric M/d, so month 3, day 5 prints as 3/5.
                        datePart = country.equals("CN")
                                ? format2(targetDate, "M" + ResourceHelper.getString(StringIds.MONTH_SUFFIX) + "d" + ResourceHelper.getString(StringIds.DAY_SUFFIX))
                                : format2(targetDate, "M/d");
                    }
                } else {
                    String country = AppHolder.getApplication()
                            .getResources().getConfiguration().locale.getCountry();
                    // A different year adds the year, as yyyy plus suffixes for CN or a two-digit
                    // year in M/d/yy elsewhere.
                    datePart = country.equals("CN")
                            ? format2(targetDate, "yyyy" + ResourceHelper.getString(StringIds.YEAR_SUFFIX) + "M" + ResourceHelper.getString(StringIds.MONTH_SUFFIX) + "d" + ResourceHelper.getString(StringIds.DAY_SUFFIX))
                            : format2(targetDate, "M/d/yy");
                }
                if (includeTime) {
                    return datePart + " " + formatTime(timestamp);
                }
                return datePart;
            // Today shows only the time, whatever includeTime is.
            case 6: // 今天
                return formatTime(timestamp);
            case 15: // 昨天
                datePart = ResourceHelper.getString(StringIds.YESTERDAY);
                if (includeTime) {
                    return datePart + " " + formatTime(timestamp);
                }
                return datePart;
            // Any other code yields null rather than an empty string.
            default:
                return null;
        }
    }

    /**
     * 格式化时间为 HH:mm 或 12 小时制。
     */
    public static String formatTime(long timestamp) {
        if (timestamp <= 0) return "";
        Date date = new Date(timestamp);
        // The 24-hour branch lets SimpleDateFormat pad the hour, while the 12-hour branch
        // assembles the string by hand.
        if (is24HourFormat()) {
            return format2(date, "HH:mm");
        } else {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(timestamp);
            // Calendar.HOUR runs 0–11, so noon and midnight both arrive as 0 and are shown as 12
            // below.
            int hour = cal.get(Calendar.HOUR);
            // AM_PM 0 selects the AM string and 1 selects the PM string.
            String amPm = cal.get(Calendar.AM_PM) == 0
                    ? (hour < 6 ? ResourceHelper.getString(StringIds.AM) : ResourceHelper.getString(StringIds.AM))
                    : (hour == 0 ? ResourceHelper.getString(StringIds.PM) : (hour <= 5 ? ResourceHelper.getString(StringIds.PM) : ResourceHelper.getString(StringIds.PM)));
            if (hour == 0) {
                hour = 12;
            }
            int min = cal.get(Calendar.MINUTE);
            String minStr = Integer.toString(min);
            // Minutes are zero-padded by hand but the hour is not, so hour 9 and minute 5 give
            // 9:05.
            String timeStr = hour + ":" + (min < 10 ? "0" + minStr : minStr);
            // For CN the marker leads with no space before 9:05, and elsewhere it trails after a
            // space.
            return AppHolder.getApplication()
                    .getResources()
                    .getConfiguration().locale
                    .getCountry()
                    .equals("CN") ? amPm + timeStr : timeStr + " " + amPm;
        }
    }

    /**
     * 将日期格式化为字符串。
     */
    public static String format2(Date date, String pattern) {
        // A new formatter is built on each call and uses the default locale and time zone.
        return new SimpleDateFormat(pattern).format(date);
    }

    /** 获取星期名称。 */
    public static String weekdayName(int dayOfWeek) {
        // Values follow Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, and anything
        // outside that range yields an empty string.
        switch (dayOfWeek) {
            case 1: return ResourceHelper.getString(StringIds.SUNDAY); // 星期日
            case 2: return ResourceHelper.getString(StringIds.MONDAY); // 星期一
            case 3: return ResourceHelper.getString(StringIds.TUESDAY); // 星期二
            case 4: return ResourceHelper.getString(StringIds.WEDNESDAY); // 星期三
            case 5: return ResourceHelper.getString(StringIds.THURSDAY); // 星期四
            case 6: return ResourceHelper.getString(StringIds.FRIDAY); // 星期五
            case 7: return ResourceHelper.getString(StringIds.SATURDAY); // 星期六
            default: return "";
        }
    }

    /**
     * 两个时间戳的相对日期不同时返回 true，否则判断 t1 - t2 是否超过给定秒数。
     */
    public static boolean isIntervalExceeded(long t1, long t2, int intervalSeconds) {
        // Timestamps on different relative days always count as exceeded, so yesterday 23:59
        // against today 00:01 returns true. Two dates that are both classified 2014 count as the
        // same day here, even weeks apart, and go to the arithmetic check.
        if (relativeDayCode(new Date(t1)) == relativeDayCode(new Date(t2))) {
            // The check succeeds only when t1 is later than t2 by more than the interval, so an
            // interval of 60 needs a gap above 60000 ms, and a negative gap never exceeds it.
            return t1 - t2 > intervalSeconds * 1000;
        }
        return true;
    }

    /** 判断系统是否设为 24 小时制。 */
    public static boolean is24HourFormat() {
        // Reads the raw system setting time_12_24, and an unset (null) value is treated as
        // 12-hour.
        String format = Settings.System.getString(
                AppHolder.getApplication().getContentResolver(), "time_12_24");
        return format != null && format.equals("24");
    }

    /**
     * 计算目标日期与今天的相对关系。
     *
     * @return 15 表示昨天，6 表示今天，2014 表示昨天之前或明天及以后
     */
    public static int relativeDayCode(Date targetDate) {
        Calendar calToday = Calendar.getInstance();
        // Truncating to midnight turns the three boundaries into start-of-day instants, so
        // comparisons are by calendar day in the default time zone.
        calToday.set(Calendar.HOUR_OF_DAY, 0);
        calToday.set(Calendar.MINUTE, 0);
        calToday.set(Calendar.SECOND, 0);
        calToday.set(Calendar.MILLISECOND, 0);

        Calendar calYesterday = Calendar.getInstance();
        // Shifting the day before truncating gives the start of yesterday, and below the start of
        // tomorrow, with month and year rollover handled by Calendar.
        calYesterday.add(Calendar.DAY_OF_MONTH, -1);
        calYesterday.set(Calendar.HOUR_OF_DAY, 0);
        calYesterday.set(Calendar.MINUTE, 0);
        calYesterday.set(Calendar.SECOND, 0);
        calYesterday.set(Calendar.MILLISECOND, 0);

        Calendar calTomorrow = Calendar.getInstance();
        calTomorrow.add(Calendar.DAY_OF_MONTH, 1);
        calTomorrow.set(Calendar.HOUR_OF_DAY, 0);
        calTomorrow.set(Calendar.MINUTE, 0);
        calTomorrow.set(Calendar.SECOND, 0);
        calTomorrow.set(Calendar.MILLISECOND, 0);

        Calendar targetCal = Calendar.getInstance();
        targetCal.setTime(targetDate);

        // Checked in ascending order: before yesterday's midnight gives 2014, before today's gives
        // 15, before tomorrow's gives 6, and anything later gives 2014.
        if (targetCal.before(calYesterday)) {
            return 2014;
        } else if (targetCal.before(calToday)) {
            return 15;
        } else if (targetCal.before(calTomorrow)) {
            return 6;
        } else {
            return 2014;
        }
    }
}
