/*
 * Keeps the picker's title on the year of the calendar item drawn first on screen, updating it
 * each time the list's scroll state changes.
 */
package app.health.history;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.hgck_watch.R;

import app.calendar.YearItem;

import java.util.List;

public class HeartDateScrollListener extends RecyclerView.OnScrollListener
{
    public final TextView yearText;
    public final List dates;
    public final HeartWeekFragment fragment;

    public HeartDateScrollListener (HeartWeekFragment aFragment, TextView tv, List yearItems)
    {
        this.fragment = aFragment;
        this.yearText = tv;
        this.dates = yearItems;
    }

    @Override
    public void onScrollStateChanged (RecyclerView recyclerView, int i)
    {
        View view = recyclerView.getChildAt (0);
        // The first attached child's layout position indexes the same list the fragment gave to
        // CalendarAdapter, so the item read is the one drawn at the top.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition ();
        YearItem yearItem = (YearItem) dates.get (position);
        int year = yearItem.year;
        // A YearItem with year 2020 shows 2020 followed by the localized year suffix.
        yearText.setText(year + fragment.context.getResources().getString(R.string.year));
    }
}
