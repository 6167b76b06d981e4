/*
 * Date picker callback for the monthly step chart. When a date is picked, it stores the choice on
 * the fragment and reloads that month into the chart, average and title. It then closes the dialog
 * and copies the new data into the shared cache.
 */
package app.health.history;

import android.app.AlertDialog;

import app.calendar.DateSelectCallback;
import app.calendar.SelectedDate;

import java.util.List;

public class MonthDateSelectCallback extends DateSelectCallback {
    public final AlertDialog dialog;
    public final StepMonthFragment owner;

    public MonthDateSelectCallback(StepMonthFragment owner, AlertDialog dialog) {
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public boolean onDateSelected(List<SelectedDate> dates, SelectedDate selectedDate) {
        owner.selectedYear = selectedDate.year;
        owner.selectedMonth = selectedDate.month;
        owner.selectedDay = selectedDate.day;
        // The picker month is 1-based but setDate takes a 0-based month, so a pick of month 5
        // loads month 4.
        owner.lineView.setValueList(owner.dataLoader.setDate(selectedDate.year, selectedDate.month - 1, 0));
        owner.showAverage(String.valueOf(owner.lineView.getAverage()));
        owner.dateText.setText(owner.dataLoader.getTitle());

        dialog.dismiss();
        owner.refreshData();
        return false;
    }

    @Override
    public void onDatesChanged(List<SelectedDate> dates) {
    }
}
