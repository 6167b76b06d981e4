/*
 * Dismisses the dialog given to its constructor whenever the view it listens on is clicked, and
 * does nothing more with the StepWeekFragment it receives.
 */
package app.health.history;

import android.app.AlertDialog;
import android.view.View;

public class DayDismissDialogListener implements View.OnClickListener{

    public final AlertDialog dialog;


    public DayDismissDialogListener(StepWeekFragment owner,AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
