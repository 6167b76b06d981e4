/*
 * When run, it reads the shared HGApplication.watchVersion at that moment, not when the task was
 * built, and shows it on the device screen passed to the constructor.
 */
package app.callback;

import android.util.Log;

import com.example.administrator.hgck_watch.Activity.DeviceActivity;
import com.example.administrator.hgck_watch.HGApplication;

/**
 * Shows the version from HGApplication.watchVersion and sets the radios to the connected state.
 */
public class DeviceConnectedRunnable implements Runnable {

    public final DeviceActivity activity;

    public DeviceConnectedRunnable(DeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        Log.d("DeviceActivity", " connectedRadio setChecked");

        activity.watchVersion.setText(HGApplication.watchVersion);
        // The two radios are set as a pair, the reverse of what DeviceResetRunnable does.
        activity.rb_connect.setChecked(true);
        activity.rb_disconnect.setChecked(false);
    }

}
