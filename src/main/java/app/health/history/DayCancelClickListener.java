/*
 * Dismisses the dialog given to its constructor whenever the view it listens on is clicked.
 * HeartDayFragment attaches it to the date picker's complete button.
 */
package app.health.history;

import android.app.AlertDialog;
import android.view.View;

public class DayCancelClickListener implements View.OnClickListener{

    public final AlertDialog dialog;


    public DayCancelClickListener(HeartDayFragment fragment, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
