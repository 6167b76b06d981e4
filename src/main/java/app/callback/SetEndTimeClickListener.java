/*
 * Opens an hour picker for the sedentary reminder's end time on the settings screen. The current
 * dialog is closed and a new one is built with a wheel of hours 00 to 23, preselected to
 * activity.sedentaryEndTime. Wheel changes go to SetMinuteWheelListener2, which writes
 * sedentaryEndTime; confirm goes to SetStartTimeConfirmListener, which applies both hours.
 */
package app.callback;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.Activity.SetActivity;
import com.example.administrator.hgck_watch.R;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import app.text.util.TextHelper;

public class SetEndTimeClickListener implements View.OnClickListener {

    public final SetActivity activity;
    public final AlertDialog dialog;

    public SetEndTimeClickListener(SetActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // pickerIndexA holds the last scroll state reported by a wheel listener, and the click
        // goes on only while it is 0.
        if(activity.pickerIndexA != 0) {
            return;
        }

        dialog.dismiss();

        final List<String> pickers = new ArrayList<String>();
        LayoutInflater inflater = LayoutInflater.from(activity.context);

        View view = inflater.inflate(R.layout.valueset_dialog, null);

        TextView cancelView = view.findViewById(R.id.value_cancel);
        TextView rightView = view.findViewById(R.id.value_right);
        TextView valueTitle = view.findViewById(R.id.value_title);

        WheelPicker wheel = view.findViewById(R.id.value_wheel);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
        builder.setView(view);
        builder.setCancelable(true);

        AlertDialog d = builder.create();
        // The dialog window is styled before show() is called.
        activity.styleDialogWindow(d);
        d.show();

        valueTitle.setText(MessageFormat.format("{0}（时）", activity.context.getResources().getString(R.string.end_time)));

        for (int i = 0; i < 24; i++) {
            // Values below 10 get a leading zero, so 7 becomes "07" and 15 stays "15", which gives
            // 24 two-digit labels.
            pickers.add(i < 10 ? (TextHelper.concatInt("0", i)) : (String.valueOf(i)));
        }

        wheel.setData(pickers);
        // sedentaryEndTime is parsed to an int to choose the row, so "08" selects position 8; it
        // must hold a numeric string.
        wheel.setSelectedItemPosition(Integer.parseInt(activity.sedentaryEndTime), false);

        wheel.setOnWheelChangeListener(new SetMinuteWheelListener2(activity, pickers));

        // Cancel closes only the new dialog and leaves the stored hours as the wheel last set
        // them.
        cancelView.setOnClickListener(new SetValueCancelListener(activity, d));
        rightView.setOnClickListener(new SetStartTimeConfirmListener(activity, d));
    }

}
