/*
 * Confirms the target weight chosen in the activity's dialog, shows it, saves it and asks the
 * activity to update.
 */
package app.callback;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.example.administrator.hgck_watch.Activity.MineActivity;

public class WeightConfirmClickListener implements View.OnClickListener {
    public final MineActivity activity;
    @Override
    public void onClick(View v) {
        // A non-zero flag makes the click a no-op and keeps the dialog open.
        if (activity.flag != 0) {
            return;
        }
        activity.targetWeightText.setText(activity.text);
        activity.dialog.dismiss();
        SharedPreferences prefs = activity.getSharedPreferences("weightTargetShare", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The saved string is read back from the view just set, so it equals activity.text; apply
        // updates the in-memory preferences at once and writes to disk in the background.
        editor.putString("weightTarget", activity.targetWeightText.getText().toString());
        editor.apply();
        activity.updateWeight();
    }

    public WeightConfirmClickListener(MineActivity activity) {
        this.activity = activity;
    }
}
