/*
 * Connects a wheel picker to the MineActivity. Scroll-state changes are copied into the activity's
 * flag, and each selected item gets "kg" appended and is kept in the activity's text field until a
 * save copies it out.
 */
package app.callback;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.Activity.MineActivity;

import app.text.util.TextHelper;

import java.util.List;

public class MineKgWheelListener implements WheelPicker.OnWheelChangeListener {
    public final MineActivity activity;
    public final List items;

    public MineKgWheelListener(MineActivity mineActivity, List list) {
        this.activity = mineActivity;
        this.items = list;
    }

    @Override
    public void onWheelScrolled(int i) {

    }

    @Override
    public void onWheelScrollStateChanged(int i) {
        // MineSaveClickListener returns early unless this flag is 0, so a save is ignored until
        // the wheel reports state 0.
        this.activity.flag = i;
    }

    @Override
    public void onWheelSelected(int i) {
        MineActivity mineActivity = this.activity;
        // Items are cast to String, so the list must hold strings. For example, the item "60" is
        // stored as "60kg".
        mineActivity.text = TextHelper.appendTwoStrings(new StringBuilder(), (String) this.items.get(i),"kg");

    }
}
