/*
 * Scans for BLE devices and routes each hit through a main-looper handler, which filters by signal
 * strength and time and then reports the device to ResultCallback listeners on the main thread.
 * Devices whose name is in DeviceModels.specialNames are not reported right away. They are queued
 * for a background ConnectThread, which connects, reads the watch type and a profile string,
 * caches the result in deviceMap by address, disconnects and only then reports. The scan runs in
 * cycles driven by scanHandler codes: 1 start, 2 start the scanner, 3 time out and restart, 4
 * stop.
 */
package app.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.ble.result.BluetoothSearchResult;
import app.ble.result.DeviceCallback;
import app.ble.result.ResultCallback;
import app.ble.result.ValueCallback;
import app.ble.util.DeviceModels;
import app.ble.util.Logger;
import app.protocol.action.BaseAction;
import app.protocol.action.impl.RnAction;
import app.support.ByteUtils;
import app.watch.model.WatchTypeHolder;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 
 * 此类实现了蓝牙设备的搜索
 *
 */
@SuppressLint("MissingPermission")
public class BleSearcher  {
	/**
	 * Created on the first performStartScan and reused afterwards, so stopScan can stop the same
	 * callback instance.
	 */
	public ScanCallback scanCallback;
	/**
	 * Set when resultHandler code 0 runs, 500 ms after a scan starts; weak hits are accepted only
	 * 15 s after it.
	 */
	public long lastScanTime;
	public final List<ScanFilter> scanFilters = new ArrayList<ScanFilter>();
	/**
	 * ScanResultCallback forwards only RSSI values strictly above this, so -200 passes every
	 * reading above -200.
	 */
	public int rssiThreshold = -200;

	/**
	 * Copy-on-write, so notifyListeners can iterate while listeners are added or removed.
	 */
	public final CopyOnWriteArrayList<ResultCallback> listeners =
			new CopyOnWriteArrayList<ResultCallback>();

	/**
	 * Written under lock and read without it by ScanResultCallback, which drops hits once it turns
	 * false.
	 */
	public boolean scanning;

	public final Object lock = new Object();
	/**
	 * Devices with special names that are waiting for a probe; access is guarded by the list's own
	 * monitor.
	 */
	public final LinkedList<BluetoothSearchResult> pendingDevices =
			new LinkedList<BluetoothSearchResult>();
	public final ConnectThread connectThread;
	public boolean running = true;
	public final BluetoothManager bluetoothManager;
	public final BluetoothAdapter bluetoothAdapter;
	/**
	 * Address to fully probed result, so a device that is seen again is reported from the cache
	 * without reconnecting.
	 */
	public final Map<String, BluetoothSearchResult> deviceMap =
			new HashMap<String, BluetoothSearchResult>();


	/**
	 * Probes queued devices one at a time; each step blocks in await until the matching callback
	 * calls notifyWaiter.
	 */
	public class ConnectThread extends Thread {
		public final Object waitLock = new Object();
		public boolean connected = false;

		public String deviceType;
		public String profileKey;

