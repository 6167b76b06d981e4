/*
 * Applies the chosen sedentary reminder hours: it turns the reminder switch on, marks the reminder
 * enabled, shows both hours as whole hours, and closes the dialog.
 */
package app.callback;

import android.app.AlertDialog;
import android.view.View;

import com.example.administrator.hgck_watch.Activity.SetActivity;

public class SetStartTimeConfirmListener implements View.OnClickListener {

    public final SetActivity activity;
    public final AlertDialog dialog;

    public SetStartTimeConfirmListener(SetActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // Clicks are dropped while pickerIndexA, the last wheel scroll state, is not 0.
        if(activity.pickerIndexA != 0) {
            return;
        }

        // A switch that is already on fires nothing when set on, so the new values are handed on directly.
        if (activity.sedentarySwitch.isChecked()) activity.switchCheckListener.onCheckedChanged(activity.sedentarySwitch, true);
        activity.sedentarySwitch.setChecked(true);

        activity.sedentaryEnabled = true;

        // The stored hours are two-digit labels, so "08" is shown as "08:00".
        activity.sedentaryStartText.setText(String.format("%s:00", activity.sedentaryStartTime));
        activity.sedentaryEndText.setText(String.format("%s:00", activity.sedentaryEndTime));

        dialog.dismiss();

    }
}
