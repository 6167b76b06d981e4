/*
 * Confirms one of three date-time pickers of the operational time screen and writes the chosen
 * value into its text view. timeIndex 0, 1 and 2 select the preset, start and end field groups,
 * shown in presetView, startView and endView. The year, month, day and hour wheel listeners write
 * those fields as the wheels settle. Those listeners also record scroll state in reservedSlot1 to
 * reservedSlot4, and confirming waits until all six slots are zero.
 */
package app.callback;

import android.app.AlertDialog;
import android.view.View;

import app.text.util.TextHelper;
import app.util.ClickThrottle;

import com.example.administrator.hgck_watch.Activity.OperationalTimeActivity;

public class OperationalTimeConfirmClickListener implements View.OnClickListener {
    public final OperationalTimeActivity activity;
    public final int timeIndex;
    public final AlertDialog dialog;
    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are dropped before any state is read.
        if (ClickThrottle.isRapidClick()) {
            return;
        }

        // Ignore while any wheel is still moving
        if (activity.reservedSlot1 != 0 || activity.reservedSlot2 != 0
                || activity.reservedSlot3 != 0 || activity.reservedSlot4 != 0
                || activity.reservedSlot5 != 0 || activity.reservedSlot6 != 0) {
            return;
        }
        // A timeIndex outside 0 to 2 matches no case, so nothing is shown and the dialog stays
        // open.
        switch (timeIndex) {
            case 0:
                // When isValidDayOfMonth returns true the click ends here, leaving the dialog open
                // and the text unchanged; the same rule applies in the other two cases.
                if (OperationalTimeActivity.isValidDayOfMonth(activity,
                        activity.presetYear, activity.presetMonth, activity.presetDay)) {
                    return;
                }
                // Fields are in display order: year, month, day, hour, minute, second, matching
                // the six format slots below.
                int[] integers = new int[]{
                        activity.presetYear,
                        activity.presetMonth,
                        activity.presetDay,
                        activity.presetHour,
                        activity.presetMinute,
                        activity.presetSecond
                };
                String[] missss = new String[6];
                // Values below 10 get one leading zero, e.g. 7 becomes "07" while 12 stays "12";
                // the year goes through the same rule.
                for (int i = 0; i < integers.length; i++) {
                    if (integers[i] < 10) {
                        missss[i] = TextHelper.newBuilderFromString("0").append(integers[i]).toString();
                    } else {
                        missss[i] = String.valueOf(integers[i]);
                    }
                }
                // Date and time are joined by a tab, giving year-month-day, then a tab, then
                // hour:minute:second.
                activity.presetView.setText(String.format(
                        "%s-%s-%s\t%s:%s:%s",
                        missss[0], missss[1], missss[2], missss[3], missss[4], missss[5]));
                // The dialog closes only after a successful write.
                dialog.dismiss();
                break;
            case 1:
                if (OperationalTimeActivity.isValidDayOfMonth(activity,
                        activity.startYear, activity.startMonth, activity.startDay)) {
                    return;
                }
                // Same padding and format as case 0, applied to the start fields.
                int[] integers1 = new int[]{
                        activity.startYear,
                        activity.startMonth,
                        activity.startDay,
                        activity.startHour,
                        activity.startMinute,
                        activity.startSecond
                };
                String[] startss = new String[6];
                for (int i = 0; i < integers1.length; i++) {
                    if (integers1[i] < 10) {
                        startss[i] = TextHelper.newBuilderFromString("0").append(integers1[i]).toString();
                    } else {
                        startss[i] = String.valueOf(integers1[i]);
                    }
                }
                activity.startView.setText(String.format(
                        "%s-%s-%s\t%s:%s:%s",
                        startss[0], startss[1], startss[2], startss[3], startss[4], startss[5]));
                dialog.dismiss();
                break;
            case 2:
                if (OperationalTimeActivity.isValidDayOfMonth(activity,
                        activity.endYear, activity.endMonth, activity.endDay)) {
                    return;
                }
                // Same again for the end fields, written to endView.
                int[] integers2 = new int[]{
                        activity.endYear,
                        activity.endMonth,
                        activity.endDay,
                        activity.endHour,
                        activity.endMinute,
                        activity.endSecond
                };
                String[] endss = new String[6];
                for (int i = 0; i < integers2.length; i++) {
                    if (integers2[i] < 10) {
                        endss[i] = TextHelper.newBuilderFromString("0").append(integers2[i]).toString();
                    } else {
                        endss[i] = String.valueOf(integers2[i]);
                    }
                }
                activity.endView.setText(String.format(
                        "%s-%s-%s\t%s:%s:%s",
                        endss[0], endss[1], endss[2], endss[3], endss[4], endss[5]));
                dialog.dismiss();
                break;
        }
    }

    public OperationalTimeConfirmClickListener(OperationalTimeActivity activity, int i, AlertDialog dialog) {
        this.activity = activity;
        timeIndex = i;
        this.dialog = dialog;
    }
}
