/*
 * Opens the alarm mode picker with two radio options, wakeup and sport, styled like the cycle
 * picker when the dialog has a window. After the dialog is shown, the option matching
 * activity.mode is pre-checked. Each option gets a listener holding the activity, the row label
 * and the dialog.
 */
package app.callback;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.TextView;

import app.text.util.TextHelper;

import com.example.administrator.hgck_watch.Activity.ClockActivity;
import com.example.administrator.hgck_watch.R;

public class ModeDialogClickListener implements View.OnClickListener {
    public final ClockActivity activity;
    public final TextView model;
    @Override
    public void onClick(View v) {
        // Mode is read once, when the picker opens, and only decides which button starts checked.
        int mode = activity.mode;
        TextView tipView = model;
        View modeView = LayoutInflater.from(activity.context).inflate(R.layout.clock_mode_dialog, null);
        RadioButton wakeup = modeView.findViewById(R.id.mode_wakeup);
        RadioButton sport = modeView.findViewById(R.id.mode_sport);
        AlertDialog dialog = TextHelper.buildDialogWithView(
                new AlertDialog.Builder(activity.context), modeView, true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.dialognull);
        }
        dialog.show();
        // Mode 0 checks wakeup and 1 checks sport; any other value leaves both unchecked.
        switch (mode) {
            case 0:
                wakeup.setChecked(true);
                break;
            case 1:
                sport.setChecked(true);
                break;
        }
        wakeup.setOnClickListener(new ClockTypeClickListener(activity, tipView, dialog));
        sport.setOnClickListener(new ClockSportClickListener(activity, tipView, dialog));
    }

    public ModeDialogClickListener(ClockActivity activity, TextView model) {
        this.activity = activity;
        this.model = model;
    }
}
