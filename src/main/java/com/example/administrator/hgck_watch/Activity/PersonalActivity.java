/*
 * Shows and edits a user profile of gender, age, height, weight, stride, maximum and resting heart
 * rate, kept in the local "user_info" table under the device MAC read from the "Mac" preferences.
 * onCreate loads the matching row into the TextViews and sets hasRecord, which later decides
 * whether saveProfile updates or inserts. Taps go through one listener that opens a
 * ValuePickerDialog bound to the matching TextView, so those TextViews hold the form state. The
 * back key and back arrow save locally and return to MainActivity; the save button also sends the
 * profile to the watch over BLE, and saveCallback handles the reply.
 */
package com.example.administrator.hgck_watch.Activity;

import androidx.appcompat.app.AppCompatActivity;
import app.support.ByteUtils;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.dialog.ValuePickerDialog;
import app.util.ClickThrottle;
import app.util.StatusBarHelper;
import app.ble.BleManager2;
import app.device.action.UserInfoSetAction;
import app.device.UserInfoEntity;
import app.ble.result.ValueCallback;
import app.text.util.TextHelper;
import app.database.WatchDbHelper;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;

/**
 * 个人资料
 */
public class PersonalActivity extends AppCompatActivity {
    /**
     * saveProfile and uploadProfile read these TextViews back, so their text is the only copy of
     * the edited values.
     */
    public TextView ageText;
    public TextView heightText;
    public TextView weightText;
    public TextView strideText;
    public TextView maxHeartText;
    public TextView restHeartText;
    /**
     * Its label is set in onCreate to "complete" when a stored profile exists, otherwise to "next
     * step".
     */
    public TextView saveButton;

    public RadioButton menRadio;
    public RadioButton womenRadio;

