/*
 * Receives a value callback and treats its payload as a Boolean result.
 */
package app.notify;

import app.ble.result.ValueCallback;

public class BooleanResultListener implements ValueCallback {
    @Override
    public void onValue(int code, Object obj) {
        Boolean result = (Boolean) obj;
    }
}
