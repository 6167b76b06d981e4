/*
 * An SCMonth for the picker list built by YearRangeFactory; the constructor only forwards year and
 * month.
 */
package app.calendar;

import com.tubb.calendarselector.library.SCMonth;

/**
 * One month of the date picker list; year and month (1-12) come from SCMonth.
 */
public class YearItem extends SCMonth {

    public YearItem(int year, int month) {
        super(year, month);
    }
}
