/*
 * Click listener that only dismisses the alert dialog it was given, which makes it fit a cancel
 * button in the operational time dialogs.
 */
package app.callback;

import android.app.AlertDialog;
import android.view.View;

import com.example.administrator.hgck_watch.Activity.OperationalTimeActivity;

public class OperationalTimeDismissListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public OperationalTimeDismissListener(OperationalTimeActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
