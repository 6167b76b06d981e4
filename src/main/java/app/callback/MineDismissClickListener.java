/*
 * Closes the MineActivity's dialog on click, reading the dialog field when tapped, so the dialog
 * currently stored there is the one dismissed.
 */
package app.callback;

import android.view.View;

import com.example.administrator.hgck_watch.Activity.MineActivity;

public class MineDismissClickListener implements View.OnClickListener {
    public final MineActivity activity;

    public MineDismissClickListener(MineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        this.activity.dialog.dismiss();
    }
}