    /**
     * Assigned this at construction; used for dialogs, messages and resource lookups.
     */
    public Context context = this;
    /**
     * Opened in onCreate and closed in onDestroy, so it stays open while the screen exists and
     * saveProfile can write through it at any time.
     */
    public SQLiteDatabase database;
    /**
     * Key for the profile row; if no MAC was stored, it stays "" and that empty string is used as
     * the key in queries and writes.
     */
    public String deviceMac = "";
    /**
     * Holds "men" or "women"; saved as user_gender and turned into the male flag on upload.
     */
    public String gender = "men";
    /**
     * Set to true only when onCreate finds a row; saveProfile then updates instead of inserting.
     */
    public boolean hasRecord = false; // 是否有个人资料记录

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);

        // Styles the status bar white with dark icons.
        StatusBarHelper.getInstance().init(this);
        StatusBarHelper.getInstance().setStatusBarColor(this, R.color.white);
        StatusBarHelper.getInstance().setLightStatusBar(this, true);

        ageText = findViewById(R.id.age_text);
        heightText = findViewById(R.id.height_text);
        weightText = findViewById(R.id.weight_text);
        strideText = findViewById(R.id.stride_text);
        maxHeartText = findViewById(R.id.max_text);
        restHeartText = findViewById(R.id.rest_text);
        saveButton = findViewById(R.id.personal_save);
        menRadio = findViewById(R.id.personal_men);
        womenRadio = findViewById(R.id.personal_women);

        ViewGroup ageSelect = findViewById(R.id.age_select);
        ViewGroup heightSelect = findViewById(R.id.height_select);
        ViewGroup weightSelect = findViewById(R.id.weight_select);
        ViewGroup maxhSelect = findViewById(R.id.maxh_select);
        ViewGroup resthSelect = findViewById(R.id.resth_select);
        ViewGroup strideSelect = findViewById(R.id.stride_select);
        ImageView backView = findViewById(R.id.personal_back);

        // Every clickable view shares one listener that switches on the view id.
        saveButton.setOnClickListener(clickListener);
        menRadio.setOnClickListener(clickListener);
        womenRadio.setOnClickListener(clickListener);
        backView.setOnClickListener(clickListener);
        ageSelect.setOnClickListener(clickListener);
        heightSelect.setOnClickListener(clickListener);
        weightSelect.setOnClickListener(clickListener);
        maxhSelect.setOnClickListener(clickListener);
        resthSelect.setOnClickListener(clickListener);
        strideSelect.setOnClickListener(clickListener);

        // Writable because saveProfile writes through this same handle.
        database = new WatchDbHelper(context).getWritableDatabase();

        SharedPreferences prefs = getSharedPreferences("Mac", MODE_PRIVATE);
        deviceMac = prefs.getString("device_mac", "");

        // 读出个人信息
        Cursor cursor = database.query("user_info", null, "user_mac==?", new String[]{deviceMac}, null, null, null);
        // Column indices are looked up once, before reading the rows.
        int age = cursor.getColumnIndex("user_age");
        int userGender = cursor.getColumnIndex("user_gender");
        int height = cursor.getColumnIndex("user_height");
        int weight = cursor.getColumnIndex("user_weight");
        int stride = cursor.getColumnIndex("user_stride");
        int maxHeart = cursor.getColumnIndex("user_max_heart");
        int restHeart = cursor.getColumnIndex("user_rest_heart");

        // 有个人数据
        if (cursor.getCount() > 0) {
            // Every matching row is read, so if several rows share the MAC, the last one's values
            // remain on screen.
            while (cursor.moveToNext()) {
                // "null" is the placeholder saveProfile writes for an empty field; skipping it
                // leaves the layout's own text in place.
                if (!cursor.getString(age).equals("null")) {
                    ageText.setText(cursor.getString(age));
                }
                if (!cursor.getString(height).equals("null")) {
                    heightText.setText(cursor.getString(height));
                }
                if (!cursor.getString(weight).equals("null")) {
                    weightText.setText(cursor.getString(weight));
                }
                if (!cursor.getString(stride).equals("null")) {
                    strideText.setText(cursor.getString(stride));
                }
                if (!cursor.getString(maxHeart).equals("null")) {
                    maxHeartText.setText(cursor.getString(maxHeart));
                }
                if (!cursor.getString(restHeart).equals("null")) {
                    restHeartText.setText(cursor.getString(restHeart));
                }
                // Any stored gender other than "men" checks the women radio.
                if (cursor.getString(userGender).equals("men")) {
                    menRadio.setChecked(true);
                    gender = "men";
                } else {
                    womenRadio.setChecked(true);
                    gender = "women";
                }
            }
            cursor.close();
            // The label tells the user whether they are editing an existing profile or creating
            // one.
            saveButton.setText(context.getResources().getString(R.string.complete));
            hasRecord = true;
        } else {
            cursor.close();
            saveButton.setText(context.getResources().getString(R.string.next_step));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        database.close();
    }

    /**
     * 按下返回键时
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back saves first, so edits are kept even without pressing save. The method returns true
        // for all keys, so no key press reaches default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveProfile();
            startActivity(new Intent(PersonalActivity.this, MainActivity.class));
            finish();
        }
        return true;
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps that ClickThrottle reports as rapid are dropped before any case runs.
            if (ClickThrottle.isRapidClick()) {
                return;
            }
            // Only the picker cases set this; the others act immediately and leave it null.
            Dialog dialog = null;

            switch (v.getId()) {
                // The radio taps only change the field; nothing is stored until saveProfile runs.
                case R.id.personal_men:
                    gender = "men";
                    break;
                case R.id.personal_women:
                    gender = "women";
                    break;
                case R.id.age_select:
                    // Each picker gets a title, a unit string and the TextView to fill.
                    // uploadProfile strips the same unit strings (岁, cm, kg, bmp) before parsing,
                    // so changing a unit here means changing it there too.
                    dialog = new ValuePickerDialog(context, 16, 100, 14
                            , context.getResources().getString(R.string.user_age)
                            , "岁", ageText);
                    break;
                case R.id.height_select:
                    // The height picker's third argument is chosen from which radio is checked,
                    // not from the gender field.
                    if (menRadio.isChecked()) {
                        dialog = new ValuePickerDialog(context, 90, 231, 90, context.getResources().getString(R.string.user_height)
                                , "cm", heightText);
                    } else {
                        dialog = new ValuePickerDialog(context, 90, 231, 75, context.getResources().getString(R.string.user_height)
                                , "cm", heightText);
                    }
                    break;
                case R.id.weight_select:
                    dialog = new ValuePickerDialog(context, 20, 221, 40, context.getResources().getString(R.string.user_weight)
                            , "kg", weightText);
                    break;
                case R.id.maxh_select:
                    // "bmp" is the exact text uploadProfile removes from the heart-rate fields.
                    dialog = new ValuePickerDialog(context, 130, 231, 20, context.getResources().getString(R.string.user_max_heart)
                            , "bmp", maxHeartText);
                    break;
                case R.id.resth_select:
                    dialog = new ValuePickerDialog(context, 30, 101, 45, context.getResources().getString(R.string.user_rest_heart)
                            , "bmp", restHeartText);
                    break;
                case R.id.stride_select:
                    dialog = new ValuePickerDialog(context, 30, 201, 50, context.getResources().getString(R.string.user_stride)
                            , "cm", strideText);
                    break;
                // The back arrow behaves like the back key: save locally, open MainActivity,
                // close.
                case R.id.personal_back:
                    saveProfile();
                    startActivity(new Intent(PersonalActivity.this, MainActivity.class));
                    finish();
                    break;
                case R.id.personal_save:
                    // The local save runs before the connection check, so values are stored even
                    // when the device is not connected. In that case a message is shown and the
                    // screen stays open.
                    saveProfile();
                    if (!HGApplication.connected) {
                        ByteUtils.showMessage(context, "设备未连接");
                        return;
                    }
                    // Navigation after a successful upload happens in saveCallback, not here.
                    uploadProfile();
                    break;
                default:
                    // Unhandled ids return without showing a dialog.
                    return;
            }

            if (dialog != null) {
                dialog.show();
            }
        }
    };

    /**
     * 保存个人信息
     */
    public final void saveProfile() {
        // Builds a full row each time, with the MAC, gender and all six measurements.
        ContentValues values = new ContentValues();
        values.put("user_mac",deviceMac);
        values.put("user_gender",gender);

        // Empty fields are stored as the literal text "null", which onCreate recognises and skips.
        if (TextHelper.isTextEmpty(ageText)){
            values.put("user_age","null");
        }else {
            values.put("user_age",ageText.getText().toString());
        }
        if (TextHelper.isTextEmpty(heightText)){
            values.put("user_height","null");
        }else {
            values.put("user_height",heightText.getText().toString());
        }
        if (TextHelper.isTextEmpty(weightText)){
            values.put("user_weight","null");
        }else {
            values.put("user_weight",weightText.getText().toString());
        }
        if (TextHelper.isTextEmpty(strideText)){
            values.put("user_stride","null");
        }else {
            values.put("user_stride",strideText.getText().toString());
        }
        if (TextHelper.isTextEmpty(maxHeartText)){
            values.put("user_max_heart","null");
        }else {
            values.put("user_max_heart",maxHeartText.getText().toString());
        }
        if (TextHelper.isTextEmpty(restHeartText)){
            values.put("user_rest_heart","null");
        }else {
            values.put("user_rest_heart",restHeartText.getText().toString());
        }

        // The update matches on the MAC; the insert is used when onCreate found no row.
        if (hasRecord) {
            database.update("user_info", values, "user_mac==?", new String[]{deviceMac});
        } else {
            database.insert("user_info", null, values);
        }
    }

    /**
     * 上传用户设置
     */
    private void uploadProfile() {
        // Only non-empty fields are set, so empty ones keep whatever the entity holds by default.
        UserInfoEntity userInfoEntity = new UserInfoEntity();
        userInfoEntity.setIs_male(gender.equals("men"));

        if (!TextHelper.isTextEmpty(ageText)){
            // For example, "25岁" becomes "25" and then 25. Any other leftover text makes
            // Integer.parseInt throw NumberFormatException.
            String Age=ageText.getText().toString().replace("岁","");
            userInfoEntity.setAge(Integer.parseInt(Age));
        }
        if (!TextHelper.isTextEmpty(heightText)){
            String height=heightText.getText().toString().replace("cm","");
            userInfoEntity.setHeight(Integer.parseInt(height));
        }
        if (!TextHelper.isTextEmpty(weightText)){
            String weight=weightText.getText().toString().replace("kg","");
            // 体重换算为克 *1000
            userInfoEntity.setWeight(Integer.parseInt(weight)*1000);
        }
        if (!TextHelper.isTextEmpty(strideText)){
            String stride=strideText.getText().toString().replace("cm","");
            userInfoEntity.setStep_size(Integer.parseInt(stride));
        }
        if (!TextHelper.isTextEmpty(maxHeartText)){
            String max_hr=maxHeartText.getText().toString().replace("bmp","");
            userInfoEntity.setMax_hr(Integer.parseInt(max_hr));
        }
        if (!TextHelper.isTextEmpty(restHeartText)){
            String rest_hr=restHeartText.getText().toString().replace("bmp","");
            userInfoEntity.setRest_hr(Integer.parseInt(rest_hr));
        }

        ValueCallback<Boolean> callback = saveCallback;
        // When ByteUtils.dispatch returns true, nothing is written to the watch.
        if (ByteUtils.dispatch(callback))
            return;

        // The action carries the profile and the callback, and BleManager2 writes it; the result
        // arrives in saveCallback.
        UserInfoSetAction action = new UserInfoSetAction();
        action.userProfile = userInfoEntity;
        action.callback = callback;
        BleManager2.getInstance().writeToWatch(action);
    }

    public ValueCallback<Boolean> saveCallback = new ValueCallback<Boolean>() {
        @Override
        public void onValue(int errorCode, Boolean value) {
            // Error code 0 counts as success: a message is shown, then MainActivity opens and this
            // screen closes. Any other code shows the failure text and keeps the screen open.
            if (errorCode == 0){
                ByteUtils.showMessage(context, context.getResources().getString(R.string.setsuceess));
                startActivity(new Intent(PersonalActivity.this, MainActivity.class));
                finish();
            }else {
                ByteUtils.showMessage(context,context.getResources().getString(R.string.setfail));
            }
        }
    };
}
