// Stand-in for com.prolificinteractive.materialcalendarview.MaterialCalendarView (served only for the support library): only the members this app calls.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;

/**
 * The app only names this type in one binding and calls nothing on it, so it is the framework
 * month calendar.
 */
public class MaterialCalendarView extends CalendarView {

    public MaterialCalendarView(Context context) {
        super(context);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
