/*
 * This handles the confirm button of the birthday dialog. It copies the month, day, hour and
 * minute that SetActivity holds into the activity's birthday string and text view, turns the
 * birthday switch and flag on, and closes the dialog. All state lives in SetActivity; this class
 * holds only the activity and the dialog it acts on.
 */
package app.callback;

import android.app.AlertDialog;
import android.view.View;

import com.example.administrator.hgck_watch.Activity.SetActivity;

/**
 * Confirms the birthday dialog and turns the birthday setting on.
 */
public class BirthdayTimeConfirmClickListener implements View.OnClickListener {

    public final SetActivity activity;
    public final AlertDialog dialog;

    public BirthdayTimeConfirmClickListener(SetActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // While either spare index is non-zero, the click does nothing and the dialog stays open.
        if(activity.spareIndexE != 0) {
            return;
        }

        if(activity.spareIndexF != 0) {
            return;
        }

        // Stored as month:day:hour:minute with no zero padding, for example "3:15:8:30".
        activity.birthday = activity.birthdayMonth + ":" + activity.birthdayDay + ":" + activity.birthdayHour + ":" + activity.birthdayMinute;

        // A switch that is already on fires nothing when set on, so the new values are handed on directly.
        if (activity.birthdaySwitch.isChecked()) activity.switchCheckListener.onCheckedChanged(activity.birthdaySwitch, true);
        activity.birthdaySwitch.setChecked(true);

        activity.birthdayEnabled = true;

        // The label shows the same four values unpadded, month and day first, then two tabs, then
        // hour and minute joined by a colon.
        activity.birthdayText.setText(String.format("%s月%s日\t\t%s:%s", activity.birthdayMonth, activity.birthdayDay, activity.birthdayHour, activity.birthdayMinute));

        activity.birthdayText.setVisibility(View.VISIBLE);

        // The dialog is dismissed only after every field and view has been updated; the early
        // returns above leave it open.
        dialog.dismiss();
    }

}
