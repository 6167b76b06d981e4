/*
 * Shows the watch owner's profile screen: the paired device's name and model, and the step and
 * weight targets with today's progress toward each. Views are bound and filled in onResume from
 * SharedPreferences and SQLite rows keyed by the stored device MAC, and then updateStepCount and
 * updateWeight work out the remaining step and weight differences. Tapping the step or weight rows
 * opens a bottom wheel-picker dialog, which is allowed only while HGApplication reports a
 * connection, and the wheel and button listener classes are handed this activity. The handler lets
 * other code ask for a step refresh or a redraw of the connection icon.
 */
package com.example.administrator.hgck_watch.Activity;

import androidx.appcompat.app.AppCompatActivity;
import app.support.ByteUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ble.result.ValueCallback;
import app.callback.MineCancelClickListener;
import app.callback.MineDismissClickListener;
import app.callback.MineKgWheelListener;
import app.callback.MineSaveClickListener;
import app.callback.MineWeightWheelListener;
import app.callback.WeightConfirmClickListener;
import app.database.WatchDbHelper;
import app.text.util.TextHelper;
import app.util.ClickThrottle;
import app.util.StepHistory;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The public fields (dialog, text, the target TextViews) and the static instance are what the
 * listener classes and the handler work on, so their names and types are part of the contract with
 * that code.
 */
public class MineActivity extends AppCompatActivity implements View.OnClickListener {

    public Context context = MineActivity.this;
    public SQLiteDatabase database;
    public TextView userNameText, watchModelText, targetWeightText, currentWeightText, stepDifference, weightDifference;
    public ImageView connectIcon;
    public RelativeLayout currentWeightLayout, currentStepLayout;
    public TextView currentStepText, targetStepText;
    public String text = "";
    public int flag = 0;
    public AlertDialog dialog;
    /**
     * Set in onResume and cleared in onDestroy, so it is non-null only while this activity has
     * been resumed at least once and not yet destroyed.
     */
    public static MineActivity instance;

    /**
     * Turns a result code into a toast: 0 shows the success string, and any other code shows the
     * failure string; the Boolean value is not read.
     */
    public ValueCallback<Boolean> valueCallback = new ValueCallback<Boolean>() {
        @Override
        public void onValue(int resultCode, Boolean ret) {
            if (resultCode == 0) {
                ByteUtils.showMessage(context, context.getResources().getString(R.string.setsuceess));
            } else {
                ByteUtils.showMessage(context, context.getResources().getString(R.string.setfail));
            }
        }
    };

    /**
     * What 1 reopens the database before recounting steps, because updateStepCount relies on the
     * views and target text that onResume set up. What 2 redraws the connection icon from
     * HGApplication.connected and skips the redraw if onResume has not bound the icon yet.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    initDatabase(MineActivity.this);
                    updateStepCount();

                    break;
                case 2:
                    if (connectIcon != null) {
                        connectIcon.setImageResource(HGApplication.connected ? R.drawable.connect_status : R.drawable.disconnect_status);
                    }
                    break;

            }
        }
    };

    /**
     * Replaces the database field with a new writable handle from WatchDbHelper; the previous
     * handle, if any, is not closed here.
     */
    public static void initDatabase(MineActivity activity) {
        activity.database = new WatchDbHelper(activity).getWritableDatabase();
    }

