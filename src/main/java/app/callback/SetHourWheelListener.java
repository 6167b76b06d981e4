/*
 * Hour wheel listener for the birthday time dialog; BirthdayDateClickListener passes it the same
 * list it loaded into the wheel.
 */
package app.callback;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.Activity.SetActivity;

import java.util.List;

/**
 * Writes the chosen hour into activity.birthdayHour, e.g. "07时" becomes "07".
 * onWheelScrollStateChanged only records its argument in spareIndexE.
 */
public class SetHourWheelListener implements WheelPicker.OnWheelChangeListener {
    public final SetActivity activity;
    public final List hourList;
    @Override
    public void onWheelScrolled(int i) {
    }
    @Override
    public void onWheelScrollStateChanged(int i) {
        activity.spareIndexE = i;
    }
    @Override
    public void onWheelSelected(int i) {
        // Position i indexes that shared list, and BirthdayDateClickListener later parses
        // birthdayHour back into a wheel position, so "07" reopens the wheel at position 7.
        activity.birthdayHour = ((String) hourList.get(i)).replace("时", "");
    }

    public SetHourWheelListener(SetActivity activity, List hourlist) {
        this.activity = activity;
        hourList = hourlist;
    }
}
