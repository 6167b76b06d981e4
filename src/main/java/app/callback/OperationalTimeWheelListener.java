/*
 * Wheel listener for a minutes picker on the operational time screen. The selected label, such as
 * "15分", has its 分 suffix removed and is parsed to 15. The value is stored as the preset, start or
 * end minute for field 0, 1 or 2; any other field stores nothing.
 */
package app.callback;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.Activity.OperationalTimeActivity;

public class OperationalTimeWheelListener implements WheelPicker.OnWheelChangeListener {

    public final OperationalTimeActivity activity;
    public final int field;

    public OperationalTimeWheelListener(OperationalTimeActivity activity, int field) {
        this.activity = activity;
        this.field = field;
    }

    @Override
    public void onWheelScrolled(int i) {

    }

    @Override
    public void onWheelScrollStateChanged(int i) {
        // The scroll state goes to reservedSlot5, separate from the seconds wheel's reservedSlot6.
        activity.reservedSlot5 = i;
    }

    @Override
    public void onWheelSelected(int i) {
        // parseInt throws NumberFormatException if the label still holds non-digits after the
        // suffix is removed.
        String time = activity.minuteItems.get(i).replace("分", "");
        switch(field) {
            case 0:
                activity.presetMinute = Integer.parseInt(time);
                break;
            case 1:
                activity.startMinute = Integer.parseInt(time);
                break;
            case 2:
                activity.endMinute = Integer.parseInt(time);
                break;
        }
    }

}
