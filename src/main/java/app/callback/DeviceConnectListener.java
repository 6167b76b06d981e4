/*
 * Handles the outcome of a connect attempt made from the device screen. On success it asks the
 * watch for a pairing code and passes it to the activity's connectHelper; on failure it sends the
 * user back to device selection. The progress dialog is dismissed in both cases.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.example.administrator.hgck_watch.Activity.DeviceActivity;
import com.example.administrator.hgck_watch.Activity.DeviceSelectActivity;

import app.ble.BleManager;
import app.ble.result.BluetoothSearchResult;
import app.ble.result.DeviceCallback;
import app.ble.result.ValueCallback;

public class DeviceConnectListener implements DeviceCallback {

    public final DeviceActivity activity;

    public DeviceConnectListener(DeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeviceFound(int status, BluetoothSearchResult searchResult) {

        // Only status 0 counts as a connected device; any other value is treated as a failed
        // connection.
        if (status == 0) {
            // 配对
            app.support.ByteUtils.requestPairCode(new ValueCallback() {
                @Override
                public void onValue(int status, Object code) {
                    String sixchars = (String) code;

                    // This runs for both outcomes of the code request, so the dialog closes and
                    // both radios become usable whether or not a code arrived.
                    activity.progressDialog.dismiss();

                    activity.rb_connect.setEnabled(true);
                    activity.rb_disconnect.setEnabled(true);
                    if (status == 0) {

                        // The code is set on the helper before show() is called.
                        activity.connectHelper.code = sixchars;
                        activity.connectHelper.show();

                    } else {
                        app.support.ByteUtils.showMessage(activity.context, "配对码获取失败，请退出重试！");
                        // When the code request fails, the link is dropped and the radios and
                        // version badge return to the disconnected look.
                        BleManager.getInstance().disconnect();
                        activity.rb_connect.setChecked(false);
                        activity.rb_disconnect.setChecked(true);
                        activity.newVersion.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            app.support.ByteUtils.showMessage(activity.context, "连接失败，请尝试重新连接");
            activity.progressDialog.dismiss();

            Intent intent = new Intent(activity, DeviceSelectActivity.class);
            activity.startActivity(intent);

            // Finishing after starting the selection screen removes this screen from the back
            // stack.
            activity.finish();
        }
    }

}
