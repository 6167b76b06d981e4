/*
 * Connects a wheel picker to SetActivity. The scroll state is stored in spareIndexD, and the
 * selected day, with its 日 character removed, is stored as birthdayDay.
 */
package app.callback;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.Activity.SetActivity;

import java.util.List;

public class SetDayWheelListener implements WheelPicker.OnWheelChangeListener {
    public final SetActivity activity;
    public final List items;

    public SetDayWheelListener(SetActivity setActivity, List list) {
        this.activity = setActivity;
        this.items = list;
    }

    @Override
    public void onWheelScrolled(int i) {

    }

    @Override
    public void onWheelScrollStateChanged(int i) {

        this.activity.spareIndexD = i;

    }

    @Override
    public void onWheelSelected(int i) {
        // Items are cast to String, and "15日" is stored as "15".
        this.activity.birthdayDay = ((String) items.get(i)).replace("日", "");

    }
}
