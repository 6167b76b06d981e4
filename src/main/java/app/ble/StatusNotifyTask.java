/*
 * Runnable that hands one scan result and status to each ScanListener in statusListeners. It reads
 * the list by index, so listeners are called in the order they were added.
 */
package app.ble;

import app.ble.result.BluetoothSearchResult;

public class StatusNotifyTask implements Runnable {
	public final BleManager2 manager;
	public final BluetoothSearchResult device;
	public final int status;
	public StatusNotifyTask(BleManager2 manager, BluetoothSearchResult device, int status) {
		this.manager = manager;
		this.device = device;
		this.status = status;
	}

	@Override
	public void run() {
		for (int i = 0; i < manager.statusListeners.size(); i++) {
			manager.statusListeners.get(i).onScanResult(device, status);
		}
	}
};
