/*
 * Shows and edits five watch alarm slots for the current watch address. onCreate loads the
 * clock_info rows for HGApplication.watchMac, seeding five default rows when none exist. It then
 * mirrors those rows into the alarms list and into the time, type and switch views at matching
 * indexes. Tapping a slot opens showClockDialog, which keeps the dialog's working hour, minute,
 * mode and cycle on this activity's fields and hands the activity to its listeners. Flipping a
 * switch writes that slot back through updateClock and then sends all five alarms to the watch.
 * The database handle opened in onCreate is shared by these steps and closed in onDestroy.
 */
package com.example.administrator.hgck_watch.Activity;

import androidx.appcompat.app.AppCompatActivity;
import app.support.ByteUtils;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.ClockHourWheelListener;
import app.callback.ClockMinuteWheelListener;
import app.callback.ClockSaveClickListener;
import app.callback.CycleDialogClickListener;
import app.callback.DialogDismissClickListener;
import app.callback.ModeDialogClickListener;
import app.database.WatchDbHelper;
import app.device.AlarmEntity;
import app.health.model.ClockRecord;
import app.ble.result.ValueCallback;
import app.text.util.TextHelper;
import app.util.ClickThrottle;
import app.util.StatusBarHelper;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;

import java.util.ArrayList;
import java.util.List;

public class ClockActivity extends AppCompatActivity {

