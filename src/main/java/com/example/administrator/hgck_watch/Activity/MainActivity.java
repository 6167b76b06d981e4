/*
 * Hosts the app's three tab activities in a TabHost and keeps the watch link going across resumes.
 * onCreate builds the tabs from TabConfig and opens on the middle one. onResume refreshes the
 * shared date fields. When HGApplication.watchMac differs from macLast, onResume resets location
 * and sync state and subscribes watchListener for the watch version, then either syncs time over
 * the open link or reconnects through connectListener. A successful connect leads to
 * startTimeSync, which stores the MAC in macLast so later resumes skip that block until the MAC
 * changes or onDestroy clears it.
 */
package com.example.administrator.hgck_watch.Activity;

import androidx.appcompat.app.AppCompatActivity;
import app.support.ByteUtils;

import android.app.LocalActivityManager;
import android.bluetooth.BluetoothAdapter;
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
import android.widget.TabHost;
import android.widget.TextView;

import app.ble.BleManager;
import app.ble.BleManager2;
import app.ble.result.BluetoothSearchResult;
import app.ble.result.DeviceCallback;
import app.ble.result.StringCallback;
import app.callback.MainActivityTimeSyncCallback;
import app.callback.SvgaLoadListener;
import app.callback.UpdateCallback;
import app.database.WatchDbHelper;
import app.sync.UpdateRequestTask;
import app.util.StatusBarHelper;
import app.util.TabConfig;
import app.util.WatchDataSync;
import app.util.WeatherManager;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.ReadService;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {
    public static String watchUpdateDownloadUrl;
    /**
     * Opened in onResume's reset block; the reconnect branch closes it after its device lookup,
     * while the connected branch leaves it open.
     */
    public SQLiteDatabase mDb;
    public WatchDataSync tempHelper;
    /**
     * Animated icon for the middle tab (index 1), played in place of that tab's own indicator,
     * which onCreate leaves without text or animation.
     */
    public SVGAImageView menuButton;
    /**
     * Compared with HGApplication.watchMac in onResume. An empty or different value runs the full
     * reset, resync and reconnect block there.
     */
    public String macLast = "";  // 上次连接的设备mac地址
    public TabHost mTabHost;
    public LocalActivityManager manager = null;
    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever no MainActivity is alive
     * and callers must check it.
     */
    public static MainActivity instance;
    public Context context = this;

    /**
     * All three are reset to false together in onResume whenever the watch MAC changes, so a new
     * device starts syncing from scratch.
     */
    public static boolean timeSynced = false;
    public static boolean dataSynced = false;
    public static boolean historySynced = false;

    /**
     * Gets the watch version string from BleManager2 from the time onResume subscribes it until
     * handler message 10 removes it. It stores the version, reports any pending update, sends
     * message 8 to DeviceActivity if one exists, and starts an update request on a new thread.
     */
    public StringCallback watchListener = new StringCallback() {
        @Override
        public void onMessage(String msg) {
            Log.d("MainActivity", "watchVersion = " + msg);
            HGApplication.watchVersion = msg;
            reportUpdate(MainActivity.this, msg);
            if (DeviceActivity.instance != null)
                DeviceActivity.instance.messageHandler.sendEmptyMessage(8);
            new Thread(new UpdateRequestTask(context)).start();
        }
    };


    /*-----------------------------------------------标签切换管理--------------------------------------------------*/
    public TabHost.OnTabChangeListener onTabChangeListener = new TabHost.OnTabChangeListener() {
        @Override
        public void onTabChanged(String tabId) {
            switch (tabId) {
                case "数据":
                    StatusBarHelper.getInstance().setColor(MainActivity.this, WeatherManager.weatherColor);
                    StatusBarHelper.getInstance().setDarkText(MainActivity.this, false);
                    menuButton.setFillMode(SVGAImageView.FillMode.Forward);
                    menuButton.startAnimation();

                    // Backward fill followed by a start and an immediate stop puts the icon back
                    // on its first frame instead of leaving it mid-animation.
                    SVGAImageView animationMine = (SVGAImageView) mTabHost.getTabWidget().getChildAt(0).findViewById(R.id.tabhost_svga);
                    animationMine.setFillMode(SVGAImageView.FillMode.Backward);
                    animationMine.startAnimation();
                    animationMine.stopAnimation();

                    SVGAImageView animationSet = (SVGAImageView) mTabHost.getTabWidget().getChildAt(2).findViewById(R.id.tabhost_svga);
                    animationSet.setFillMode(SVGAImageView.FillMode.Backward);
                    animationSet.startAnimation();
                    animationSet.stopAnimation();

                    break;
                case "我的":
                    StatusBarHelper.getInstance().setColor(MainActivity.this, R.color.white);
                    StatusBarHelper.getInstance().setDarkText(MainActivity.this, true);
                    menuButton.setFillMode(SVGAImageView.FillMode.Backward);
                    menuButton.startAnimation();
                    menuButton.stopAnimation();

                    SVGAImageView animationDataInfo = (SVGAImageView) mTabHost.getTabWidget().getChildAt(0).findViewById(R.id.tabhost_svga);
                    animationDataInfo.setFillMode(SVGAImageView.FillMode.Forward);
                    animationDataInfo.startAnimation();


                    SVGAImageView animationSet1 = (SVGAImageView) mTabHost.getTabWidget().getChildAt(2).findViewById(R.id.tabhost_svga);
                    animationSet1.setFillMode(SVGAImageView.FillMode.Backward);
                    animationSet1.startAnimation();
                    animationSet1.stopAnimation();

                    break;
                case "设置":
                    StatusBarHelper.getInstance().setColor(MainActivity.this, R.color.gray);
                    StatusBarHelper.getInstance().setDarkText(MainActivity.this, true);
                    menuButton.setFillMode(SVGAImageView.FillMode.Backward);
                    menuButton.startAnimation();
                    menuButton.stopAnimation();

                    SVGAImageView animationDataInfo1 = (SVGAImageView) mTabHost.getTabWidget().getChildAt(0).findViewById(R.id.tabhost_svga);
                    animationDataInfo1.setFillMode(SVGAImageView.FillMode.Backward);
                    animationDataInfo1.startAnimation();
                    animationDataInfo1.stopAnimation();


                    SVGAImageView animationSet2 = (SVGAImageView) mTabHost.getTabWidget().getChildAt(2).findViewById(R.id.tabhost_svga);
                    animationSet2.setFillMode(SVGAImageView.FillMode.Forward);
                    animationSet2.startAnimation();
                    break;
            }
        }
    };
    /*-----------------------------------------------标签切换管理--------------------------------------------------*/

    public DeviceCallback connectListener = new DeviceCallback() {
        @Override
        public void onDeviceFound(int code, BluetoothSearchResult result) {
            Log.d("MainActivity", " connectListener onConnect = " + code);
            if (code == 0) {
                Log.d("MainActivity", "onConnect: 腕表连接成功，同步时间");
                HGApplication.connected = true;
                BleManager.getInstance().readOtaCharacteristic();
                if (!HGApplication.enabled) {
                    startTimeSync(MainActivity.this);
                }
            } else {
                ByteUtils.showMessage(context, "当前腕表不在范围，请重试");
                HGApplication.connected = false;
            }
            if (MineActivity.instance != null)
                MineActivity.instance.handler.sendEmptyMessage(2);
            if (DeviceActivity.instance != null)
                DeviceActivity.instance.messageHandler.sendEmptyMessage(9);
        }
    };

    /**
     * Message 10 unsubscribes watchListener so version replies stop being handled. Message 100
     * reapplies the weather color only while the middle tab is showing, so it never overrides the
     * white or gray bars of the other tabs.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.d("MainActivity", "msg.what = " + msg.what);
            if (msg.what == 10) {
                // 停止接收腕表版本回调
                BleManager.getInstance();
                BleManager2 bleManager2 = BleManager2.getInstance();
                if (bleManager2.stringListeners.contains(watchListener)) {
                    bleManager2.stringListeners.remove(watchListener);
                }
            } else if (msg.what == 100 && mTabHost.getCurrentTab() == 1) {
                StatusBarHelper.getInstance().setColor(MainActivity.this, WeatherManager.weatherColor);
            }
        }
    };

    /**
     * Posts the MAC and new version to the server's callBack endpoint only when the update flag in
     * the UpdateWatch prefs is true; UpdateCallback receives the same prefs to act on the reply.
     */
    public static void reportUpdate(MainActivity activity, String version) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("UpdateWatch", Context.MODE_PRIVATE);
        if (sharedPreferences.getBoolean("update", false)) {
            Log.d("MainActivity", "update: " + version);
            OkHttpUtils.post().url(HGApplication.serverUrl + "/springbootdownload/callBack")
                    .addParams("mac", HGApplication.watchMac).addParams("afterVersion", version).build()
                    .execute(new UpdateCallback(activity, sharedPreferences));
        }
    }

    /**
     * Recording the current MAC in macLast before syncing is what stops the next onResume from
     * running its reset and reconnect block again.
     */
    public static void startTimeSync(MainActivity activity) {
        activity.macLast = HGApplication.watchMac;
        ByteUtils.syncTime(true, true, new MainActivityTimeSyncCallback(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_main);
        Log.d("MainActivity", "onCreate New_MainActivity = " + this);
        // The manager runs the tab activities started by intent and must receive dispatchCreate
        // before mTabHost.setup uses it; onResume and onPause forward the matching lifecycle calls
        // to it.
        manager = new LocalActivityManager(this, true);
        manager.dispatchCreate(savedInstanceState);

        StatusBarHelper.getInstance().init(this);


        tempHelper = new WatchDataSync(context);
        menuButton = findViewById(R.id.data_svga);

        mTabHost = findViewById(android.R.id.tabhost);
        mTabHost.setup(this.manager);
        // TabConfig.tabActivities, tabTitles and tabAnimations are indexed together, so they must
        // have the same length.
        for (int i = 0; i < TabConfig.tabActivities.length; i++) {
            //获得实例化的TabHost.TabSpec
            String tabName = context.getResources().getString(TabConfig.tabTitles[i]);
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(tabName)
                    .setContent(new Intent(MainActivity.this, TabConfig.tabActivities[i]));
            //初始化布局
            View view = LayoutInflater.from(context).inflate(R.layout.tabhost_view, null);
            // The middle indicator stays blank because menuButton draws it; only the outer two
            // tabs get a title and an SVGA animation, which is decoded from assets into
            // SvgaLoadListener.
            if (i != 1) {
                TextView text = view.findViewById(R.id.tabhost_text);
                SVGAImageView anim = view.findViewById(R.id.tabhost_svga);
                anim.setFillMode(SVGAImageView.FillMode.Backward);


                SVGAParser parser = new SVGAParser(context);
                parser.decodeFromAssets(TabConfig.tabAnimations[i], new SvgaLoadListener(this, anim));

                text.setText(TabConfig.tabTitles[i]);

            }

            tabSpec.setIndicator(view);
            //将TabHost.TabSpec添加到TabHost中
            mTabHost.addTab(tabSpec);
        }
        // Registering the listener before setCurrentTab(1) means the move away from tab 0, which
        // is current after the first addTab, runs the middle tab's branch and sets its status bar
        // at startup.
        mTabHost.setOnTabChangedListener(onTabChangeListener);
        mTabHost.setCurrentTab(1);

        // Clearing the flag lets connectListener start time sync for as long as this activity
        // exists.
        HGApplication.enabled = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("MainActivity", "onResume New_MainActivity = " + this);
        manager.dispatchResume();
        // A single timestamp feeds every date field below, so they all agree.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyMMdd", Locale.CHINESE);
        HGApplication.todayDate = simpleDateFormat.format(date);

        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy", Locale.CHINESE);
        HGApplication.todayYear = Integer.parseInt(simpleDateFormat1.format(date));
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("MM", Locale.CHINESE);
        // The month is stored zero-based, as Calendar numbers months: a formatted month of 03
        // becomes 2.
        HGApplication.todayMonth = Integer.parseInt(simpleDateFormat3.format(date)) - 1;
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd", Locale.CHINESE);
        HGApplication.todayDay = Integer.parseInt(simpleDateFormat2.format(date));

        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("yyyy年MM月dd日  EEEE", Locale.CHINESE);
        HGApplication.todayText = simpleDateFormat4.format(date);


        Log.d("MainActivity", new StringBuilder().append("macLast = ").append(macLast).append(",").append("HGApplication.watchMac = ").append(HGApplication.watchMac).toString());

        // An empty or null macLast catches the first resume after onCreate or onDestroy, and a MAC
        // change catches a switch to another watch. The block runs again only after macLast
        // differs from watchMac once more; the connected branch below and startTimeSync are what
        // set macLast.
        if (macLast == null || macLast.equals("") || !macLast.equals(HGApplication.watchMac)) {

            HGApplication.latestTrack = null;
            HGApplication.latitude = 999.0;
            HGApplication.longitude = 999.0;
            timeSynced = false;
            dataSynced = false;
            historySynced = false;
            BleManager.getInstance();
            BleManager2 bleManager2 = BleManager2.getInstance();
            // The contains check stops repeated resumes from adding the same listener twice.
            if (!bleManager2.stringListeners.contains(watchListener)) {
                bleManager2.stringListeners.add(watchListener);
            }
            WatchDbHelper dbHelper = new WatchDbHelper(context);
            mDb = dbHelper.getWritableDatabase();
            // When already linked, this does the same work as startTimeSync plus the OTA read,
            // without reconnecting.
            if (HGApplication.connected) {
                BleManager.getInstance().readOtaCharacteristic();
                macLast = HGApplication.watchMac;
                ByteUtils.syncTime(true, true, new MainActivityTimeSyncCallback(MainActivity.this));
            } else {
                Log.d("MainActivity", "onResume connectWatch");
                Log.d("MainActivity", "connectWatch: 开始自动连接腕表");
                String deviceName = "";
                // The stored address becomes HGApplication.watchMac as well, so the later
                // getRemoteDevice call and the next macLast comparison both use it.
                String mac = HGApplication.watchMac = getSharedPreferences("Mac", Context.MODE_PRIVATE).getString("device_mac", "");
                // The loop keeps the last matching row and builds a type_name string from it; when
                // no row matches, deviceName stays empty.
                Cursor cursor = mDb.query("device_info", new String[]{"device_name", "device_type"}, "device_mac==?",
                        new String[]{mac}, null, null, null);
                int nameIndex = cursor.getColumnIndex("device_name");
                int typeIndex = cursor.getColumnIndex("device_type");
                if (cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        deviceName = cursor.getString(typeIndex) + "_" + cursor.getString(nameIndex);
                    }
                }
                cursor.close();
                mDb.close();
                // macLast is not set here, so if connectListener reports a failure the next resume
                // tries to connect again.
                BluetoothSearchResult result = new BluetoothSearchResult();
                result.name = deviceName;
                result.device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(HGApplication.watchMac);
                HGApplication.device = result;
                BleManager.getInstance().connect(result, connectListener, true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("MainActivity", "onDestroy: ");
        HGApplication.enabled = true;
        instance = null;
        macLast = "";
        if (ReadService.instance != null)
            ReadService.instance.interruptReading();
        Intent intent = new Intent(MainActivity.this, ReadService.class);
        stopService(intent);

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        boolean isExist = intent.getBooleanExtra("exit", false);
        if (isExist) {
            MainActivity.this.finish();
            return;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        manager.dispatchPause(isFinishing());
    }
}
