// A stand-in for com.tubb.calendarselector.library.FullDay (CalendarSelector library), used because no registry
// serves it: one calendar day. Written from the app's callers.
package com.tubb.calendarselector.library;

import java.util.Calendar;

public class FullDay {

    public int year;
    /** 1 to 12. */
    public int month;
    public int day;
    /** Day of the week as Calendar.DAY_OF_WEEK: 1 Sunday to 7 Saturday. */
    public int weekOf;

    public FullDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        weekOf = calendar.get(Calendar.DAY_OF_WEEK);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FullDay && ((FullDay) o).year == year && ((FullDay) o).month == month && ((FullDay) o).day == day;
    }

    @Override
    public int hashCode() {
        return (year * 12 + month) * 31 + day;
    }
}
