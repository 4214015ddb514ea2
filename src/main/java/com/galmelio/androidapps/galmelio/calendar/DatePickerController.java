package com.galmelio.androidapps.galmelio.calendar;

/**
 * Receives the days picked in a DayPickerView and sets the last year it shows.
 */
public interface DatePickerController {

    int getMaxYear();

    /**
     * month is zero-based, as in Calendar.
     */
    void onDayOfMonthSelected(int year, int month, int day);

    /**
     * first and last are in the order they were tapped, so last may be before first.
     */
    void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays);
}
