package app.ble;

import app.ble.result.ValueCallback;
import app.ble.util.DeviceModels;
import app.watch.model.WatchTypeHolder;

/**
 * On success the watch code sets realType on the current device and OTA starts. A failure retries
 * until failCount passes 3, then fail() is called.
 */
public class OtaCallback implements ValueCallback {
    public final GattSession owner;
    public OtaCallback(GattSession owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int code, Object value) {
        WatchTypeHolder raw = (WatchTypeHolder) value;
        if (code == 0) {
            owner.currentDevice.realType = DeviceModels.idToModel.get(raw.watchCode);
            owner.startOta();
        } else {
            owner.failCount++;
            if (owner.failCount > 3) {
                owner.fail();
            } else {
                GattSession.retryOta(owner);
            }
        }
    }
}
