/*
 * Lists every watch saved in the device_info table and, once a connection attempt succeeds,
 * records the chosen watch as the current one and moves on to MainActivity. Rows are read once in
 * onCreate into deviceList, which backs the list adapter, and item clicks go to a
 * DeviceTotalItemClickListener that is handed this activity. connectListener reads connectedDevice
 * and connectedDeviceMac, so both must be set before a connection result arrives. The add button
 * opens DeviceSelectActivity without closing this screen, and back simply finishes.
 */
package com.example.administrator.hgck_watch.Activity;

import androidx.appcompat.app.AppCompatActivity;
import app.support.ByteUtils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import app.ble.result.BluetoothSearchResult;
import app.ble.result.DeviceCallback;
import app.ui.DeviceTotalAdapter;
import app.callback.DeviceTotalItemClickListener;
import app.database.WatchDbHelper;
import app.ui.dialog.ConnectingDialog;
import app.health.model.DeviceRecord;
import app.util.ClickThrottle;
import app.util.StatusBarHelper;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;

import java.util.ArrayList;
import java.util.List;

public class DeviceTotalActivity extends AppCompatActivity {

    public Context context = this;
    public ListView deviceListView;
    public SQLiteDatabase db;
    /**
     * 连接蓝牙对话框
     */
    public ConnectingDialog loadingDialog;

    /**
     * 所选择要连接的设备的Mac地址
     */
    public String connectedDeviceMac;
    /**
     * 数据库中保存的所有设备
     */
    public List<DeviceRecord> deviceList = new ArrayList<>();

    /**
     * 要连接的蓝牙设备
     */
    public BluetoothSearchResult connectedDevice;

    public View.OnClickListener myClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Fast repeated taps on either button are ignored.
            if (ClickThrottle.isRapidClick()) return;
            switch (view.getId()) {
                case R.id.device_total_add:
                    // 重新添加设备
                    Intent i = new Intent(DeviceTotalActivity.this,
                            DeviceSelectActivity.class);
                    startActivity(i);
                    break;
                case R.id.device_total_back:
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    public DeviceCallback connectListener = new DeviceCallback() {
        @Override
        public void onDeviceFound(int status, BluetoothSearchResult device) {
            Intent i;
            // Status 0 means success; the device argument is not used, and the stored
            // connectedDevice becomes HGApplication.device instead.
            if (status == 0) {
                HGApplication.connected = true;
                HGApplication.device = connectedDevice;

                // The address is saved under "device_mac" in the "Mac" preferences, the key
                // DeviceActivity.loadDeviceInfo reads, so connectedDevice must be non-null here.
                SharedPreferences.Editor WatchMac = getSharedPreferences("Mac", MODE_PRIVATE).edit();
                WatchMac.putString("device_mac", HGApplication.device.device.getAddress());
                WatchMac.apply();

                // watchMac is taken from connectedDeviceMac, not from the device's address written
                // just above.
                HGApplication.watchMac = connectedDeviceMac;

                Log.d("Device_TotalActivity", "HGApplication.watchMac = " + HGApplication.watchMac);
                loadingDialog.dismiss();

                ByteUtils.showMessage(context, "腕表已连接");

                // On success this screen closes after opening MainActivity; on failure it stays
                // open.
                i = new Intent(DeviceTotalActivity.this, MainActivity.class);
                startActivity(i);
                finish();
            } else {
                // Any non-zero status clears the connected flag and only shows an error.
                HGApplication.connected = false;
                loadingDialog.dismiss();
                ByteUtils.showMessage(context, "腕表连接失败，请重试");
            }

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_total);
        StatusBarHelper.getInstance().setTransparent(this);
        StatusBarHelper.getInstance().setStatusBarColor(this, R.color.white);
        StatusBarHelper.getInstance().setLightMode(this, true);
        loadingDialog = new ConnectingDialog(context);
        //初始化组件
        deviceListView = findViewById(R.id.device_total_list);
        ImageView deviceTotalBack = findViewById(R.id.device_total_back);
        ImageView deviceTotalAdd = findViewById(R.id.device_total_add);
        deviceTotalBack.setOnClickListener(myClick);
        deviceTotalAdd.setOnClickListener(myClick);
        //数据库
        WatchDbHelper helper = new WatchDbHelper(context);
        db = helper.getWritableDatabase();

        List<DeviceRecord> deviceLists = new ArrayList<>();
        // Reads all columns of all rows; column indices are resolved once before the loop, so
        // these names must match the table's columns.
        Cursor dbCursor = db.query("device_info", null, null, null, null, null, null);
        int ddIndex = dbCursor.getColumnIndex("device_date");
        int dtIndex = dbCursor.getColumnIndex("device_type");
        int dnIndex = dbCursor.getColumnIndex("device_name");
        int dmIndex = dbCursor.getColumnIndex("device_mac");
        int dcIndex = dbCursor.getColumnIndex("device_civil");
        int dmIndex1 = dbCursor.getColumnIndex("device_military");
        // An empty table skips the loop and leaves the list empty, so no rows are shown.
        if (dbCursor.getCount() > 0) {
            while (dbCursor.moveToNext()) {
                DeviceRecord trackRecord = new DeviceRecord();
                trackRecord.deviceDate = dbCursor.getString(ddIndex);
                trackRecord.deviceType = dbCursor.getString(dtIndex);
                trackRecord.deviceName = dbCursor.getString(dnIndex);
                trackRecord.deviceMac = dbCursor.getString(dmIndex);
                trackRecord.deviceCivil = dbCursor.getString(dcIndex);
                trackRecord.deviceMilitary = dbCursor.getString(dmIndex1);
                deviceLists.add(trackRecord);
            }
        }
        dbCursor.close();
        // deviceList is replaced before the adapter is built, so the adapter and any later reader
        // of deviceList work on the same list.
        this.deviceList=deviceLists;
        DeviceTotalAdapter deviceTotalAdapter = new DeviceTotalAdapter(deviceList);
        deviceListView.setAdapter(deviceTotalAdapter);
        //设置Item点击监听器
        deviceListView.setOnItemClickListener(new DeviceTotalItemClickListener(this));
    }

}
