/*
 * Drives one BLE GATT connection through a fixed sequence: connect, discover services, assign
 * characteristics, enable notifications one descriptor at a time, read queued characteristics one
 * at a time, then report the device connected. Most steps are numbered messages on main-looper
 * handlers. setState maps each stateHandler step to a connectState value and performs it, and the
 * GATT callback object posts back into those handlers. Descriptor writes and reads wait in two
 * UUID-keyed task maps; a 600 ms handler message advances each step when no callback arrives,
 * until a task has used its two attempts. Outgoing bytes pass through a locked queue of 20-byte
 * packets, and each packet is written only after the previous write succeeds; failures, timeouts
 * and disconnects all go through notifyDisconnect into state -1.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import app.ble.result.BluetoothSearchResult;
import app.ble.result.DeviceCallback;
import app.ble.uuid.BleUuids;
import app.ble.util.DeviceModels;
import app.ble.util.Logger;
import app.support.ByteUtils;

public class GattSession {

    /**
     * Static, and assigned anew by every constructor call, so all sessions and the GATT callback
     * share the handlers the latest GattSession created. connectTimeoutHandler only acts on
     * message -1, which is posted 25 s after connectGatt.
     */
    public static Handler connectTimeoutHandler;
    public static Handler stateHandler;
    /**
     * Carries both the delayed GATT operations, as posted runnables, and fallback messages 8 and
     * 9, which advance the descriptor and read chains when no callback arrives.
     */
    public static Handler retryHandler;

    /**
     * Single byte written to the link-loss Alert Level characteristic once the device is bonded
     * (stateHandler message 5).
     */
    public static final byte[] ENABLE_VALUE = new byte[]{0x01};
    /**
     * Standard Bluetooth SIG 16-bit UUIDs expanded with the base UUID; both alert services share
     * the same Alert Level characteristic UUID.
     */
    public static final UUID IMMEDIATE_ALERT_SERVICE = UUID.fromString("00001802-0000-1000-8000-00805f9b34fb");
    public static final UUID LINK_LOSS_SERVICE = UUID.fromString("00001803-0000-1000-8000-00805f9b34fb");
    public static final UUID ALERT_LEVEL_CHARACTERISTIC = UUID.fromString("00002A06-0000-1000-8000-00805f9b34fb");
    /**
     * Client Characteristic Configuration descriptor; queueNotify never queues a characteristic
     * that lacks it.
     */
    public static String CLIENT_CONFIG_DESCRIPTOR_UUID = "00002902-0000-1000-8000-00805f9b34fb";

    /**
     * setState stores whatever value it is given: -1 failed or disconnected, 0 connected, 1 GATT
     * closed, 2 discovering services, 3 services discovered. queryDeviceType and the descriptor
     * chain also set 0 directly. Only 0 counts for isConnected.
     */
    public int connectState = -1;
    /**
     * Running total of bytes reported by successful characteristic writes; written from the GATT
     * callback, hence volatile.
     */
    public volatile int writtenBytes = 0;
    public int pendingCount = 0;
    /**
     * When false, notifyConnectResult reaches only connectListener and skips connectListeners.
     */
    public boolean notifyGlobalListeners = true;
    public boolean autoConnect;
    /**
     * Failed device-type queries of this connection; above 3 the connection is given up.
     */
    public int attempts = 0;

    public BluetoothGattCharacteristic e2DfuCharacteristic;
    public BluetoothGattCharacteristic ffb5Characteristic;
    public BluetoothGattCharacteristic ffb4Characteristic;
    public BluetoothGattCharacteristic ffb8Characteristic;
    public BluetoothGattCharacteristic batteryCharacteristic;
    /**
     * Characteristic whose notifications go to the manager's parser; onCharacteristicWrite
     * advances the write queue only while this is set.
     */
    public BluetoothGattCharacteristic mainCharacteristic;
    /**
     * Firmware revision characteristic of the 180a service; its read result goes to otaCallback.
     */
    public BluetoothGattCharacteristic otaCharacteristic;
    public BluetoothGattCharacteristic heartRateCharacteristic;

    public List<byte[]> packetBuffer = new ArrayList<>();
    /**
     * FIFO of outgoing packets. The head stays in the list while it is being written, and only a
     * successful onCharacteristicWrite removes it. It is also guarded by writeLock, so the several
     * chunks added by one enqueueWrite stay contiguous.
     */
    public List<WritePacket> writeQueue = Collections.synchronizedList(new ArrayList<WritePacket>());
    /**
     * notifyConnectResult iterates this list while holding its monitor.
     */
    public List<DeviceCallback> connectListeners = new ArrayList<>();
    /**
     * Last read value per characteristic UUID string: raw bytes decoded as a platform-default
     * String, except battery level, which is stored as the decimal of its first unsigned byte.
     */
    public Map<String, String> serviceValues = new HashMap<>();
    /**
     * Pending notification enables keyed by characteristic UUID string, so each characteristic has
     * at most one task. HashMap order, not insertion order, decides which pending task runs next.
     * Guarded by descriptorLock.
     */
    public Map<String, CharacteristicTask> descriptorTasks = new HashMap<>();
    /**
     * Pending reads, same scheme as descriptorTasks, guarded by characteristicLock.
     */
    public Map<String, CharacteristicTask> characteristicTasks = new HashMap<>();

    public ResultCallback batteryCallback;
    public ResultCallback otaCallback;
    public DeviceCallback connectListener;
    public BluetoothSearchResult deviceInfo;

    public BluetoothGatt gatt;

    /**
     * Three separate locks: writeLock for writeQueue, descriptorLock for descriptorTasks,
     * characteristicLock for characteristicTasks. GATT callbacks and main-looper handlers both
     * touch these collections.
     */
    public Object writeLock = new Object();
    public Object descriptorLock = new Object();
    public Object characteristicLock = new Object();

    /**
     * Fallback results: a pending message 0 reports an empty firmware string and message 1 reports
     * battery "-1". callbackOta and callbackBattery remove the matching message, so a real value
     * that arrives first cancels the fallback.
     */
    public Handler callbackHandler = new Handler(BleManager2.application.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    callbackOta("");
                    break;
                case 1:
                    callbackBattery("-1");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Receives ffb5 notification payloads as message 0 from onCharacteristicChanged.
     */
    public Handler heartHandler;

    /**
     * Needs BleManager2.application set beforehand, since every handler takes its main looper. All
     * handlers run on the main thread, so their messages execute one at a time.
     */
    public GattSession() {

        connectTimeoutHandler = new Handler(BleManager2.application.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Fires 25 s after connectGatt. Both setState(0) and setState(-1) remove this
                // message, and a session already in state 0 ignores it anyway.
                if (msg.what == -1)
                    if (!isConnected()) {
                        Log.i("ezon", "connectTimeOut connect fail 25s............");
                        notifyDisconnect();
                    }
            }
        };

        // message codes: -2 disconnect, -1 fail, 0 discover services, 1 connect gatt,
        // 2 services discovered, 3 close gatt, 4 connected, 5 link loss alert
        stateHandler = new Handler(BleManager2.application.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Message codes differ from the states they set: message 0 sets state 2, message 2
                // sets 3, message 3 sets 1 and message 4 sets 0.
                switch (msg.what) {
                    case -2: {
                        disconnectGatt();
                        break;
                    }
                    case -1: {
                        setState(GattSession.this, -1);
                        break;
                    }
                    case 0: {
                        setState(GattSession.this, 2);
                        break;
                    }
                    // autoConnect false asks for a direct connection. A null gatt fails at once;
                    // otherwise the 25 s timeout is armed, and state 0 or -1 clears it again.
                    case 1: {
                        BluetoothDevice device = deviceInfo.device;
                        Log.i("ezon", "device connectGatt");
                        gatt = device.connectGatt(BleManager2.application, false, gattCallback);
                        Log.i("ezon", "mBluetoothGatt :" + gatt);
                        if (gatt == null) {
                            notifyDisconnect();
                            return;
                        }
                        connectTimeoutHandler.sendEmptyMessageDelayed(-1, 25000L);
                        break;
                    }
                    case 2: {
                        setState(GattSession.this, 3);
                        break;
                    }
                    case 3: {
                        setState(GattSession.this, 1);
                        break;
                    }
                    case 4: {
                        setState(GattSession.this, 0);
                        break;
                    }
                    // Arms the link-loss alert only when both the Link Loss and Immediate Alert
                    // services expose an Alert Level characteristic. The write waits for bonding:
                    // an unbonded device is checked again every 5 s until it bonds or
                    // clearMessages removes message 5.
                    case 5: {
                        BluetoothGatt gatt = GattSession.this.gatt;
                        if (gatt == null) {
                            return;
                        }
                        BluetoothGattService linkLossService = gatt.getService(LINK_LOSS_SERVICE);
                        BluetoothGattCharacteristic linkLossAlertCharacteristic = null;
                        if (linkLossService != null) {
                            linkLossAlertCharacteristic = linkLossService.getCharacteristic(ALERT_LEVEL_CHARACTERISTIC);
                        }
                        BluetoothGattCharacteristic immediateAlertCharacteristic = null;
                        if (linkLossAlertCharacteristic != null) {
                            BluetoothGattService immediateAlertService = gatt.getService(IMMEDIATE_ALERT_SERVICE);
                            if (immediateAlertService != null) {
                                immediateAlertCharacteristic = immediateAlertService.getCharacteristic(ALERT_LEVEL_CHARACTERISTIC);
                            }
                            if (immediateAlertCharacteristic != null) {
                                if (gatt.getDevice().getBondState() == BluetoothDevice.BOND_BONDED) {
                                    enqueueWrite(ENABLE_VALUE, linkLossAlertCharacteristic);
                                } else {
                                    stateHandler.sendEmptyMessageDelayed(5, 5000L);
                                }
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };

        // 8: next descriptor write, 9: next characteristic read
        retryHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Fallback 600 ms after a descriptor write or read was scheduled;
                // onDescriptorWrite and onCharacteristicRead remove these messages when they
                // arrive first.
                if (msg.what == 8) {
                    enableNextNotification();
                } else if (msg.what == 9) {
                    readNextCharacteristic();
                }
            }
        };

        heartHandler = new NotifyHandler(this, BleManager2.application.getMainLooper());
    }

    /**
     * Applies a state to a session and performs its side effects; stateHandler calls it on the
     * main thread. State -1 tears down and reports failure, 0 reports success, 1 closes the GATT
     * and drops queued writes, 2 starts discovery, and 3 inspects the services and starts
     * notification setup. Other values only set connectState.
     */
    public static void setState(GattSession sesstion, int connectState) {
        sesstion.connectState = connectState;
        switch (connectState) {
            // The GATT is disconnected and pending steps are removed before listeners hear -1. A
            // listener that posts a new connect step therefore finds an empty handler queue.
            case -1: {
                sesstion.disconnectGatt();
                if (connectTimeoutHandler != null)
                    connectTimeoutHandler.removeMessages(-1);
                sesstion.clearMessages();
                sesstion.notifyConnectResult(-1);
                break;
            }
            case 0: {
                if (connectTimeoutHandler != null) {
                    connectTimeoutHandler.removeMessages(-1);
                }
                Logger.logInfo("callbackDeviceConnect DEVICE_CONNECTED");
                sesstion.notifyConnectResult(0);
                break;
            }
            // After close this GATT object can no longer write, so the queued packets are dropped.
            case 1: {
                Logger.logError("closeBluetoothGatt");
                if (sesstion.gatt != null) {
                    sesstion.gatt.close();
                }
                synchronized (sesstion.writeLock) {
                    sesstion.writeQueue.clear();
                }
                break;
            }
            case 2: {
                Logger.logInfo("mBluetoothGatt discoverServices ");
                // Requires a non-null gatt; the result arrives in onServicesDiscovered.
                sesstion.gatt.discoverServices();
                break;
            }
            case 3: {
                Log.i("ezon", "onServicesDiscovered gatt :" + sesstion.gatt);
                List<BluetoothGattService> simpleServices = sesstion.gatt.getServices();

                // Logs the service tree only; nothing below depends on this output.
                Log.i("ezon", "=======================print Services start=========================");

                for (BluetoothGattService service : simpleServices) {

                    Log.i("ezon", "service.uuid start--------" + service.getUuid().toString());

                    List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();

                    if (characteristics.size() > 0) {

                        for (BluetoothGattCharacteristic characteristic : characteristics) {

                            Log.i("ezon", " |-" + characteristic.getUuid().toString());

                            List<BluetoothGattDescriptor> descriptors = characteristic.getDescriptors();

                            if (descriptors.size() > 0) {

                                for (BluetoothGattDescriptor d : descriptors) {

                                    Log.i("ezon", "   |-" + d.getUuid().toString());
                                }
                            }
                        }
                    }

                    Log.i("ezon", "service.uuid end--------------------------------------------------------");
                }

                Log.i("ezon", "=======================print Services end=========================\n");

                // For known device names, the first known short-UUID characteristic inside a known
                // short-UUID service becomes mainCharacteristic. Other devices continue only if
                // they expose a heart-rate measurement.
                boolean isKnownName = DeviceModels.isKnownName(sesstion.deviceInfo.name);
                // Runs before the search, so heartRateCharacteristic and the other fields already
                // reflect this discovery.
                sesstion.assignCharacteristics(simpleServices);
                if (isKnownName) {
                    // start notifications from the first matching characteristic of a matching service
                    for (BluetoothGattService service : simpleServices) {
                        if (BleUuids.isKnownShortUuid(service.getUuid().toString())) {
                            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                                if (BleUuids.isKnownShortUuid(characteristic.getUuid().toString())) {
                                    sesstion.enableNotifications(characteristic);
                                    return;
                                }
                            }
                        }
                    }
                } else if (sesstion.heartRateCharacteristic != null) {
                    sesstion.enableNotifications(null);
                    return;
                }
                // Reached when no usable characteristic was found: a known-name device without a
                // known characteristic, or another device without heart rate.
                sesstion.notifyDisconnect();
                break;
            }
        }
    }

    /**
     * Marks the session connected by setting connectState directly, so no listener is told here,
     * then asks the device for its type. The model is the name up to the first underscore:
     * "AB_1234" gives "AB", and a name without an underscore is used whole. Enabled models go
     * through requestDeviceInfo with DeviceInfoCallback, all others through readWatchType with
     * OtaCallback.
     */
    public static void queryDeviceType(GattSession gattSession) {
        gattSession.connectState = 0;
        String type = gattSession.deviceInfo.name.split("_")[0];
        if (DeviceModels.isModelEnabled(type)) {
            ByteUtils.requestDeviceInfo(false, new DeviceInfoCallback(gattSession, type));
        } else {
            ByteUtils.readWatchType(new OtaCallback(gattSession));
        }
    }

    /**
     * Splits data into 20-byte packets, appends them under writeLock, then starts writing. A
     * 45-byte array gives size 3: copies of 20, 20 and 5 bytes, the last padded with 15 zero bytes
     * to 20. Arrays of 20 bytes or fewer are queued unchanged, without padding.
     */
    public final void enqueueWrite(byte[] data, BluetoothGattCharacteristic characteristic) {
        synchronized (writeLock) {
            if (data.length <= 20) {
                writeQueue.add(new WritePacket(data, characteristic));
            } else {
                int size = 0;
                // Ceiling division: 40 bytes gives 2 packets, 41 gives 3.
                if (data.length % 20 == 0) {
                    size = data.length / 20;
                } else {
                    size = data.length / 20 + 1;
                }
                for (int i = 0; i < size; i++) {
                    byte[] copyValue = new byte[20];
                    // Bytes left for packet i: 20 for every packet except a final partial one.
                    int copyLen = (i + 1) * 20 <= data.length ? 20 : (data.length - i * 20);
                    Log.i("ezon", "size :" + size + ",copylen :" + copyLen);
                    System.arraycopy(data, i * 20, copyValue, 0, copyLen);
                    Log.i("ezon", "data copy :" + ByteUtils.bytesToHex(copyValue));
                    writeQueue.add(new WritePacket(copyValue, characteristic));
                }
            }
        }
        // Called after leaving writeLock; writeNextData takes the lock itself.
        writeNextData();
    }

    public boolean isConnected() {
        return connectState == 0;
    }

    /**
     * Reports a state first to the single connectListener, then to every non-null global listener,
     * each time with the same deviceInfo. The loop runs by index while holding the list's monitor.
     */
    public final void notifyConnectResult(int connectState) {

        Log.i("ezon", "callbackDeviceConnect :" + connectState);

        if (connectListener != null) {
            connectListener.onDeviceFound(connectState, deviceInfo);
        }

        Log.i("ezon", "mGlobalConnectListeners: " + connectListeners);
        if (notifyGlobalListeners) {
            synchronized (connectListeners) {
                for (int i = 0; i < connectListeners.size(); i++) {

                    DeviceCallback connectListener = connectListeners.get(i);

                    if (connectListener != null) {

                        connectListener.onDeviceFound(connectState, deviceInfo);

                    }
                }
            }
        }
    }

    /**
     * Scans the services once. Known short-UUID services give the ffb4, ffb5, ffb6 and ffb8
     * characteristics by UUID prefix; 180d gives heart rate, the battery service gives battery
     * level, and 180a gives firmware revision. Only ota, heart rate, ffb4 and ffb5 are reset
     * first; e2Dfu, ffb8 and battery keep an earlier value if this call finds none.
     */
    public final void assignCharacteristics(List<BluetoothGattService> supportedGattServices) {
        // Drops the previous firmware string so serviceValues holds no old read for this UUID.
        if (otaCharacteristic != null) {
            serviceValues.remove(otaCharacteristic.getUuid().toString());
        }
        otaCharacteristic = null;
        heartRateCharacteristic = null;
        ffb4Characteristic = null;
        ffb5Characteristic = null;
        for (BluetoothGattService service : supportedGattServices) {
            if (BleUuids.isKnownShortUuid(service.getUuid().toString())) {
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    if (characteristic.getUuid().toString().startsWith("0000ffb4")) {
                        ffb4Characteristic = characteristic;
                    } else if (characteristic.getUuid().toString().startsWith("0000ffb5")) {
                        ffb5Characteristic = characteristic;
                    } else if (characteristic.getUuid().toString().startsWith("0000ffb6")) {
                        e2DfuCharacteristic = characteristic;
                    } else if (characteristic.getUuid().toString().startsWith("0000ffb8")) {
                        // ffb8 is taken only while bit 0 of the manager's oadStatus is set: 1 or 3
                        // selects it, 2 does not.
                        int oadStatus = BleManager2.getInstance().oadStatus;
                        boolean isOad = (oadStatus & 1) > 0;
                        if (isOad) {
                            ffb8Characteristic = characteristic;
                        }
                    }
                }
            } else if (service.getUuid().toString().startsWith("0000180d")) {
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    // Later matches overwrite earlier ones, whereas the battery loop stops at its
                    // first match.
                    if (characteristic.getUuid().toString().startsWith(BleUuids.heartRateMeasurementUuid)) {
                        heartRateCharacteristic = characteristic;
                    }
                }
            } else if (service.getUuid().toString().startsWith(BleUuids.batteryServiceUuid)) {
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    if (BleUuids.isBatteryLevelUuid(characteristic.getUuid().toString())) {
                        batteryCharacteristic = characteristic;
                        break;
                    }
                }
            } else if (service.getUuid().toString().startsWith("0000180a")) {
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    if (characteristic.getUuid().toString().startsWith(BleUuids.firmwareRevisionUuid)) {
                        otaCharacteristic = characteristic;
                    }
                }
            }
        }
    }

    /**
     * Delivers a battery value under BleUuids.batteryLevelUuid and cancels the pending "-1"
     * fallback. Unlike callbackOta, it leaves the callback registered, so later reads and
     * notifications reach it too.
     */
    public final void callbackBattery(String battery) {
        Log.i("ezon", "mBatteryCallback :" + batteryCallback + " , callbackBattery >>>" + battery);
        callbackHandler.removeMessages(1);
        if (null != batteryCallback) {
            batteryCallback.onResult(BleUuids.batteryLevelUuid, battery);
        }
    }

    /**
     * Picks one pending read whose attempts are below maxAttempts, drops exhausted tasks, and
     * issues the read 100 ms later. Message 9 at 600 ms calls this again if onCharacteristicRead
     * does not, so each task is tried at most twice. With no tasks left, it schedules the
     * connected report through NotifyMessage.
     */
    public void readNextCharacteristic() {
        synchronized (characteristicLock) {
            if (characteristicTasks.size() > 0) {
                Set<String> keySet = characteristicTasks.keySet();
                Iterator<String> iter = keySet.iterator();
                List<String> removeUUids = new ArrayList<>();
                CharacteristicTask needHandleTask = null;
                while (iter.hasNext()) {
                    String uuid = iter.next();
                    CharacteristicTask task = characteristicTasks.get(uuid);
                    // A task at 2 attempts of max 2 is disabled and dropped below.
                    boolean enabled = task.attempts < task.maxAttempts;
                    if (!enabled) {
                        removeUUids.add(uuid);
                    } else if (needHandleTask == null) {
                        needHandleTask = task;
                    }
                }

                // Removal happens after the loop; removing from the map while its keySet iterator
                // is active would throw ConcurrentModificationException.
                for (int i = 0; i < removeUUids.size(); i++) {
                    characteristicTasks.remove(removeUUids.get(i));
                }

                // If this pass removed the last tasks, the recursive call finds the map empty and
                // reaches NotifyMessage.
                if (gatt == null || needHandleTask == null) {
                    readNextCharacteristic();
                } else {
                    // delay the read, otherwise it may fail
                    final CharacteristicTask task = needHandleTask;
                    retryHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            gatt.readCharacteristic(task.characteristic);
                            // Counted when issued, not when answered, so a read that never answers
                            // still uses up an attempt.
                            task.attempts++;
                        }
                    }, 100);
                    retryHandler.sendEmptyMessageDelayed(9, 600);
                }
            } else {
                // Every read has completed or been given up.
                NotifyMessage(100L);
            }
        }
    }

    /**
     * Schedules the link-loss alert setup (message 5) and, 300 ms later, the connected report
     * (message 4, which sets state 0). With when 100, these fire at 100 ms and 400 ms. Pending
     * copies are removed first, so repeated calls yield one report. The log line dereferences
     * gatt, so gatt must be set.
     */
    public final void NotifyMessage(long when) {

        Log.i("ezon", "callbackConnect : " + gatt.getDevice().getAddress() + " is connectd");

        stateHandler.removeMessages(5);
        stateHandler.removeMessages(4);
        stateHandler.sendEmptyMessageDelayed(5, when);
        stateHandler.sendEmptyMessageDelayed(4, when + 300L);

    }

    /**
     * Writes the queue head without removing it. onCharacteristicWrite removes the head on success
     * and calls this again, so packets go out one per confirmed write. A packet with null data or
     * characteristic, or a null gatt, stays at the head unwritten.
     */
    public final void writeNextData() {
        Log.i("ezon", "startWriteNextData size :" + writeQueue.size());
        synchronized (writeLock) {
            if (writeQueue.size() > 0) {
                WritePacket packet = writeQueue.get(0);
                byte[] writeValue = packet.data;
                BluetoothGattCharacteristic characteristic = packet.characteristic;
                if (writeValue != null && gatt != null && characteristic != null) {
                    Log.i("ezon", "writeData :" + ByteUtils.bytesToHex(writeValue));
                    // writeCharacteristic sends the value last stored on the characteristic
                    // object, so setValue has to come first.
                    characteristic.setValue(writeValue);
                    gatt.writeCharacteristic(characteristic);
                }
            }
        }
    }

    /**
     * Delivers the firmware revision string once and cancels the empty-string fallback. The
     * callback is then cleared, so later reads reach no one until a new otaCallback is set.
     */
    public final void callbackOta(String result) {
        Log.i("ezon", "mOTACallback :" + otaCallback + " , callbackOTA >>>" + result);
        callbackHandler.removeMessages(0);
        if (otaCallback != null) {
            otaCallback.onResult(BleUuids.firmwareRevisionUuid, result);
        }
        otaCallback = null;
    }

    /**
     * Queues every descriptor write and read the session needs, then starts the descriptor chain;
     * reads begin only after all descriptors are done. Notifications are queued for the start
     * characteristic, heart rate, ffb5, ffb8, ffb6 and battery; reads for firmware revision and
     * battery. Queue order does not set execution order, because the task maps are HashMaps.
     */
    public final void enableNotifications(BluetoothGattCharacteristic startCharacteristic) {
        if (startCharacteristic != null) {
            mainCharacteristic = startCharacteristic;
            Log.i("ezon", "notify mBluetoothGattCharacteristic ----------------->> " + mainCharacteristic);
            queueNotify(mainCharacteristic);
        }

        Log.i("ezon", "notify heartRateGattCharacteristic ----------------->> " + heartRateCharacteristic);
        if (heartRateCharacteristic != null) {
            Log.i("ezon", "pushNeedWriteDescriptor heartRateGattCharacteristic ----------------->> " + heartRateCharacteristic);
            queueNotify(heartRateCharacteristic);
        }

        if (ffb5Characteristic != null) {
            Log.i("ezon", "notify msgAttrGattCharacteristic ----------------->> " + ffb5Characteristic);
            queueNotify(ffb5Characteristic);
        }

        if (otaCharacteristic != null) {
            Log.i("ezon", "notify otaGattCharacteristic ----------------->> " + otaCharacteristic);
            queueRead(otaCharacteristic);
        }

        Log.i("ezon", "notify e2DfuGattCharacteristic ----------------->> " + e2DfuCharacteristic);
        if (ffb8Characteristic != null) {
            Log.i("ezon", "pushNeedWriteDescriptor e2DfuGattCharacteristic ----------------->> " + ffb8Characteristic.getUuid().toString());
            queueNotify(ffb8Characteristic);
        }


        Log.i("ezon", "notify e2DfuGattCharacteristic ----------------->> " + e2DfuCharacteristic);
        if (e2DfuCharacteristic != null) {
            Log.i("ezon", "pushNeedWriteDescriptor e2DfuGattCharacteristic ----------------->> " + e2DfuCharacteristic.getUuid().toString());
            queueNotify(e2DfuCharacteristic);
        }

        Log.i("ezon", "notify batteryGattCharacteristic ----------------->> " + batteryCharacteristic);
        if (batteryCharacteristic != null) {
            Log.i("ezon", "pushNeedWriteDescriptor batteryGattCharacteristic ----------------->> " + batteryCharacteristic.getUuid().toString());
            queueNotify(batteryCharacteristic);
            queueRead(batteryCharacteristic);
        }


        enableNextNotification();
    }

    /**
     * Runs the next notification enable, or moves to the next phase when none are left. Task
     * selection and removal of exhausted tasks happen under descriptorLock. The write itself runs
     * 100 ms later on retryHandler, with message 8 at 600 ms as fallback if onDescriptorWrite
     * never comes, so each characteristic gets at most two descriptor writes.
     */
    public void enableNextNotification() {
        CharacteristicTask needHandleTask = null;
        synchronized (descriptorLock) {
            if (descriptorTasks.size() > 0) {
                Set<String> keySet = descriptorTasks.keySet();
                Iterator<String> iter = keySet.iterator();
                List<String> removeUUids = new ArrayList<>();
                while (iter.hasNext()) {
                    String uuid = iter.next();
                    CharacteristicTask task = descriptorTasks.get(uuid);
                    boolean enabled = task.attempts < task.maxAttempts;
                    if (!enabled) {
                        removeUUids.add(uuid);
                    } else if (needHandleTask == null) {
                        needHandleTask = task;
                    }
                }

                for (int i = 0; i < removeUUids.size(); i++) {
                    descriptorTasks.remove(removeUUids.get(i));
                }
            }
        }

        // Descriptor phase over, or no gatt. For enabled device types, a fixed 20-byte command
        // goes to the ffb6 characteristic. After 200 ms, known names query the device type and all
        // others start the read chain.
        if (gatt == null || needHandleTask == null) {

            if (DeviceModels.isTypeEnabled(deviceInfo))
            {
                Log.i("ezon", "writeNoPair ..... ");
                byte[] data = new byte[]{78, 79, 80, 65, 73, 82, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
                enqueueWrite(data, e2DfuCharacteristic);
            }

            retryHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                if (DeviceModels.isKnownName(deviceInfo.name))
                {
                    Log.i("ezon", "getType ..... ");
                    queryDeviceType(GattSession.this);
                } else {
                    // With state 0 set here, onCharacteristicRead no longer removes tasks, so the
                    // 600 ms message 9 advances each read instead of its callback.
                    connectState = 0;
                    readNextCharacteristic();
                }
                }
            }, 200);

        } else {
            final CharacteristicTask task = needHandleTask;
            // delay the descriptor write, otherwise it may fail
            retryHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BluetoothGattCharacteristic characteristic = task.characteristic;
                    if (gatt != null) {
                        Log.i("ezon", "set callback");
                        // Both steps are needed: setCharacteristicNotification enables local
                        // delivery, and the CCCD write makes the device send. queueNotify only
                        // queued characteristics that have this descriptor, so the lookup is
                        // non-null.
                        gatt.setCharacteristicNotification(characteristic, true);
                        BluetoothGattDescriptor localBluetoothGattDescriptor = characteristic.getDescriptor(UUID.fromString(CLIENT_CONFIG_DESCRIPTOR_UUID));
                        localBluetoothGattDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        gatt.writeDescriptor(localBluetoothGattDescriptor);
                    }
                    // Counted even when gatt is null, so the task still runs out after two passes.
                    task.attempts++;
                }
            }, 100);
            retryHandler.sendEmptyMessageDelayed(8, 600);
        }
    }

    /**
     * A queued descriptor write or read. attempts counts issued operations, and the task is
     * dropped once attempts reaches maxAttempts, which is 2 for every task queued here.
     */
    public class CharacteristicTask {
        public int attempts;
        public BluetoothGattCharacteristic characteristic;
        public int maxAttempts;

        public CharacteristicTask(BluetoothGattCharacteristic characteristic, int maxAttempts) {
            this.characteristic = characteristic;
            this.maxAttempts = maxAttempts;
        }
    }

    /**
     * Receives a UUID string and a value string, for example the battery level UUID with "87", or
     * the firmware revision UUID with the revision text.
     */
    public interface ResultCallback {
        void onResult(String UUID, String value);
    }

    /**
     * One queued write of at most 20 bytes to a characteristic.
     */
    public class WritePacket {
        public byte[] data;
        public BluetoothGattCharacteristic characteristic;

        public WritePacket(byte[] data, BluetoothGattCharacteristic characteristic) {
            this.data = data;
            this.characteristic = characteristic;
        }
    }

    /**
     * Platform callbacks for the session's gatt. They can arrive off the main thread, so
     * connection steps are handed to stateHandler, and shared collections are touched only under
     * their locks.
     */
    public BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {

            Log.i("ezon", "BluetoothleConnector onConnectionStateChange status:" + status + ",newState :" + newState + ", BluetoothProfile.STATE_CONNECTED =" + BluetoothProfile.STATE_CONNECTED);

            // Discovery starts 600 ms after connecting, via message 0 and state 2.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                GattSession.stateHandler.sendEmptyMessageDelayed(0, 600);
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
               Logger.logError("STATE_DISCONNECTED ..");
               notifyDisconnect();
               gatt.close();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            Logger.logInfo("BluetoothleConnector onServicesDiscovered status :" + status + ", BluetoothGatt.GATT_SUCCESS = "
                    + BluetoothGatt.GATT_SUCCESS);
             // Handling waits 200 ms and runs on the main thread as state 3.
             if (status == BluetoothGatt.GATT_SUCCESS) {
                GattSession.stateHandler.sendEmptyMessageDelayed(2, 200);
            } else {
                Logger.logError("onServicesDiscovered fail ..");
                notifyDisconnect();
            }

        }

        @Override
        public void onDescriptorWrite(BluetoothGatt btGatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(btGatt, descriptor, status);

            Log.i("ezon", "BaseConenctor onDescriptorWrite  status:" + status + ",descriptor.getUuid():" + descriptor.getUuid().toString() + ",Characteristic:" + descriptor.getCharacteristic().getUuid().toString());

            BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();
            // Without a parent characteristic the task cannot be identified, so the chain simply
            // moves on.
            if (characteristic == null) {
                enableNextNotification();
                return;
            } else {
                String uuid = characteristic.getUuid().toString();
                synchronized (descriptorLock) {
                    retryHandler.removeMessages(8);
                    if (descriptorTasks.containsKey(uuid)) {
                        descriptorTasks.remove(uuid);
                    }
                    enableNextNotification();
                }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

            Log.i("ezon", "onCharacteristicWrite status :" + status);

            if (status == BluetoothGatt.GATT_SUCCESS) {

                Log.i("ezon", "*************************************");
                Log.i("ezon", "uuid :" + characteristic.getUuid().toString() + ", write GATT_SUCCESS");

                byte[] writeValue = characteristic.getValue();
                if (writeValue != null && writeValue.length > 0) {
                    // Adds the length of the value now stored on the characteristic.
                    writtenBytes += writeValue.length;
                    Log.i("ezon", "onCharacteristicWrite : " + ByteUtils.bytesToString(writeValue));
                }
                // The queue advances only while a main characteristic exists; without one, the
                // head stays at the front.
                if (null != mainCharacteristic) {
                    Log.i("ezon", "startWriteNextData size :" + writeQueue.size());
                    synchronized (writeLock) {
                        if (writeQueue.size() > 0) {
                            writeQueue.remove(0);
                        }
                    }
                    writeNextData();
                }
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Log.i("ezon", "onCharacteristicRead status :" + status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.i("ezon", "-------------------------------------");
                String uuid = characteristic.getUuid().toString();
                Log.i("ezon", "uuid :" + uuid);
                byte[] data = characteristic.getValue();
                if (data != null && data.length > 0) {
                    String value = new String(data);
                    Log.i("ezon", "onCharacteristicRead serviceValueMaps put key: " + uuid + " , value :" + value + ", data :" + ByteUtils.bytesToHex(data));
                    serviceValues.put(uuid, value);
                    if (uuid.startsWith(BleUuids.firmwareRevisionUuid)) {
                        callbackOta(value);
                    } else if (uuid.startsWith(BleUuids.batteryLevelUuid)) {
                        // Overwrites the string stored above with the unsigned decimal of byte 0:
                        // 0x57 gives "87".
                        serviceValues.put(uuid, "" + (data[0] & 0xFF));
                        callbackBattery("" + (data[0] & 0xFF));
                    }
                }

                if (connectState != 0) {
                    String readUuid = characteristic.getUuid().toString();
                    synchronized (characteristicLock) {
                        retryHandler.removeMessages(9);
                        if (characteristicTasks.containsKey(readUuid)) {
                            characteristicTasks.remove(readUuid);
                        }
                    }
                    readNextCharacteristic();
                }
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {

            UUID uuidFromServer = characteristic.getUuid();
            Log.i("ezon", "onCharacteristicChanged ---------------- :" + uuidFromServer.toString());
            // Get the byte array from the characteristic
            byte[] tempDataBuffer = characteristic.getValue();
            int tempRxBytes = characteristic.getValue().length;
            Log.i("ezon", "onCharacteristicChanged " + ByteUtils.bytesToHex(tempDataBuffer));

            if (mainCharacteristic != null && characteristic.getUuid().toString().equals(mainCharacteristic.getUuid().toString()))
            {
                BleManager2 manager = BleManager2.getInstance();
                byte[] value = characteristic.getValue();
                // Holds the manager's monitor while the parser takes the bytes.
                synchronized (manager) {
                    manager.parser.receive(value);
                }
            }
            else {

                String uuid = characteristic.getUuid().toString();

                byte[] data = characteristic.getValue();

                if (uuid.startsWith(BleUuids.heartRateMeasurementUuid)) {
                    try {
                        // Byte 1 is read as the unsigned rate, so {0x00, 0x48} gives 72; payloads
                        // shorter than 2 bytes are ignored. The result is posted to the manager's
                        // main handler.
                        if (data.length >= 2) {
                            int hrvalue = characteristic.getValue()[1] & 0xFF;
                            BleManager2 manager = BleManager2.getInstance();
                            BleManager2.mainHandler.post(new StatusNotifyTask(manager, deviceInfo, hrvalue));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else if (uuid.startsWith("0000ffb5")) {
                    // Drops any pending message 1, then passes the payload to heartHandler as
                    // message 0.
                    heartHandler.removeMessages(1);
                    Message msg = heartHandler.obtainMessage(0, data);
                    heartHandler.sendMessage(msg);
                } else if (uuid.startsWith(BleUuids.batteryLevelUuid)) {
                    callbackBattery("" + (data[0] & 0xFF));
                } else if (uuid.startsWith("0000ffb8")) {
                    // Accepts only payloads that start with the ASCII bytes of "HEART" and are
                    // longer than 6 bytes. Byte 5 then becomes prefix and byte 6 index:
                    // H,E,A,R,T,0x02,0x0A gives prefix 2 and index 10.
                    String manufacturer = "HEART";
                    boolean isManufacturer = false;
                    isManufacturer = !TextUtils.isEmpty(manufacturer) && data.length > manufacturer.length() + 1;
                    for (int i = 0; i < manufacturer.length() && isManufacturer; i++) {
                        if (data[i] != manufacturer.charAt(i)) {
                            isManufacturer = false;
                        }
                    }

                    if (isManufacturer) {
                        int prefix = data[manufacturer.length()] & 0xff;
                        int index = data[manufacturer.length() + 1] & 0xff;
                        BleManager2 manager = BleManager2.getInstance();
                        BleManager2.mainHandler.post(new DataNotifyTask(manager, deviceInfo, prefix, index));
                    }
                }
            }

        }
    };

    /**
     * Queues a notification enable once per UUID, with two attempts. Characteristics without a
     * client configuration descriptor are skipped, and an already queued UUID keeps its existing
     * task and attempt count.
     */
    public void queueNotify(BluetoothGattCharacteristic characteristic) {
        if (characteristic == null)
            return;

        String uuid = characteristic.getUuid().toString();
        synchronized (descriptorLock) {
            BluetoothGattDescriptor client = characteristic.getDescriptor(UUID.fromString(CLIENT_CONFIG_DESCRIPTOR_UUID));


            if (!descriptorTasks.containsKey(uuid) && client != null) {
                descriptorTasks.put(uuid, new CharacteristicTask(characteristic, 2));
            }
        }
    }

    /**
     * Queues a read once per UUID with two attempts, like queueNotify but without the descriptor
     * requirement.
     */
    public void queueRead(BluetoothGattCharacteristic characteristic) {
        if (characteristic == null)
            return;
        String uuid = characteristic.getUuid().toString();

        synchronized (characteristicLock) {
            if (!characteristicTasks.containsKey(uuid)) {
                characteristicTasks.put(uuid, new CharacteristicTask(characteristic, 2));
            }
        }
    }

    /**
     * Calls disconnect, then close, on the same object. Exceptions are logged and swallowed so
     * teardown in setState(-1) continues; the gatt field keeps its reference.
     */
    public final void disconnectGatt() {
        try {
           if (gatt != null) {
              Log.i("ezon", "clearGattList  mBluetoothGatt :");
              gatt.disconnect();
              gatt.close();

           }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes every message code stateHandler handles, the OTA fallback on callbackHandler, and
     * retry messages 8 and 9, so none of these numbered steps fires after teardown.
     */
    public final void clearMessages() {
        if (stateHandler != null) {
            stateHandler.removeMessages(-2);
            stateHandler.removeMessages(-1);
            stateHandler.removeMessages(0);
            stateHandler.removeMessages(1);
            stateHandler.removeMessages(2);
            stateHandler.removeMessages(3);
            stateHandler.removeMessages(4);
            stateHandler.removeMessages(5);
        }
        if (callbackHandler != null) {
            callbackHandler.removeMessages(0);
        }
        if (retryHandler != null) {
            retryHandler.removeMessages(8);
            retryHandler.removeMessages(9);
        }
    }

    /**
     * Before a new connection: drops pending steps, the type-query count and queued packets.
     */
    public final void resetConnection() {
        // Order matters: pending steps go first, so none of them runs against the reset state.
        clearMessages();
        connectState = -1;
        attempts = 0;
        synchronized (writeLock) {
            writeQueue.clear();
        }
        packetBuffer.clear();
    }

    /**
     * Cancels a pending discovery start and hands failure to the main thread as message -1, which
     * runs setState(-1). Because it only sends handler messages, the GATT callbacks can call it
     * directly.
     */
    public final void notifyDisconnect() {

        stateHandler.removeMessages(0);
        stateHandler.sendEmptyMessage(-1);
    }

}
