// A stand-in for com.tubb.calendarselector.library.DayViewHolder (CalendarSelector library), used because no
// registry serves it: holds one day cell of a MonthView and fills it. Written from the app's callers.
package com.tubb.calendarselector.library;

import android.content.Context;
import android.view.View;

public abstract class DayViewHolder {

    protected Context mContext;
    protected View dayView;

    public DayViewHolder(View dayView) {
        this.dayView = dayView;
        mContext = dayView.getContext();
    }

    public View getDayView() {
        return dayView;
    }

    public abstract void setCurrentMonthDayText(FullDay day, boolean isSelected);

    public abstract void setPrevMonthDayText(FullDay day);

    public abstract void setNextMonthDayText(FullDay day);
}
