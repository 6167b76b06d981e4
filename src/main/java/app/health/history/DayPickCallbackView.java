/*
 * Handles a date tapped in HeartDayFragment's picker. It records the pick in the fragment's
 * selected fields, loads that day from the fragment's StepHistory into the chart, and refreshes
 * the average and title. It then dismisses the dialog and publishes the new day to SessionCache
 * through refreshStore.
 */
package app.health.history;

import android.app.AlertDialog;

import app.calendar.DateSelectCallback;
import app.calendar.SelectedDate;

import java.util.List;

public class DayPickCallbackView extends DateSelectCallback{

    public final HeartDayFragment owner;
    public final AlertDialog dialog;


    public DayPickCallbackView(HeartDayFragment owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public boolean onDateSelected(List<SelectedDate> currentList, SelectedDate clickedItem) {
        owner. selectedYear = clickedItem.year;
        owner. selectedMonth = clickedItem.month;
        owner. selectedDay = clickedItem.day;
        // In the day view setDate's result is cast to String and handed to the chart as is, and
        // the month drops by one, so a picked month of 5 reaches setDate as 4.
        String list1 = (String) owner.dataModel.setDate(clickedItem.year, clickedItem.month - 1, clickedItem.day);
        owner.lineView.setValueList(list1);
        owner.showAverage(String.valueOf(owner.lineView.getAverage()));
        owner. dateText.setText(owner.dataModel.getTitle());
        dialog.dismiss();
        // Runs last so that SessionCache gets the title and data of the date just loaded.
        owner.refreshStore();
        return false;
    }

    @Override
    public void onListChanged(List<SelectedDate> currentList) {

    }
}
