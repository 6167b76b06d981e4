/*
 * A thin facade over the BleManager2 singleton: each call forwards to it, and a call to connect
 * with a null result does nothing. init must run before anything else, because it sets the
 * application and main-thread handler that BleManager2 and BleSearcher read. Connect listeners are
 * kept on the session's list, and index listeners are kept on BleManager2 itself.
 */
package app.ble;

import android.app.Application;
import android.os.Handler;

import app.ble.result.BluetoothSearchResult;
import app.ble.result.DeviceCallback;
import app.ble.result.IndexCallback;
import app.ble.util.Logger;

import java.util.List;

public class BleManager {
    public static BleManager instance;

    /**
     * Must run before any BleSearcher is built, because that class's handlers and constructor read
     * BleManager2.application when they are created.
     */
    public static void init(Application application) {
        BleManager2.application = application;
        BleManager2.mainHandler = new Handler(application.getMainLooper());
    }

    public void setLogEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }

    /**
     * A lazy singleton whose creation is serialized by the class lock, so concurrent first calls
     * get one instance.
     */
    public static synchronized BleManager getInstance() {
        if (instance == null) {
            instance = new BleManager();
        }
        return instance;
    }

    public void stopSearch() {
        BleManager2.getInstance().stopSearch();
    }

    public void connect(BluetoothSearchResult result, DeviceCallback callback, boolean reconnectSync) {
        // A null result is dropped without a word, and the callback is never invoked.
        if (result == null) {
            return;
        }
        BleManager2.getInstance().connect(result, callback, reconnectSync);
    }

    public void disconnect() {
        BleManager2.getInstance().disconnect();
    }

    public void readOtaCharacteristic() {
        BleManager2.getInstance().readOtaCharacteristic();
    }

    public BluetoothSearchResult getCurrentDevice() {
        return BleManager2.getInstance().getCurrentDevice();
    }

    public void addConnectListener(DeviceCallback listener) {
        // The add is made while holding the list's own monitor, the same object that
        // removeConnectListener locks.
        List<DeviceCallback> listeners = BleManager2.getInstance().gattManager.connectListeners;
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void removeConnectListener(DeviceCallback listener) {
        List<DeviceCallback> listeners = BleManager2.getInstance().gattManager.connectListeners;
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public void addIntListener(IndexCallback listener) {
        // Unlike the connect listeners, this list is changed without any lock.
        BleManager2.getInstance().intListeners.add(listener);
    }

    public void removeIntListener(IndexCallback listener) {
        BleManager2.getInstance().intListeners.remove(listener);
    }

    public void readBattery() {
        BleManager2.getInstance().readBattery();
    }
}
