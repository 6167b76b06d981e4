/*
 * Supplies day cells and selection decor to the calendar library's month view. inflateDayView
 * makes one DayViewHolder per day from dayview_inflater. inflateHorizontalDecor inflates the same
 * decor layout whatever orientation or selection is passed, and isShowHorizontalDecor hides the
 * decor only at the two ends.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tubb.calendarselector.library.FullDay;

import com.example.administrator.hgck_watch.R;

public class CalendarDayViewFactory extends com.tubb.calendarselector.library.DayViewInflater {

    public CalendarDayViewFactory(Context context) {
        super(context);
    }

    @Override
    public com.tubb.calendarselector.library.DayViewHolder inflateDayView(ViewGroup parent) {
        View view = mLayoutInflater.inflate(R.layout.dayview_inflater, parent, false);
        return new DayViewHolder(view);
    }

    @Override
    public Decor inflateHorizontalDecor(ViewGroup parent, int orientation, int select) {
        return new Decor(mLayoutInflater.inflate(R.layout.date_select_decor, parent, false));
    }

    @Override
    public boolean isShowHorizontalDecor(int index, int size) {
        // For size 5, indexes 1 to 4 show decor, while 0 and 5 do not.
        if(index == 0 || index == size) {
            return false;
        }
        return true;
    }


    public static class DayViewHolder extends com.tubb.calendarselector.library.DayViewHolder {
        public TextView dayText;
        public int weekendColor;
        public int otherColor;

        public DayViewHolder(View itemView) {
            super(itemView);
            dayText = itemView.findViewById(R.id.inflater_day);
            // Both colours resolve to the same hint_gray resource, so weekend, previous-month and
            // next-month days share one colour.
            weekendColor = ContextCompat.getColor(mContext, R.color.hint_gray);//周末
            otherColor = ContextCompat.getColor(mContext, R.color.hint_gray);
        }

        @Override
        public void setCurrentMonthDayText(FullDay date, boolean select) {
            if (!select) {
                // When unselected, date.weekOf of 1 or 7 gets weekendColor. Other cells are not
                // recoloured, so a reused cell keeps its last colour.
                if (date.weekOf == 1 || date.weekOf == 7) {
                    dayText.setTextColor(weekendColor);
                }
            }
            dayText.setText(String.valueOf(date.day));
            // Selection reaches the view through setSelected rather than through a colour change.
            dayText.setSelected(select);
        }

        @Override
        public void setPrevMonthDayText(FullDay date) {
            dayText.setTextColor(otherColor);
            dayText.setText(String.valueOf(date.day));
        }

        @Override
        public void setNextMonthDayText(FullDay date) {
            // Next-month days use weekendColor and previous-month days use otherColor; with the
            // shared resource they look the same.
            dayText.setTextColor(weekendColor);
            dayText.setText(String.valueOf(date.day));
        }
    }
}
