/*
 * Reacts to a day tapped in StepDayFragment's calendar. It stores the day as the selected date,
 * loads that day's step data, redraws the chart, step total and title, closes the dialog and
 * refreshes the shared cache.
 */
package app.health.history;

import android.app.AlertDialog;

import app.calendar.DateSelectCallback;
import app.calendar.SelectedDate;

import java.util.List;

public class StepDateSelectListener extends DateSelectCallback
{
    public final AlertDialog dialog;
    public final StepDayFragment fragment;

    public StepDateSelectListener (StepDayFragment aFragment, AlertDialog dialog)
    {
        this.fragment = aFragment;
        this.dialog = dialog;
    }

    @Override
    public boolean onDateClick (List<SelectedDate> selectedList, SelectedDate clickDate)
    {
        fragment.selectedYear = clickDate.year;
        fragment.selectedMonth = clickDate.month;
        // SelectedDate months are one-based and are stored as they are; only the setDate call
        // below subtracts one.
        fragment.selectedDay = clickDate.day;

        // The String cast matches the step/day configuration applied in the fragment's
        // onCreateView.
        String stepList = (String) fragment.dataSource.setDate (fragment.selectedYear, fragment.selectedMonth - 1, fragment.selectedDay);

        fragment.lineView.setValueList (stepList);
        fragment.showStepSum (String.valueOf(fragment.lineView.getAverage()));

        fragment.dateText.setText(fragment.dataSource.getTitle());
        dialog.dismiss();
        // This comes after setDate so the cache picks up the new day.
        fragment.refreshData();
        return false;
    }

    @Override
    public void onSelectionChanged (List<SelectedDate> clickDates) {

    }
}
