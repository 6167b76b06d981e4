// A stand-in for com.tubb.calendarselector.library.CalendarSelector (CalendarSelector library), used because no
// registry serves it: the selection over a list of months shown as MonthViews in a container (INTERVAL mode:
// a click adds or removes one day). Written from the app's callers, which bind it to each MonthView themselves.
package com.tubb.calendarselector.library;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class CalendarSelector {

    public static final class Mode {
        public static final int INTERVAL = 0;
        public static final int SEGMENT = 1;
    }

    public List<? extends SCMonth> dataList;
    /**
     * Never read: every click toggles one day in either mode, where the library's SEGMENT mode
     * selects a start and an end day.
     */
    public int mode;
    public IntervalSelectListener intervalSelectListener;

    public CalendarSelector(List<? extends SCMonth> dataList, int mode) {
        this.dataList = dataList;
        this.mode = mode;
    }

    public List<FullDay> getSelectedDays() {
        List<FullDay> days = new ArrayList<>();
        for (SCMonth month : dataList) {
            days.addAll(month.selectedDays);
        }
        return days;
    }

    /** The click listener bound to the MonthView at {@code position} of {@code container}. */
    public class MonthDayClickListener implements MonthView.OnMonthDayClickListener {
        public ViewGroup container;
        public MonthView monthView;
        public int position;

        @Override
        public void onMonthDayClick(FullDay day) {
            if (intervalSelectListener.onInterceptSelect(getSelectedDays(), day)) {
                return;
            }
            List<FullDay> selected = dataList.get(position).selectedDays;
            if (!selected.remove(day)) {
                selected.add(day);
            }
            monthView.refresh();
            intervalSelectListener.onIntervalSelect(getSelectedDays());
        }
    }
}
