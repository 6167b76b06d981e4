/*
 * Cancel handler for the birthday time dialog: a click dismisses that dialog, and the SetActivity
 * argument is not kept.
 */
package app.callback;

import android.app.AlertDialog;
import android.view.View;

import com.example.administrator.hgck_watch.Activity.SetActivity;

public class SetDialogDismissClickListener implements View.OnClickListener {
    public final AlertDialog birthdayDialog;

    @Override
    public void onClick(View v) {
        birthdayDialog.dismiss();
    }

    public SetDialogDismissClickListener(SetActivity activity, AlertDialog dialog) {
        birthdayDialog = dialog;
    }
}
