/*
 * Handles the picker's today button for StepDayFragment. It resets the selected date to today,
 * reloads the day chart, step total and title, scrolls the calendar to today's month, closes the
 * dialog and then refreshes the shared profile cache.
 */
package app.health.history;

import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.hgck_watch.HGApplication;

public class StepDateConfirmListener implements View.OnClickListener
{
    public final AlertDialog dialog;
    public final RecyclerView recycler;
    public final StepDayFragment fragment;

    public StepDateConfirmListener (StepDayFragment fragment, RecyclerView recyclerView, AlertDialog dialog)
    {
        this.fragment = fragment;
        this.recycler = recyclerView;
        this.dialog = dialog;
    }

    @Override
    public void onClick (View v)
    {
        fragment.selectedYear = HGApplication.todayYear;
        // The month is stored one-based and lowered by one again when passed to setDate.
        fragment.selectedMonth = HGApplication.todayMonth + 1;
        fragment.selectedDay = HGApplication.todayDay;
        // The String cast matches the step/day settings applied in StepDayFragment.onCreateView.
        String stepList = (String) fragment.dataSource.setDate (fragment.selectedYear, fragment.selectedMonth - 1, fragment.selectedDay);

        fragment.lineView.setValueList (stepList);
        // As in the fragment itself, the number shown as the step sum is the chart's getAverage
        // result.
        fragment.showStepSum (String.valueOf(fragment.lineView.getAverage()));

        fragment.dateText.setText(fragment.dataSource.getTitle());

        // This counts months from January 2016, so July 2019 gives 36 + 6 = 42.
        int postion = (fragment.selectedYear - 2016) * 12 + fragment.selectedMonth - 1;
        recycler.scrollToPosition (postion);
        dialog.dismiss();

        // This runs after setDate so the cache copies the day just loaded.
        fragment.refreshData();
    }
}
