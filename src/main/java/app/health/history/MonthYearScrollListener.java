/*
 * Keeps the month picker's title on the year of the top row. Whenever the RecyclerView's scroll
 * state changes, it takes the first attached child's layout position and looks that index up in
 * the list the adapter was built from. It then writes that item's year followed by the localized
 * year suffix.
 */
package app.health.history;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.hgck_watch.R;

import app.calendar.YearItem;

import java.util.List;

public class MonthYearScrollListener extends RecyclerView.OnScrollListener{

    public final HeartMonthFragment owner;
    public final TextView yearView;
    public final List years;

    public MonthYearScrollListener(HeartMonthFragment owner, TextView yearView, List years) {
        this.owner = owner;
        this.yearView = yearView;
        this.years = years;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // getChildAt(0) is the first child laid out, so it can be a row only partly visible at
            // the top.
            int fist = ((RecyclerView.LayoutParams) recyclerView.getChildAt(0).getLayoutParams()).getViewLayoutPosition();
            YearItem item = (YearItem) years.get(fist);
            yearView.setText(item.year + owner.context.getResources().getString(R.string.year));
    }

}
