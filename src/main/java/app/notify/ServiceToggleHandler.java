/*
 * Handler that, on each message, disables and then re-enables the NotificationService component,
 * then posts itself another message. It waits 30 seconds while BleManager2 reports a connection
 * and 120 seconds otherwise. Once started, it keeps cycling on its looper.
 */
package app.notify;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.ble.BleManager2;

import com.zalvelio.sportwatch.ble.encslib.NotificationService;

public class ServiceToggleHandler extends Handler {
    public final PhoneNotifier owner;

    @Override
    public void handleMessage(Message message) {
        // Disable and re-enable the notification listener component.
        PackageManager packageManager = BleManager2.application.getPackageManager();
        packageManager.setComponentEnabledSetting(
                new ComponentName(BleManager2.application, NotificationService.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(
                new ComponentName(BleManager2.application, NotificationService.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        // Schedules message 0 after either 30000 or 120000 ms, depending on the connection state
        // at this moment.
        this.sendEmptyMessageDelayed(0, (
                BleManager2.getInstance().isConnected() ?
                        30 : 120) * 1000);
    }

    public ServiceToggleHandler(PhoneNotifier owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }
}
