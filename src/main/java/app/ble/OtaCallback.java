package app.ble;

import app.ble.result.ValueCallback;
import app.ble.util.DeviceModels;
import app.watch.model.WatchTypeHolder;

/**
 * On success the watch code sets realType on the current device and OTA starts. A failure retries
 * until attempts passes 3, then the connection is reported failed.
 */
public class OtaCallback implements ValueCallback {
    public final GattSession owner;
    public OtaCallback(GattSession owner) {
        this.owner = owner;
    }

    @Override
    public void onValue(int code, Object value) {
        WatchTypeHolder raw = (WatchTypeHolder) value;
        if (code == 0) {
            owner.deviceInfo.realType = DeviceModels.idToModel.get(raw.watchCode);
            owner.readNextCharacteristic();
        } else {
            owner.attempts++;
            if (owner.attempts > 3) {
                owner.notifyDisconnect();
            } else {
                GattSession.queryDeviceType(owner);
            }
        }
    }
}
