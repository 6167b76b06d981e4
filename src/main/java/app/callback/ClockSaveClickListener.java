/*
 * Commits the alarm editor dialog to one row of the alarm list and pushes the whole list out
 * through ByteUtils.sendAlarms. The wheel listeners fill activity.hour, minute, pendingState and
 * pendingCount. The cycle options fill cycle and cycleLabel. This handler reads all of these
 * together with mode and modeLabel.
 */
package app.callback;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import app.device.AlarmEntity;
import app.support.ByteUtils;
import app.text.util.TextHelper;

import com.example.administrator.hgck_watch.Activity.ClockActivity;

/**
 * Saves the edited alarm at position index in activity.alarms, updates its row texts and sends the
 * whole list.
 */
public class ClockSaveClickListener implements View.OnClickListener {
    public final ClockActivity activity;
    public final TextView timeText;
    public final TextView clockType;
    public final AlarmEntity clockItem;
    public final int index;
    public final Switch enableSwitch;
    public final AlertDialog dialog;
    @Override
    public void onClick(View v)
    {
        // Save only once both wheels have stopped
        if (activity.pendingState != 0) {
            return;
        }
        if (activity.pendingCount != 0) {
            return;
        }
        // Row text is hour and minute joined by a colon, e.g. "07" and "30" give "07:30"; the same
        // string becomes clockItem.time.
        timeText.setText(String.format(
                "%s:%s",
                activity.hour,
                activity.minute));
        clockType.setText(
                String.format(
                        "%s,%s",
                        activity.modeLabel,
                        activity.cycleLabel));
        // Saving always enables the alarm, whatever its earlier state.
        clockItem.enable = true;
        clockItem.time = activity.hour + ":" + activity.minute;
        clockItem.repeatType = activity.cycle;
        clockItem.remindType = activity.mode;
        TextHelper.logDebugBuilder(
                TextHelper.newBuilderFromString("onClick: "),
                activity.mode,
                "New_ClockActivity");
        // index must be a valid position in activity.alarms, or set throws
        // IndexOutOfBoundsException.
        activity.alarms.set(index, clockItem);
        // Only an already-on switch calls updateClock here; an off switch is just turned on.
        if (enableSwitch.isChecked()) {
            ClockActivity.updateClock(activity, clockItem, String.valueOf(index), true);
        } else {
            enableSwitch.setChecked(true);
        }
        // Sends every alarm, not only the edited one, and reports through the activity's
        // resultCallback; the dialog closes after the send call.
        ByteUtils.sendAlarms(activity.alarms, activity.resultCallback);
        dialog.dismiss();
    }

    public ClockSaveClickListener(ClockActivity activity, TextView timeText, TextView clockType,
                                  AlarmEntity clockItem, int i, Switch enableSwitch, AlertDialog dialog) {
        this.activity = activity;
        this.timeText = timeText;
        this.clockType = clockType;
        this.clockItem = clockItem;
        index = i;
        this.enableSwitch = enableSwitch;
        this.dialog = dialog;
    }
}
