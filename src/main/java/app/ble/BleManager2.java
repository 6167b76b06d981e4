/*
 * Keeps one shared Bluetooth LE manager that connects to a watch through a GattSession, queues
 * writes on a BluetoothDataParser, reads the battery and firmware characteristics, and fans
 * results out to listener lists. Callbacks from the session become Runnable tasks posted on the
 * static mainHandler, and each task walks one listener list. Connection results go through a
 * one-shot ConnectCallbackWrapper. The static application must be assigned before getInstance, and
 * mainHandler before any callback or disconnect posts a task.
 */
package app.ble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import app.ble.parser.BluetoothDataParser;
import app.ble.parser.ParserListener;
import app.ble.parser.WriteAction;
import app.ble.result.BluetoothSearchResult;
import app.ble.result.DeviceCallback;
import app.ble.result.IndexCallback;
import app.ble.result.RssiListener;
import app.ble.result.ScanListener;
import app.ble.result.StringCallback;
import app.ble.util.Logger;
import app.text.util.TextHelper;

import com.zalvelio.sportwatch.ble.AsistActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BleManager2 implements ParserListener{
	
	/**
	 * Read by getInstance, isBluetoothEnabled and requestEnableBluetooth; getInstance throws a
	 * RuntimeException while it is null.
	 */
	public static Application application;
	public static BleManager2 instance;
	
	public GattSession gattManager;
	public BluetoothDataParser parser;
	public BleSearcher searcher;
	public ConnectionState connectionState;
	
	/**
	 * Ignores the tag and hands the event string to every StringCallback in stringListeners on the
	 * main thread; readOtaCharacteristic installs it as the session's otaCallback.
	 */
	public GattSession.ResultCallback stateCallback = new GattSession.ResultCallback() {
		
		@Override
        public void onResult(String tag, String event) {
			mainHandler.post(new StringNotifyTask(BleManager2.this, event));
        }
		
	};
	
	/**
	 * Installed as the session's batteryCallback by the constructor; turns the event text into an
	 * int and delivers it to intListeners through RssiNotifyTask.
	 */
	public GattSession.ResultCallback rssiCallback = new GattSession.ResultCallback() {
		
		@Override
        public void onResult(String tag, String event) {
			int rssi;
			try {
				// Null, empty or unparseable text all become -1, for example "87" gives 87 while
				// "n/a" gives -1, so listeners always get a number.
				rssi = !TextUtils.isEmpty(event) ?Integer.parseInt(event):-1;
			} catch (Exception e2) {
				rssi = -1;
			}
			mainHandler.post(new RssiNotifyTask(BleManager2.this, rssi));
        }
		
	};
	
	public synchronized boolean isConnected(){
		return gattManager.isConnected();
	}
	
	/**
	 * Shared with the task classes, which post through BleManager2.mainHandler; nothing here
	 * assigns it.
	 */
	public static Handler mainHandler;
	public void connect(BluetoothSearchResult device, DeviceCallback callback, boolean autoConnect){
		GattSession session = gattManager;
		// The wrapper and autoConnect are stored before either branch runs, so the
		// already-connected path also reports through the new callback.
		session.connectListener = new ConnectCallbackWrapper(this, callback);
		session.autoConnect = autoConnect;
		BluetoothDevice bluetoothDevice = device.device;
		BluetoothGatt gatt = session.gatt;
		boolean alreadyConnected;
		// Only the same device that the session currently holds, and still connected, skips the
		// reconnect; a different or disconnected device goes through a full reset.
		if (gatt != null && gatt.getDevice() == bluetoothDevice && session.isConnected()) {
			Log.i("blecore", "device is connected");
			GattSession.stateHandler.sendEmptyMessageDelayed(4, 0L);
			alreadyConnected = true;
		} else {
			alreadyConnected = false;
		}
		if (!alreadyConnected) {
			// The old connection is reset before the new device is stored, so later session steps
			// see only the new deviceInfo.
			session.resetConnection();
			session.deviceInfo = device;
			StringBuilder builder = TextHelper.newBuilderFromString("new connect uuid : ");
			String uuid;
			// The derived text is only logged: "G1_A1B2" logs "A1B2", a name without "_" is logged
			// whole, and a null or empty name logs "".
			if (TextUtils.isEmpty(device.name)) {
				uuid = "";
			} else {
				boolean contains = device.name.contains("_");
				uuid = device.name;
				if (contains) {
					// keep the part after the model prefix
					uuid = uuid.substring(uuid.indexOf("_") + 1);
				}
			}
			Log.i("blecore", builder.append(uuid).toString());
			// The three state messages are spaced at 0, 200 and 400 ms so the session handler
			// processes them in this order.
			GattSession.stateHandler.sendEmptyMessage(3);
			GattSession.stateHandler.sendEmptyMessageDelayed(-2, 200L);
			GattSession.stateHandler.sendEmptyMessageDelayed(1, 400L);
		}
	}
    
	/**
	 * Synchronized lists, so listeners can be added from other threads while the notify tasks
	 * iterate them by index on the main thread.
	 */
	public List<IndexCallback> intListeners = Collections.synchronizedList(new ArrayList<IndexCallback>());
	public List<StringCallback> stringListeners = Collections.synchronizedList(new ArrayList<StringCallback>());
	public List<ScanListener> statusListeners = Collections.synchronizedList(new ArrayList<ScanListener>());
	
	/**
	 * Wraps the caller's DeviceCallback so that a connect outcome is delivered once and on the
	 * main thread.
	 */
	public static class ConnectCallbackWrapper implements DeviceCallback{
		public final DeviceCallback callback;
		public final BleManager2 manager;
		public ConnectCallbackWrapper(BleManager2 manager, DeviceCallback callback){
			this.manager = manager;
			this.callback = callback;
		}
		@Override
		public void onDeviceFound(int what, BluetoothSearchResult device) {
			// Clearing the listener makes this wrapper one-shot: later session results for the
			// same connect attempt find no listener.
			manager.gattManager.connectListener = null;
			mainHandler.post(new ConnectResultTask(this, what));
		}
		
		public class ConnectResultTask implements Runnable {
			public final ConnectCallbackWrapper wrapper;
			public final int what;
			public ConnectResultTask(ConnectCallbackWrapper wrapper, int what) {
				this.wrapper = wrapper;
				this.what = what;
			}
			@Override
			public void run() {
				// Only outcomes -1 and 0 reach the caller, and they carry the session's current
				// deviceInfo rather than the device passed to onDeviceFound; any other value is
				// dropped.
				switch (what) {
				case -1:
					if(wrapper.callback != null){
						wrapper.callback.onDeviceFound(-1, wrapper.manager.gattManager.deviceInfo);
					}
					break;
				case 0:
					if(wrapper.callback != null){
						wrapper.callback.onDeviceFound(0, wrapper.manager.gattManager.deviceInfo);
					}
					break;
				default:
					break;
				}
			}
		}

		/**
		 * Contract for cutting one byte array into several chunks.
		 */
		public interface PacketSplitter {
			byte[][] split(byte[] data);
		}
	}
	

	public int retryCount = 0;
	/**
	 * Read by DataNotifyTask, which passes each listener a device, a code and flags.
	 */
	public List<RssiListener> dataListeners = Collections.synchronizedList(new ArrayList<RssiListener>());
	
	public boolean isBluetoothEnabled(){
		BluetoothManager bluetoothManager = (BluetoothManager)application.getSystemService(Context.BLUETOOTH_SERVICE);
		BluetoothAdapter adapter = bluetoothManager.getAdapter();
		// False when the device has no Bluetooth adapter at all, as well as when Bluetooth is
		// switched off.
		return adapter != null && adapter.isEnabled();
	}
	
	/**
	 * Returns false without queuing when the parser has no handler yet; true means only
	 * that the request was queued.
	 */
	public <T> boolean writeToWatch(WriteAction<T> writeAction){
		BluetoothDataParser dataParser = this.parser;
		StringBuilder builder = TextHelper.newBuilderFromString("BluetoothDataParser writeToWatch mControlHandler != null :");
		Handler controlHandler = dataParser.handler;
		boolean result = true;
		Logger.logInfo(builder.append(controlHandler != null).toString());
		// The wrapper is sent as message 0 to the parser's handler, so the write runs on that
		// handler's thread and not on the caller's.
		if (dataParser.handler != null) {
			BluetoothDataParser.WriteMsgWrapper request = dataParser.new WriteMsgWrapper();
			request.action = writeAction;
			// The parser becomes the action's write callback, so the write's completion is
			// reported back to the parser.
			writeAction.setWriteCallback(dataParser);
			dataParser.handler.obtainMessage(0, request).sendToTarget();
			Log.i("blecore", "BluetoothDataParser writeToWatch sendToTarget");
		} else {
			result = false;
		}
		return result;
	}
	
	public void readBattery(){
		if(isConnected()){
			GattSession session = gattManager;
			// Without a battery characteristic, message 1 is sent at once and takes the same path
			// as the 3 s timeout below.
			if (session.batteryCharacteristic == null) {
				session.callbackHandler.sendEmptyMessage(1);
			} else {
				// Any earlier pending message 1 is dropped first, so only one 3 s timeout is
				// pending when the read starts.
				session.callbackHandler.removeMessages(1);
				session.callbackHandler.sendEmptyMessageDelayed(1, 3000L);
				TextHelper.logInfoCharacteristic(new StringBuilder()
						.append("readCharacteristic batteryGattCharacteristic ----------------->> "), session.batteryCharacteristic, "blecore");
				// If gatt is null, no read is issued and only the timeout message fires after 3 s.
				if (session.batteryCharacteristic != null && session.gatt != null) {
					Log.i("blecore",
							TextHelper.newBuilderFromString("readCharacteristic batteryGattCharacteristic ----------------- pro :")
							.append(session.batteryCharacteristic.getProperties()).toString());
					session.gatt.readCharacteristic(session.batteryCharacteristic);
				}
			}
		}
	}
	
	/**
	 * Like readBattery for the firmware revision: the value, or "" after 3 s, reaches
	 * stringListeners through stateCallback.
	 */
	public void readOtaCharacteristic(){
		if(isConnected()){
			GattSession session = gattManager;
			// Set before any message is sent, so the handler always reports through stateCallback.
			session.otaCallback = stateCallback;
			// A pending timeout from an earlier call is dropped, so one result is reported per
			// call.
			session.callbackHandler.removeMessages(0);
			if (session.otaCharacteristic == null || session.gatt == null) {
				session.callbackHandler.sendEmptyMessage(0);
			} else {
				session.callbackHandler.sendEmptyMessageDelayed(0, 3000L);
				session.gatt.readCharacteristic(session.otaCharacteristic);
			}
		}
	}

	/**
	 * Bit 0 lets assignCharacteristics take the ffb8 characteristic.
	 */
	public int oadStatus = 0;

	/**
	 * Stops the scan, then drops scan messages still queued on the searcher so no late results
	 * follow.
	 */
	public void stopSearch(){
		BleSearcher.stopScan(searcher);
		searcher.clearScanMessages();
	}

	public void disconnect(){
		// Posted rather than run directly, so the call returns at once and the disconnect happens
		// later on the main thread.
		mainHandler.post(new DisconnectTask(this));
	}

	public BluetoothSearchResult getCurrentDevice(){
		return gattManager.deviceInfo;
	}

	/**
	 * Opens AsistActivity to ask for Bluetooth, once until it reports back through ref.
	 */
	public void requestEnableBluetooth(SearcherRef ref){
		// While a request is pending, later calls return without opening a second prompt.
		if (connectionState.connecting) {
			return;
		}
		connectionState.config = ref;
		connectionState.connecting = true;
		AsistActivity.pendingSession = connectionState;
		// FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the Application
		// context, not from an Activity.
		application.startActivity(new Intent(application, AsistActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	/**
	 * Lazily creates the single manager under the class lock; it fails fast when initApplication
	 * has not set the application.
	 */
	public static synchronized BleManager2 getInstance() {
		if(application == null)
			throw new RuntimeException("need call initApplication");
		
		if(instance == null){
			instance = new BleManager2();
		}
		
		return instance;
	}
	
	
    public BleManager2(){
    	gattManager = new GattSession();
        searcher = new BleSearcher();
        connectionState = new ConnectionState();
        parser = new BluetoothDataParser();
        // Links the parser back to this manager and routes battery results through rssiCallback,
        // so the parts are usable as soon as construction ends.
        parser.parserListener = this;
        gattManager.batteryCallback = rssiCallback;
    }
}
