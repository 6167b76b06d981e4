/*
 * Connects a wheel picker to the MineActivity. Scroll-state changes go into the activity's flag,
 * and each selected item gets "步" appended and is kept in the activity's text field, where
 * MineSaveClickListener reads it.
 */
package app.callback;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.Activity.MineActivity;

import app.text.util.TextHelper;

import java.util.List;

public class MineWeightWheelListener implements WheelPicker.OnWheelChangeListener {
    public final MineActivity activity;
    public final List items;

    public MineWeightWheelListener(MineActivity mineActivity, List list) {
        this.activity = mineActivity;
        this.items = list;
    }

    @Override
    public void onWheelScrolled(int i) {

    }

    @Override
    public void onWheelScrollStateChanged(int i) {
        // MineSaveClickListener ignores taps unless this is 0, so a save waits until the wheel
        // reports state 0.
        this.activity.flag = i;

    }

    @Override
    public void onWheelSelected(int i) {
        MineActivity mineActivity = this.activity;
        // For example, "8000" becomes "8000步", and the save listener later strips the 步 again
        // before parsing.
        mineActivity.text = TextHelper.appendTwoStrings(new StringBuilder(), (String) this.items.get(i), "步");

    }
}
