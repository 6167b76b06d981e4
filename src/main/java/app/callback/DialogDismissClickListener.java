/*
 * Closes the dialog given to the constructor on any click; the ClockActivity argument is accepted
 * but not stored, so the handler keeps no reference to the activity.
 */
package app.callback;

import android.app.AlertDialog;
import android.view.View;

import com.example.administrator.hgck_watch.Activity.ClockActivity;

public class DialogDismissClickListener implements View.OnClickListener {
    public final AlertDialog mCameraDialog;
    @Override
    public void onClick(View v) {
        mCameraDialog.dismiss();
    }

    public DialogDismissClickListener(ClockActivity activity, AlertDialog dialog) {
        mCameraDialog = dialog;
    }
}
