// A stand-in for com.tubb.calendarselector.library.SCMonth (CalendarSelector library), used because no registry
// serves it: one month of the calendar with its selected days. Written from the app's callers.
package com.tubb.calendarselector.library;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SCMonth {

    public int year;
    /** 1 to 12. */
    public int month;
    /** Day of the week of the 1st (1 Sunday to 7 Saturday), which is also its 1-based column: weeks start on Sunday. */
    public int weekOfFirstDay;
    public int dayCount;
    public List<FullDay> selectedDays = new ArrayList<>();

    public SCMonth(int year, int month) {
        this.year = year;
        this.month = month;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        weekOfFirstDay = calendar.get(Calendar.DAY_OF_WEEK);
        dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
