// Stand-in for com.prolificinteractive.materialcalendarview.OnDateSelectedListener (served only for the support library): only the members this app calls.
package com.prolificinteractive.materialcalendarview;

/** Told of each date the user selects (or deselects) on a MaterialCalendarView. */
public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
