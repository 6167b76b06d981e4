/*
 * Records wheel state and selection for SetActivity. The scroll-state callback stores its argument
 * in pickerIndexA, and each selection stores the chosen string in heartRateMax.
 */
package app.callback;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.Activity.SetActivity;

import java.util.List;

public class ValueWheelListener implements WheelPicker.OnWheelChangeListener {
    public final SetActivity activity;
    public final List values;

    public ValueWheelListener(SetActivity activity, List values) {
        this.activity = activity;
        this.values = values;
    }

    @Override
    public void onWheelScrolled(int state) {
    }

    @Override
    public void onWheelScrollStateChanged(int position) {
        activity.pickerIndexA = position;
    }

    @Override
    public void onWheelSelected(int position) {
        // values must hold Strings, since the element is cast.
        activity.heartRateMax = (String) values.get(position);
    }
}
