/*
 * Returns the device screen to its disconnected look: the battery and version texts are emptied,
 * the new-version badge is hidden, and the disconnected radio is checked instead of the connected
 * one.
 */
package app.callback;

import android.view.View;

import com.example.administrator.hgck_watch.Activity.DeviceActivity;

public class DeviceResetRunnable implements Runnable {

    public final DeviceActivity activity;

    public DeviceResetRunnable(DeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        activity.battery.setText("");

        activity.watchVersion.setText("");

        activity.newVersion.setVisibility(View.GONE);

        activity.rb_connect.setChecked(false);

        activity.rb_disconnect.setChecked(true);

    }
}
