/*
 * Handles a tap on the alarm choice in the clock mode dialog. It stores the label and mode 0 on
 * the ClockActivity, shows the clock string in the TextView, and dismisses the dialog.
 */
package app.callback;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.hgck_watch.Activity.ClockActivity;
import com.example.administrator.hgck_watch.R;

public class ClockTypeClickListener implements View.OnClickListener {
    public final ClockActivity activity;
    public final TextView textView;
    public final AlertDialog dialog;

    public ClockTypeClickListener(ClockActivity activity, TextView textView, AlertDialog alertDialog) {
        this.activity = activity;
        this.textView = textView;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        activity.modeLabel = "闹钟";
        // Mode 0 means alarm, and ClockSportClickListener writes 1 to this same field for sport.
        activity.mode = 0;
        textView.setText(R.string.clock);
        dialog.dismiss();

    }
}