    public Context context = this;
    /**
     * The three view arrays and alarms are indexed by slot 0 to 4, so index i of each refers to
     * the same alarm row on screen.
     */
    public TextView[] timeTexts = new TextView[5];
    public TextView[] typeTexts = new TextView[5];
    public Switch[] switches = new Switch[5];
    public List<AlarmEntity> alarms = new ArrayList<>();
    /**
     * Rows read from or seeded into clock_info in onCreate; their order in this list decides which
     * slot each row fills.
     */
    public List<ClockRecord> records = new ArrayList<>();
    public SQLiteDatabase database;
    /**
     * Working selection of the open dialog: hour and minute are two-digit strings cut from the
     * slot's time text, and modeLabel and cycleLabel are the two halves of its type text. cycle
     * and mode start from the slot's AlarmEntity.
     */
    public String hour;
    public String minute;
    public String modeLabel;
    public String cycleLabel;
    public String cycle;
    public int mode;
    public int pendingCount = 0;
    public int pendingState = 0;
    /**
     * Each of the five slot layouts maps to its index and opens the edit dialog with that slot's
     * views and AlarmEntity; the back icon closes the activity.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            TextView clock_time_text_tem;
            TextView clock_type_text_tem;
            Switch aSwitch_tem;
            int clock_number;
            AlarmEntity alarmEntity_tem;
            // 过滤高速点击
            if(ClickThrottle.isRapidClick()){
                return;
            }
            switch (v.getId()) {
                case R.id.clock_one:
                    clock_time_text_tem = timeTexts[0];
                    clock_type_text_tem = typeTexts[0];
                    aSwitch_tem = switches[0];
                    // alarms.get(0) relies on onCreate having added all five entries first.
                    alarmEntity_tem = alarms.get(0);
                    clock_number = 0;
                    showClockDialog(ClockActivity.this, clock_time_text_tem, clock_type_text_tem, aSwitch_tem, alarmEntity_tem, clock_number);
                    break;
                case R.id.clock_two:

                    clock_time_text_tem = timeTexts[1];
                    clock_type_text_tem = typeTexts[1];
                    aSwitch_tem = switches[1];
                    alarmEntity_tem = alarms.get(1);
                    clock_number = 1;
                    showClockDialog(ClockActivity.this, clock_time_text_tem, clock_type_text_tem, aSwitch_tem, alarmEntity_tem, clock_number);

                    break;
                case R.id.clock_three:

                    clock_time_text_tem = timeTexts[2];
                    clock_type_text_tem = typeTexts[2];
                    aSwitch_tem = switches[2];
                    alarmEntity_tem = alarms.get(2);
                    clock_number = 2;
                    showClockDialog(ClockActivity.this, clock_time_text_tem, clock_type_text_tem, aSwitch_tem, alarmEntity_tem, clock_number);

                    break;
                case R.id.clock_four:

                    clock_time_text_tem = timeTexts[3];
                    clock_type_text_tem = typeTexts[3];
                    aSwitch_tem = switches[3];
                    alarmEntity_tem = alarms.get(3);
                    clock_number = 3;
                    showClockDialog(ClockActivity.this, clock_time_text_tem, clock_type_text_tem, aSwitch_tem, alarmEntity_tem, clock_number);

                    break;
                case R.id.clock_five:

                    clock_time_text_tem = timeTexts[4];
                    clock_type_text_tem = typeTexts[4];
                    aSwitch_tem = switches[4];
                    alarmEntity_tem = alarms.get(4);
                    clock_number = 4;
                    showClockDialog(ClockActivity.this, clock_time_text_tem, clock_type_text_tem, aSwitch_tem, alarmEntity_tem, clock_number);

                    break;
                case R.id.new_clock_back:
                    finish();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Reports the watch's answer to sendAlarms: only resultCode 0 counts as success, and the
     * Boolean value is not read.
     */
    public ValueCallback<Boolean> resultCallback = new ValueCallback<Boolean>() {
        @Override
        public void onValue(int resultCode, Boolean success) {
            if (resultCode == 0) {
                ByteUtils.showMessage(context, context.getResources().getString(R.string.setsuceess));
            } else {
                ByteUtils.showMessage(context, context.getResources().getString(R.string.setfail));
            }
        }
    };
    /**
     * Keeps the slot's AlarmEntity.enable and its clock_info row in step with the switch, then
     * tries to push the whole alarm list to the watch.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            //拿到当前点击的开关
            switch (buttonView.getId()) {
                case R.id.clock_switch_one:
                    alarms.get(0).enable = isChecked;
                    alarms.set(0, alarms.get(0));
                    // The database row is updated before the throttle and connection checks, so
                    // the saved state changes even when nothing is sent to the watch.
                    updateClock(ClockActivity.this, alarms.get(0), "0", isChecked);
                    break;
                case R.id.clock_switch_two:
                    alarms.get(1).enable = isChecked;
                    alarms.set(1, alarms.get(1));
                    updateClock(ClockActivity.this, alarms.get(1), "1", isChecked);
                    break;
                case R.id.clock_switch_three:
                    alarms.get(2).enable = isChecked;
                    alarms.set(2, alarms.get(2));
                    updateClock(ClockActivity.this, alarms.get(2), "2", isChecked);
                    break;
                case R.id.clock_switch_four:
                    alarms.get(3).enable = isChecked;
                    alarms.set(3, alarms.get(3));
                    updateClock(ClockActivity.this, alarms.get(3), "3", isChecked);
                    break;
                case R.id.clock_switch_five:
                    alarms.get(4).enable = isChecked;
                    alarms.set(4, alarms.get(4));
                    updateClock(ClockActivity.this, alarms.get(4), "4", isChecked);
                    break;
                default:
                    break;
            }
            // 过滤高速点击
            if(ClickThrottle.isRapidClick()){
                return;
            }
            // Without a connection the user is told and the send is skipped, while the local
            // change stays.
            if(!HGApplication.connected){
                ByteUtils.showMessage(context,"设备未连接");
                return;
            }
            // All five alarms are sent together, not just the toggled one, and the outcome arrives
            // in resultCallback.
            ByteUtils.sendAlarms(alarms, resultCallback);
        }
    };

    /**
     * Builds the edit dialog for slot i. textView is the slot's time text, textView2 its
     * "mode,cycle" text and aSwitch its switch. Both texts are parsed, so they must hold a colon
     * and a comma, or indexOf returns -1 and substring throws.
     */
    public static void showClockDialog(ClockActivity clockActivity, TextView textView, TextView textView2, Switch aSwitch, AlarmEntity alarmEntity, int i) {
        List arrayList = new ArrayList();
        List arrayList2 = new ArrayList();
        AlertDialog.Builder builder = new AlertDialog.Builder(clockActivity.context);
        View inflate = LayoutInflater.from(clockActivity.context).inflate(R.layout.clocktime_dialog, null);
        ConstraintLayout constraintLayout = inflate.findViewById(R.id.clocktime_mode);
        ConstraintLayout constraintLayout2 = inflate.findViewById(R.id.clocktime_cycle);
        TextView right = inflate.findViewById(R.id.clocktime_right);
        TextView cancle = inflate.findViewById(R.id.clocktime_cancel);
        TextView modeText = inflate.findViewById(R.id.clocktime_mode_select);
        TextView cycleText = inflate.findViewById(R.id.clocktime_cycle_select);
        WheelPicker hourPicker = inflate.findViewById(R.id.clocktime_hour);
        WheelPicker minutePicker = inflate.findViewById(R.id.clocktime_minute);
        // Hour items run from "00时" to "23时", so an item's position equals its hour value and the
        // parsed hour can select it directly.
        for (int i2 = 0; i2 < 24; i2++) {
            StringBuilder stringBuilder;
            if (i2 < 10) {
                stringBuilder = TextHelper.newBuilderFromString("0");
            } else {
                stringBuilder = new StringBuilder();
            }
            stringBuilder.append(i2).append("时");
            arrayList.add(stringBuilder.toString());
        }
        hourPicker.setData(arrayList);
        // Minute items run from "00分" to "59分" on the same rule, so position 30 is "30分".
        for (int i3 = 0; i3 < 60; i3++) {
            StringBuilder stringBuilder = new StringBuilder();
            if (i3 < 10) {
                stringBuilder.append("0");
            }
            stringBuilder.append(i3).append("分");
            arrayList2.add(stringBuilder.toString());
        }
        minutePicker.setData(arrayList2);
        // For a time text of "07:30", hour becomes "07" (the text before the colon) and minute
        // becomes "30" (the text from the colon, with the colon removed). parseInt later gives
        // picker positions 7 and 30.
        clockActivity.hour = textView.getText().toString().substring(0, textView.getText().toString().indexOf(":")).replace(":", "");
        clockActivity.minute = textView.getText().toString().substring(textView.getText().toString().indexOf(":")).replace(":", "");
        // A type text of "闹钟,每天" splits into modeLabel "闹钟" and cycleLabel "每天"; "闹钟," with an
        // unknown cycle gives an empty cycleLabel.
        clockActivity.modeLabel = textView2.getText().toString().substring(0, textView2.getText().toString().indexOf(",")).replace(",", "");
        clockActivity.cycleLabel = textView2.getText().toString().substring(textView2.getText().toString().indexOf(",")).replace(",", "");
        cycleText.setText(clockActivity.cycleLabel);
        modeText.setText(clockActivity.modeLabel);
        // The codes come from the entity, not from the labels, so the dialog starts from the
        // entity's repeatType and remindType.
        clockActivity.cycle = alarmEntity.repeatType;
        clockActivity.mode = alarmEntity.remindType;
        hourPicker.setSelectedItemPosition(Integer.parseInt(clockActivity.hour), false);
        minutePicker.setSelectedItemPosition(Integer.parseInt(clockActivity.minute), false);
        hourPicker.setOnWheelChangeListener(new ClockHourWheelListener(clockActivity, arrayList, hourPicker));
        minutePicker.setOnWheelChangeListener(new ClockMinuteWheelListener(clockActivity, arrayList2, minutePicker));
        builder.setView(inflate);
        // Cancelable, so the back key can close the dialog without saving.
        builder.setCancelable(true);
        AlertDialog create = builder.create();
        Window window = create.getWindow();
        if (window != null) {
            WindowManager.LayoutParams decorPadding = TextHelper.setDecorPadding(window,0,0,0,0);
            // -1 is MATCH_PARENT, so with the decor padding zeroed just before, the dialog spans
            // the full window width.
            decorPadding.width = -1;
            TextHelper.applyWindowParams(window,decorPadding,R.color.transparent,80,R.style.dialogAnimation);
        }
        create.show();
        // Click listeners are attached after show(). The cycle and mode rows get the label views
        // they pair with, cancel gets the dialog, and save gets the slot's views, entity, index,
        // switch and dialog.
        constraintLayout2.setOnClickListener(new CycleDialogClickListener(clockActivity, cycleText));
        constraintLayout.setOnClickListener(new ModeDialogClickListener(clockActivity, modeText));
        cancle.setOnClickListener(new DialogDismissClickListener(clockActivity, create));
        right.setOnClickListener(new ClockSaveClickListener(clockActivity,textView,textView2,alarmEntity,i,aSwitch,create));
    }

