// Stand-in for com.prolificinteractive.materialcalendarview.MaterialCalendarView (served only for the support library): only the members this app calls.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;

import java.util.Calendar;

/**
 * The framework month calendar: it shows the current date's month, marks the selected date, and
 * tells the date-selected listener of each date the user picks.
 */
public class MaterialCalendarView extends CalendarView {

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        setOnDateChangeListener(listener == null ? null
                : (view, year, month, day) -> listener.onDateSelected(this, CalendarDay.from(year, month + 1, day), true));
    }

    public void setSelectedDate(CalendarDay day) {
        if (day != null) setDate(millisOf(day), false, true);
    }

    public void setCurrentDate(CalendarDay day) {
        if (day != null) setDate(millisOf(day), false, true);
    }

    private static long millisOf(CalendarDay day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(day.getYear(), day.getMonth() - 1, day.getDay());
        return calendar.getTimeInMillis();
    }
}
