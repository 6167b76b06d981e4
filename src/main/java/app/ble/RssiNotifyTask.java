/*
 * Delivers one int, which is -1 when rssiCallback could not parse its event, to each IndexCallback
 * in intListeners.
 */
package app.ble;

public class RssiNotifyTask implements Runnable {
	public final BleManager2 manager;
	public final int rssi;
	public RssiNotifyTask(BleManager2 manager, int rssi) {
		this.manager = manager;
		this.rssi = rssi;
	}

	@Override
	public void run() {
		for (int i = 0; i < manager.intListeners.size(); i++) {
			manager.intListeners.get(i).onIndex(rssi);
		}
	}
};
