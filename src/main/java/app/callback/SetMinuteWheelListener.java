/*
 * Minute wheel listener for the birthday time dialog; BirthdayDateClickListener passes it the same
 * list it loaded into the wheel.
 */
package app.callback;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.Activity.SetActivity;

import java.util.List;

/**
 * Writes the chosen minute into activity.birthdayMinute, e.g. "05分" becomes "05".
 * onWheelScrollStateChanged only records its argument in spareIndexF.
 */
public class SetMinuteWheelListener implements WheelPicker.OnWheelChangeListener {
    public final SetActivity activity;
    public final List minuteList;
    @Override
    public void onWheelScrolled(int i) {
    }
    @Override
    public void onWheelScrollStateChanged(int i) {
        activity.spareIndexF = i;
    }
    @Override
    public void onWheelSelected(int i) {
        // Position i indexes that shared list, and BirthdayDateClickListener later parses
        // birthdayMinute back into a wheel position, so "05" reopens the wheel at position 5.
        activity.birthdayMinute = ((String) minuteList.get(i)).replace("分", "");
    }

    public SetMinuteWheelListener(SetActivity activity, List minuteList) {
        this.activity = activity;
        this.minuteList = minuteList;
    }
}
