package app.callback;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.Activity.OperationalTimeActivity;

/**
 * Stores the picked year in presetYear, startYear or endYear for timeIndex 0, 1 or 2 and ignores
 * other indexes. onWheelScrollStateChanged feeds reservedSlot1, which must be 0 before confirm acts.
 */
public class OperationalTimeYearWheelListener implements WheelPicker.OnWheelChangeListener {
    public final OperationalTimeActivity activity;
    public final int timeIndex;
    @Override
    public void onWheelScrolled(int i) {
    }
    @Override
    public void onWheelScrollStateChanged(int i) {
        activity.reservedSlot1 = i;
    }
    @Override
    public void onWheelSelected(int i) {
        // Items must be digits followed by "年", or parseInt throws NumberFormatException.
        String year = activity.yearItems.get(i).replace("年","");
        switch (timeIndex) {
            case 0:
                activity.presetYear = Integer.parseInt(year);
                break;
            case 1:
                activity.startYear = Integer.parseInt(year);
                break;
            case 2:
                activity.endYear = Integer.parseInt(year);
                break;
        }
    }

    public OperationalTimeYearWheelListener(OperationalTimeActivity activity, int i) {
        this.activity = activity;
        timeIndex = i;
    }
}
