/*
 * Handles the Today button in the monthly picker. It resets the fragment's stored selection to
 * today and reloads the current month into the chart, average and title. It then scrolls the list
 * to that month, closes the dialog and copies the new data into the shared cache.
 */
package app.health.history;

import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.hgck_watch.HGApplication;

public class TodayClickListener implements View.OnClickListener {
    public final RecyclerView yearList;
    public final AlertDialog dialog;
    public final StepMonthFragment owner;

    public TodayClickListener(StepMonthFragment owner, RecyclerView yearList, AlertDialog dialog) {
        this.yearList = yearList;
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.selectedYear = HGApplication.todayYear;
        // Stored 1-based, one above todayMonth, matching what the month picker callback writes.
        owner.selectedMonth = HGApplication.todayMonth + 1;
        owner.selectedDay = HGApplication.todayDay;
        // todayMonth goes to setDate unchanged, as in onCreateView, because setDate takes the
        // 0-based month.
        owner.lineView.setValueList(owner.dataLoader.setDate(HGApplication.todayYear, HGApplication.todayMonth, 0));
        owner.showAverage(String.valueOf(owner.lineView.getAverage()));
        owner.dateText.setText(owner.dataLoader.getTitle());
        // HGApplication.todayMonth (the month) is already 0-based, so this matches (year - 2016) * 12 +
        // selectedMonth - 1. For example, 2017 with month 4 gives 16.
        yearList.scrollToPosition((HGApplication.todayYear - 2016) * 12 + HGApplication.todayMonth);
        dialog.dismiss();
        owner.refreshData();
    }
}
