/*
 * Handles a tap on the workday choice in the alarm's repeat dialog. It writes the label and
 * day-digit string into the ClockActivity, shows the workday string in the TextView, and closes
 * the dialog.
 */
package app.callback;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.hgck_watch.Activity.ClockActivity;
import com.example.administrator.hgck_watch.R;

public class ClockWorkdayClickListener implements View.OnClickListener {
    public final ClockActivity activity;
    public final TextView textView;
    public final AlertDialog dialog;

    public ClockWorkdayClickListener(ClockActivity activity, TextView textView, AlertDialog alertDialog) {
        this.activity = activity;
        this.textView = textView;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        activity.cycleLabel = "工作日";
        // "12345" holds days 1 to 5, in the same form the weekend listener uses with "67".
        activity.cycle = "12345";
        textView.setText(R.string.wordday);
        dialog.dismiss();
    }
}
