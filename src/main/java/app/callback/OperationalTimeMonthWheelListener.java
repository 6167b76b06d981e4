package app.callback;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.Activity.OperationalTimeActivity;

/**
 * Stores the picked month in presetMonth, startMonth or endMonth for timeIndex 0, 1 or 2 and
 * ignores other indexes. onWheelScrollStateChanged feeds reservedSlot2, which must be 0 before confirm acts.
 */
public class OperationalTimeMonthWheelListener implements WheelPicker.OnWheelChangeListener {
    public final OperationalTimeActivity activity;
    public final int timeIndex;

    @Override
    public void onWheelScrolled(int i) {

    }

    @Override
    public void onWheelScrollStateChanged(int i) {
        activity.reservedSlot2 = i;
    }

    @Override
    public void onWheelSelected(int i) {
        // Items must be digits followed by "月", or parseInt throws NumberFormatException.
        String year = activity.monthItems.get(i).replace("月","");
        switch (timeIndex) {
            case 0:
                activity.presetMonth = Integer.parseInt(year);
                break;
            case 1:
                activity.startMonth = Integer.parseInt(year);
                break;
            case 2:
                activity.endMonth = Integer.parseInt(year);
                break;
        }
    }

    public OperationalTimeMonthWheelListener(OperationalTimeActivity activity, int i) {
        this.activity = activity;
        timeIndex = i;
    }
}
