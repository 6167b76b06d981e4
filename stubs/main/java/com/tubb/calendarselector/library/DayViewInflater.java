// A stand-in for com.tubb.calendarselector.library.DayViewInflater (CalendarSelector library), used because no
// registry serves it: supplies the day cells and the row decors of a MonthView. Written from the app's callers.
package com.tubb.calendarselector.library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class DayViewInflater {

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;

    public DayViewInflater(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public abstract DayViewHolder inflateDayView(ViewGroup container);

    /** The decor laid behind row {@code row} of {@code totalRow}; shown where isShowHorizontalDecor says so. */
    public Decor inflateHorizontalDecor(ViewGroup container, int row, int totalRow) {
        return null;
    }

    public boolean isShowHorizontalDecor(int row, int realRowCount) {
        return false;
    }

    public static class Decor {
        private final View decorView;

        public Decor(View decorView) {
            this.decorView = decorView;
        }

        public View getDecorView() {
            return decorView;
        }
    }
}
