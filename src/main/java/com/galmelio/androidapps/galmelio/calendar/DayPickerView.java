package com.galmelio.androidapps.galmelio.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A scrolling list of months, from the current month to December of the controller's
 * getMaxYear(), in which the user picks a day or a range of days.
 * <p>
 * The first tap picks a day and calls onDayOfMonthSelected; a second tap closes the range (in
 * either order) and calls onDayOfMonthSelected, then onDateRangeSelected. A third tap starts a new
 * range. Months are zero-based, as in Calendar. Past days are shown in grey but can be tapped:
 * the controller decides what to do with them.
 */
public class DayPickerView extends RecyclerView {

    private static final int NONE = -1;
    private static final String[] WEEK_DAYS = {"M", "T", "W", "T", "F", "S", "S"};

    private final MonthsAdapter monthsAdapter = new MonthsAdapter();
    private DatePickerController controller;
    /** Picked days as year * 10000 + month * 100 + day, or NONE. */
    private int firstKey = NONE;
    private int lastKey = NONE;

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(monthsAdapter);
    }

    /**
     * Sets who receives the picked days and decides the last year shown. With clearSelection the
     * picked days are cleared, for example after the controller turned down a day.
     */
    public void setController(DatePickerController controller, boolean clearSelection) {
        this.controller = controller;
        if (clearSelection) {
            firstKey = NONE;
            lastKey = NONE;
        }
        monthsAdapter.notifyDataSetChanged();
    }

    /**
     * Picks the days of start and end (times in milliseconds), shows the month of start and tells
     * the controller through onDateRangeSelected. start and end may be the same day.
     */
    public void selectDateRange(long start, long end) {
        firstKey = keyOf(start);
        lastKey = keyOf(end);
        monthsAdapter.notifyDataSetChanged();
        int position = monthPosition(firstKey);
        if (position >= 0 && position < monthsAdapter.getItemCount()) {
            scrollToPosition(position);
        }
        if (controller != null) {
            controller.onDateRangeSelected(selectedDays());
        }
    }

    private void onDayTapped(int year, int month, int day) {
        int key = key(year, month, day);
        boolean closesRange = firstKey != NONE && lastKey == NONE;
        if (!closesRange) {
            firstKey = key;
            lastKey = NONE;
        }
        monthsAdapter.notifyDataSetChanged();
        if (controller != null) {
            controller.onDayOfMonthSelected(year, month, day);
        }
        // The controller may have cleared the selection (setController(..., true)) for this day.
        if (closesRange && firstKey != NONE) {
            lastKey = key;
            monthsAdapter.notifyDataSetChanged();
            if (controller != null) {
                controller.onDateRangeSelected(selectedDays());
            }
        }
    }

    private SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays() {
        SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> days = new SimpleMonthAdapter.SelectedDays<>();
        days.setFirst(calendarDay(firstKey));
        days.setLast(calendarDay(lastKey));
        return days;
    }

    private static SimpleMonthAdapter.CalendarDay calendarDay(int key) {
        return new SimpleMonthAdapter.CalendarDay(key / 10000, (key / 100) % 100, key % 100);
    }

    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    private static int keyOf(long timeInMillis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeInMillis);
        return key(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    /** Position in the list of the month holding the day key; months before now are negative. */
    private static int monthPosition(int key) {
        Calendar now = Calendar.getInstance();
        return (key / 10000 - now.get(Calendar.YEAR)) * 12 + (key / 100) % 100 - now.get(Calendar.MONTH);
    }

    private boolean isPicked(int key) {
        if (firstKey == NONE) {
            return false;
        }
        if (lastKey == NONE) {
            return key == firstKey;
        }
        return key >= Math.min(firstKey, lastKey) && key <= Math.max(firstKey, lastKey);
    }

    private class MonthsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            if (controller == null) {
                return 0;
            }
            Calendar now = Calendar.getInstance();
            int count = (controller.getMaxYear() - now.get(Calendar.YEAR)) * 12 + 12 - now.get(Calendar.MONTH);
            return Math.max(count, 0);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MonthView view = new MonthView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Calendar month = Calendar.getInstance();
            month.set(Calendar.DAY_OF_MONTH, 1);
            month.add(Calendar.MONTH, position);
            ((MonthView) holder.itemView).setMonth(month.get(Calendar.YEAR), month.get(Calendar.MONTH));
        }
    }

    /** One month: its name, the week-day letters and a grid of days, weeks starting on Monday. */
    private class MonthView extends View {

        private final float titleHeight = dp(40);
        private final float weekDaysHeight = dp(24);
        private final float rowHeight = dp(40);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint pickedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int textColor = ContextCompat.getColor(getContext(), R.color.black);
        private final int pastColor = ContextCompat.getColor(getContext(), R.color.grey);
        private final int pickedTextColor = ContextCompat.getColor(getContext(), R.color.white);
        private int year;
        private int month;
        /** Grid column (0 = Monday) of the 1st of the month. */
        private int firstColumn;
        private int daysInMonth;

        MonthView(Context context) {
            super(context);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(dp(14));
            pickedPaint.setColor(ContextCompat.getColor(context, R.color.galmelio_teal));
        }

        void setMonth(int year, int month) {
            this.year = year;
            this.month = month;
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month, 1);
            firstColumn = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
            daysInMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            requestLayout();
            invalidate();
        }

        private int rows() {
            return (firstColumn + daysInMonth + 6) / 7;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int height = (int) (titleHeight + weekDaysHeight + rows() * rowHeight);
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cellWidth = getWidth() / 7f;
            float textOffset = (textPaint.descent() + textPaint.ascent()) / 2;

            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month, 1);
            textPaint.setFakeBoldText(true);
            textPaint.setColor(textColor);
            canvas.drawText(new SimpleDateFormat("MMMM yyyy", Locale.UK).format(c.getTime()),
                    getWidth() / 2f, titleHeight / 2 - textOffset, textPaint);
            textPaint.setFakeBoldText(false);

            textPaint.setColor(pastColor);
            for (int i = 0; i < 7; i++) {
                canvas.drawText(WEEK_DAYS[i], cellWidth * (i + 0.5f), titleHeight + weekDaysHeight / 2 - textOffset, textPaint);
            }

            int today = keyOf(System.currentTimeMillis());
            for (int day = 1; day <= daysInMonth; day++) {
                int cell = firstColumn + day - 1;
                float cx = cellWidth * (cell % 7 + 0.5f);
                float cy = titleHeight + weekDaysHeight + rowHeight * (cell / 7 + 0.5f);
                int key = key(year, month, day);
                if (isPicked(key)) {
                    canvas.drawCircle(cx, cy, Math.min(cellWidth, rowHeight) / 2 - dp(2), pickedPaint);
                    textPaint.setColor(pickedTextColor);
                } else {
                    textPaint.setColor(key < today ? pastColor : textColor);
                }
                canvas.drawText(String.valueOf(day), cx, cy - textOffset, textPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                return true;
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                float top = titleHeight + weekDaysHeight;
                if (event.getY() >= top && getWidth() > 0) {
                    int column = Math.min(6, (int) (event.getX() / (getWidth() / 7f)));
                    int row = (int) ((event.getY() - top) / rowHeight);
                    int day = row * 7 + column - firstColumn + 1;
                    if (day >= 1 && day <= daysInMonth) {
                        performClick();
                        onDayTapped(year, month, day);
                    }
                }
                return true;
            }
            return super.onTouchEvent(event);
        }

        private float dp(float value) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
        }
    }
}
