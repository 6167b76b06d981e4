/*
 * A CalendarSelector is wired to a DateSelectCallback through an anonymous IntervalSelectListener
 * that reads the callback field on every event, so the callback can be set or replaced after
 * construction. setSelectedDate, selectDate and select all pre-mark a day in the month list passed
 * to the constructor.
 */
package app.calendar;

import com.tubb.calendarselector.library.CalendarSelector;
import com.tubb.calendarselector.library.FullDay;
import com.tubb.calendarselector.library.IntervalSelectListener;
import com.tubb.calendarselector.library.SCMonth;

import java.util.List;

/**
 * The picker's selector. callback may be set after the adapter: taps reach whichever callback is
 * set when they happen.
 */
public class DateSelectController extends CalendarSelector {

    public DateSelectCallback callback;

    public DateSelectController(List<? extends SCMonth> months, int mode) {
        super(months, mode);
        intervalSelectListener = new IntervalSelectListener() {
            @Override
            public void onIntervalSelect(List<FullDay> selectedDays) {
                // Both forwards throw NullPointerException if a tap comes while callback is still
                // null.
                callback.onIntervalSelect(selectedDays);
            }

            @Override
            public boolean onInterceptSelect(List<FullDay> selectedDays, FullDay day) {
                return callback.onInterceptSelect(selectedDays, day);
            }
        };
    }

    /**
     * Marks date as selected in its month of the list; a date outside the list is ignored.
     */
    public void setSelectedDate(SelectedDate date) {
        for (SCMonth month : dataList) {
            // Every month in dataList matching year and month receives the date; no check is made
            // for a date already in selectedDays.
            if (month.year == date.year && month.month == date.month) {
                month.selectedDays.add(date);
            }
        }
    }

    public void selectDate(SelectedDate date) {
        setSelectedDate(date);
    }

    public void select(SelectedDate date) {
        setSelectedDate(date);
    }
}
