/*
 * Everyday option of the repeat-cycle dialog. A click stores the label and the cycle code
 * "1234567", which CycleDialogClickListener maps back to this button and ClockSaveClickListener
 * copies into repeatType and the row text. It then closes the dialog.
 */
package app.callback;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.hgck_watch.Activity.ClockActivity;
import com.example.administrator.hgck_watch.R;

public class EverydayCycleClickListener implements View.OnClickListener {
    public final ClockActivity activity;
    public final TextView clockType;
    public final AlertDialog dialog;
    @Override
    public void onClick(View v) {
        activity.cycleLabel = "每天";
        activity.cycle = "1234567";
        clockType.setText(R.string.everyday);
        dialog.dismiss();
    }

    public EverydayCycleClickListener(ClockActivity activity, TextView clockType, AlertDialog dialog) {
        this.activity = activity;
        this.clockType = clockType;
        this.dialog = dialog;
    }
}
