/*
 * Turns a timestamp into short relative text: a count of minutes, hours, days or months, a fixed
 * label, or a formatted date for anything a year old or more. getTimeRange classifies the time
 * against the current clock and midnights in the device time zone, and getFriendlyTime picks the
 * wording for that class from the static text fields. Those fields and datePattern are not
 * assigned in this class, and getFriendlyTime reads them only when initialized is true; otherwise
 * it logs and returns null. Times in the future count as just now.
 */
package app.util;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TimeUtil
{
    /**
     * Pattern for SimpleDateFormat, used for times a year old or more; the label fields below are
     * either appended to a number or returned as they are.
     */
    public static String datePattern;
    public static String justNowText;
    public static String minuteText;
    public static String hourText;
    public static String yesterdayText;
    public static String dayBeforeYesterdayText;
    public static String dayText;
    public static String monthText;
    /**
     * 60,000, 3,600,000 and 86,400,000 ms; the long divisions below truncate toward zero.
     */
    public static final long MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1L);
    public static final long HOUR_MILLIS = TimeUnit.HOURS.toMillis(1L);
    public static final long DAY_MILLIS = TimeUnit.DAYS.toMillis(1L);
    /**
     * Checked on every getFriendlyTime call; while false, every call returns null.
     */
    public static boolean initialized = false;

    public static String getFriendlyTime(long timeInMillis)
    {
        String text;
        if(!initialized)
        {
            LogUtils.errorMessage("uninitialized\uff0cYou have to call the TimeUtil.init(context) method first");
            text = null;
        } else
        {
            TimeRange range = getTimeRange(timeInMillis);
            if(range == null)
            {
                text = "";
            } else
            {
                StringBuilder builder;
                String unit;
                switch(range)
                {
                case JUST_NOW:
                    return justNowText;

                case FEW_MINUTE_BEFORE:
                    builder = new StringBuilder();
                    // Truncating division: 45 min 50 s ago gives 2,750,000 / 60,000 = 45, followed
                    // by minuteText; this range yields 3 to 59.
                    builder.append(millisSince(timeInMillis) / MINUTE_MILLIS);
                    unit = minuteText;
                    break;

                case FEW_HOUR_BEFORE:
                    builder = new StringBuilder();
                    // Reached only for times after today's midnight but an hour or more old, so
                    // the count starts at 1: at 15:00 an entry from 09:30 is 5.5 h old and shows
                    // 5.
                    builder.append(millisSince(timeInMillis) / HOUR_MILLIS);
                    unit = hourText;
                    break;

                // Anything after yesterday's midnight and before today's: an entry from 23:30
                // shown at 00:40 lands here although it is only 70 minutes old.
                case YESTERDAY:
                    return yesterdayText;

                case YESTERDAY_YESTERDAY:
                    return dayBeforeYesterdayText;

                case FEW_DAY_BEFORE:
                    // Math.round absorbs days of 23 or 25 hours around daylight-saving changes: 71
                    // hours / 24 = 2.96 rounds to 3.
                    builder = new StringBuilder();
                    // Counts calendar days between the two midnights, so values here start at 3.
                    builder.append(Math.round((startOfDay(System.currentTimeMillis()) - startOfDay(timeInMillis)) / (double) DAY_MILLIS));
                    unit = dayText;
                    break;

                case FEW_MONTH_BEFORE:
                    builder = new StringBuilder();
                    Calendar calendar = getCalendar(System.currentTimeMillis());
                    Calendar calendar1 = getCalendar(timeInMillis);
                    // Counts calendar-month steps and ignores the day: now in March, time in
                    // November of the year before gives 1 * 12 + (2 - 10) = 4; because this range
                    // lies between one month and one year ago, the result runs from 1 to 12.
                    builder.append((calendar.get(Calendar.YEAR) - calendar1.get(Calendar.YEAR)) * 12
                            + (calendar.get(Calendar.MONTH) - calendar1.get(Calendar.MONTH)));
                    unit = monthText;
                    break;

                case DEFAULT:
                    // A new SimpleDateFormat in the default locale on each call; the instance is
                    // local to this call.
                    return (new SimpleDateFormat(datePattern, Locale.getDefault())).format(Long.valueOf(timeInMillis));

                default:
                    throw new IllegalStateException("Unexpected value: " + getTimeRange(timeInMillis));
                }
                // The number comes first, then the unit text, with nothing in between.
                text = builder.append(unit).toString();
            }
        }
        return text;
    }

    // Classifies how long ago the given time lies, relative to now
    public static TimeRange getTimeRange(long timeInMillis)
    {
        long now = System.currentTimeMillis();
        // Every boundary uses a strict greater-than, so a time exactly on a boundary falls into
        // the older class; now is read once so each check compares against the same instant.
        if(timeInMillis > now - TimeUnit.MINUTES.toMillis(3L))
            return TimeRange.JUST_NOW;
        if(timeInMillis > now - TimeUnit.HOURS.toMillis(1L))
            return TimeRange.FEW_MINUTE_BEFORE;
        // Today's midnight in the device time zone.
        Calendar today = getCalendar(now);
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        if(timeInMillis > today.getTimeInMillis())
            return TimeRange.FEW_HOUR_BEFORE;
        Calendar yesterday = getCalendar(now);
        yesterday.add(Calendar.DATE, -1);
        yesterday.set(Calendar.HOUR_OF_DAY, 0);
        yesterday.set(Calendar.MINUTE, 0);
        yesterday.set(Calendar.SECOND, 0);
        yesterday.set(Calendar.MILLISECOND, 0);
        if(timeInMillis > yesterday.getTimeInMillis())
            return TimeRange.YESTERDAY;
        Calendar dayBeforeYesterday = getCalendar(now);
        dayBeforeYesterday.add(Calendar.DATE, -2);
        dayBeforeYesterday.set(Calendar.HOUR_OF_DAY, 0);
        dayBeforeYesterday.set(Calendar.MINUTE, 0);
        dayBeforeYesterday.set(Calendar.SECOND, 0);
        dayBeforeYesterday.set(Calendar.MILLISECOND, 0);
        if(timeInMillis > dayBeforeYesterday.getTimeInMillis())
            return TimeRange.YESTERDAY_YESTERDAY;
        // add(MONTH, -1) keeps the day of month where it exists and clamps it otherwise, so from
        // the 31st of March it lands on the last day of February.
        Calendar monthAgo = getCalendar(now);
        monthAgo.add(Calendar.MONTH, -1);
        if(timeInMillis > monthAgo.getTimeInMillis())
            return TimeRange.FEW_DAY_BEFORE;
        // Anything at or before this point, one year back, gets the date format.
        Calendar yearAgo = getCalendar(now);
        yearAgo.add(Calendar.YEAR, -1);
        if(timeInMillis > yearAgo.getTimeInMillis())
            return TimeRange.FEW_MONTH_BEFORE;
        return TimeRange.DEFAULT;
    }

    /**
     * Uses the default time zone and locale, so every midnight computed here follows the device
     * setting.
     */
    @NonNull
    public static Calendar getCalendar(long timeInMillis)
    {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timeInMillis);
        return instance;
    }

    /**
     * Negative for a time in the future.
     */
    public static long millisSince(long timeInMillis)
    {
        return System.currentTimeMillis() - timeInMillis;
    }

    /**
     * Same midnight truncation as in getTimeRange, used for the day count.
     */
    private static long startOfDay(long timeInMillis)
    {
        Calendar calendar = getCalendar(timeInMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Ordered newest to oldest, the same order getTimeRange tests them in.
     */
    public enum TimeRange
    {
        JUST_NOW, FEW_MINUTE_BEFORE, FEW_HOUR_BEFORE, YESTERDAY, YESTERDAY_YESTERDAY, FEW_DAY_BEFORE, FEW_MONTH_BEFORE, DEFAULT
    }

}
