/*
 * Click handler that closes the date picker dialog it was built with and changes nothing else, so
 * the fragment's selection and chart stay as they were.
 */
package app.health.history;

import android.app.AlertDialog;
import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissClickListener(StepMonthFragment owner, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
