/*
 * Runnable that posts to BleManager2.mainHandler a delivery of code -2 with null data to its
 * listener, doing nothing when the listener is null.
 */
package app.ble;

import app.ble.result.ValueCallback;

public final class TimeoutTask implements Runnable {
	public final ValueCallback listener;

	public TimeoutTask(ValueCallback listener) {
		this.listener = listener;
	}

	@Override
	public void run(){
		BleManager2.mainHandler.post(new Runnable(){
			@Override
	        public void run() {
                if (listener != null) {
                	listener.onValue(-2, null);
                }
			}
		});
	}
}
