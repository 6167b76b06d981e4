/*
 * Keeps ClockActivity.minute in step with the minute wheel of the alarm editor.
 */
package app.callback;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.Activity.ClockActivity;

import java.util.List;

/**
 * Mirrors the minute wheel into activity.minute. Its onWheelScrollStateChanged writes
 * pendingState, which ClockSaveClickListener must see as 0 before saving.
 */
public class ClockMinuteWheelListener implements WheelPicker.OnWheelChangeListener {
    public final ClockActivity activity;
    public final WheelPicker wheel;
    public final List minuteList;
    @Override
    public void onWheelScrolled(int i) {
        // Both the scroll and the select callbacks read the wheel's current position, so minute
        // follows the wheel during a fling and settles on the final item; "05分" stores "05".
        String minuteText = (String) minuteList.get(wheel.getCurrentItemPosition());
        activity.minute = minuteText.replace("分", "");
    }
    @Override
    public void onWheelScrollStateChanged(int i) {
        // ClockSaveClickListener reads 0 as idle; any other value blocks the save.
        activity.pendingState = i;
    }
    @Override
    public void onWheelSelected(int i) {
        String minuteText = (String) minuteList.get(wheel.getCurrentItemPosition());
        activity.minute = minuteText.replace("分", "");
    }

    public ClockMinuteWheelListener(ClockActivity activity, List minuteList, WheelPicker wheel) {
        this.activity = activity;
        this.minuteList = minuteList;
        this.wheel = wheel;
    }
}
