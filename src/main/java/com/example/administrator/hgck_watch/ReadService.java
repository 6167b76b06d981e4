/*
 * Keeps the watch connection going as a started service, running in the foreground with a silent
 * notification on Android O and later. Its connect listener is registered with BleManager for the
 * service's lifetime. The listener tracks HGApplication.connected, reconnects after a drop and
 * signals the mine and device screens on every result. readHandler starts the WatchDataSync reader
 * and interruptReading cancels it.
 */
package com.example.administrator.hgck_watch;

import app.support.ByteUtils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import app.ble.BleManager;
import app.ble.result.BluetoothSearchResult;
import app.ble.result.DeviceCallback;
import app.util.WatchDataSync;

import com.baidu.mapapi.BMapManager;
import com.example.administrator.hgck_watch.Activity.DeviceActivity;
import com.example.administrator.hgck_watch.Activity.MineActivity;

public class ReadService extends Service {

    /**
     * Set in onCreate; HGApplication's Bluetooth receiver uses it to call connectDevice.
     */
    public static ReadService instance;
    public WatchDataSync watchDataReader;
    public Context appContext;
    /**
     * True from a drop until the next successful connect; it suppresses repeated disconnect toasts
     * and keeps reconnect attempts going.
     */
    public boolean reconnecting = false;

    public void onCreate() {
        super.onCreate();
        Log.d("ReadService", "onCreate");
        instance = this;
        this.appContext = BMapManager.getContext();

        Log.d("ReadService", "connectListener onConnect register ");
        BleManager.getInstance().addConnectListener(this.connectListener);

        this.watchDataReader = new WatchDataSync(this.appContext);
    }

    public void onDestroy() {
        Log.d("ReadService", "onDestroy");
        BleManager.getInstance().removeConnectListener(this.connectListener);
        Log.d("ReadService", "connectListener onConnect remove ");

        this.reconnecting = false;
        super.onDestroy();
    }

    /**
     * Called when the adapter turns on; it connects to HGApplication.device, and the outcome
     * reaches connectListener.
     */
    public void connectDevice() {
        Log.d("ReadService", "connect device");
        // connectListener is registered for every connect result (onCreate): passed here too, it would hear each twice
        BleManager.getInstance().connect(HGApplication.device, null, true);
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        // Below Android O no channel or foreground notification is made, and the service runs as
        // an ordinary started service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = this.getString(R.string.app_name);
            NotificationManager nm = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel("my_channel_01", channelName, importance);
            // A null sound and disabled vibration keep the high-importance channel from alerting
            // on each start.
            channel.setSound(null, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            channel.enableVibration(false);
            nm.createNotificationChannel(channel);
            Notification.Builder builder = new Notification.Builder(this);
            Notification notification =
                    builder.setContentTitle("腕表应用已启动").setSmallIcon(R.drawable.hgck).setChannelId("my_channel_01").build();
            this.startForeground(1, notification);
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Only raises the reader's cancelled flag; nothing here waits for reading to stop or lowers
     * the flag again.
     */
    public void interruptReading() {
        Log.d("ReadService", "interruptThread: 停止所有操作");
        this.watchDataReader.cancelled = true;
    }

    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    public Handler readHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.d("ReadService", "msg.what = " + msg.what);
            switch (msg.what) {
                // Message 1 starts a read with start2(false); other codes are just logged.
                case 1:
                    ReadService.this.watchDataReader.start2(false);
                    break;
            }
        }
    };

    /**
     * Result 0 marks success, and any other value is a failure or drop. While connected, a nonzero
     * result shows one "蓝牙连接已断开" toast, sets reconnecting and reconnects. Further failures
     * reconnect silently because reconnecting is already true, and the next 0 shows "设备已重新连接" and
     * clears the flag. A failure when neither connected nor reconnecting starts no retry.
     */
    public DeviceCallback connectListener = new DeviceCallback() {
        @Override
        public void onDeviceFound(int result, BluetoothSearchResult device) {
            Log.d("ReadService", "connectListener onConnect =" + result);
            if (result == 0) {
                HGApplication.connected = true;
                if (ReadService.this.reconnecting) {
                    ByteUtils.showMessage(ReadService.this.getApplicationContext(), "设备已重新连接");
                    ReadService.this.reconnecting = false;
                }
            } else {
                // watchDataReader is assigned in onCreate only after this listener is registered,
                // hence the null check.
                if (ReadService.this.watchDataReader != null) {
                    ReadService.this.interruptReading();
                }
                if (HGApplication.connected || ReadService.this.reconnecting) {
                    if (!ReadService.this.reconnecting) {
                        ByteUtils.showMessage(ReadService.this.getApplicationContext(), "蓝牙连接已断开");
                    }
                    ReadService.this.reconnecting = true;
                    HGApplication.connected = false;
                    Log.d("ReadService", "connect device");
                    // With a null callback the outcome arrives only through connectListener, so
                    // each failure leads back here and to another attempt.
                    BleManager.getInstance().connect(HGApplication.device, null, true);
                }
            }

            // Sent for every result, success or failure, so both screens refresh whenever they
            // exist.
            if (MineActivity.instance != null) {
                MineActivity.instance.handler.sendEmptyMessage(2);
            }

            if (DeviceActivity.instance != null) {
                DeviceActivity.instance.messageHandler.sendEmptyMessage(9);
            }
        }
    };

}
