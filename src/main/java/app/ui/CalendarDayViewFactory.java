package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import b.i.a.b.d_2;

import com.example.administrator.hgck_watch.R;

/**
 * Supplies the day cell and selection decor layouts to the calendar.
 */
public class CalendarDayViewFactory extends b.i.a.a.b_2 {

    public CalendarDayViewFactory(Context context) {
        super(context);
    }

    @Override
    public b.i.a.a.a_2 a(ViewGroup parent) {
        View view = b_4.inflate(R.layout.dayview_inflater, parent, false);
        return new DayViewHolder(view);
    }

    @Override
    public b.i.a.a.b_2.a_2 b(ViewGroup parent, int orientation, int select) {
        return new b.i.a.a.b_2.a_2(b_4.inflate(R.layout.date_select_decor, parent, false));
    }

    @Override
    public boolean c(int index, int size) {
        // Returns false only for index 0 and index == size. For size 5, indexes 1 to 4 give true.
        // Negative or larger indexes also give true.
        if(index == 0 || index == size) {
            return false;
        }
        return true;
    }


    public static class DayViewHolder extends b.i.a.a.a_2 {
        public TextView dayText;
        public int weekendColor;
        public int otherColor;

        public DayViewHolder(View itemView) {
            super(itemView);
            dayText = (TextView) itemView.findViewById(R.id.inflater_day);
            // Both colours use hint_gray, so the two day kinds currently look alike.
            weekendColor = a.h.e.a_2.b(a_5, R.color.hint_gray);//周末
            otherColor = a.h.e.a_2.b(a_5, R.color.hint_gray);
        }

        @Override
        public void a(d_2 date, boolean select) {
            if (!select) {
                // When unselected, date.d of 1 or 7 gets weekendColor. Other cells are not
                // recoloured, so a reused cell keeps its last colour.
                if (date.d == 1 || date.d == 7) {
                    dayText.setTextColor(weekendColor);
                }
            }
            dayText.setText(String.valueOf(date.c));
            dayText.setSelected(select);
        }

        @Override
        public void b(d_2 date) {
            dayText.setTextColor(otherColor);
            dayText.setText(String.valueOf(date.c));
        }

        @Override
        public void c(d_2 date) {
            dayText.setTextColor(weekendColor);
            dayText.setText(String.valueOf(date.c));
        }
    }
}
