/*
 * Wheel listener for a seconds picker on the operational time screen. The selected label, such as
 * "30秒", has its 秒 suffix removed and is parsed to 30. The value is stored as the preset, start or
 * end second for dialog index 0, 1 or 2; any other index stores nothing.
 */
package app.callback;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.Activity.OperationalTimeActivity;

public class OperationalTimeDialogListener implements WheelPicker.OnWheelChangeListener {

    public final OperationalTimeActivity activity;
    public final int dialog;

    public OperationalTimeDialogListener(OperationalTimeActivity activity, int dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onWheelScrolled(int i) {

    }

    @Override
    public void onWheelScrollStateChanged(int i) {
        // The scroll state is recorded on the activity as reservedSlot6, separate from the minute
        // wheel's slot.
        activity.reservedSlot6 = i;
    }

    @Override
    public void onWheelSelected(int i) {

        // A label with any other non-digit character left after the suffix is removed makes
        // parseInt throw NumberFormatException.
        String time = activity.secondItems.get(i).replace("秒", "");

        switch(dialog) {
            case 0:
                activity.presetSecond = Integer.parseInt(time);
                break;
            case 1:
                activity.startSecond = Integer.parseInt(time);
                break;
            case 2:
                activity.endSecond = Integer.parseInt(time);
                break;
        }
    }

}
