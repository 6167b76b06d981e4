/*
 * Keeps the picker's year title in step with the list by reading the top row's year each time the
 * scroll state changes.
 */
package app.health.history;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.hgck_watch.R;

import app.calendar.YearItem;

import java.util.List;

public class YearTitleScrollListener extends RecyclerView.OnScrollListener {
    public final TextView titleView;
    public final List dates;
    public final StepMonthFragment owner;

    public YearTitleScrollListener(StepMonthFragment owner, TextView titleView, List dates) {
        this.owner = owner;
        this.titleView = titleView;
        this.dates = dates;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The first attached child is the top visible row, and its layout position indexes the
        // backing list. This needs at least one row on screen.
        RecyclerView.LayoutParams layoutManager = ((RecyclerView.LayoutParams) recyclerView.getChildAt(0).getLayoutParams());
        int index = layoutManager.getViewLayoutPosition(); //该控件位置
        YearItem item = (YearItem) dates.get(index);
        titleView.setText(item.year + owner.context.getResources().getString(R.string.year));
    }
}
