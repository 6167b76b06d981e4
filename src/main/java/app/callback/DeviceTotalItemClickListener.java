/*
 * Reconnects to a saved watch picked from the device list. After the tap throttle, it shows the
 * loading dialog, builds a search result from the row's MAC and combined name, drops any current
 * link, and connects using the activity's connectListener, which handles the outcome. Tapping the
 * watch that is already connected stops early with a message.
 */
package app.callback;

import android.bluetooth.BluetoothAdapter;
import android.view.View;
import android.widget.AdapterView;

import com.example.administrator.hgck_watch.Activity.DeviceTotalActivity;
import com.example.administrator.hgck_watch.HGApplication;

import app.ble.BleManager;
import app.ble.result.BluetoothSearchResult;
import app.health.model.DeviceRecord;
import app.util.ClickThrottle;

public class DeviceTotalItemClickListener implements AdapterView.OnItemClickListener {

    public final DeviceTotalActivity activity;

    public DeviceTotalItemClickListener(DeviceTotalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // 忽略过于频繁的点击
        if (ClickThrottle.isRapidClick()) {
            return;
        }

        activity.loadingDialog.show();

        // position indexes activity.deviceList directly, so the list rows must keep the same order
        // as that list.
        DeviceRecord record = activity.deviceList.get(position);
        // The name is built as type_name, as MainActivity builds it, for example "958H_W1".
        String device_name = record.deviceType + "_" + record.deviceName;
        String mac = record.deviceMac;
        // The MAC must match and the connected flag must be set; a matching watch that is not
        // connected is connected again.
        if(mac.equals(HGApplication.watchMac) && HGApplication.connected) {
            activity.loadingDialog.dismiss();
            app.support.ByteUtils.showMessage(activity.context, "当前腕表已连接");
            return;
        }

        // The shared connected flag is cleared before the old link is dropped and the new connect
        // starts.
        HGApplication.connected = false;

        BleManager.getInstance().disconnect();

        activity.connectedDevice = new BluetoothSearchResult();
        activity.connectedDevice.name = device_name;
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        // getRemoteDevice builds the device from the MAC string without a scan, and throws
        // IllegalArgumentException if the MAC is malformed.
        activity.connectedDevice.device = defaultAdapter.getRemoteDevice(mac);
        activity.connectedDeviceMac = mac;

        BleManager.getInstance().connect(activity.connectedDevice, activity.connectListener, true);

    }

}
