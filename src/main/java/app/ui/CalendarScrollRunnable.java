/*
 * Scrolls a month item's header views to line up with the column of the month's first day, and
 * shifts the last-row decor by the empty cells. It runs from the post issued in CalendarAdapter's
 * bind, reading the month view's day width.
 */
package app.ui;

import android.view.View;

import com.tubb.calendarselector.library.SCMonth;

public class CalendarScrollRunnable implements Runnable {

    public final SCMonth month;
    public final CalendarAdapter.CalendarViewHolder holder;

    public CalendarScrollRunnable(CalendarAdapter calendarAdapter, SCMonth month, CalendarAdapter.CalendarViewHolder holder) {
        this.month = month;
        this.holder = holder;
    }

    @Override
    public void run() {
        // For example, weekOfFirstDay = 3 with a day width of 40 gives line -2 and scrollTo(-80).
        int line = -(month.weekOfFirstDay - 1);
        // 滚动 scrollLineView 和 scrollMonthView
        holder.scrollLineView.scrollTo(holder.monthView.getDayWidth() * line, 0);
        // The month header is also centred on that column: with a day width of 40 and a title
        // width of 20, the offset is -80 minus 10, giving scrollTo(-90).
        holder.scrollMonthView.scrollTo(holder.monthView.getDayWidth() * line
                - (holder.monthView.getDayWidth() / 2 - holder.titleView.getWidth() / 2), 0);
        // 滚动最后一行的 decor
        int dayLines = holder.monthView.getCurrentMonthLastRowDayCount();
        View decorView = holder.monthView.getLastHorizontalDecor();
        if (decorView != null) {
            // A last row holding 3 days with a day width of 40 scrolls the decor by 160.
            decorView.scrollTo(holder.monthView.getDayWidth() * (7 - dayLines), 0);
        }
    }
}
