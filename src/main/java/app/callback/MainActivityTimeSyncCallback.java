/*
 * Receives the result of a time sync with the watch. It logs the event and, only when the static
 * HGApplication.enabled flag is false, calls start2(true) on the MainActivity's tempHelper.
 */
package app.callback;

import android.util.Log;

import app.ble.result.ValueCallback;

import com.example.administrator.hgck_watch.Activity.MainActivity;
import com.example.administrator.hgck_watch.HGApplication;

public class MainActivityTimeSyncCallback implements ValueCallback<Object> {
    public final MainActivity activity;

    public MainActivityTimeSyncCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }


    @Override
    public void onValue(int i, Object o) {
        // Any value that is neither a Boolean nor null makes this cast throw ClassCastException
        // before the log line runs.
        Boolean syncResult = (Boolean) o;
        Log.d("MainActivity", "onCallback: 同步时间");
        // The int argument is never read, so only the static flag decides whether start2 runs.
        if (!HGApplication.enabled) {
            activity.tempHelper.start2(true);
        }
    }
}
