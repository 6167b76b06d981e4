/*
 * Handles a tap on the Monday-to-Saturday choice in the alarm's repeat dialog. It writes the label
 * and the day-digit string into the ClockActivity's public fields, shows the matching string
 * resource in the given TextView, and closes the dialog.
 */
package app.callback;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.hgck_watch.Activity.ClockActivity;
import com.example.administrator.hgck_watch.R;

public class ClockMonToSatClickListener implements View.OnClickListener {
    public final ClockActivity activity;
    public final TextView textView;
    public final AlertDialog dialog;

    public ClockMonToSatClickListener(ClockActivity activity, TextView textView,
                                      AlertDialog alertDialog) {
        this.activity = activity;
        this.textView = textView;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        activity.cycleLabel = "周一至周六";
        // Each chosen day is one digit in this string, here 1 through 6.
        activity.cycle = "123456";
        textView.setText(R.string.montosat);
        dialog.dismiss();
    }
}
