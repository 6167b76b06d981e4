package app.callback;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.Activity.OperationalTimeActivity;

/**
 * Stores the picked hour in presetHour, startHour or endHour for timeIndex 0, 1 or 2 and ignores
 * other indexes. onWheelScrollStateChanged feeds reservedSlot4, which must be 0 before confirm acts.
 */
public class OperationalTimeHourWheelListener implements WheelPicker.OnWheelChangeListener {
    public final OperationalTimeActivity activity;
    public final int timeIndex;

    @Override
    public void onWheelScrolled(int i) {

    }

    @Override
    public void onWheelScrollStateChanged(int i) {
        activity.reservedSlot4 = i;
    }

    @Override
    public void onWheelSelected(int i) {
        // Items must be digits followed by "时", or parseInt throws NumberFormatException.
        String year = activity.hourItems.get(i).replace("时","");
        switch (timeIndex) {
            case 0:
                activity.presetHour = Integer.parseInt(year);
                break;
            case 1:
                activity.startHour = Integer.parseInt(year);
                break;
            case 2:
                activity.endHour = Integer.parseInt(year);
                break;
        }
    }

    public OperationalTimeHourWheelListener(OperationalTimeActivity activity, int i) {
        this.activity = activity;
        timeIndex = i;
    }
}
