/*
 * Handles the reply to a device-type query during connection setup. On success it stores the model
 * derived from the reply, with deviceType as the fallback, in realType and moves on to the next
 * characteristic. On failure it queries again until attempts exceeds 3, then disconnects.
 */
package app.ble;

import com.zalvelio.protocbuf.entity.DeviceInfo;

import app.ble.result.ValueCallback;
import app.ble.util.DeviceModels;

public class DeviceInfoCallback implements ValueCallback{

	public final GattSession connection;
	public final String deviceType;
	
	public DeviceInfoCallback(GattSession connection, String deviceType) {
		this.connection = connection;
		this.deviceType = deviceType;
	}

	@Override    	
	public void onValue(int code, Object data) {
		DeviceInfo.DeviceInfoPull device = (DeviceInfo.DeviceInfoPull) data;
		if (code == 0) {
			// For example, a T958 reply stores "958", while an unlisted type stores deviceType
			// unchanged.
			connection.deviceInfo.realType = DeviceModels.typeToModel(device.getType(), deviceType);
			connection.readNextCharacteristic();
		} else {
			// The counter lives on the session, so it keeps counting across the callbacks of
			// repeated queries.
			connection.attempts++;
			if (connection.attempts > 3) {
				connection.notifyDisconnect();
			} else {
				GattSession.queryDeviceType(connection);
			}
		}
	}

}
