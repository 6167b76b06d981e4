/*
 * Handles a tap on the sport choice in the clock mode dialog. It stores the label and mode 1 on
 * the ClockActivity, shows the sport string in the TextView, and dismisses the dialog.
 */
package app.callback;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.hgck_watch.Activity.ClockActivity;
import com.example.administrator.hgck_watch.R;

public class ClockSportClickListener implements View.OnClickListener {
    public final ClockActivity activity;
    public final TextView textView;
    public final AlertDialog dialog;

    public ClockSportClickListener(ClockActivity activity, TextView textView, AlertDialog alertDialog) {
        this.activity = activity;
        this.textView = textView;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        activity.modeLabel = "运动";
        // Mode 1 means sport, and ClockTypeClickListener writes 0 to this same field for the alarm
        // choice.
        activity.mode = 1;
        textView.setText(R.string.sport);
        dialog.dismiss();
    }
}
