/*
 * Keeps ClockActivity.hour in step with the hour wheel of the alarm editor.
 */
package app.callback;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.Activity.ClockActivity;

import java.util.List;

/**
 * Mirrors the hour wheel into activity.hour. ClockSaveClickListener reads hour and refuses
 * to save while pendingCount is non-zero.
 */
public class ClockHourWheelListener implements WheelPicker.OnWheelChangeListener {
    public final ClockActivity activity;
    public final WheelPicker wheel;
    public final List hourList;
    @Override
    public void onWheelScrolled(int i) {
        // Reads the wheel's own current position rather than the callback argument and strips the
        // suffix, so "08时" stores "08" even while the wheel is still turning.
        String hourText = (String) hourList.get(wheel.getCurrentItemPosition());
        activity.hour = hourText.replace("时", "");
    }
    @Override
    public void onWheelScrollStateChanged(int i) {
        // Stores the raw scroll state; ClockSaveClickListener treats any value other than 0 as a
        // wheel still moving.
        activity.pendingCount = i;
    }
    @Override
    public void onWheelSelected(int i) {
        String hourText = (String) hourList.get(wheel.getCurrentItemPosition());
        activity.hour = hourText.replace("时", "");
    }

    public ClockHourWheelListener(ClockActivity activity, List hourList, WheelPicker wheel) {
        this.activity = activity;
        this.hourList = hourList;
        this.wheel = wheel;
    }
}
