/*
 * Connects a wheel picker to SetActivity. The scroll state is stored in spareIndexC, and the
 * selected month, with its 月 character removed, is stored as birthdayMonth.
 */
package app.callback;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.Activity.SetActivity;

import java.util.List;

public class SetMonthWheelListener implements WheelPicker.OnWheelChangeListener {
    public final SetActivity activity;
    public final List items;

    public SetMonthWheelListener(SetActivity setActivity, List list) {
        this.activity = setActivity;
        this.items = list;
    }

    @Override
    public void onWheelScrolled(int i) {

    }

    @Override
    public void onWheelScrollStateChanged(int i) {
        this.activity.spareIndexC = i;

    }

    @Override
    public void onWheelSelected(int i) {
        // Items are cast to String, and "3月" is stored as "3".
        this.activity.birthdayMonth = ((String) items.get(i)).replace("月", "");

    }
}
