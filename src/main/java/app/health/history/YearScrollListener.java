package app.health.history;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.hgck_watch.R;

import app.calendar.YearItem;

import java.util.List;

/**
 * Keeps the picker title on the year of the list entry indexed by the first attached child. The
 * 2016-based entries come from the owner's picker.
 */
public class YearScrollListener extends RecyclerView.q{

    public final StepWeekFragment owner;
    public final TextView yearView;
    public final List years;

    public YearScrollListener(StepWeekFragment owner, TextView yearView, List years) {
        this.owner = owner;
        this.yearView = yearView;
        this.years = years;
    }

    @Override
    public void a(RecyclerView recyclerView, int newState) {
            int fist = ((RecyclerView.n) recyclerView.getChildAt(0).getLayoutParams()).a();
            YearItem item = (YearItem) years.get(fist);
            yearView.setText(item.year + owner.context.getResources().getString(R.string.year));
    }

}
