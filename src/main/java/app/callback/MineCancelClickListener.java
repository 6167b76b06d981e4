/*
 * Closes the MineActivity's dialog when cancel is tapped, reading the dialog field at click time,
 * so whatever dialog it then holds is dismissed.
 */
package app.callback;

import android.view.View;

import com.example.administrator.hgck_watch.Activity.MineActivity;

public class MineCancelClickListener implements View.OnClickListener {
    public final MineActivity activity;

    public MineCancelClickListener(MineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
