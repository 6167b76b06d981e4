/*
 * Delivers one event string, unchanged, to each StringCallback in stringListeners, in list order.
 */
package app.ble;

public class StringNotifyTask implements Runnable {
	public final BleManager2 manager;
	public final String event;
	public StringNotifyTask(BleManager2 manager, String event) {
		this.manager = manager;
		this.event = event;
	}

	@Override
	public void run() {
		for (int i = 0; i < manager.stringListeners.size(); i++) {
			manager.stringListeners.get(i).onMessage(event);
		}
	}
};
