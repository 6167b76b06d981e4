/*
 * Wheel listener for the end-hour picker on the settings screen. The chosen row's label is copied
 * into activity.sedentaryEndTime, and each scroll state change is stored in pickerIndexA, which
 * the confirm and end-time clicks check.
 */
package app.callback;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.Activity.SetActivity;

import java.util.List;

public class SetMinuteWheelListener2 implements WheelPicker.OnWheelChangeListener {

    public final SetActivity activity;
    public final List items;

    public SetMinuteWheelListener2(SetActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onWheelScrolled(int i) {

    }

    @Override
    public void onWheelScrollStateChanged(int i) {
        activity.pickerIndexA = i;
    }

    @Override
    public void onWheelSelected(int i) {
        activity.sedentaryEndTime = (String)items.get(i);
    }

}
