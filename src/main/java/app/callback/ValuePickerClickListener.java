/*
 * Opens the lowest-heart-rate picker dialog when its view is clicked, replacing the dialog it was
 * created with. The wheel lists values 50 to 159 and preselects the activity's current
 * heartRateMin. The wheel listener and the cancel and confirm listeners wired to it all work on
 * shared SetActivity fields.
 */
package app.callback;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.Activity.SetActivity;
import com.example.administrator.hgck_watch.R;

import java.util.ArrayList;

public class ValuePickerClickListener implements View.OnClickListener {
    public final SetActivity activity;
    public final AlertDialog dialog;

    public ValuePickerClickListener(SetActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The click does nothing while pickerIndexA holds a non-zero value, so the first dialog
        // stays open.
        if (activity.pickerIndexA != 0) {
            return;
        }
        dialog.dismiss();
        // 弹出最低心率选择框
        ArrayList list = new ArrayList<>();
        View dialogView = LayoutInflater.from(activity.context).inflate(R.layout.valueset_dialog, null);
        TextView cancelText = dialogView.findViewById(R.id.value_cancel);
        TextView confirmText = dialogView.findViewById(R.id.value_right);
        TextView titleText = dialogView.findViewById(R.id.value_title);
        WheelPicker wheelPicker = dialogView.findViewById(R.id.value_wheel);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
        builder.setView(dialogView);
        builder.setCancelable(true);
        AlertDialog valueDialog = builder.create();
        activity.styleDialogWindow(valueDialog);
        valueDialog.show();
        titleText.setText(String.format("%s（bmp）", activity.context.getResources().getString(R.string.user_min_heart)));
        // The loop bound is exclusive, which gives 110 entries from 50 to 159.
        for (int i = 50; i < 160; i++) {
            list.add(String.valueOf(i));
        }
        wheelPicker.setData(list);
        // The position is the value minus 50, so a stored 72 selects position 22. heartRateMin
        // must parse as an integer or parseInt throws.
        wheelPicker.setSelectedItemPosition(Integer.parseInt(activity.heartRateMin) - 50, false);
        wheelPicker.setOnWheelChangeListener(new SetActivityDayWheelListener(activity, list));
        cancelText.setOnClickListener(new SetDismissListener(activity, valueDialog));
        confirmText.setOnClickListener(new SetConfirmClickListener(activity, valueDialog));
    }
}
