/*
 * Handles a date tapped in the picker for a StepWeekFragment. It copies the picked year, month and
 * day into the fragment's selected fields and loads that date into the chart. It then updates the
 * average and title text, closes the dialog, and finally calls the fragment's refreshData.
 */
package app.health.history;

import android.app.AlertDialog;

import app.calendar.DateSelectCallback;
import app.calendar.SelectedDate;

import java.util.List;

public class DayPickCallback extends DateSelectCallback{

    public final StepWeekFragment owner;
    public final AlertDialog dialog;

    @Override
    public void onListChanged(List<SelectedDate> currentList) {

    }

    public DayPickCallback(StepWeekFragment owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public boolean onDateSelected(List<SelectedDate> currentList, SelectedDate clickedItem) {
        owner. selectedYear = clickedItem.year;
        owner. selectedMonth = clickedItem.month;
        owner. selectedDay = clickedItem.day;
        // The picked month is kept as stored, and 1 is taken off only for setDate, so a picked
        // month of 5 reaches setDate as 4.
        List list1 = (List) owner.dataLoader.setDate(clickedItem.year, clickedItem.month - 1, clickedItem.day);
        owner.lineView.setValueList(list1);
        owner.showAverage(String.valueOf(owner.lineView.getAverage()));
        owner. dateText.setText( owner.dataLoader.getTitle());
        dialog.dismiss();
        owner.refreshData();
        return false;
    }

}
