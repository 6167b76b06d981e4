/*
 * Moves HeartMonthFragment to the current month when the picker's today button is clicked. It
 * copies today into the fragment's selected fields and loads that month. It then redraws the
 * chart, average and title, scrolls the picker to the month, closes the dialog and republishes to
 * SessionCache.
 */
package app.health.history;

import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.hgck_watch.HGApplication;

import java.util.List;

public class MonthTodayClickListener implements View.OnClickListener{

    public final HeartMonthFragment owner;
    public final RecyclerView yearView;
    public final AlertDialog dialog;


    public MonthTodayClickListener(HeartMonthFragment owner, RecyclerView yearView, AlertDialog dialog) {
        this.owner = owner;
        this.yearView = yearView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.selectedYear = HGApplication.todayYear;
        owner.selectedMonth = HGApplication.todayMonth + 1;
        owner.selectedDay = HGApplication.todayDay;
        // setDate gets the zero-based month and a day of 0, as MonthPickCallback passes, even
        // though selectedDay holds today's day.
        List list = (List) owner.dataModel.setDate(owner.selectedYear, owner.selectedMonth - 1 , 0);
        owner.lineView.setValueList(list);
        owner.showAverage(String.valueOf(owner.lineView.getAverage()));
        owner.dateText.setText(owner.dataModel.getTitle());
        // Same index as the picker uses on opening, so year 2018 with month 3 gives 2 * 12 + 3 - 1
        // = 26.
        int position = (owner.selectedYear - 2016) * 12 + owner.selectedMonth - 1;
        yearView.scrollToPosition(position);
        dialog.dismiss();
        owner.refreshStore();
    }
}
