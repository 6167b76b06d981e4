/*
 * Handles a tap on the weekend choice in the alarm's repeat dialog. It writes the label and
 * day-digit string into the ClockActivity, shows the weekend string in the TextView, and closes
 * the dialog.
 */
package app.callback;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.hgck_watch.Activity.ClockActivity;
import com.example.administrator.hgck_watch.R;

public class ClockWeekendClickListener implements View.OnClickListener {
    public final ClockActivity activity;
    public final TextView textView;
    public final AlertDialog dialog;

    public ClockWeekendClickListener(ClockActivity activity, TextView textView, AlertDialog alertDialog) {
        this.activity = activity;
        this.textView = textView;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        activity.cycleLabel = "双休日";
        // "67" holds days 6 and 7, in the same one-digit-per-day form as "12345" for workdays.
        activity.cycle = "67";
        textView.setText(R.string.weekend);
        dialog.dismiss();
    }
}