		/**
		 * Waits with no timeout; an interrupt is only logged and the loop carries on.
		 */
		public final void await() {
			synchronized (waitLock) {
				try {
					waitLock.wait();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

			}
		}

		/**
		 * Wakes a single thread waiting on the given thread's waitLock.
		 */
		public void notifyWaiter(ConnectThread t) {
			synchronized (t.waitLock) {
				t.waitLock.notify();
			}
		}

		@Override
		public void run() {
			while (running) {
				Logger.logError("ConnectThread run .... size:" + pendingDevices.size());
				// With an empty queue the thread sleeps until onDeviceFound adds a device and
				// notifies, then checks again.
				if (pendingDevices.size() <= 0) {
					await();
					continue;
				}
				final BluetoothSearchResult result;
				// Polled under the same lock that onDeviceFound uses to append.
				synchronized (pendingDevices) {
					result = pendingDevices.pollFirst();
				}
				if (result == null) {
					continue;
				}
				Logger.logError("device:"+result.device.getAddress());

				// Reset for each device so a previous device's type or profile cannot leak into
				// this one.
				connected = false;
				deviceType = null;
				profileKey = null;

				BleManager2.getInstance()
						.connect(result, new DeviceCallback() {
							@Override
							public void onDeviceFound(int code, BluetoothSearchResult result) {
								// Code -1 marks a failure and 0 a success; any other code leaves
								// connected false, and the thread is woken either way.
								switch (code) {
									case -1:
										connected = false;
										break;
									case 0:
										connected = true;
										break;
									default:
										break;
								}
								notifyWaiter(ConnectThread.this);
							}
						}, false);
				await();
				if (connected) {
					// The type is read only over a live connection; a watchCode that is missing
					// from idToModel leaves deviceType null, which skips the profile step.
					ByteUtils.readWatchType(new ValueCallback() {
						@Override
						public void onValue(int code, Object value) {
							WatchTypeHolder t = (WatchTypeHolder) value;
							if (code == 0) {
								deviceType = DeviceModels.idToModel.get(t.watchCode);

								Logger.logError("t :"+t + ",type :"+deviceType);
							}
							notifyWaiter(ConnectThread.this);
						}
					});
					await();
				}
				Logger.logError("before  type :" + deviceType);
				if (!TextUtils.isEmpty(deviceType)) {
					final ValueCallback callback = new ValueCallback() {
						@Override
						public void onValue(int code, Object value) {
							String t = (String) value;
							if (code == 0 && !TextUtils.isEmpty(t)) {
								// For example, type "A" and reply "B" give the key "A_B"; a failed
								// or empty reply leaves it null.
								profileKey = deviceType + "_" + t;
							}
							notifyWaiter(ConnectThread.this);
						}
					};
					// When dispatch returns false, the same callback rides on an RnAction; the
					// await below needs one of them to answer.
					if (!ByteUtils.dispatch(callback)) {
						BaseAction action = new RnAction();
						action.callback = callback;
						BleManager2.getInstance().writeToWatch(action);
					}
					await();
					// The name becomes profileKey, which stays null if the profile read failed;
					// the result is cached and disconnected before code 1 is reported.
					result.name = profileKey;
					result.realType = deviceType;
					deviceMap.put(result.device.getAddress(), result);
					BleManager2.getInstance().disconnect();
					notifyListeners(1, result);
				} else if (connected) {
					BleManager2.getInstance().disconnect();
				}
				Logger.logError(" type:" + deviceType);
			}
		}
	}

	/**
	 * BleManager2.application must already be set; the probe thread starts right away and waits
	 * for work.
	 */
	public BleSearcher() {
		bluetoothManager = (BluetoothManager) BleManager2.application.getSystemService(Context.BLUETOOTH_SERVICE);

		bluetoothAdapter = bluetoothManager.getAdapter();
		connectThread = new ConnectThread();
		connectThread.start();
	}

	/**
	 * Listeners always run on the main thread; code 0 with a null result marks a scan start, and
	 * code 1 carries a device.
	 */
	public final void notifyListeners(final int code, final BluetoothSearchResult result) {
		if (result != null) {
			Logger.logInfo("callbackSearch :"+result.name + ",device :"+result.device.getAddress());
		}
		BleManager2.mainHandler.post(new Runnable() {
			@Override
			public void run() {
				synchronized (listeners) {
					for (ResultCallback l : listeners) {
						// Null entries are skipped.
						if (l != null) {
							l.onResult(code, result);
						}
					}
				}
			}
		});
	}

