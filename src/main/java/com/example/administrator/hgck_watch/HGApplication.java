/*
 * Sets up process-wide services at launch: the Baidu map SDK, BLE manager tuning, a logcat
 * recorder and a Bluetooth adapter state receiver. Shared app state is kept in public static
 * fields that other classes read and write. When the adapter turns on, the receiver asks the
 * running ReadService to reconnect the watch. A main-thread handler refreshes weather on message
 * 99.
 */
package com.example.administrator.hgck_watch;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.ble.BleManager;
import app.ble.BleManager2;
import app.ble.BleSearcher;
import app.ble.parser.BluetoothDataParser;
import app.ble.result.BluetoothSearchResult;
import app.health.model.SportSummary;
import app.util.LogcatRecorder;
import app.util.WeatherManager;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;

public class HGApplication extends Application {

    /**
     * Set first in onCreate, so code running during the rest of startup can already reach the
     * application.
     */
    public static HGApplication instance;
    public static String addressText = "";
    public static String watchModel = "";
    public static String watchVersion = "";
    public static BluetoothSearchResult device;
    public static boolean connected;
    public static String todayDate = "";
    public static String todayText;
    public static int todayMonth;
    public static int todayYear;
    public static int todayDay;
    /**
     * A local variable of the same name in the receiver hides this field, so adapter broadcasts
     * never write here.
     */
    public static int state;
    public static SportSummary latestTrack;

    public static int mode = 1;
    public static String watchMac = "";
    /** The server of feedback and update reports (paths under /springbootdownload/); tests point it at this machine. */
    public static String serverUrl = "http://192.168.0.106:8090";
    /** The server of weather, air quality and the firmware-update check (paths under /springbootdownload/); tests point it at this machine. */
    public static String infoServerUrl = "http://203.0.113.10:8090";
    /** The map web geocoder (reverse geocoding by location). */
    public static String geocoderUrl = "http://api.map.baidu.com/geocoder";

    public static boolean enabled = true;
    public static double latitude = 999.0;
    public static double longitude = 999.0;

    @Override
    public void onCreate() {
        Log.d("HGApplication", "onCreate");
        instance = this;

        // The map SDK gets the application context first, and then its coordinate type is set to
        // BD09LL.
        SDKInitializer.initialize(this.getApplicationContext());
        SDKInitializer.setCoordType(CoordType.BD09LL);

        BleManager.init(this);
        BleManager ble = BleManager.getInstance();
        BleManager2 bleManager = BleManager2.getInstance();
        BluetoothDataParser parser = bleManager.parser;
        if (parser != null) {
            // clamp to the accepted ranges
            parser.timeout = Math.min(Math.max(5000, 500), 30000);
            parser.mMaxRetryCount = Math.min(Math.max(3, 1), 5);
        }
        BleSearcher searcher = bleManager.searcher;
        // The parser and searcher are tuned only when BleManager2 already holds them; otherwise
        // nothing is changed.
        if (searcher != null) {
            searcher.rssiThreshold = -70;
        }
        ble.setLogEnabled(true);

        IntentFilter intent = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
        // Registered on the application rather than on an activity, so adapter changes are heard
        // while the process runs; onTerminate unregisters it.
        this.registerReceiver(this.bluetoothStateReceiver, intent);

        LogcatRecorder logcat = LogcatRecorder.getInstance(this);
        logcat.start("BDWATCH_");

        super.onCreate();
    }

    public BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            // A missing extra yields 0, which equals neither STATE_ON nor STATE_OFF, so the
            // broadcast is ignored.
            int state = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 0);
            switch (state) {
                case BluetoothAdapter.STATE_ON:
                    Log.d("HGApplication", "蓝牙开关开启");
                    ReadService readService = ReadService.instance;
                    // ReadService.instance stays null until that service has been created; in that
                    // case turning Bluetooth on starts no reconnect.
                    if (readService != null) {
                        readService.connectDevice();
                    }
                    break;
                case BluetoothAdapter.STATE_OFF:
                    Log.d("HGApplication", "蓝牙开关关闭");
                    break;
            }
        }
    };

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.d("HGApplication", "onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        Log.d("HGApplication", "onLowMemory");
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        Log.d("HGApplication", "onTrimMemory");
        super.onTrimMemory(level);
    }

    @Override
    public void onTerminate() {
        Log.d("HGApplication", "onTerminate");
        this.unregisterReceiver(this.bluetoothStateReceiver);

        LogcatRecorder logcat = LogcatRecorder.getInstance(this);
        logcat.stop();
        super.onTerminate();
    }

    /**
     * Built with the no-argument Handler constructor while the application object is created, so
     * messages are handled on the main thread's looper.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.d("HGApplication", "msg.what = " + msg.what);
            switch (msg.what) {
                // Only code 99 has an action, refreshing the weather; every other code is just
                // logged.
                case 99:
                    WeatherManager manager = WeatherManager.getInstance(HGApplication.this);
                    manager.refreshWeather();
                    break;
            }
        }
    };

}
