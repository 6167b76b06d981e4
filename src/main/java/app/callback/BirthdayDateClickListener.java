/*
 * Confirms the birthday date step of the settings screen, then opens the birthday time step. A
 * click that passes the guards and the day check closes the date dialog. It then opens a new
 * dialog with an hour wheel and a minute wheel, preset from activity.birthdayHour and
 * birthdayMinute. SetHourWheelListener and SetMinuteWheelListener write picks back into those same
 * fields. The confirm label gets BirthdayTimeConfirmClickListener and the cancel label gets
 * SetDialogDismissClickListener.
 */
package app.callback;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.support.ByteUtils;
import app.text.util.TextHelper;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.Activity.SetActivity;
import com.example.administrator.hgck_watch.R;

import java.util.ArrayList;

public class BirthdayDateClickListener implements View.OnClickListener {
    public final SetActivity activity;
    public final AlertDialog selectDateDialog;
    @Override
    public void onClick(View v) {
        // Both indexes must be zero before any check or dialog change happens; a non-zero value
        // makes the click a no-op.
        if (activity.spareIndexC != 0) {
            return;
        }
        if (activity.spareIndexD != 0) {
            return;
        }
        int month = Integer.parseInt(activity.birthdayMonth);
        int day = Integer.parseInt(activity.birthdayDay);
        // Months 4, 6, 9 and 11 reject day 31, and month 2 rejects days above 29. So month 4 day
        // 31 shows date_error and keeps the date dialog open, while month 2 day 29 passes; other
        // months are not checked here.
        if (((month == 4 || month == 6 || month == 9 || month == 11) && day > 30)
                || (month == 2 && day > 29)) {
            ByteUtils.showMessage(activity.context,
                    activity.context.getResources().getString(R.string.date_error));
            return;
        }
        selectDateDialog.dismiss();
        // Date accepted: continue with the hour/minute picker
        ArrayList hourList = new ArrayList<>();
        ArrayList minuteList = new ArrayList<>();
        View view = LayoutInflater.from(activity.context).inflate(R.layout.birthday_dialog, null);
        TextView titleView = view.findViewById(R.id.birthday_time_title);
        TextView confirmView = view.findViewById(R.id.birthday_time_right);
        TextView cancelView = view.findViewById(R.id.birthday_time_cancel);
        WheelPicker hourPicker = view.findViewById(R.id.birthday_time_moh);
        WheelPicker minutePicker = view.findViewById(R.id.birthday_time_dom);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
        builder.setView(view);
        builder.setCancelable(true);
        AlertDialog birthdayDialog = builder.create();
        activity.styleDialogWindow(birthdayDialog);
        birthdayDialog.show();
        titleView.setText(R.string.select_time);
        for (int i = 0; i < 24; i++) {
            // Position i holds hour i, so the parsed birthdayHour below can serve directly as the
            // wheel position.
            hourList.add(i < 10 ? TextHelper.concatIntBetween("0", i, "时") : i + "时");
        }
        hourPicker.setData(hourList);
        hourPicker.setSelectedItemPosition(Integer.parseInt(activity.birthdayHour), false);
        // Minute labels are zero-padded, e.g. i = 5 gives "05分" and i = 42 gives "42分", so
        // position equals the minute value.
        for (int i = 0; i < 60; i++) {
            StringBuilder minuteBuilder = new StringBuilder();
            if (i < 10) {
                minuteBuilder.append("0");
            }
            minuteList.add(minuteBuilder.append(i).append("分").toString());
        }
        minutePicker.setData(minuteList);
        minutePicker.setSelectedItemPosition(Integer.parseInt(activity.birthdayMinute), false);
        // Each wheel listener receives the same list its wheel was loaded with, so a selected
        // position maps back to the label shown.
        hourPicker.setOnWheelChangeListener(new SetHourWheelListener(activity, hourList));
        minutePicker.setOnWheelChangeListener(new SetMinuteWheelListener(activity, minuteList));
        cancelView.setOnClickListener(new SetDialogDismissClickListener(activity, birthdayDialog));
        confirmView.setOnClickListener(new BirthdayTimeConfirmClickListener(activity, birthdayDialog));
    }

    public BirthdayDateClickListener(SetActivity activity, AlertDialog dialog) {
        this.activity = activity;
        selectDateDialog = dialog;
    }
}
