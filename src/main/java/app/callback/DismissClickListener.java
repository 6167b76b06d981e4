/*
 * Dismisses the AlertDialog passed at construction whenever the view it is attached to is clicked,
 * so one instance serves one dialog's close control.
 */
package app.callback;

import android.app.AlertDialog;
import android.view.View;

import com.example.administrator.hgck_watch.Activity.SetActivity;

public class DismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissClickListener(SetActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