    /**
     * Rewrites the clock_info row whose clock_mac is the current watch and whose clock_number is
     * str ("0" to "4" from the switch listener). The enable flag comes in separately as z and is
     * stored as "on" or "off", and mode is stored as the decimal text of remindType. If no row
     * matches, nothing changes and no row is inserted.
     */
    public static void updateClock(ClockActivity clockActivity, AlarmEntity alarmEntity, String str, boolean z) {
        ContentValues contentValues = new ContentValues();
        Log.d("New_ClockActivity", TextHelper.newBuilderFromString("updateClock: ").append(alarmEntity.time).toString());
        contentValues.put("clock_mac", HGApplication.watchMac);
        contentValues.put("clock_time", alarmEntity.time);
        contentValues.put("clock_number", str);
        contentValues.put("clock_mode", String.valueOf(alarmEntity.remindType));
        contentValues.put("clock_state", z ? "on" : "off");
        contentValues.put("clock_cycle", alarmEntity.repeatType);
        clockActivity.database.update("clock_info", contentValues, "clock_mac==? and clock_number==?", new String[]{HGApplication.watchMac, str});
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock);
        // z is reused: first it records whether stored rows were found, later it holds each
        // switch's checked state.
        boolean z = false;
        StatusBarHelper.getInstance().immerse(this);
        StatusBarHelper.getInstance().setStatusBarColor(this, R.color.white);
        StatusBarHelper.getInstance().setLightMode(this, true);
        ImageView imageView = findViewById(R.id.new_clock_back);
        ConstraintLayout viewGroup = findViewById(R.id.clock_one);
        ConstraintLayout viewGroup2 = findViewById(R.id.clock_two);
        ConstraintLayout viewGroup3 = findViewById(R.id.clock_three);
        ConstraintLayout viewGroup4 = findViewById(R.id.clock_four);
        ConstraintLayout viewGroup5 = findViewById(R.id.clock_five);
        viewGroup.setOnClickListener(this.clickListener);
        viewGroup2.setOnClickListener(this.clickListener);
        viewGroup3.setOnClickListener(this.clickListener);
        viewGroup4.setOnClickListener(this.clickListener);
        viewGroup5.setOnClickListener(this.clickListener);
        imageView.setOnClickListener(this.clickListener);
        this.switches[0] = findViewById(R.id.clock_switch_one);
        this.switches[1] = findViewById(R.id.clock_switch_two);
        this.switches[2] = findViewById(R.id.clock_switch_three);
        this.switches[3] = findViewById(R.id.clock_switch_four);
        this.switches[4] = findViewById(R.id.clock_switch_five);
        this.timeTexts[0] = findViewById(R.id.clock_time_one);
        this.timeTexts[1] = findViewById(R.id.clock_time_two);
        this.timeTexts[2] = findViewById(R.id.clock_time_three);
        this.timeTexts[3] = findViewById(R.id.clock_time_four);
        this.timeTexts[4] = findViewById(R.id.clock_time_five);
        this.typeTexts[0] = findViewById(R.id.clock_type_one);
        this.typeTexts[1] = findViewById(R.id.clock_type_two);
        this.typeTexts[2] = findViewById(R.id.clock_type_three);
        this.typeTexts[3] = findViewById(R.id.clock_type_four);
        this.typeTexts[4] = findViewById(R.id.clock_type_five);
        // Writable handle kept open for updateClock and closed in onDestroy.
        this.database = new WatchDbHelper(this.context).getWritableDatabase();
        AlarmEntity alarmEntity;
        ClockRecord stepRecord;
        ContentValues contentValues;
        // Five defaults are added first so that later index-based set() and get() calls on alarms
        // find five entries.
        for (int i2 = 0; i2 < 5; i2++) {
            alarmEntity = new AlarmEntity();
            alarmEntity.time = "00:00";
            alarmEntity.enable = false;
            alarmEntity.remindType = 0;
            alarmEntity.repeatType = "1234567";
            this.alarms.add(alarmEntity);
        }
        // Rows are filtered only by watch address and come back in the cursor's order, not sorted
        // by clock_number.
        Cursor query = this.database.query("clock_info", new String[]{"clock_number", "clock_time", "clock_state", "clock_mode", "clock_cycle"}, "clock_mac==? ", new String[]{HGApplication.watchMac}, null, null, null);
        int columnIndex = query.getColumnIndex("clock_number");
        int columnIndex2 = query.getColumnIndex("clock_time");
        int columnIndex3 = query.getColumnIndex("clock_state");
        int columnIndex4 = query.getColumnIndex("clock_mode");
        int columnIndex5 = query.getColumnIndex("clock_cycle");
        // Both branches close the cursor before the collected rows are used.
        if (query.getCount() > 0) {
            while (query.moveToNext()) {
                stepRecord = new ClockRecord();
                stepRecord.number = query.getString(columnIndex);
                stepRecord.time = query.getString(columnIndex2);
                stepRecord.state = query.getString(columnIndex3);
                stepRecord.mode = query.getString(columnIndex4);
                stepRecord.cycle = query.getString(columnIndex5);
                this.records.add(stepRecord);
            }
            query.close();
            z = true;
        } else {
            query.close();
        }
        // First visit for this watch: five default rows are kept in records and inserted, so later
        // updateClock calls find a row to update. They are numbered "0" to "4", set to off with
        // mode "0", cycle "1234567" and time "00:00".
        if (!z) {
            for (int i = 0; i < 5; i++) {
                stepRecord = new ClockRecord();
                stepRecord.number = String.valueOf(i);
                stepRecord.cycle = "1234567";
                stepRecord.mode = String.valueOf(0);
                stepRecord.state = "off";
                stepRecord.time = "00:00";
                this.records.add(stepRecord);
            }
            for (ClockRecord stepRecord2 : this.records) {
                contentValues = new ContentValues();
                contentValues.put("clock_mac", HGApplication.watchMac);
                contentValues.put("clock_time", stepRecord2.time);
                contentValues.put("clock_number", stepRecord2.number);
                contentValues.put("clock_mode", stepRecord2.mode);
                contentValues.put("clock_state", stepRecord2.state);
                contentValues.put("clock_cycle", stepRecord2.cycle);
                this.database.insert("clock_info", null, contentValues);
            }
        } else {
            // Stored rows replace the defaults by position. A row is enabled for any state other
            // than "off", and its mode must be integer text for parseInt.
            for (int i3 = 0; i3 < this.records.size(); i3++) {
                alarmEntity = new AlarmEntity();
                alarmEntity.time = this.records.get(i3).time;
                alarmEntity.enable = !this.records.get(i3).state.equals("off");
                alarmEntity.remindType = Integer.parseInt(this.records.get(i3).mode);
                alarmEntity.repeatType = this.records.get(i3).cycle;
                this.alarms.set(i3, alarmEntity);
            }
        }
        for (int i4 = 0; i4 < this.records.size(); i4++) {
            ClockRecord stepRecord3 = this.records.get(i4);
            this.timeTexts[i4].setText(stepRecord3.time);
            Switch aSwitch = this.switches[i4];
            // Same rule as above: only "off" leaves the switch unchecked.
            if (stepRecord3.state.equals("off")) {
                z = false;
            } else {
                z = true;
            }
            aSwitch.setChecked(z);
            // Mode "0" is labelled 闹钟, and any other mode text is labelled 运动.
            String str2 = "运动";
            if (stepRecord3.mode.equals("0")) {
                str2 = "闹钟";
            }
            String str3 = "";
            String str5;
            // Known cycle codes map to labels, e.g. "12345" to 工作日. Any other code gives an empty
            // label, which the dialog later reads back as an empty cycleLabel.
            switch (stepRecord3.cycle) {
                case "1234567":
                    str5 = "每天";
                    break;
                case "12345":
                    str5 = "工作日";
                    break;
                case "67":
                    str5 = "双休日";
                    break;
                case "123456":
                    str5 = "周一至周六";
                    break;
                default:
                    str5 = str3;
                    break;
            }
            this.typeTexts[i4].setText(String.format("%s,%s", str2, str5));
            // The listener is attached only after setChecked, so filling the views does not write
            // to the database or send alarms.
            this.switches[i4].setOnCheckedChangeListener(this.checkedChangeListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the handle shared with updateClock.
        this.database.close();
    }
}
