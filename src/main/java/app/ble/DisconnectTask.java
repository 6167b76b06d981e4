/*
 * Disconnects the session's current GATT connection when there is one, and does nothing when gatt
 * is null.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;

import app.ble.util.Logger;

public class DisconnectTask implements Runnable {
	public final BleManager2 manager;
	public DisconnectTask(BleManager2 manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		GattSession session = manager.gattManager;
		Logger.logError("disConnect");
		BluetoothGatt gatt = session.gatt;
		if (gatt != null) {
			gatt.disconnect();
		}
	}
}