    /**
     * Only the layout is set here; every view lookup and listener happens in onResume, so fields
     * stay null until the first resume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine);
    }

    /**
     * Closes the handle currently held in database, which is the one most recently opened by
     * onResume or initDatabase.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
        database.close();
    }

    @Override
    public void onClick(View view) {
        // A tap inside ClickThrottle's rapid-click window is ignored, so double taps do not open
        // two activities or two dialogs.
        if (ClickThrottle.isRapidClick()) {
            return;
        }
        Intent intent = null;
        switch (view.getId()) {

            case R.id.userName:
            case R.id.watchModel:
            case R.id.editUserName: //点击修改用户名
                intent = new Intent(context, PersonalActivity.class);
                break;
            case R.id.connectIcon:  //连接标记
            case R.id.myDeviceText: //点击显示连接的设备信息
                intent = new Intent(context, DeviceActivity.class);
                break;
            // Unlike the other navigation cases, this starts its activity and returns at once
            // instead of falling through to the shared startActivity at the end.
            case R.id.myFootprintIcon:
            case R.id.myFootprintText:
                intent = new Intent(context, FootprintActivity.class);
                startActivity(intent);
                Log.d("MineActivity", "step 查询 ");
                return;

            case R.id.helpButton:
                intent = new Intent(context, HelpActivity.class);
                break;
            //设置体重目标
            case R.id.weight_layout:
                //设备未连接不响应
                if (!HGApplication.connected) {
                    ByteUtils.showMessage(context, "设备未连接");
                    return;
                }

                // The wheel holds 201 entries, "20" to "220", so position = kg - 20; for example a
                // target of "75kg" gives position 55, which is "75".
                List<String> weightDataList = new ArrayList<>();
                View weightView = LayoutInflater.from(this).inflate(R.layout.valueset_dialog,null);
                TextView weightTitle = weightView.findViewById(R.id.value_title);
                TextView weightConfirm = weightView.findViewById(R.id.value_right);
                TextView weightCancel = weightView.findViewById(R.id.value_cancel);
                WheelPicker weightWheel = weightView.findViewById(R.id.value_wheel);
                weightTitle.setText(String.format("%s（kg）", getResources().getString(R.string.target_weight)));
                for (int i = 20; i < 221; i++) {
                    weightDataList.add(String.valueOf(i));
                }
                weightWheel.setData(weightDataList);
                int positionKg;

                if (TextHelper.isTextEmpty(targetWeightText)) {
                    // With no target yet the wheel starts at position 60, which is 80 kg.
                    positionKg = 60;
                } else {
                    positionKg = Integer.parseInt(targetWeightText.getText().toString().replace("kg", "")) - 20;
                }
                weightWheel.setSelectedItemPosition(positionKg, false);
                text = weightDataList.get(weightWheel.getCurrentItemPosition()) + "kg"; // confirmed unturned, the wheel's value
                weightWheel.setOnWheelChangeListener(new MineKgWheelListener(this, weightDataList));
                AlertDialog.Builder weightBuilder = new AlertDialog.Builder(this);
                weightBuilder.setView(weightView);
                weightBuilder.setCancelable(true);
                dialog = weightBuilder.create();
                // The window is styled before show() so the dialog opens full width at the bottom
                // with its animation.
                showDialogWindow();
                dialog.show();
                weightCancel.setOnClickListener(new MineCancelClickListener(this));
                weightConfirm.setOnClickListener(new WeightConfirmClickListener(this));

                return;

            //设置步数目标
            case R.id.step_layout:
                if (!HGApplication.connected) {
                    ByteUtils.showMessage(context, "设备未连接");
                    return;
                }
                List<String> dataList = new ArrayList<>();
                View stepView = LayoutInflater.from(this).inflate(R.layout.valueset_dialog,null);
                TextView title = stepView.findViewById(R.id.value_title);
                TextView confirm = stepView.findViewById(R.id.value_right);
                TextView cancel = stepView.findViewById(R.id.value_cancel);
                WheelPicker weightPicker = stepView.findViewById(R.id.value_wheel);
                title.setText(String.format("%s（步）", getResources().getString(R.string.target_steps)));

                // The wheel holds 98 entries, "1000" to "98000" in steps of 1000, so position =
                // (steps - 1000) / 1000; a target of "6000" gives 5, which is "6000".
                for (int i = 1000; i < 99000; i += 1000) {
                    dataList.add(String.valueOf(i));
                }
                weightPicker.setData(dataList);
                int selectedStep;
                if (TextHelper.isTextEmpty(targetStepText)) {
                    // With no target shown the wheel starts at position 6, which is 7000 steps.
                    selectedStep = 6;
                } else {
                    selectedStep = (Integer.parseInt(targetStepText.getText().toString().replace("步", ""))-1000)/1000;
                }
                weightPicker.setSelectedItemPosition(selectedStep, false);
                text = dataList.get(weightPicker.getCurrentItemPosition()) + "步"; // confirmed unturned, the wheel's value
                weightPicker.setOnWheelChangeListener(new MineWeightWheelListener(this, dataList));

                AlertDialog.Builder stepBuilder = new AlertDialog.Builder(this);
                stepBuilder.setView(stepView);
                stepBuilder.setCancelable(true);
                dialog = stepBuilder.create();
                showDialogWindow();
                dialog.show();
                cancel.setOnClickListener(new MineDismissClickListener(this));
                confirm.setOnClickListener(new MineSaveClickListener(this));

                return;
            // Any other view id returns here, so intent is never null when the final startActivity
            // runs.
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Views are looked up again and listeners set again on every resume, which overwrites the
        // ones from the previous resume.
        instance = MineActivity.this;
        userNameText = findViewById(R.id.userName);
        watchModelText = findViewById(R.id.watchModel);
        connectIcon = findViewById(R.id.connectIcon);
        targetStepText = findViewById(R.id.targetStepText);
        targetWeightText = findViewById(R.id.targetWeightText);
        currentWeightText = findViewById(R.id.currentWeight);
        currentStepLayout = findViewById(R.id.current_step_layout);
        currentStepText = findViewById(R.id.currentStepText);
        stepDifference = findViewById(R.id.stepDifference);
        currentWeightLayout = findViewById(R.id.current_weight_layout);
        weightDifference = findViewById(R.id.weightDifferent);
        ImageView editUserName = findViewById(R.id.editUserName);
        TextView myDeviceText = findViewById(R.id.myDeviceText);
        ImageView myFootprintIcon = findViewById(R.id.myFootprintIcon);
        TextView myFootprintText = findViewById(R.id.myFootprintText);
        ImageView helpButton = findViewById(R.id.helpButton);
        RelativeLayout step_layout = findViewById(R.id.step_layout);
        RelativeLayout weight_layout = findViewById(R.id.weight_layout);
        userNameText.setOnClickListener(this);
        watchModelText.setOnClickListener(this);
        connectIcon.setOnClickListener(this);
        myDeviceText.setOnClickListener(this);
        editUserName.setOnClickListener(this);
        myFootprintIcon.setOnClickListener(this);
        helpButton.setOnClickListener(this);
        myFootprintText.setOnClickListener(this);
        step_layout.setOnClickListener(this);
        weight_layout.setOnClickListener(this);

        if (HGApplication.connected) {
            connectIcon.setImageResource(R.drawable.connect_status);
        } else {
            connectIcon.setImageResource(R.drawable.disconnect_status);
        }
        // A new handle is opened on every resume and replaces the field; onDestroy closes only the
        // latest one.
        database = new WatchDbHelper(this).getWritableDatabase();
        SharedPreferences sharedPreferences = getSharedPreferences("Mac", Context.MODE_PRIVATE);
        String mac_num = sharedPreferences.getString("device_mac", "");
        Log.d("MineActivity", "mac = " + mac_num);

        // Looks up the paired device by the MAC saved under "Mac"/"device_mac"; an empty MAC
        // matches only rows whose device_mac is "".
        Cursor cursor = database.query("device_info", new String[]{"device_name", "device_military", "device_civil"},
                "device_mac" + "==?", new String[]{mac_num}, null, null, null);

        int userNameIndex = cursor.getColumnIndex("device_name");
        int watchModelIndex = cursor.getColumnIndex("device_civil");
        String userName = "";
        String watchModel = "";

        // When several rows match, the loop keeps the last row's values; with no match both texts
        // are set to "". Only device_name and device_civil are read, even though device_military
        // is also requested.
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                userName = cursor.getString(userNameIndex);
                watchModel = cursor.getString(watchModelIndex);
            }
        }
        cursor.close();

        Log.d("MineActivity", "deviceName = " + userName);
        userNameText.setText(userName);
        watchModelText.setText(watchModel);
        SharedPreferences preferences = getSharedPreferences("sportTargetShare", Context.MODE_PRIVATE);
        // The step target falls back to "6000", while the weight target and current weight fall
        // back to "", which is the empty text that updateWeight and the weight dialog check for.
        String sportTarget = preferences.getString("sportTarget", "6000");
        SharedPreferences preferences1 = getSharedPreferences("weightTargetShare", Context.MODE_PRIVATE);
        String weightTarget = preferences1.getString("weightTarget", "");
        SharedPreferences preferences2 = getSharedPreferences("weightShare", Context.MODE_PRIVATE);
        String weight = preferences2.getString("weight", "");

        targetStepText.setText(sportTarget);
        targetWeightText.setText(weightTarget);
        currentWeightText.setText(weight);

        // Today's steps are summed only after MainActivity reports the history sync as done;
        // otherwise the step row keeps its layout visibility until handler message 1 arrives.
        if (MainActivity.historySynced) {
            updateStepCount();
        }
        updateWeight();
    }

    public final void updateStepCount() {
        // StepHistory is set to one day of step data for today's date from HGApplication;
        // setDate's result is cast to a comma-separated String, and null means no data, so nothing
        // is shown.
        StepHistory historyProcessor = new StepHistory(context);
        historyProcessor.period = "day";
        historyProcessor.dataType = "step";
        String stepData = (String) historyProcessor.setDate(HGApplication.todayYear, HGApplication.todayMonth,
                HGApplication.todayDay);
        if (stepData == null) {
            return;
        }
        String[] tokens = stepData.split(",");
        int totalSteps = 0;

        // Only positive readings are added, so zeros and negative entries are skipped; for example
        // "0,120,-1,300" gives 420.
        for (String token : tokens) {
            if (Integer.parseInt(token) > 0) {
                totalSteps += Integer.parseInt(token);
            }
        }

        currentStepLayout.setVisibility(View.VISIBLE);
        currentStepText.setText(totalSteps + "步");

        // remainingSteps = target - total; a target of "6000" with 420 steps shows "5580步", and
        // any total at or above the target shows the reached message.
        int targetSteps = Integer.parseInt(targetStepText.getText().toString().replace("步", ""));
        int remainingSteps = targetSteps - totalSteps;

        if (remainingSteps > 0) {
            stepDifference.setText(remainingSteps + "步");
        } else {
            stepDifference.setText("今日已达到目标");
        }
    }

    public final void updateWeight() {
        SharedPreferences sharedPreferences = getSharedPreferences("Mac", Context.MODE_PRIVATE);
        String mac_num = sharedPreferences.getString("device_mac", "");
        Log.d("MineActivity", "mac = " + mac_num);

        // Reads the user's weight for the same stored MAC; when several rows match, the last one
        // wins.
        Cursor cursor = database.query("user_info", new String[]{"user_weight"},
                "user_mac" + "==?", new String[]{mac_num}, null, null, null);

        int weightIndex = cursor.getColumnIndex("user_weight");
        String weight = "";

        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                weight = cursor.getString(weightIndex);
            }
        }
        cursor.close();

        Log.d("MineActivity", "weight = " + weight);
        // The literal text "null" and an empty value both end the method before any view changes,
        // so the current weight from preferences stays on screen.
        if ("null".equals(weight) || "".equals(weight)) {
            return;
        }

        currentWeightText.setText(weight);

        String targetWeight = targetWeightText.getText().toString();
        // With no target set, the current weight is shown but the difference row stays in its
        // layout visibility.
        if (targetWeight.equals("")) {
            return;
        }

        currentWeightLayout.setVisibility(View.VISIBLE);
        String currentKg = weight.replace("kg", "");
        String targetKg = targetWeightText.getText().toString().replace("kg", "");
        // Both values have "kg" removed and must parse as whole numbers; "70kg" against "65kg"
        // gives 5 and shows "5kg", and zero or less shows the reached message.
        int difference = Integer.parseInt(currentKg) - Integer.parseInt(targetKg);
        if (difference > 0) {
            weightDifference.setText(String.format("%d%s", difference, "kg"));
        } else {
            weightDifference.setText("已达到目标");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 点击两次回退退出程序
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A back press inside ClickThrottle's rapid-click window finishes the activity, and a
            // slower one only shows the toast. The back key is always consumed, and every other
            // key is passed on.
            if (ClickThrottle.isRapidClick()) {
                finish();
            } else {
                ByteUtils.showMessage(context, "再次点击退出应用");
            }
            return true;
        }
        return false;
    }

    /**
     * Must run after dialog has been assigned. It removes the window padding, sets full width, and
     * places the window at the bottom with a transparent background and the dialog animation
     * style; it does nothing if the dialog has no window.
     */
    public final void showDialogWindow() {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attributes = TextHelper.setDecorPadding(window, 0, 0, 0, 0);
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        TextHelper.applyWindowParams(window, attributes,R.color.transparent, Gravity.BOTTOM, R.style.dialogAnimation);
    }

}
