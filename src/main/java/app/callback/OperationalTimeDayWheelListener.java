package app.callback;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.Activity.OperationalTimeActivity;

/**
 * Stores the picked day in presetDay, startDay or endDay for timeIndex 0, 1 or 2 and ignores other
 * indexes. onWheelScrollStateChanged feeds reservedSlot3, which must be 0 before confirm acts.
 */
public class OperationalTimeDayWheelListener implements WheelPicker.OnWheelChangeListener {
    public final OperationalTimeActivity activity;
    public final int timeIndex;

    @Override
    public void onWheelScrolled(int i) {

    }

    @Override
    public void onWheelScrollStateChanged(int i) {
        activity.reservedSlot3 = i;
    }

    @Override
    public void onWheelSelected(int i) {
        // Items must be digits followed by "日", or parseInt throws NumberFormatException.
        String year = activity.dayItems.get(i).replace("日","");
        switch (timeIndex) {
            case 0:
                activity.presetDay = Integer.parseInt(year);
                break;
            case 1:
                activity.startDay = Integer.parseInt(year);
                break;
            case 2:
                activity.endDay = Integer.parseInt(year);
                break;
        }
    }

    public OperationalTimeDayWheelListener(OperationalTimeActivity activity, int i) {
        this.activity = activity;
        timeIndex = i;
    }
}
