/*
 * Value callback that reads its data as a Boolean; a non-Boolean object makes the cast throw
 * ClassCastException, while null passes through.
 */
package app.callback;

import com.example.administrator.hgck_watch.Activity.OperationalTimeActivity;

import app.ble.result.ValueCallback;

public class OperationalTimeCheckListener implements ValueCallback {
    @Override
    public void onValue(int type, Object data) {
        Boolean b = (Boolean) data;
    }

    public OperationalTimeCheckListener(OperationalTimeActivity activity) {
    }
}
