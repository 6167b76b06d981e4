/*
 * The calendar library's IntervalSelectListener is adapted to SelectedDate lists. Each library
 * callback converts its FullDay list with toDates and enters a chain of overridable methods, each
 * default passing to the next. A tap's chain ends in onDateClick returning false, so the library
 * goes ahead with the selection; a change's chain ends in an empty onSelectionChanged.
 */
package app.calendar;

import com.tubb.calendarselector.library.FullDay;
import com.tubb.calendarselector.library.IntervalSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Told of a tapped day and of the changed selection. Subclasses override one method of each pair:
 * onDateSelected or onDateClick (true keeps the selection unchanged), and onListChanged,
 * onDatesChanged or onSelectionChanged.
 */
public abstract class DateSelectCallback extends IntervalSelectListener {

    public boolean onDateSelected(List<SelectedDate> selected, SelectedDate date) {
        return onDateClick(selected, date);
    }

    public boolean onDateClick(List<SelectedDate> selected, SelectedDate date) {
        return false;
    }

    public void onListChanged(List<SelectedDate> selected) {
        onDatesChanged(selected);
    }

    public void onDatesChanged(List<SelectedDate> selected) {
        onSelectionChanged(selected);
    }

    public void onSelectionChanged(List<SelectedDate> selected) {
    }

    @Override
    public void onIntervalSelect(List<FullDay> selectedDays) {
        onListChanged(toDates(selectedDays));
    }

    @Override
    public boolean onInterceptSelect(List<FullDay> selectedDays, FullDay day) {
        // The tapped day is built as a new object, separate from the converted list.
        return onDateSelected(toDates(selectedDays), new SelectedDate(day.year, day.month, day.day));
    }

    /**
     * Order is kept, one new SelectedDate per FullDay; an empty list gives an empty list.
     */
    public static List<SelectedDate> toDates(List<FullDay> days) {
        List<SelectedDate> dates = new ArrayList<>();
        for (FullDay day : days) {
            dates.add(new SelectedDate(day.year, day.month, day.day));
        }
        return dates;
    }
}
