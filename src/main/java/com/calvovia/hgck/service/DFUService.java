/*
 * Hosts the Nordic DFU library's firmware-update service. It names DFUActivity as the screen its
 * notification opens and publishes the running service in a static field.
 */
package com.calvovia.hgck.service;

import android.app.Activity;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.calvovia.hgck.activity.DFUActivity;

import no.nordicsemi.android.dfu.DfuBaseService;
import no.nordicsemi.android.dfu.DfuServiceInitiator;

public class DFUService extends DfuBaseService {

    /**
     * Written in onCreate before super.onCreate runs, so the reference is in place before the
     * library's own setup.
     */
    public static DFUService instance;

    @Override
    public Class<? extends Activity> getNotificationTarget() {
        // createDfuNotificationChannel(this) runs on every call, before DFUActivity.class is returned.
        DfuServiceInitiator.createDfuNotificationChannel(this);
        // The library asks this for the activity its progress notification should open, and
        // DFUActivity is returned every time.
        return DFUActivity.class;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d("DFUService", "onBind");
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        Log.d("DFUService", "onCreate " + this);
        instance = this;
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        Log.d("DFUService", "onDestroy");
        super.onDestroy();
    }

}