	/**
	 * Every scan state change runs on the main looper, so these codes are handled one at a time.
	 */
	public final Handler scanHandler = new Handler(BleManager2.application.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					startScan();
					break;
				case 2:
					performStartScan();
					break;
				case 3:
					// scan timed out: stop and start over
					stopScan(BleSearcher.this);
					startScan();
					break;
				case 4:
					// Code 4 stops without restarting; only this handler acts on it.
					stopScan(BleSearcher.this);
					break;
			}
		}
	};

	public final Handler resultHandler = new Handler(BleManager2.application.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				// Runs 500 ms after a scan starts and re-reports LE devices that are already
				// connected, whether seen as GATT-connected or bonded with the hidden isConnected
				// returning true, as code 1 messages.
				case 0:
					BluetoothDevice bluetoothDevice;
					lastScanTime = System.currentTimeMillis();
					List<BluetoothDevice> devices = new ArrayList<BluetoothDevice>();
					List<BluetoothDevice> deviceList = bluetoothManager.getConnectedDevices(
							BluetoothProfile.GATT);
					for (BluetoothDevice device : deviceList) {
						// Only LE-type devices are kept.
						if (device != null && device.getType() == BluetoothDevice.DEVICE_TYPE_LE) {
							devices.add(device);
						}
					}
					BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
					try {
						Set<BluetoothDevice> dlist = adapter.getBondedDevices();
						Logger.logInfo("BluetoothLESearcher getConnect devices:"
								+ dlist.size() + ",deviceList :" + deviceList.size());
						for (BluetoothDevice device : dlist) {
							try {
								// A reflective call; any failure is logged and only that bonded
								// device is skipped.
								Method method = BluetoothDevice
										.class.getDeclaredMethod("isConnected");
								method.setAccessible(true);
								boolean isConnect = (Boolean) method.invoke(device);
								if (isConnect && device != null
										&& device.getType() == BluetoothDevice.DEVICE_TYPE_LE) {
									boolean isContains = false;
									// The duplicate check runs only for named devices; an unnamed
									// device is added here but later dropped by onDeviceFound for
									// lacking a name.
									if (!TextUtils.isEmpty(device.getName())) {
										for (int i = 0; i < devices.size(); i++) {
											if (devices.get(i).getAddress()
													.equals(device.getAddress())) {
												isContains = true;
												break;
											}
										}
									}
									if (!isContains) {
										devices.add(device);
									}
								}

							} catch (Exception e) {
								e.printStackTrace();
							}
						}

					} catch (Exception e) {
						e.printStackTrace();
					}
					for (int i = 0; i < devices.size(); i++) {
						bluetoothDevice = devices.get(i);
						// An RSSI of 20 passes the -70 test in code 1, so connected devices are
						// reported at once.
						resultHandler.obtainMessage(1, 20, 20, bluetoothDevice).sendToTarget();
						Logger.logInfo("BluetoothLESearcher search getConnectedDevice device :"+ bluetoothDevice.getName()
								+ ",address :" + bluetoothDevice.getAddress());
					}
					break;
				case 1:
					try {
						bluetoothDevice = (BluetoothDevice) msg.obj;
						int rssi = msg.arg1;
						long current = System.currentTimeMillis();
						Logger.logError("BluetoothLESearcher ScanCallback onScanResult search :"+ bluetoothDevice.getName()
								+ ",rssi :" + rssi + ",device :" + bluetoothDevice.getAddress());
						// Hits above -70 are reported at once. A weaker one waits until 15 s have
						// passed since lastScanTime: -80 at 10 s is dropped and -80 at 16 s is
						// reported. Before the first code 0, lastScanTime is 0, so every weak hit
						// passes.
						if (rssi > -70) {
							onDeviceFound(BleSearcher.this, bluetoothDevice, msg.arg1);
						} else {
							long diff = current - lastScanTime;
							if (diff >= 15 * 1000) {
								onDeviceFound(BleSearcher.this, bluetoothDevice, msg.arg1);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
			}
		}
	};

	/**
	 * 开始监测设备
	 */
	public final void startScan() {
		// Pending timers are cleared first so only one chain of start and timeout messages exists.
		clearScanMessages();
		boolean isEnabled = (bluetoothAdapter != null && bluetoothAdapter.isEnabled());
		// Adapter off: request enabling, or start the scanner if the manager reports it on; either
		// way another attempt follows in 10 s.
		if (!isEnabled) {
			if (!BleManager2.getInstance().isBluetoothEnabled()) {
				BleManager2.getInstance().requestEnableBluetooth(new SearcherRef(BleSearcher.this));
			} else {
				scanHandler.sendEmptyMessage(2);
			}
			scanHandler.sendEmptyMessageDelayed(1, 10 * 1000);
		} else {
			Logger.logInfo("BluetoothLESearcher performStartScan");
			// With the adapter on, the scanner starts through code 2 on the handler and not
			// directly.
			scanHandler.sendEmptyMessage(2);
		}
	}

	/**
	 * The check and set of scanning happen together under lock, so repeated code 2 messages start
	 * the scanner only once.
	 */
	private void performStartScan() {

		Logger.logInfo("BluetoothLESearcher isStartScan :"+ scanning);
		synchronized (lock) {
			if (scanning) {
				return;
			}
			scanning = true;
		}
		synchronized (pendingDevices) {
			// A new scan throws away devices still waiting for a probe.
			pendingDevices.clear();
		}
		notifyListeners(0, null);
		if (scanCallback == null) {
			scanCallback = new ScanResultCallback(this);
		}
		BluetoothLeScannerCompat manager = BluetoothLeScannerCompat.getScanner();
		// The report delay is 500 ms, so results arrive in batches through onBatchScanResults.
		ScanSettings settings = new ScanSettings.Builder()
				.setScanMode(2).setCallbackType(1).setReportDelay(500).setMatchMode(1).setNumOfMatches(3)
				.setUseHardwareFilteringIfSupported(true).setUseHardwareBatchingIfSupported(false)
				.setUseHardwareCallbackTypesIfSupported(true).setMatchOptions(10000, 10000).build();
		try {
			manager.startScan(scanFilters, settings, scanCallback);
			// After 30 s, code 3 stops and restarts the scan, so scanning runs in 30 s cycles;
			// code 0 re-reports connected devices after 500 ms.
			scanHandler.sendEmptyMessageDelayed(3, 30 * 1000);
			resultHandler.sendEmptyMessageDelayed(0, 500);
		} catch (Exception e) {
			e.printStackTrace();
			// If the scanner fails to start, code 3 tries again after 4 s.
			scanHandler.sendEmptyMessageDelayed(3, 1000 * 4);
		}

	}

	/**
	 * Clears scanning first so callbacks still in flight are ignored, then drops queued hits and
	 * scan timers before stopping the scanner.
	 */
	public static void stopScan(BleSearcher searcher) {
		synchronized (searcher.lock) {
			searcher.scanning = false;
		}
		searcher.clearScanMessages();
		try {
			searcher.resultHandler.removeMessages(0);
			searcher.resultHandler.removeMessages(1);
			BluetoothLeScannerCompat.getScanner().stopScan(searcher.scanCallback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Removes every scanHandler code; resultHandler messages are removed separately by stopScan.
	 */
	public final void clearScanMessages() {
		scanHandler.removeMessages(1);
		scanHandler.removeMessages(4);
		scanHandler.removeMessages(2);
		scanHandler.removeMessages(3);
	}

	/**
	 * 某个设备被搜索到了
	 *
	 * @param device 被搜索到的设备
	 */
	@SuppressLint("MissingPermission")
	public static void onDeviceFound(BleSearcher searcher, BluetoothDevice device, int rssi) {
		String address = device.getAddress();
		if (TextUtils.isEmpty(device.getName()) ||
				TextUtils.isEmpty(address)) {
			return;
		}
		BluetoothSearchResult result;
		String deviceAddress = device.getAddress();
		String deviceName = device.getName();

		if (TextUtils.isEmpty(deviceName) || TextUtils.isEmpty(deviceAddress)) {
			return;
		}

		// A device that was already probed is re-reported from the cache with its stored name,
		// type and RSSI.
		result = searcher.deviceMap.get(deviceAddress);
		if (result != null) {
			searcher.notifyListeners(1, searcher.deviceMap.get(deviceAddress));
			return;
		}

		String displayName = device.getName();
		// A special-name device is queued at most once while it is pending and the probe thread is
		// woken; it is reported later by ConnectThread, not here.
		if (DeviceModels.specialNames.contains(displayName)) {
			synchronized (searcher.pendingDevices) {
				boolean contains = false;
				for (int i = 0; i < searcher.pendingDevices.size(); i++) {
					if (searcher.pendingDevices.get(i).device.getAddress().equals(deviceAddress)) {
						contains = true;
						break;
					}
				}
				if (!contains) {
					result = new BluetoothSearchResult();
					result.device = device;
					result.rssi = rssi;
					searcher.pendingDevices.add(result);

					// Notified while holding pendingDevices; the thread can only poll once this
					// lock is released.
					searcher.connectThread.notifyWaiter(searcher.connectThread);
				}
			}
			return;
		}
		// Every other named device is reported straight away with its advertised name and the RSSI
		// of this hit.
		result = new BluetoothSearchResult();
		result.name = deviceName;
		result.rssi = rssi;
		result.device = device;
		searcher.notifyListeners(1, result);
	}


}
