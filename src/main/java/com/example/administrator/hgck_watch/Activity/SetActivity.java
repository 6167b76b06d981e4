/*
 * Runs the watch settings screen. It stores a birthday reminder, a sedentary reminder and a
 * heart-rate warning in SharedPreferences and writes each one to the connected watch over BLE.
 * onCreate loads the stored values through refreshSettings, fills the rows and switches, and only
 * then attaches the switch listener. Tapping a row opens a bottom dialog whose wheel and button
 * listeners are passed this activity and its public fields. Toggling a switch saves that feature's
 * values and, when connected, sends a model-specific action whose result resultCallback reports as
 * a toast.
 */
package com.example.administrator.hgck_watch.Activity;

import androidx.appcompat.app.AppCompatActivity;
import app.support.ByteUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ble.BleManager;
import app.ble.BleManager2;
import app.ble.parser.WriteAction;
import app.device.action.BirthdayReminderAction;
import app.device.action.HeartRateWarningSetAction;
import app.device.action.SedentaryReminderSetAction;
import app.watch.protocol.action.AbokAction;
import app.watch.protocol.action.ShralAction;
import app.watch.protocol.action.SseatAction;
import app.ble.result.BluetoothSearchResult;
import app.ble.result.ValueCallback;
import app.ble.util.DeviceModels;
import app.text.util.TextHelper;
import app.callback.BirthdayDateClickListener;
import app.callback.DismissClickListener;
import app.callback.SetCancelListener;
import app.callback.SetDayWheelListener;
import app.callback.SetDialogDismissListener;
import app.callback.SetEndTimeClickListener;
import app.callback.SetHourWheelListener2;
import app.callback.SetMonthWheelListener;
import app.callback.ValuePickerClickListener;
import app.callback.ValueWheelListener;
import app.ui.dialog.ClearDataDialog;
import app.util.ClickThrottle;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.ReadService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class SetActivity extends AppCompatActivity {
    /**
     * Shared by the listeners and the static dialog builders, which reach the activity only
     * through the instance they are given.
     */
    public Context context = this;

    /**
     * Mirror each feature's stored "Switch" flag; refreshSettings overwrites them with the stored
     * values.
     */
    public boolean birthdayEnabled;
    public boolean sedentaryEnabled;
    public boolean heartRateEnabled;

    /**
     * An empty birthday means no date has been stored. The switch listener then refuses to save or
     * send, and onCreate hides the date text.
     */
    public String birthday;
    public String birthdayMonth;
    public String birthdayDay;
    public String birthdayHour;
    public String birthdayMinute;

    /**
     * Hours kept as strings such as "08". They are parsed with Integer.parseInt before use, so a
     * non-numeric value would throw.
     */
    public String sedentaryStartTime;
    public String sedentaryEndTime;

    /**
     * Beats per minute kept as numeric strings, with defaults "220" and "50".
     */
    public String heartRateMax;
    public String heartRateMin;

    public TextView birthdayText;
    public TextView sedentaryStartText;
    public TextView sedentaryEndText;
    public TextView heartRateMaxText;
    public TextView heartRateMinText;

    public Switch birthdaySwitch;
    public Switch sedentarySwitch;
    public Switch heartRateSwitch;
    public ClearDataDialog deleteDialog;

    public int pickerIndexA = 0;
    public int spareIndexC = 0;
    public int spareIndexD = 0;
    public int spareIndexE = 0;
    public int spareIndexF = 0;

    /**
     * Handles taps on every settings row; the switches have their own listener.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A tap that ClickThrottle reports as rapid is dropped, so a double tap does not open
            // two screens or dialogs.
            if (ClickThrottle.isRapidClick()) return;

            switch (v.getId()) {
                case R.id.set_message:
                    startActivity(new Intent(SetActivity.this, MessageActivity.class));
                    break;

                case R.id.set_clock:
                    startActivity(new Intent(SetActivity.this, ClockActivity.class));
                    break;

                case R.id.set_birthday:
                    showBirthdayDialog(SetActivity.this);
                    break;

                case R.id.set_sedentary:
                    showSedentaryDialog(SetActivity.this);
                    break;

                case R.id.set_heart:
                    showHeartRateDialog(SetActivity.this);
                    break;

                case R.id.set_operational_time:
                    // This screen needs a live connection, so nothing opens without one.
                    if (!HGApplication.connected) {
                        ByteUtils.showMessage(context, "设备未连接");
                        return;
                    }
                    startActivity(new Intent(SetActivity.this, OperationalTimeActivity.class));
                    break;

                case R.id.set_feedback:
                    startActivity(new Intent(SetActivity.this, FeedbackActivity.class));
                    break;

                case R.id.set_delete:
                    // The service may not be running, hence the null check; any ongoing read is
                    // stopped before the clear-data dialog can act.
                    if (ReadService.instance != null)
                        ReadService.instance.interruptReading();
                    deleteDialog.show();
                    break;

                case R.id.set_about:
                    startActivity(new Intent(SetActivity.this, AboutActivity.class));
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);

        // Built once and reused for every delete tap.
        deleteDialog = new ClearDataDialog(context);

        FrameLayout clockLl = findViewById(R.id.set_clock);
        LinearLayout birthdayLl = findViewById(R.id.set_birthday);
        FrameLayout otimeLl = findViewById(R.id.set_operational_time);
        FrameLayout messageLl = findViewById(R.id.set_message);
        FrameLayout deleteLl = findViewById(R.id.set_delete);
        FrameLayout aboutLl = findViewById(R.id.set_about);
        ConstraintLayout sedentaryCstr = findViewById(R.id.set_sedentary);
        ConstraintLayout heartCstr = findViewById(R.id.set_heart);
        FrameLayout feedbackLl = findViewById(R.id.set_feedback);

        birthdayText = findViewById(R.id.birthday_time);
        birthdaySwitch = findViewById(R.id.birthday_switch);
        sedentarySwitch = findViewById(R.id.sedentary_switch);
        sedentaryStartText = findViewById(R.id.sedentary_start_time);
        sedentaryEndText = findViewById(R.id.sedentary_end_time);
        heartRateSwitch = findViewById(R.id.heart_switch);
        heartRateMaxText = findViewById(R.id.heart_max);
        heartRateMinText = findViewById(R.id.heart_min);

        clockLl.setOnClickListener(itemClickListener);
        birthdayLl.setOnClickListener(itemClickListener);
        sedentaryCstr.setOnClickListener(itemClickListener);
        heartCstr.setOnClickListener(itemClickListener);
        otimeLl.setOnClickListener(itemClickListener);
        messageLl.setOnClickListener(itemClickListener);
        deleteLl.setOnClickListener(itemClickListener);
        aboutLl.setOnClickListener(itemClickListener);
        feedbackLl.setOnClickListener(itemClickListener);

        // The row is hidden, so its click case runs only if the row is made visible again.
        otimeLl.setVisibility(View.GONE);
        // Must run before the views are filled: the string fields stay null until it runs, and
        // birthday.isEmpty() would then throw.
        refreshSettings();


        birthdaySwitch.setChecked(birthdayEnabled);
        if (birthday.isEmpty()) {
            birthdayText.setVisibility(View.GONE);
        } else {
            // Stored parts are shown as they are, e.g. Month "3", Day "5", Hour "8", Minute "30"
            // gives "3月5日\t\t8:30".
            birthdayText.setText(String.format("%s月%s日\t\t%s:%s",
                    birthdayMonth, birthdayDay, birthdayHour, birthdayMinute));
            birthdayText.setVisibility(View.VISIBLE);
        }
        sedentarySwitch.setChecked(sedentaryEnabled);
        // The start hour "08" is shown as "08:00".
        sedentaryStartText.setText(String.format("%s:00", sedentaryStartTime));
        sedentaryEndText.setText(String.format("%s:00", sedentaryEndTime));
        heartRateSwitch.setChecked(heartRateEnabled);
        heartRateMaxText.setText(heartRateMax);
        heartRateMinText.setText(heartRateMin);

        // The listeners are attached after setChecked, so setting the stored state does not save
        // again or send a command to the watch.
        birthdaySwitch.setOnCheckedChangeListener(switchCheckListener);
        sedentarySwitch.setOnCheckedChangeListener(switchCheckListener);
        heartRateSwitch.setOnCheckedChangeListener(switchCheckListener);

    }

    public CompoundButton.OnCheckedChangeListener switchCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // A toggle by hand reloads every field from preferences, so the values saved and sent
            // below are the last stored ones (a cancelled dialog's picks are dropped). A confirm
            // turns the switch on from code and keeps the values it has just set.
            if (buttonView.isPressed()) refreshSettings();
            SharedPreferences.Editor editor;
            WriteAction action;
            // Every command in this listener reports back through the same toast callback.
            ValueCallback<Boolean> result = resultCallback;
            switch (buttonView.getId()) {
                case R.id.birthday_switch:
                    // With no stored date, the listener shows a message and returns before
                    // anything is saved or sent.
                    if (birthday.isEmpty()) {
                        ByteUtils.showMessage(context, context.getResources().getString(R.string.date_null));
                        return;
                    }
                    birthdayEnabled = isChecked;
                    // The whole birthday is saved with the new switch state before the connection
                    // check, so the choice persists while offline.
                    editor = getSharedPreferences("birthdayTime", MODE_PRIVATE).edit();
                    editor.putString("Month", birthdayMonth);
                    editor.putString("Day", birthdayDay);
                    editor.putString("Hour", birthdayHour);
                    editor.putString("Minute", birthdayMinute);
                    editor.putString("Birthday", birthday);
                    editor.putBoolean("Switch", isChecked);
                    editor.apply();
                    // When disconnected, the setting stays saved but no command is written.
                    if (!HGApplication.connected) {
                        ByteUtils.showMessage(context, "设备未连接");
                        break;
                    }
                    String date = birthday;

                    // When ByteUtils.dispatch(result) is true, the method returns and no command is written.
                    if (ByteUtils.dispatch(result)) return;


                    BluetoothSearchResult device = BleManager.getInstance().getCurrentDevice();
                    // Models accepted by DeviceModels.isTypeEnabled take the newer action, with
                    // colons stripped, e.g. "03:05:08:30" becomes "03050830".
                    if (device != null && DeviceModels.isTypeEnabled(device)) {
                        date = date.replace(":", "");
                        action = new BirthdayReminderAction();
                        ((BirthdayReminderAction) action).enable = isChecked;
                        ((BirthdayReminderAction) action).birthday = date;
                    } else {
                        // Older models get the birthday only if it parses as "MM:dd:HH:mm".
                        // Otherwise the callback goes to ByteUtils.notifyEmpty and nothing is written.
                        boolean legal = false;
                        if (!TextUtils.isEmpty(date)) {
                            try {
                                // The parsed Date is discarded; only whether parsing throws
                                // decides legal.
                                new SimpleDateFormat("MM:dd:HH:mm", Locale.CHINA).parse(date);
                                legal = true;
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        if (!legal) {
                            ByteUtils.notifyEmpty(result);
                            return;
                        }
                        action = new AbokAction();
                        ((AbokAction) action).address = date;
                        ((AbokAction) action).enabled = isChecked;
                    }
                    // The callback is set before the write so the toast reflects this command's
                    // result.
                    action.setResultCallback(result);
                    BleManager2.getInstance().writeToWatch(action);
                    break;
                case R.id.sedentary_switch:
                    // The hour strings are saved with the switch state even if they fail the range
                    // check below.
                    sedentaryEnabled = isChecked;
                    editor = getSharedPreferences("sedentaryTime", MODE_PRIVATE).edit();
                    editor.putString("StartTime", sedentaryStartTime);
                    editor.putString("EndTime", sedentaryEndTime);
                    editor.putBoolean("Switch", isChecked);
                    editor.apply();

                    if (!HGApplication.connected) {
                        ByteUtils.showMessage(context, "设备未连接");
                        break;
                    }
                    // Parses the stored hours, e.g. "08" gives 8.
                    int start = Integer.parseInt(sedentaryStartTime);
                    int end = Integer.parseInt(sedentaryEndTime);
                    String a = "";
                    String b = "";
                    if (ByteUtils.dispatch(result)) return;

                    // The start must be strictly before the end. The defaults "00"/"00" give 0 >=
                    // 0, so nothing is sent until a range is picked.
                    if (start >= end || start < 0 || end >24) {
                        ByteUtils.notifyEmpty(result);
                        break;
                    }

                    device = BleManager.getInstance().getCurrentDevice();
                    // Pads each hour to two digits, e.g. 8 becomes "08" and 17 stays "17".
                    if (start < 10) a = a + "0";
                    a = a + start;
                    if (end < 10) b = b + "0";
                    b = b + end;
                    // Both branches send the same "HH:00" strings, e.g. "08:00" and "17:00"; only
                    // the action class and its field names differ.
                    if (device != null && DeviceModels.isTypeEnabled(device)) {
                        a = TextHelper.concatTwo(a, ":00");
                        b = TextHelper.concatTwo(b, ":00");
                        action = new SedentaryReminderSetAction();
                        ((SedentaryReminderSetAction) action).startTime = a;
                        ((SedentaryReminderSetAction) action).endTime = b;
                        ((SedentaryReminderSetAction) action).enable = isChecked;
                    } else {
                        a = TextHelper.concatTwo(a, ":00");
                        b = TextHelper.concatTwo(b, ":00");
                        action = new SseatAction();
                        ((SseatAction) action).address1 = a;
                        ((SseatAction) action).address2 = b;
                        ((SseatAction) action).enabled = isChecked;
                    }
                    action.setResultCallback(result);
                    BleManager2.getInstance().writeToWatch(action);
                    break;
                case R.id.heart_switch:
                    // Both limits are saved with the switch state before the connection check.
                    heartRateEnabled = isChecked;
                    editor = getSharedPreferences("heartRate", MODE_PRIVATE).edit();
                    editor.putString("MaxRate", heartRateMax);
                    editor.putString("MinRate", heartRateMin);
                    editor.putBoolean("Switch", isChecked);
                    editor.apply();

                    if (!HGApplication.connected) {
                        ByteUtils.showMessage(context, "设备未连接");
                        break;
                    }
                    int min = Integer.parseInt(heartRateMin);
                    int max = Integer.parseInt(heartRateMax);
                    if (ByteUtils.dispatch(result)) return;


                    device = BleManager.getInstance().getCurrentDevice();
                    // Only the outer bounds are checked: the minimum must be at least 50 and the
                    // maximum at most 220. The defaults 50/220 pass.
                    if (min < 50 || max > 220) {
                        ByteUtils.notifyEmpty(result);
                        break;
                    }
                    if (device != null && DeviceModels.isTypeEnabled(device)) {
                        action = new HeartRateWarningSetAction();
                        ((HeartRateWarningSetAction) action).enable = isChecked;
                        ((HeartRateWarningSetAction) action).low = min;
                        ((HeartRateWarningSetAction) action).high = max;
                    } else {
                        // For other models, the minimum goes into level and the maximum into mode.
                        action = new ShralAction();
                        ((ShralAction) action).enabled = isChecked;
                        ((ShralAction) action).level = min;
                        ((ShralAction) action).mode = max;
                    }
                    action.setResultCallback(result);
                    BleManager2.getInstance().writeToWatch(action);
                    break;
            }
        }
    };


    /**
     * Builds a bottom wheel dialog for the maximum heart rate. The values run from 51 to 220 (170
     * entries). Wheel changes go to ValueWheelListener and confirm goes to
     * ValuePickerClickListener, each given the activity.
     */
    public static void showHeartRateDialog(SetActivity activity) {
        ArrayList<String> wheelData = new ArrayList<>();
        View dialogView = LayoutInflater.from(activity.context).inflate(R.layout.valueset_dialog, null);
        final TextView cancelText = dialogView.findViewById(R.id.value_cancel);
        final TextView rightText = dialogView.findViewById(R.id.value_right);
        TextView valueTitleText = dialogView.findViewById(R.id.value_title);
        final WheelPicker wheelPicker = dialogView.findViewById(R.id.value_wheel);

        // 设置Dialog.Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
        builder.setView(dialogView);
        builder.setCancelable(true);
        final AlertDialog heartDialog = builder.create();

        activity.styleDialogWindow(heartDialog);

        heartDialog.show();

        // 设置对话框标题
        valueTitleText.setText(String.format("%s（bmp）", activity.context.getResources().getString(R.string.user_max_heart)));

        // 添加滚轮内容
        for (int i = 51; i < 221; i++) {
            wheelData.add(String.valueOf(i));
        }
        wheelPicker.setData(wheelData);
        // The position is the stored maximum minus 51, e.g. "220" gives 169. A stored value
        // outside 51..220 would give a position off the list.
        wheelPicker.setSelectedItemPosition(Integer.parseInt(activity.heartRateMax) - 51, false);
        wheelPicker.setOnWheelChangeListener(new ValueWheelListener(activity, wheelData));

        // 绑定按钮点击监听器
        cancelText.setOnClickListener(new DismissClickListener(activity, heartDialog));

        rightText.setOnClickListener(new ValuePickerClickListener(activity, heartDialog));
    }

    /**
     * Builds a bottom wheel dialog for the sedentary start hour. The wheel holds "00" to "23", and
     * confirm goes to SetEndTimeClickListener with the activity and dialog.
     */
    public static void showSedentaryDialog(SetActivity activity) {
        ArrayList<String> wheelData = new ArrayList<>();
        View dialogView = LayoutInflater.from(activity.context).inflate(R.layout.valueset_dialog, null);
        final TextView cancelText = dialogView.findViewById(R.id.value_cancel);
        final TextView rightText = dialogView.findViewById(R.id.value_right);
        TextView valueTitleText = dialogView.findViewById(R.id.value_title);
        final WheelPicker wheelPicker = dialogView.findViewById(R.id.value_wheel);

        // 设置Dialog.Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
        builder.setView(dialogView);
        builder.setCancelable(true);
        final AlertDialog sedentaryDialog = builder.create();

        activity.styleDialogWindow(sedentaryDialog);

        sedentaryDialog.show();

        // 设置对话框标题
        valueTitleText.setText(String.format("%s（时）", activity.context.getResources().getString(R.string.start_time)));

        // 添加滚轮内容
        for (int i = 0; i < 24; i++) {
            // Hours below 10 get a leading zero, e.g. 5 becomes "05", matching the stored
            // two-digit form.
            wheelData.add(i < 10 ? TextHelper.concatInt("0", i) : String.valueOf(i));
        }
        wheelPicker.setData(wheelData);
        // The stored hour is used directly as the position, e.g. "08" gives 8, since the list
        // starts at "00".
        wheelPicker.setSelectedItemPosition(Integer.parseInt(activity.sedentaryStartTime), false);
        wheelPicker.setOnWheelChangeListener(new SetHourWheelListener2(activity, wheelData));

        // 绑定按钮点击监听器
        cancelText.setOnClickListener(new SetDialogDismissListener(activity, sedentaryDialog));

        rightText.setOnClickListener(new SetEndTimeClickListener(activity, sedentaryDialog));
    }

    /**
     * Builds a bottom dialog with two wheels, months "01月" to "12月" and days "01日" to "31日". The
     * day list always has 31 entries whatever the month. Confirm goes to
     * BirthdayDateClickListener.
     */
    public static void showBirthdayDialog(SetActivity activity) {
        ArrayList<String> leftWheelData = new ArrayList<>();
        ArrayList<String> rightWheelData = new ArrayList<>();
        View dialogView = LayoutInflater.from(activity.context).inflate(R.layout.birthday_dialog, null);
        final TextView title = dialogView.findViewById(R.id.birthday_time_title);
        final TextView rightText = dialogView.findViewById(R.id.birthday_time_right);
        final TextView cancelText = dialogView.findViewById(R.id.birthday_time_cancel);
        final WheelPicker leftPicker = dialogView.findViewById(R.id.birthday_time_moh);
        final WheelPicker rightPicker = dialogView.findViewById(R.id.birthday_time_dom);

        // 设置 Dialog.Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
        builder.setView(dialogView);
        builder.setCancelable(true);
        final AlertDialog birthdayDialog = builder.create();

        activity.styleDialogWindow(birthdayDialog);

        birthdayDialog.show();

        // 设置标题
        title.setText(R.string.select_date);

        // 设置左边滚轮内容
        for (int i = 1; i < 13; i++) {
            leftWheelData.add(i < 10 ? TextHelper.concatIntBetween("0", i, "月") : i + "月");
        }
        leftPicker.setData(leftWheelData);
        // Positions are one less than the stored values, e.g. Month "3" and Day "5" give 2 and 4;
        // the defaults "1" give 0.
        leftPicker.setSelectedItemPosition(Integer.parseInt(activity.birthdayMonth) - 1, false);

        // 设置右边滚轮内容
        for (int i = 1; i < 32; i++) {
            rightWheelData.add((i < 10 ? "0" : "") + i + "日");
        }
        rightPicker.setData(rightWheelData);
        rightPicker.setSelectedItemPosition(Integer.parseInt(activity.birthdayDay) - 1, false);

        // 绑定滚轮监听器
        leftPicker.setOnWheelChangeListener(new SetMonthWheelListener(activity, leftWheelData));
        // Each wheel reports to its own listener, so month and day are tracked separately until
        // confirm.
        rightPicker.setOnWheelChangeListener(new SetDayWheelListener(activity, rightWheelData));

        cancelText.setOnClickListener(new SetCancelListener(activity, birthdayDialog));
        rightText.setOnClickListener(new BirthdayDateClickListener(activity, birthdayDialog));
    }

    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event) {
        // The first back press only shows a hint. A second press that ClickThrottle reports as
        // rapid finishes the screen. The back key is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (ClickThrottle.isRapidClick()) {
                finish();
            } else {
                ByteUtils.showMessage(context, "再次点击退出应用");
            }
            return true;
        }
        return false;
    }

    public ValueCallback<Boolean> resultCallback = new ValueCallback<Boolean>() {
        @Override
        public void onValue(int resultCode, Boolean value) {
            // Only resultCode matters: 0 shows the success string and anything else shows the
            // failure string. The Boolean value is ignored.
            ByteUtils.showMessage(context, resultCode == 0 ? context.getResources().getString(R.string.setsuceess)
                    : context.getResources().getString(R.string.setfail));
        }
    };

    /**
     * Reloads every field from three preference files and overwrites any in-memory picks. The
     * defaults are birthday "" (unset), month/day "1", hour/minute "0", sedentary "00"/"00", heart
     * rate 220/50, and all switches off.
     */
    public final void refreshSettings() {
        SharedPreferences preferences;
        preferences = getSharedPreferences("birthdayTime", MODE_PRIVATE);
        birthdayMonth = preferences.getString("Month", "1");
        birthdayDay = preferences.getString("Day", "1");
        birthdayHour = preferences.getString("Hour", "0");
        birthdayMinute = preferences.getString("Minute", "0");
        birthday = preferences.getString("Birthday", "");
        birthdayEnabled = preferences.getBoolean("Switch", false);


        preferences = getSharedPreferences("sedentaryTime", MODE_PRIVATE);
        sedentaryStartTime = preferences.getString("StartTime", "00");
        sedentaryEndTime = preferences.getString("EndTime", "00");
        sedentaryEnabled = preferences.getBoolean("Switch", false);


        preferences = getSharedPreferences("heartRate", MODE_PRIVATE);
        heartRateMax = preferences.getString("MaxRate", "220");
        heartRateMin = preferences.getString("MinRate", "50");
        heartRateEnabled = preferences.getBoolean("Switch", false);

    }

    /**
     * Styles a dialog as a bottom sheet: zero decor padding, full width, transparent background,
     * bottom gravity and the dialogAnimation style. When the dialog has no window, it does
     * nothing.
     */
    public final void styleDialogWindow(AlertDialog dialog) {
        Window window = dialog.getWindow();
        if (window == null) return;

        WindowManager.LayoutParams params = TextHelper.setDecorPadding(window, 0, 0, 0, 0);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        TextHelper.applyWindowParams(window, params, R.color.transparent,
                Gravity.BOTTOM, R.style.dialogAnimation);
    }
}
