/*
 * Reacts to a day tapped in HeartWeekFragment's calendar. It stores the day as the selected date,
 * moves the data source to it, redraws the chart, average and title, closes the dialog and
 * refreshes the shared cache.
 */
package app.health.history;

import android.app.AlertDialog;

import app.calendar.DateSelectCallback;
import app.calendar.SelectedDate;

import java.util.List;

public class HeartDateSelectListener extends DateSelectCallback
{
    public final AlertDialog dialog;
    public final HeartWeekFragment fragment;

    public HeartDateSelectListener (HeartWeekFragment aFragment, AlertDialog dialog)
    {
        this.fragment = aFragment;
        this.dialog = dialog;
    }

    @Override
    public boolean onDateClick (List<SelectedDate> selectedList, SelectedDate clickDate)
    {
        fragment.selectedYear = clickDate.year;
        // SelectedDate months are stored unchanged and lowered by one only for setDate, matching
        // the one-based selectedMonth set by the today button.
        fragment.selectedMonth = clickDate.month;
        fragment.selectedDay = clickDate.day;

        List<String> stepList = (List<String>) fragment.dataSource.setDate (fragment.selectedYear, fragment.selectedMonth - 1, fragment.selectedDay);

        fragment.lineView.setValueList (stepList);
        fragment.showAverage (String.valueOf(fragment.lineView.getAverage()));

        fragment.dateText.setText(fragment.dataSource.getTitle());
        dialog.dismiss();

        // This comes after setDate so the cache copies the newly loaded period.
        fragment.refreshData();
        return false;
    }

    @Override
    public void onSelectionChanged (List<SelectedDate> clickDates) {

    }
}
