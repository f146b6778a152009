package app.core.main.glide;

import android.icu.util.ChineseCalendar;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A day of the Chinese lunar calendar, for the home page's calendar card: toString() gives the
 * lunar month and day, e.g. "正月初一", "闰四月十五", "腊月廿三".
 */
public class LunarDate {

    /** The form of the dates the card hands over for conversion. */
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    public final int month;
    public final int day;
    public final boolean leap;

    public LunarDate(Calendar calendar) {
        ChineseCalendar lunar = new ChineseCalendar(calendar.getTime());
        month = lunar.get(ChineseCalendar.MONTH) + 1;
        day = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        leap = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
    }

    /** The month of today's date on the calendar card (1 to 12). */
    public static int getCurrMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static String dayName(int day) {
        if (day == 10) return "初十";
        if (day == 20) return "二十";
        if (day == 30) return "三十";
        String[] tens = {"初", "十", "廿"};
        return tens[(day - 1) / 10] + DIGITS[(day - 1) % 10];
    }

    @Override
    public String toString() {
        return (leap ? "闰" : "") + MONTHS[month - 1] + "月" + dayName(day);
    }
}
