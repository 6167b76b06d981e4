/*
 * Ends a WatchDataSync run as soon as the watch answers the weather sync, whatever param or the
 * Boolean result say.
 */
package app.util;

import android.util.Log;

import app.ble.result.ValueCallback;

public class WeatherSyncCallback implements ValueCallback {

    public final WatchDataSync sync;

    public WeatherSyncCallback(WatchDataSync sync) {
        this.sync = sync;
    }

    @Override
    public void onValue(int param, Object obj) {
        Boolean bool = (Boolean) obj;
        Log.d("GetWatchData", "onCallback: 同步天气");
        sync.finish();
    }
}
