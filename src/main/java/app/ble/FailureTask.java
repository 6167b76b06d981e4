/*
 * Runnable that posts to BleManager2.mainHandler a delivery of code -4 with null data to its
 * listener; a null listener is skipped.
 */
package app.ble;

import app.ble.result.ValueCallback;

public final class FailureTask implements Runnable {
	public final ValueCallback listener;

	public FailureTask(ValueCallback ret) {
		this.listener = ret;
	}

	@Override
	public void run(){
		BleManager2.mainHandler.post(new Runnable(){
			@Override
	        public void run() {
				if (listener != null) {
					listener.onValue(-4, null);
                }
			}
		});
	}
}
