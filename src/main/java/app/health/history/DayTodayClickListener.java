/*
 * Moves a StepWeekFragment's chart to today when the picker's today button is clicked. It sets the
 * fragment's selected date from HGApplication's today fields, loads and shows that day with its
 * average and title, and scrolls the picker list to today's month. It then calls the fragment's
 * refreshData and closes the dialog.
 */
package app.health.history;

import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.hgck_watch.HGApplication;

import java.util.List;

public class DayTodayClickListener implements View.OnClickListener{

    public final StepWeekFragment owner;
    public final RecyclerView yearView;
    public final AlertDialog dialog;


    public DayTodayClickListener(StepWeekFragment owner, RecyclerView yearView, AlertDialog dialog) {
        this.owner = owner;
        this.yearView = yearView;
        this.dialog = dialog;
    }

    /**
     * Selects today. selectedMonth is todayMonth + 1 and setDate gets it back minus 1. position
     * counts months from January 2016, e.g. May 2020 gives 4 * 12 + 5 - 1 = 52.
     */
    @Override
    public void onClick(View v) {
        owner. selectedYear = HGApplication.todayYear;
        owner. selectedMonth = HGApplication.todayMonth + 1;
        owner. selectedDay =  HGApplication.todayDay;
        // Reads back the selected fields, not HGApplication, so the stored selection and the
        // loaded data stay the same date.
        List list = (List) owner.dataLoader.setDate(owner.selectedYear, owner.selectedMonth - 1 , owner.selectedDay);
        owner.lineView.setValueList(list);
        owner.showAverage(String.valueOf(owner.lineView.getAverage()));
        owner. dateText.setText( owner.dataLoader.getTitle());
        int position = (owner.selectedYear - 2016) * 12 + owner.selectedMonth - 1;
        // scrollToPosition jumps straight to the row without a smooth scroll.
        yearView.scrollToPosition(position);
        owner.refreshData();
        dialog.dismiss();
    }
}
