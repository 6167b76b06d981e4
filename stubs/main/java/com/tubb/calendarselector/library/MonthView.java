// A stand-in for com.tubb.calendarselector.library.MonthView (CalendarSelector library), used because no registry
// serves it: lays out one month as rows of 7 day cells (weeks start on Sunday; the days of the previous and next
// month fill the first and last row), with an optional decor behind each row. Written from the app's callers.
package com.tubb.calendarselector.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;

public class MonthView extends ViewGroup {

    public interface OnMonthDayClickListener {
        void onMonthDayClick(FullDay day);
    }

    private SCMonth month;
    private OnMonthDayClickListener clickListener;
    private int lead, rows, dayWidth, dayHeight;
    private View[] decors = new View[0];
    private DayViewHolder[] holders = new DayViewHolder[0];
    private FullDay[] days = new FullDay[0];

    public MonthView(Context context) {
        super(context);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSCMonth(SCMonth month, DayViewInflater inflater) {
        this.month = month;
        removeAllViews();
        lead = month.weekOfFirstDay - 1;
        rows = (lead + month.dayCount + 6) / 7;
        decors = new View[rows];
        for (int row = 0; row < rows; row++) {
            DayViewInflater.Decor decor = inflater.isShowHorizontalDecor(row, rows) ? inflater.inflateHorizontalDecor(this, row, rows) : null;
            if (decor != null) {
                decors[row] = decor.getDecorView();
                addView(decors[row]);
            }
        }
        holders = new DayViewHolder[rows * 7];
        days = new FullDay[rows * 7];
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(month.year, month.month - 1, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -lead);
        for (int i = 0; i < days.length; i++) {
            final FullDay day = new FullDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            days[i] = day;
            holders[i] = inflater.inflateDayView(this);
            addView(holders[i].getDayView());
            if (i >= lead && i < lead + month.dayCount) {
                holders[i].getDayView().setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.onMonthDayClick(day);
                    }
                });
            }
        }
        refresh();
    }

    /** Fills every cell again, e.g. after the month's selected days changed. */
    public void refresh() {
        for (int i = 0; i < days.length; i++) {
            if (i < lead) {
                holders[i].setPrevMonthDayText(days[i]);
            } else if (i >= lead + month.dayCount) {
                holders[i].setNextMonthDayText(days[i]);
            } else {
                holders[i].setCurrentMonthDayText(days[i], month.selectedDays.contains(days[i]));
            }
        }
    }

    public void setMonthDayClickListener(OnMonthDayClickListener listener) {
        clickListener = listener;
    }

    public int getDayWidth() {
        return dayWidth;
    }

    /** Days of this month in the last row: 1 to 7. */
    public int getCurrentMonthLastRowDayCount() {
        return month == null ? 0 : (lead + month.dayCount - 1) % 7 + 1;
    }

    /** The decor of the last row, or null when that row has none. */
    public View getLastHorizontalDecor() {
        return rows == 0 ? null : decors[rows - 1];
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        dayWidth = width / 7;
        if (rows == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        dayHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) / rows : dayWidth;
        for (View decor : decors) {
            if (decor != null) {
                decor.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(dayHeight, MeasureSpec.EXACTLY));
            }
        }
        for (DayViewHolder holder : holders) {
            holder.getDayView().measure(MeasureSpec.makeMeasureSpec(dayWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(dayHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, dayHeight * rows);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int row = 0; row < rows; row++) {
            if (decors[row] != null) {
                decors[row].layout(0, row * dayHeight, 7 * dayWidth, (row + 1) * dayHeight);
            }
        }
        for (int i = 0; i < holders.length; i++) {
            int x = i % 7 * dayWidth, y = i / 7 * dayHeight;
            holders[i].getDayView().layout(x, y, x + dayWidth, y + dayHeight);
        }
    }
}
