/*
 * A FullDay handed out by the picker callbacks; the constructor passes its three values straight
 * to FullDay.
 */
package app.calendar;

import com.tubb.calendarselector.library.FullDay;

/**
 * One picked day; year, month (1-12) and day come from FullDay.
 */
public class SelectedDate extends FullDay {

    public SelectedDate(int year, int month, int day) {
        super(year, month, day);
    }
}
