/*
 * Connects a wheel picker to SetActivity. The scroll state is stored in pickerIndexA, and the
 * selected item string becomes heartRateMin, which SetConfirmClickListener later checks against
 * heartRateMax.
 */
package app.callback;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.Activity.SetActivity;

import java.util.List;

public class SetActivityDayWheelListener implements WheelPicker.OnWheelChangeListener {
    public final SetActivity activity;
    public final List items;

    public SetActivityDayWheelListener(SetActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onWheelScrolled(int position) {

    }

    @Override
    public void onWheelScrollStateChanged(int i) {
        // SetConfirmClickListener returns early unless this is 0, so confirming waits for the
        // wheel to report state 0.
        this.activity.pickerIndexA = i;
    }

    @Override
    public void onWheelSelected(int position) {
        // The value is kept as text and later parsed with Integer.parseInt, so the items must be
        // digit strings.
        this.activity.heartRateMin = (String) this.items.get(position);
    }
}
