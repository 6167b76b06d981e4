/*
 * Runnable that passes one device, code and flags to each RssiListener in the manager's
 * dataListeners, in list order, on whatever thread runs it.
 */
package app.ble;

import app.ble.result.BluetoothSearchResult;

public class DataNotifyTask implements Runnable {
	public final BleManager2 manager;
	public final BluetoothSearchResult device;
	public final int code;
	public final int flags;
	public DataNotifyTask(BleManager2 manager, BluetoothSearchResult device, int code, int flags) {
		this.manager = manager;
		this.device = device;
		this.code = code;
		this.flags = flags;
	}

	@Override
	public void run() {
		// The size is read again on each pass, so a listener removed during the loop shortens it
		// instead of being reached.
		for (int i = 0; i < manager.dataListeners.size(); i++) {
			manager.dataListeners.get(i).onRssiDetail(device, code, flags);
		}
	}
};
