// A stand-in for com.tubb.calendarselector.library.IntervalSelectListener (CalendarSelector library), used because
// no registry serves it: told of each change of the selected days in INTERVAL mode. Written from the app's callers.
package com.tubb.calendarselector.library;

import java.util.List;

public abstract class IntervalSelectListener {

    public abstract void onIntervalSelect(List<FullDay> selectedDays);

    /** Asked before a click changes the selection; true keeps the selection as it is. */
    public boolean onInterceptSelect(List<FullDay> selectedDays, FullDay selectingDay) {
        return false;
    }
}
