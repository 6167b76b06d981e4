/*
 * Opens the repeat-cycle picker for an alarm row. It inflates four radio options into a dialog.
 * When a window exists, it gives the window a transparent background, centred gravity and the
 * dialognull animation style. It then shows the dialog and pre-checks the option that matches
 * activity.cycle. Each option gets its own click listener, which holds the activity, the row's
 * type label and this dialog.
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

public class CycleDialogClickListener implements View.OnClickListener {
    public final ClockActivity activity;
    public final TextView clockType;
    @Override
    public void onClick(View v) {
        // The cycle is read once, when the dialog opens; later changes to activity.cycle do not
        // re-check the buttons.
        String cycle = activity.cycle;
        TextView tipView = clockType;
        View view = LayoutInflater.from(activity.context).inflate(R.layout.clock_cycle_dialog, null);
        RadioButton everyday = view.findViewById(R.id.cycle_everyday);
        RadioButton wordday = view.findViewById(R.id.cycle_wordday);
        RadioButton weekend = view.findViewById(R.id.cycle_weekend);
        RadioButton montosat = view.findViewById(R.id.cycle_montosat);
        AlertDialog dialog = TextHelper.buildDialogWithView(
                new AlertDialog.Builder(activity.context), view, true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.dialognull);
        }
        dialog.show();
        // Codes map to buttons: "1234567" checks everyday, "67" weekend, "12345" wordday and
        // "123456" montosat; any other code leaves all four unchecked.
        switch (cycle) {
            case "1234567":
                everyday.setChecked(true);
                break;
            case "67":
                weekend.setChecked(true);
                break;
            case "12345":
                wordday.setChecked(true);
                break;
            case "123456":
                montosat.setChecked(true);
                break;
        }
        everyday.setOnClickListener(new EverydayCycleClickListener(activity, tipView, dialog));
        wordday.setOnClickListener(new ClockWorkdayClickListener(activity, tipView, dialog));
        weekend.setOnClickListener(new ClockWeekendClickListener(activity, tipView, dialog));
        montosat.setOnClickListener(new ClockMonToSatClickListener(activity, tipView, dialog));
    }

    public CycleDialogClickListener(ClockActivity activity, TextView clockType) {
        this.activity = activity;
        this.clockType = clockType;
    }
}
