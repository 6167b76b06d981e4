/*
 * Handles a date tapped in HeartMonthFragment's picker. It stores the pick on the fragment, loads
 * that month into the chart, and updates the average and title. It then closes the dialog and
 * rewrites SessionCache's month data through refreshStore.
 */
package app.health.history;

import android.app.AlertDialog;

import app.calendar.DateSelectCallback;
import app.calendar.SelectedDate;

import java.util.List;

public class MonthPickCallback extends DateSelectCallback{

    public final HeartMonthFragment owner;
    public final AlertDialog dialog;

    @Override
    public void onListChanged(List<SelectedDate> currentList) {

    }

    public MonthPickCallback(HeartMonthFragment owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public boolean onDateSelected(List<SelectedDate> currentList,SelectedDate clickedItem) {
        owner.selectedYear = clickedItem.year;
        owner.selectedMonth = clickedItem.month;
        owner.selectedDay = clickedItem.day;
        // Only the year and month come from the pick and the day goes in as 0. A picked month of 5
        // reaches setDate as 4.
        List list1 = (List) owner.dataModel.setDate(clickedItem.year, clickedItem.month-1, 0);
        owner.lineView.setValueList(list1);
        owner.showAverage(String.valueOf(owner.lineView.getAverage()));
        owner. dateText.setText(owner.dataModel.getTitle());
        dialog.dismiss();
        // Runs after setDate, so cycleValues is refilled with the newly loaded month.
        owner.refreshStore();
        return false;
    }

}
