/*
 * Listens for posted notifications and passes on only those from packages AppFilter lists that
 * carry non-empty ticker text. The ticker is split at its first full-width or ASCII colon into a
 * sender and a body. sendNotification then wraps them, with a category taken from AppFilter's apps
 * map, in a NotificationEntity and sends it as a broadcast limited to this app's own package.
 * onCreate touches the AppFilter singleton so it exists before the first notification arrives.
 */
package com.zalvelio.sportwatch.ble.encslib;

import app.support.ByteUtils;

import android.content.Intent;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import app.notify.contact.AppFilter;
import app.notification.NotificationEntity;

public class NotificationService extends NotificationListenerService {
    public final void sendNotification(String title, String message, String packageName, long post_time) {
        // setPackage below limits delivery of this action to receivers inside this app.
        Intent broadcast = new Intent("com.zalvelio.www.ezonlib.ACTION_ENCS_NOTIFY");
        NotificationEntity entity = new NotificationEntity();
        entity.title = title;
        entity.text = message;
        AppFilter filter = AppFilter.getInstance();
        // Packages not in listedApps get category 0 before conversion by ByteUtils.toByte.
        entity.categoryId = ByteUtils.toByte(filter.apps.containsKey(packageName) ? filter.apps.get(packageName).value : 0);
        entity.packageName = packageName;
        entity.postTime = post_time;
        broadcast.putExtra("KEY_ENCS_NOTIFY_PACKAGE", entity);
        broadcast.setPackage(getPackageName());
        sendBroadcast(broadcast);
    }

    @Override // android.app.Service
    public void onCreate() {
        super.onCreate();
        // The return value is unused; the call only creates the AppFilter singleton early.
        AppFilter.getInstance();
    }

    @Override // android.app.Service
    public void onDestroy() {
        super.onDestroy();
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // 1 is START_STICKY, so the system restarts the service after killing it.
        return 1;
    }

    @Override // android.service.notification.NotificationListenerService
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override // android.service.notification.NotificationListenerService
    public void onNotificationPosted(StatusBarNotification sbn) {
        String content;
        String source;
        if (sbn == null) {
            return;
        }
        // Notifications with no ticker text are dropped, even from listed apps.
        CharSequence tickerText = sbn.getNotification().tickerText;
        if (TextUtils.isEmpty(tickerText)) {
            return;
        }
        String mTickText = tickerText.toString();
        String pckName = sbn.getPackageName();
        boolean isListedApp = AppFilter.getInstance().isListedApp(pckName);
        if (isListedApp) {
            if (!mTickText.contains(":") && !mTickText.contains("\uff1a")) {
                // No sender prefix in the ticker text
                source = "QQ";
                content = mTickText;
            } else {
                // The full-width colon wins when both kinds appear; e.g. "Ann: hi：x" splits into
                // source "Ann: hi" and content "x".
                String split = mTickText.contains("\uff1a") ? "\uff1a" : ":";
                // Splitting happens at the first separator only, so "Bob:a:b" gives source "Bob"
                // and content "a:b".
                String source2 = mTickText.substring(0, mTickText.indexOf(split));
                String content3 = mTickText.substring(mTickText.indexOf(split) + 1);
                AppFilter.getInstance().isListedApp(sbn.getPackageName());
                source = source2;
                content = content3;
            }
            // The post time sent is the time of handling, not the time stored in sbn.
            sendNotification(source, content, sbn.getPackageName(), System.currentTimeMillis());
        }
    }

    @Override // android.service.notification.NotificationListenerService
    public void onNotificationRemoved(StatusBarNotification sbn) {
    }
}
