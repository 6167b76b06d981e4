/*
 * Dismisses the given dialog on click. The SetActivity argument is accepted by the constructor but
 * not stored.
 */
package app.callback;

import android.app.AlertDialog;
import android.view.View;

import com.example.administrator.hgck_watch.Activity.SetActivity;

public class SetDismissListener implements View.OnClickListener{
    public final AlertDialog dialog;

    public SetDismissListener(SetActivity setActivity,AlertDialog alertDialog) {
        this.dialog = alertDialog;

    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }


}
