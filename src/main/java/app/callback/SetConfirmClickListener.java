/*
 * Confirms the heart-rate range picked in SetActivity. It ignores taps while pickerIndexA is
 * nonzero and shows an error message if the maximum is below the minimum. Otherwise it turns the
 * heart-rate switch on, sets heartRateEnabled, shows both values in their labels and closes the
 * dialog.
 */
package app.callback;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.example.administrator.hgck_watch.Activity.SetActivity;
import com.example.administrator.hgck_watch.R;

public class SetConfirmClickListener implements View.OnClickListener {
    public final SetActivity activity;
    public final AlertDialog dialog;

    public SetConfirmClickListener(SetActivity activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {

        // A nonzero index means the wheel has not reported state 0, so the dialog stays open and
        // nothing changes.
        if (activity.pickerIndexA != 0){
            return;
        }
        // Both values are parsed from strings, and non-numeric text throws NumberFormatException.
        // Equal values pass, so max 120 with min 120 is accepted, while max 100 with min 120 shows
        // the error and leaves the dialog and labels unchanged.
        if (Integer.parseInt(activity.heartRateMax) < Integer.parseInt(activity.heartRateMin)){
            Context context = activity.context;
            app.support.ByteUtils.showMessage(context, context.getResources().getString(R.string.heart_error));
        } else {
            // A switch that is already on fires nothing when set on, so the new values are handed on directly.
            if (activity.heartRateSwitch.isChecked()) activity.switchCheckListener.onCheckedChanged(activity.heartRateSwitch, true);
            activity.heartRateSwitch.setChecked(true);
            activity.heartRateEnabled = true;
            // The labels change only on this branch, so after an error the previously shown range
            // stays visible.
            activity.heartRateMaxText.setText(activity.heartRateMax);
            activity.heartRateMinText.setText(activity.heartRateMin);
            dialog.dismiss();
        }
    }
}
