/*
 * Handles the result of connecting from the watch list. On success it sets the shared connected
 * flag, requests a pairing code and passes it to deviceSearcher to show. On failure it clears the
 * flag and restarts the search. If the code request fails, the link is dropped and searching
 * starts again.
 */
package app.callback;

import com.example.administrator.hgck_watch.Activity.WatchListActivity;
import com.example.administrator.hgck_watch.HGApplication;

import app.ble.BleManager;
import app.ble.result.BluetoothSearchResult;
import app.ble.result.DeviceCallback;
import app.ble.result.ValueCallback;

public class WatchListConnectListener implements DeviceCallback {

    public final WatchListActivity activity;

    public WatchListConnectListener(WatchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeviceFound(int status, BluetoothSearchResult searchResult) {

        // Only status 0 counts as connected.
        if (status == 0) {
            HGApplication.connected = true;

            // 配对
            app.support.ByteUtils.requestPairCode(new ValueCallback() {
                @Override
                public void onValue(int status, Object code) {
                    String sixchars = (String) code;

                    // The progress dialog closes for both outcomes of the code request.
                    activity.progressDialog.dismiss();

                    if (status == 0) {

                        activity.deviceSearcher.code = sixchars;
                        activity.deviceSearcher.show();

                    } else {
                        app.support.ByteUtils.showMessage(activity.context, "配对码获取失败，请退出重试！");
                        BleManager.getInstance().disconnect();
                        activity.startSearch();
                    }
                }
            });

        } else {
            HGApplication.connected = false;

            WatchListActivity.restartSearch(activity);

            app.support.ByteUtils.showMessage(activity.context, "连接失败，请尝试重新连接");
            activity.progressDialog.dismiss();
        }

    }
}
