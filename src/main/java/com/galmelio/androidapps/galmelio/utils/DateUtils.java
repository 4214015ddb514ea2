package com.galmelio.androidapps.galmelio.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Date helpers. Server dates come as "yyyy-MM-dd HH:mm:ss", the same with a 'T' in place of the
 * space (optionally ending in "Z" for UTC), or a plain "yyyy-MM-dd". Display formats use
 * Locale.UK so month and day names stay in English.
 */
public class DateUtils {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_TIME_NO_SECONDS = "yyyy-MM-dd HH:mm";
    private static final String DATE = "yyyy-MM-dd";

    /**
     * Parses a server date; null when the text is null or in no known format.
     */
    public static Date getDate(String text) {
        if (text == null) {
            return null;
        }
        String value = text.trim().replace('T', ' ');
        TimeZone zone = TimeZone.getDefault();
        if (value.endsWith("Z")) {
            value = value.substring(0, value.length() - 1);
            zone = TimeZone.getTimeZone("UTC");
        }
        // Fractions of a second, as in "…:00.000", are dropped.
        int dot = value.indexOf('.');
        if (dot > 0 && value.indexOf(' ') > 0) {
            value = value.substring(0, dot);
        }
        for (String pattern : new String[]{DATE_TIME, DATE_TIME_NO_SECONDS, DATE}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.UK);
            format.setTimeZone(zone);
            format.setLenient(false);
            try {
                Date date = format.parse(value);
                if (date != null) {
                    return date;
                }
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    /**
     * Parses the date strings of ticket and module data ("yyyy-MM-dd HH:mm:ss", with a space or a
     * 'T'); null when the text cannot be read.
     */
    public static Date generateGalmelioDate(String text) {
        return getDate(text);
    }

    public static String getFormattedDate(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    /**
     * The server date in the given format; an empty string when it cannot be read.
     */
    public static String getFormattedDate(String date, SimpleDateFormat format) {
        Date parsed = getDate(date);
        return parsed == null ? "" : format.format(parsed);
    }

    /**
     * Today at 00:00 local time.
     */
    public static Calendar getToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public static Calendar getTomorrow() {
        Calendar calendar = getToday();
        calendar.add(Calendar.DATE, 1);
        return calendar;
    }

    /**
     * The Sunday that ends the current Monday-to-Sunday week (today when today is a Sunday).
     */
    public static Calendar getSundayThisWeek() {
        Calendar calendar = getToday();
        while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            calendar.add(Calendar.DATE, 1);
        }
        return calendar;
    }

    public static Calendar getSundayNextWeek() {
        Calendar calendar = getSundayThisWeek();
        calendar.add(Calendar.DATE, 7);
        return calendar;
    }

    private static Calendar calendarOf(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    private static boolean sameDay(Calendar first, Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isToday(long millis) {
        return sameDay(calendarOf(millis), getToday());
    }

    public static boolean isTomorrow(long millis) {
        return sameDay(calendarOf(millis), getTomorrow());
    }

    /**
     * True when start is this week's Saturday and end this week's Sunday.
     */
    public static boolean isThisWeekend(long start, long end) {
        return isWeekend(start, end, getSundayThisWeek());
    }

    public static boolean isNextWeekend(long start, long end) {
        return isWeekend(start, end, getSundayNextWeek());
    }

    private static boolean isWeekend(long start, long end, Calendar sunday) {
        if (!sameDay(calendarOf(end), sunday)) {
            return false;
        }
        Calendar saturday = (Calendar) sunday.clone();
        saturday.add(Calendar.DATE, -1);
        return sameDay(calendarOf(start), saturday);
    }

    public static boolean inThisYear(long millis) {
        return calendarOf(millis).get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
    }

    public static boolean inThisMonth(long millis) {
        Calendar date = calendarOf(millis);
        Calendar now = Calendar.getInstance();
        return date.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && date.get(Calendar.MONTH) == now.get(Calendar.MONTH);
    }

    /**
     * Day of the month, 1 to 31.
     */
    public static int getDay(long millis) {
        return calendarOf(millis).get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Full month name, for example "March".
     */
    public static String getMonth(long millis) {
        return new SimpleDateFormat("MMMM", Locale.UK).format(new Date(millis));
    }

    /**
     * Four-digit year, for example "2025".
     */
    public static String getYear(long millis) {
        return new SimpleDateFormat("yyyy", Locale.UK).format(new Date(millis));
    }

    /**
     * "st", "nd", "rd" or "th" for a day of the month; 11 to 13 take "th".
     */
    public static String getDayOfMonthSuffix2(int day) {
        if (day >= 11 && day <= 13) {
            return "th";
        }
        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /**
     * Epoch milliseconds as a server date time, "yyyy-MM-dd HH:mm:ss".
     */
    public static String formatDateTime(long millis) {
        return new SimpleDateFormat(DATE_TIME, Locale.UK).format(new Date(millis));
    }

    /**
     * A server date as Unix seconds; 0 when it cannot be read.
     */
    public static long toUnixTimestamp(String date) {
        Date parsed = getDate(date);
        return parsed == null ? 0L : TimeUnit.MILLISECONDS.toSeconds(parsed.getTime());
    }

    public static long convertDateToUnixTimeStamp(String date) {
        return toUnixTimestamp(date);
    }

    /**
     * True for a date from the last seven days up to now.
     */
    public static boolean withinTheLastWeek(Date date) {
        long now = System.currentTimeMillis();
        long time = date.getTime();
        return time <= now && time >= now - TimeUnit.DAYS.toMillis(7);
    }

    /**
     * "HH:mm" (24 hour) to the 12-hour form used in the UK, for example "18:30" gives "6:30pm".
     * Text in another form is returned as given.
     */
    public static String toUkTime(String time) {
        try {
            Date date = new SimpleDateFormat("HH:mm", Locale.UK).parse(time);
            return getTime12(date);
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * 12-hour time, for example "7:30pm".
     */
    public static String getTime12(Date date) {
        return new SimpleDateFormat("h:mma", Locale.UK).format(date).toLowerCase(Locale.UK);
    }

    /**
     * 24-hour time, for example "19:30".
     */
    public static String formatTimeLong(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.UK).format(date);
    }

    /**
     * Hour only, for example "7pm".
     */
    public static String formatTimeShort(Date date) {
        return new SimpleDateFormat("ha", Locale.UK).format(date).toLowerCase(Locale.UK);
    }

    /**
     * For example "Friday 14 March 2025".
     */
    public static String formatDateLong(Date date) {
        return new SimpleDateFormat("EEEE d MMMM yyyy", Locale.UK).format(date);
    }

    /**
     * Short weekday name, for example "Fri".
     */
    public static String getDayName(Date date) {
        return new SimpleDateFormat("EEE", Locale.UK).format(date);
    }

    /**
     * "yyyy-MM-dd".
     */
    public static String getString(Date date) {
        return new SimpleDateFormat(DATE, Locale.UK).format(date);
    }
}
