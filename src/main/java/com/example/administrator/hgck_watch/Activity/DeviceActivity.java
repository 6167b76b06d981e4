/*
 * Shows the connected watch's details (name, model, MAC, battery, firmware version, saved-device
 * count) and lets the user connect or disconnect, rename the watch, open the saved-device list or
 * start a firmware update. Connection state lives in the shared HGApplication fields, which the
 * click handlers, callbacks and setup code read and write. The public static instance and
 * messageHandler let other classes reach the live screen. Device details come from the device_info
 * table, looked up by the MAC stored in the "Mac" preferences. Because db is opened in onResume,
 * loadDeviceInfo needs onResume to have run first. Whether the firmware badge shows is decided by
 * checkFirmwareUpdate, which compares a server version with HGApplication.watchVersion.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ble.BleManager;
import app.ble.result.BluetoothSearchResult;
import app.ble.result.IndexCallback;
import app.ble.result.ValueCallback;
import app.callback.DeviceConnectListener;
import app.callback.DeviceConnectedRunnable;
import app.callback.DeviceDialogDismissListener;
import app.callback.DeviceNameConfirmListener;
import app.callback.DeviceResetRunnable;
import app.database.WatchDbHelper;
import app.ui.dialog.ConnectingDialog;
import app.ui.dialog.MatchCodeDialog;
import app.sync.UpdateRequestTask;
import app.util.ClickThrottle;
import app.util.StatusBarHelper;

import com.calvovia.hgck.activity.DFUActivity;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.ReadService;

public class DeviceActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "DeviceActivity";
    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever no DeviceActivity is alive;
     * callers must check it before use.
     */
    public static DeviceActivity instance;
    public Context context = this;

    /**
     * Created while the activity is constructed on the main thread, so the no-argument Handler
     * runs handleMessage on the main looper; that is why case 8 can set the TextView directly.
     */
    public Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            Log.d(TAG, "msg.what = " + msg.what);

            switch (msg.what) {
                // Re-reads HGApplication.connected rather than anything in the message, so this
                // message needs no payload.
                case 9: // 连接状态变化
                    handleConnectStatus(DeviceActivity.this);
                    break;
                case 10:
                    // msg.obj must hold a String server version; any other type throws
                    // ClassCastException at this cast.
                    String serverVersion = (String) msg.obj;

                    applyServerVersion(DeviceActivity.this,serverVersion);
                    break;
                case 8:
                    // Refreshes from the shared HGApplication.watchVersion, again without using
                    // the message payload.
                    watchVersion.setText(HGApplication.watchVersion);

                    break;

            }

        }
    };

    public ConnectingDialog progressDialog;
    public RadioButton rb_connect;
    public RadioButton rb_disconnect;
    public SQLiteDatabase db;
    public TextView deviceName;   // 设备名称
    public TextView deviceModel;  // 设备型号
    public TextView deviceMac;    // 设备地址
    public ImageView newVersion; // 新版本

    public TextView battery, watchVersion;    // 电量

    public MatchCodeDialog connectHelper;

    // 电池监听
    public IndexCallback batteryInt = new IndexCallback() {

        @Override
        public void onIndex(int battery1) {
            // A negative level clears the text; otherwise it is shown as a percentage, e.g. 57
            // becomes "57%" (the %% in the format prints a literal percent sign).
            if (battery1 >= 0) {
                battery.setText(String.format("%d%%", battery1));
            } else {
                battery.setText("");
            }
        }
    };

    /**
     * 修改设备名称
     */
    public ValueCallback<Boolean> modifyNameBool = new ValueCallback<Boolean>() {

        @Override
        public void onValue(int errCode, Boolean isSuccess) {
            // The toast and the switch to the disconnected radio happen whatever errCode and
            // isSuccess hold; the radios only change visually and no disconnect call is made here.
            ByteUtils.showMessage(context, "设备名已修改,请重新连接");
            rb_connect.setChecked(false);
            rb_disconnect.setChecked(true);
        }
    };

    /**
     * Given to MatchCodeDialog in onCreate; only a non-zero errCode acts, by showing the restart
     * message and dropping the Bluetooth link, while 0 leaves the connection as it is.
     */
    public ValueCallback<String> reconnectListener = new ValueCallback<String>() {
        @Override
        public void onValue(int errCode, String deviceName) {
            if (errCode != 0) {
                ByteUtils.showMessage(context, getResources().getString(R.string.resatrt));
                BleManager.getInstance().disconnect();
            }
        }
    };
    public TextView deviceTotal;

    /**
     * 处理蓝牙连接状态变更
     *
     * @param ess 设备界面
     */
    public static void handleConnectStatus(DeviceActivity ess) {
        Log.d(TAG, "connectStatusChanges " + HGApplication.connected);
        Runnable sr;
        // When connected, the OTA characteristic read and loadDeviceInfo run right away on the
        // calling thread and only the Runnable's work goes through runOnUiThread; loadDeviceInfo
        // queries db, so onResume must already have opened it.
        if (HGApplication.connected) {  // 已连接

            sr = new DeviceConnectedRunnable(ess);
            BleManager.getInstance().readOtaCharacteristic();
            ess.loadDeviceInfo();
        } else {
            sr = new DeviceResetRunnable(ess);
        }
        ess.runOnUiThread(sr);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Published first so other classes can find this screen as soon as it is being created.
        instance=this;
        setContentView(R.layout.activity_device);
        StatusBarHelper.getInstance().setTransparent(this);
        StatusBarHelper.getInstance().setStatusBarColor(this, R.color.white);
        StatusBarHelper.getInstance().setLightMode(this, true);
        // Both dialogs are built up front: progressDialog is shown on a connect click, and
        // connectHelper reports back through reconnectListener.
        progressDialog = new ConnectingDialog(this.context);
        connectHelper = new MatchCodeDialog(this.context, reconnectListener);
        RelativeLayout deviceLayout = findViewById(R.id.device_layout); // 设备布局
        ImageView back = findViewById(R.id.devices_back); // 返回
        RelativeLayout totalShow = findViewById(R.id.device_total_show); // 设备总数布局
        RelativeLayout firmwareUpdate = findViewById(R.id.firmware_update_layout); // 固件升级布局
        deviceName = findViewById(R.id.device_name); // 设备名称
        deviceModel = findViewById(R.id.device_model); // 设备型号
        deviceMac = findViewById(R.id.device_mac); // 设备mac
        newVersion = findViewById(R.id.new_version); // 新版本图标
        battery = findViewById(R.id.battery_power); // 电池电量剩余
        watchVersion = findViewById(R.id.watch_version); // 手表固件版本
        rb_connect = findViewById(R.id.connectRadio); // 连接radioButton
        rb_disconnect = findViewById(R.id.disconnectRadio); // 断开radioButton
        deviceTotal = findViewById(R.id.device_total ); // 设备总数
        // 设置点击监听
        rb_disconnect.setOnClickListener(this);
        rb_connect.setOnClickListener(this);
        deviceLayout.setOnClickListener(this);
        totalShow.setOnClickListener(this);
        back.setOnClickListener(this);
        firmwareUpdate.setOnClickListener(this);
        // 判断是否连接，并设置新版本图标，固件升级图片
        if (HGApplication.connected) {
            rb_connect.setChecked(true);
            rb_disconnect.setChecked(false);
            checkFirmwareUpdate(UpdateRequestTask.newVersion);
        } else {
            rb_connect.setChecked(false);
            rb_disconnect.setChecked(true);

            newVersion.setVisibility(View.GONE);
        }
        if (HGApplication.connected) {
            watchVersion.setText(HGApplication.watchVersion);
        } else {
            watchVersion.setText("");
        }
        // The listener is added before readBattery is requested, so the activity is already
        // registered when a level comes back through it; onDestroy removes it again.
        BleManager.getInstance().addIntListener(batteryInt);
        BleManager.getInstance().readBattery();
    }

    // 处理点击操作
    @Override
    public void onClick(View v) {
        Intent i;
        switch (v.getId()) {
            case R.id.disconnectRadio: // 断开蓝牙
                // The flag is cleared first, so anything checking HGApplication.connected during
                // the disconnect already sees false; any reading in ReadService is interrupted
                // before the link is dropped.
                HGApplication.connected = false;

                if (ReadService.instance != null) {
                    ReadService.instance.interruptReading();
                }

                BleManager.getInstance().disconnect();
                // Re-enables both radios, which a connect attempt disables, and clears the fields
                // that only mean something while connected.
                rb_connect.setEnabled(true);
                rb_disconnect.setEnabled(true);

                battery.setText("");
                watchVersion.setText("");
                newVersion.setVisibility(View.GONE);
                break;
            case R.id.connectRadio: // 连接蓝牙
                // Tapping connect while a watch is already connected does nothing.
                if (HGApplication.connected) return;
                progressDialog.show();
                BluetoothSearchResult d = HGApplication.device;
                // HGApplication.device holds the last chosen search result; with it, scanning
                // stops before connecting and both radios are disabled so no second click can
                // start another attempt until they are re-enabled.
                if (d != null) {
                    BleManager.getInstance().stopSearch();
                    BleManager.getInstance().connect(d, new DeviceConnectListener(this), true);

                    rb_connect.setEnabled(false);
                    rb_disconnect.setEnabled(false);
                } else {
                    // Without a remembered device there is nothing to connect to, so the user is
                    // sent back to DeviceSelectActivity and this screen closes.
                    progressDialog.dismiss();
                    ByteUtils.showMessage(context, "请退出并重新搜索设备！");

                    i = new Intent(DeviceActivity.this,
                            DeviceSelectActivity.class);
                    startActivity(i);
                    finish();
                }
                break;
            case R.id.device_layout: // 修改设备名
                if (ClickThrottle.isRapidClick())  return;
                // Renaming needs a live connection; the dialog is non-cancelable, so it closes
                // only through its cancel and confirm views, whose listeners receive the dialog.
                if (!HGApplication.connected) {
                    ByteUtils.showMessage(context, "设备未连接");
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
                LayoutInflater inflater = LayoutInflater.from(this.context);
                final View dialogView = inflater.inflate(R.layout.modify_device_name_dialog, null);
                TextView cancel = dialogView.findViewById(R.id.code_cancel);
                TextView right = dialogView.findViewById(R.id.code_right);
                EditText editText = dialogView.findViewById(R.id.device_name_edit);
                builder.setView(dialogView);
                builder.setCancelable(false);
                AlertDialog dialogee = builder.create();
                Window window = dialogee.getWindow();
                if (window != null) {
                    // Makes the window behind the custom layout transparent so only the inflated
                    // view's own background shows.
                    window.setBackgroundDrawableResource(R.color.transparent);
                }
                dialogee.show();
                // Listeners can be attached after show() because dialogView was inflated before
                // the dialog was built.
                cancel.setOnClickListener(new DeviceDialogDismissListener(this,dialogee));
                right.setOnClickListener(new DeviceNameConfirmListener(this,editText,dialogee));
                break;
            case R.id.devices_back: // 返回
                if (ClickThrottle.isRapidClick())  return;
                finish(); // 关闭
                break;
            case R.id.device_total_show:
                if (ClickThrottle.isRapidClick())  return;
                i = new Intent(this,DeviceTotalActivity.class);
                startActivity(i);
                break;
            case R.id.firmware_update_layout: // 固件升级
                if (ClickThrottle.isRapidClick())  return;
                // Firmware update, like renaming, is refused while disconnected.
                if (!HGApplication.connected) {
                    ByteUtils.showMessage(context, "设备未连接");
                    return;
                }
                i = new Intent(this, DFUActivity.class);
                startActivity(i);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears instance, removes the battery listener so it no longer updates this screen's
        // views, and closes the database opened by the last onResume.
        instance=null;
        BleManager.getInstance().removeIntListener(batteryInt);
        db.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The database is opened on every resume, before loadDeviceInfo, which queries db.
        WatchDbHelper helper = new WatchDbHelper(DeviceActivity.this);
        db = helper.getWritableDatabase();
        loadDeviceInfo();
        // count(*) always yields exactly one row, so moveToFirst and getInt(0) read the number of
        // saved devices, 0 when the table is empty.
        Cursor deviceTotalCount = db.rawQuery("select count(*) from device_info", null);
        deviceTotalCount.moveToFirst();
        int count = deviceTotalCount.getInt(0);
        deviceTotal.setText(String.valueOf(count));
        deviceTotalCount.close();
    }

/**
 * 检查固件版本是否需要升级
 */
public static void applyServerVersion(DeviceActivity ess,String serverVersion) {
        // Only forwards to checkFirmwareUpdate on the given activity.
        ess.checkFirmwareUpdate(serverVersion);

        }

/**
 * Looks up the saved MAC (an empty string when none is stored) in device_info, shows the name,
 * civil model and MAC, and copies model and MAC into HGApplication. With no matching row, name and
 * model are shown empty; with several, the loop overwrites, so the last row's values win.
 * device_military is selected but not read.
 */
public final void loadDeviceInfo() {
        SharedPreferences sharedPreferences = DeviceActivity.this.getSharedPreferences("Mac", Context.MODE_PRIVATE);
        String devices_mac = sharedPreferences.getString("device_mac", "");
        Cursor dbCursor = db.query("device_info", new String[]{"device_name", "device_military", "device_civil"},
        "device_mac==?", new String[]{devices_mac}, null, null, null);
        String device_name = "", device_civil="";
        int dnIndex = dbCursor.getColumnIndex("device_name");
        int dmIndex1 = dbCursor.getColumnIndex("device_civil");
        if (dbCursor.getCount() > 0) {
        while (dbCursor.moveToNext()) {
        device_name = dbCursor.getString(dnIndex);
        device_civil = dbCursor.getString(dmIndex1);
        }
        }
        deviceName.setText(device_name);
        deviceModel.setText(device_civil);
        HGApplication.watchModel = device_civil;
        deviceMac.setText(devices_mac);
        HGApplication.watchMac = devices_mac;

        dbCursor.close();

        }

// 是否升级
public final void checkFirmwareUpdate(String serverVersion) {
        // Returns without touching the badge when the view isn't ready, no server version was
        // given or the watch version is still empty, so the badge keeps its previous state.
        if (newVersion == null || serverVersion == null || "".equals(HGApplication.watchVersion)) return;

        Log.d(TAG, "watchUpdateDownLoadUrl = " + MainActivity.watchUpdateDownloadUrl
        + ", serverVersion" + serverVersion + ", watchVersion = " + HGApplication.watchVersion);
        // With no watchUpdateDownloadUrl from MainActivity the badge is hidden, whatever the two
        // versions are.
        if (MainActivity.watchUpdateDownloadUrl == null || MainActivity.watchUpdateDownloadUrl.equals("")) {
        newVersion.setVisibility(View.GONE);
        } else {
        // Both strings are split on commas and only the first, second and last fields are
        // compared, case-insensitively, so each needs at least two fields. Example: server
        // "A,B,X,C" and watch "a,b,Y,C" match, so the badge hides, while "A,B,C" and "A,B,D"
        // differ in the last field, so it shows.
        String[] sVersion = serverVersion.split(",");
        String[] wVersion = HGApplication.watchVersion.split(",");


        boolean over = !(sVersion[0].equalsIgnoreCase(wVersion[0])
        && sVersion[1].equalsIgnoreCase(wVersion[1])
        && sVersion[sVersion.length - 1]
        .equalsIgnoreCase(wVersion[wVersion.length - 1]));

        if (over) {
        newVersion.setVisibility(View.VISIBLE);
        } else {
        newVersion.setVisibility(View.GONE);
        }

        }
        }

        }
