package app.callback;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.Activity.ClockActivity;

import java.util.List;

/**
 * Mirrors the minute wheel into activity.minuteText. Its b writes pendingState, which
 * ClockSaveClickListener must see as 0 before saving.
 */
public class ClockMinuteWheelListener implements WheelPicker.OnWheelChangeListener {
    public final ClockActivity activity;
    public final WheelPicker wheel;
    public final List minuteList;
    @Override
    public void a(int i) {
        // Uses the wheel's current position rather than the argument, so "05分" is stored as "05".
        String minuteText = (String) minuteList.get(wheel.getCurrentItemPosition());
        activity.minuteText = minuteText.replace("分", "");
    }
    @Override
    public void b(int i) {
        activity.pendingState = i;
    }
    @Override
    public void c(int i) {
        String minuteText = (String) minuteList.get(wheel.getCurrentItemPosition());
        activity.minuteText = minuteText.replace("分", "");
    }

    public ClockMinuteWheelListener(ClockActivity activity, List minuteList, WheelPicker wheel) {
        this.activity = activity;
        this.minuteList = minuteList;
        this.wheel = wheel;
    }
}
