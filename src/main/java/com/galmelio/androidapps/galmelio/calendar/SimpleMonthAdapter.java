package com.galmelio.androidapps.galmelio.calendar;

import java.util.Calendar;
import java.util.Date;

/**
 * The day types of the month picker (DayPickerView draws the months itself).
 */
public class SimpleMonthAdapter {

    /**
     * One day; month is zero-based, as in Calendar.
     */
    public static class CalendarDay {

        private final int year;
        private final int month;
        private final int day;

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        /**
         * The day at 00:00 local time.
         */
        public Date getDate() {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month, day);
            return calendar.getTime();
        }
    }

    /**
     * The two ends of a picked range.
     */
    public static class SelectedDays<K> {

        private K first;
        private K last;

        public K getFirst() {
            return first;
        }

        public void setFirst(K first) {
            this.first = first;
        }

        public K getLast() {
            return last;
        }

        public void setLast(K last) {
            this.last = last;
        }
    }
}
