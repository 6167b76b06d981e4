/*
 * Click listener that only dismisses the alert dialog it was built with, which makes it fit a
 * cancel button.
 */
package app.callback;

import android.app.AlertDialog;
import android.view.View;

import com.example.administrator.hgck_watch.Activity.DeviceActivity;

public class DeviceDialogDismissListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DeviceDialogDismissListener(DeviceActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
