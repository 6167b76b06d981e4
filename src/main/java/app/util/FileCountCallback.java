/*
 * Handles the watch's reply to a file-count request for a WatchDataSync run. On param 0 it stores
 * the GPS, step and heart-rate file counts on sync. Unless HGApplication.enabled is set, it then
 * starts a GpsFileReader on a new thread to carry the sync on.
 */
package app.util;

import android.util.Log;

import app.ble.result.ValueCallback;
import app.text.util.TextHelper;

import com.example.administrator.hgck_watch.Activity.MainActivity;
import com.example.administrator.hgck_watch.HGApplication;
import com.zalvelio.protocbuf.entity.FileCount;

public class FileCountCallback implements ValueCallback {

    public final WatchDataSync sync;

    public FileCountCallback(WatchDataSync sync) {
        this.sync = sync;
    }

    @Override
    public void onValue(int param, Object obj) {
        final FileCount.FileCountPull value = (FileCount.FileCountPull) obj;
        String s;
        if (param == 0) {
            sync.gpsFileCount = value.getGpsFileCount();
            sync.stepFileCount = value.getStepFileCount();
            sync.heartFileCount = value.getHrFileCount();

            s = TextHelper.newBuilderFromString("GpsFileCount: ").append(sync.gpsFileCount).toString();
            Log.d("GetWatchData", s);
            s = "StepFileCount: " + sync.stepFileCount;
            Log.d("GetWatchData", s);
            TextHelper.logDebugBuilder(new StringBuilder().append("HeartFileCount: "), sync.heartFileCount, "GetWatchData");

            if (!HGApplication.enabled) {
                new Thread(sync.new GpsFileReader()).start();
            }
        } else {
            // On failure the three MainActivity sync flags are forced true so the sync counts as
            // done, and finish ends the run.
            MainActivity.timeSynced = true;
            MainActivity.dataSynced = true;
            MainActivity.historySynced = true;
            sync.finish();
        }
    }
}
