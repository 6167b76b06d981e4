/*
 * Lists nearby Bluetooth watches whose names start with the "type" extra and connects to the one
 * tapped. startSearch registers searchCallback with the shared BleSearcher and starts a scan if
 * none is running; the callback then replaces or appends results by MAC address and refreshes the
 * list. A tap stops reading and scanning, drops any other connected watch and connects.
 * connectCallback, handed to MatchCodeDialog, records the device in the database, global
 * application state and preferences on success and opens PersonalActivity; on failure it
 * disconnects and searches again. onDestroy closes the database, stops scanning and unregisters
 * the callback.
 */
package com.example.administrator.hgck_watch.Activity;

import androidx.appcompat.app.AppCompatActivity;
import app.support.ByteUtils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.ble.BleManager;
import app.ble.BleManager2;
import app.ble.BleSearcher;
import app.ble.result.BluetoothSearchResult;
import app.ble.result.ResultCallback;
import app.ble.result.ValueCallback;
import app.callback.WatchListConnectListener;
import app.database.WatchDbHelper;
import app.text.util.TextHelper;
import app.ui.DeviceListAdapter;
import app.ui.dialog.ConnectingDialog;
import app.ui.dialog.MatchCodeDialog;
import app.util.ClickThrottle;
import app.util.LocationTool;
import app.util.StatusBarHelper;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.ReadService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class WatchListActivity extends AppCompatActivity {

    /**
     * Built in onCreate with connectCallback, so its result drives the success or failure path.
     */
    public MatchCodeDialog deviceSearcher;
    public Context context;
    public DeviceListAdapter deviceAdapter;
    public ListView deviceListView;
    public LinearLayout emptyView;
    public AdapterView.OnItemClickListener itemClickListener;
    /**
     * Backs the adapter and is changed in place, so notifyDataSetChanged sees each update.
     */
    public List<BluetoothSearchResult> deviceList;
    public SQLiteDatabase database;
    /**
     * Set on each tap and read later by connectCallback to name, store and remember the device.
     */
    public BluetoothSearchResult selectedDevice;
    public ResultCallback searchCallback;
    public ConnectingDialog progressDialog;
    public ValueCallback<String> connectCallback;

    /**
     * Overwritten by the intent extra in onCreate; an empty prefix matches every name because
     * indexOf("") is 0.
     */
    public String deviceType = "";

    public WatchListActivity() {
        this.context = this;
        this.deviceList = new ArrayList();
        this.itemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Rapid repeat taps are ignored before any connection state changes.
                if (!ClickThrottle.isRapidClick()) {
                    WatchListActivity.this.selectedDevice = (BluetoothSearchResult) WatchListActivity.this.deviceList.get(i);
                    // Stops any running read before the connection is touched.
                    if (ReadService.instance != null) {
                        ReadService.instance.interruptReading();
                    }
                    // Tapping the watch that is already connected only shows a message; tapping
                    // another one tears down the current link first.
                    if (HGApplication.connected) {
                        if (HGApplication.watchMac.equals(WatchListActivity.this.selectedDevice.device.getAddress())) {
                            ByteUtils.showMessage(WatchListActivity.this.context, "当前腕表已连接");
                            return;
                        } else {
                            if (ReadService.instance != null) {
                                ReadService.instance.interruptReading();
                            }
                            HGApplication.connected = false;
                            BleManager.getInstance().disconnect();
                        }
                    }
                    BluetoothSearchResult device = WatchListActivity.this.selectedDevice;
                    // Scanning stops before the connection attempt starts.
                    BleManager.getInstance().stopSearch();
                    BleManager.getInstance().connect(device, new WatchListConnectListener(WatchListActivity.this), true);
                    // The progress dialog is shown after the connect call has been issued.
                    WatchListActivity.this.progressDialog.show();
                }
            }
        };
        // Result types: -2 reports a Bluetooth failure and stops scanning, 0 clears the list, 1
        // adds or refreshes a device, 2 reports that nothing was found, and any other type is
        // ignored. Only types 0 and 1 reach updateEmptyView.
        this.searchCallback = new ResultCallback() {
            @Override
            public void onResult(int type, BluetoothSearchResult result) {
                boolean isExist = false;
                if (result != null) {
                    Log.d("WatchListActivity", type + " onSearch: " + result.name);
                }
                switch (type) {
                    case -2:
                        ByteUtils.showMessage(WatchListActivity.this.context, "蓝牙打开失败");
                        BleManager.getInstance().stopSearch();
                        return;
                    case 0:
                        WatchListActivity.this.deviceList.clear();
                        WatchListActivity.this.filterDevicesByType(WatchListActivity.this.deviceType);
                        if (WatchListActivity.this.deviceAdapter != null) {
                            WatchListActivity.this.deviceAdapter.notifyDataSetChanged();
                            break;
                        }
                        break;
                    case 1:
                        // Matching is by MAC address, so a device seen again replaces its old
                        // entry instead of adding a duplicate.
                        for (int i = 0; i < WatchListActivity.this.deviceList.size(); i++) {
                            if (result != null && ((BluetoothSearchResult) WatchListActivity.this.deviceList.get(i)).device.getAddress().equals(result.device.getAddress())) {
                                isExist = true;
                                WatchListActivity.this.deviceList.set(i, result);
                            }
                        }
                        if (!isExist) {
                            WatchListActivity.this.deviceList.add(result);
                        }
                        // Filtering runs after every change so entries without the type prefix
                        // never stay listed.
                        WatchListActivity.this.filterDevicesByType(WatchListActivity.this.deviceType);
                        if (WatchListActivity.this.deviceAdapter != null) {
                            WatchListActivity.this.deviceAdapter.notifyDataSetChanged();
                            break;
                        }
                        break;
                    case 2:
                        ByteUtils.showMessage(WatchListActivity.this.context, "未搜索到设备，请重试！");
                        return;
                    default:
                        return;
                }
                WatchListActivity.this.updateEmptyView();
            }
        };
        this.connectCallback = new ValueCallback<String>() {
            @Override
            public void onValue(int type, String newNameCode) {
                // Type 0 is success; any other type falls through to the disconnect-and-rescan
                // path below.
                if (type == 0) {
                    ContentValues initialValues = new ContentValues();
                    // Splits the advertised name around its fifth character, for example
                    // "958H-ABC" gives type "958H" and name "ABC"; a name shorter than five
                    // characters throws.
                    String deviceType = WatchListActivity.this.selectedDevice.name.substring(0, 4);
                    String deviceName = WatchListActivity.this.selectedDevice.name.substring(5);
                    initialValues.put("device_type", deviceType);
                    initialValues.put("device_name", deviceName);
                    initialValues.put("device_mac", WatchListActivity.this.selectedDevice.device.getAddress());
                    Calendar mCalendar = Calendar.getInstance();
                    // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based, hence +1) and
                    // DAY_OF_MONTH.
                    int year = mCalendar.get(1);
                    int month = mCalendar.get(2) + 1;
                    int day = mCalendar.get(5);
                    // Month and day are zero-padded, so month 3 and day 7 produce "-03-07".
                    String text = String.valueOf(year) + "-" + ((month < 10 ? TextHelper.concatInt("0", month) : String.valueOf(month))) + "-" + ((day < 10 ? TextHelper.concatInt("0", day) : String.valueOf(day)));
                    initialValues.put("device_date", text);
                    // Other type prefixes leave device_civil and device_military unset and do not
                    // change HGApplication.watchModel.
                    if (deviceType.equals("958H")) {
                        newNameCode = "HGBD03";
                        initialValues.put("device_civil", newNameCode);
                        initialValues.put("device_military", "PLA1001-J08");
                        HGApplication.watchModel = newNameCode;
                    } else if (deviceType.equals("968H")) {
                        newNameCode = "HGBD04";
                        initialValues.put("device_civil", newNameCode);
                        initialValues.put("device_military", "PLA1001-J09");
                        HGApplication.watchModel = newNameCode;
                    }
                    String[] mac = new String[]{WatchListActivity.this.selectedDevice.device.getAddress()};
                    // Updates the row for this MAC address and inserts a new one only when no row
                    // matched, so each address keeps one record.
                    int updateResult = WatchListActivity.this.database.update("device_info", initialValues, "device_mac=?", mac);
                    // Stored globally so a later tap on the same watch is recognised as already
                    // connected.
                    HGApplication.watchMac = WatchListActivity.this.selectedDevice.device.getAddress();
                    Log.d("WatchListActivity", Arrays.toString(mac) + " updateResult = " + updateResult);
                    if (updateResult == 0) {
                        WatchListActivity.this.database.insert("device_info", null, initialValues);
                    }
                    HGApplication.device = WatchListActivity.this.selectedDevice;
                    // The MAC address is also written to the "Mac" preferences file.
                    SharedPreferences.Editor editor = WatchListActivity.this.getSharedPreferences("Mac", Context.MODE_PRIVATE).edit();
                    editor.putString("device_mac", WatchListActivity.this.selectedDevice.device.getAddress());
                    editor.apply();

                    // The city lookup runs only when the application instance exists to receive
                    // its result.
                    Location location = LocationTool.getInstance(WatchListActivity.this.context).getLastKnownLocation();
                    HGApplication instance = HGApplication.instance;
                    if (instance != null) {
                        LocationTool.getInstance(WatchListActivity.this.context).fetchCity(instance.messageHandler,location);
                    }

                    // This screen finishes after starting PersonalActivity, so back does not
                    // return to it.
                    Intent intent = new Intent(WatchListActivity.this, PersonalActivity.class);
                    WatchListActivity.this.startActivity(intent);
                    WatchListActivity.this.finish();
                    return;
                }
                // On failure, a message is shown, the link is dropped and the connected flag
                // reset, and scanning restarts.
                ByteUtils.showMessage(WatchListActivity.this.context, WatchListActivity.this.context.getResources().getString(R.string.resatrt));
                BleManager.getInstance().disconnect();
                HGApplication.connected = false;
                WatchListActivity.this.startSearch();
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watchlist);
        // Opened writable here and closed in onDestroy; connectCallback writes through it.
        this.database = new WatchDbHelper(this.context).getWritableDatabase();
        Intent intent = getIntent();
        this.deviceType = intent.getStringExtra("type");
        StatusBarHelper.getInstance().init(this);
        StatusBarHelper.getInstance().setColor(this, R.color.white);
        StatusBarHelper.getInstance().setDarkText(this, true);
        this.progressDialog = new ConnectingDialog(this.context);
        // The dialog receives connectCallback, which carries the store-and-continue logic.
        this.deviceSearcher = new MatchCodeDialog(this.context, this.connectCallback);
        this.deviceListView = findViewById(R.id.device_search_list);
        this.emptyView = findViewById(R.id.device_unexist);
        // The list is filtered before the adapter is created and the first scan starts.
        filterDevicesByType(this.deviceType);
        this.deviceAdapter = new DeviceListAdapter(this.deviceList, this.context);
        this.deviceListView.setAdapter(this.deviceAdapter);
        this.deviceListView.setOnItemClickListener(this.itemClickListener);
        startSearch();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.database.close();
        // Unregistering the callback keeps the shared searcher from calling into this destroyed
        // activity; the locks follow the same order as in startSearch.
        BleManager.getInstance().stopSearch();
        ResultCallback callback = this.searchCallback;
        if (callback != null) {
            BleSearcher searcher = BleManager2.getInstance().searcher;
            synchronized (searcher) {
                synchronized (searcher.listeners) {
                    searcher.listeners.remove(callback);
                }
            }
        }
    }

    /**
     * Locks the searcher and then its listener list, the same order as onDestroy. The contains
     * check keeps repeated calls, such as after a failed connection, from registering the callback
     * twice.
     */
    public final void startSearch() {
        Log.d("WatchListActivity", "Search Start");
        updateEmptyView();
        ResultCallback callback = this.searchCallback;
        if (callback != null) {
            BleManager2 controller = BleManager2.getInstance();
            Log.i("ezon", "startSearch...");
            BleSearcher searcher = controller.searcher;
            synchronized (searcher) {
                synchronized (searcher.listeners) {
                    if (!searcher.listeners.contains(callback)) {
                        searcher.listeners.add(callback);
                    }
                }
                // begin scanning only if no scan is running yet
                if (!searcher.scanning) {
                    // Pending scan messages are cleared before message 3 is sent, so only one
                    // start request is queued.
                    searcher.clearScanMessages();
                    searcher.scanHandler.sendEmptyMessage(3);
                }
            }
        }
    }

    /**
     * Removes every entry whose name does not begin with the given prefix.
     */
    public final void filterDevicesByType(String type) {
        for (int i = 0; i < this.deviceList.size(); i++) {
            if (((BluetoothSearchResult) this.deviceList.get(i)).name.indexOf(type) != 0) {
                this.deviceList.remove(i);
            }
        }
    }

    public static void restartSearch(WatchListActivity watchListActivity) {
        watchListActivity.startSearch();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is the back key; other keys are reported as unhandled.
        if (keyCode != 4) {
            return false;
        }
        // When no MainActivity instance exists, the device selection screen is opened before this
        // one closes, so the user does not leave the app.
        if (MainActivity.instance == null) {
            startActivity(new Intent(this, DeviceSelectActivity.class));
        }
        finish();
        return true;
    }

    /**
     * Shows the list when it has entries and the empty view otherwise, never both.
     */
    public final void updateEmptyView() {
        if (this.deviceList.size() > 0) {
            this.deviceListView.setVisibility(View.VISIBLE);
            this.emptyView.setVisibility(View.GONE);
        } else {
            this.emptyView.setVisibility(View.VISIBLE);
            this.deviceListView.setVisibility(View.GONE);
        }
    }
}
