package com.example.administrator.hgck_watch;

import static app.ble.WatchTestSupport.*;
import static com.example.administrator.hgck_watch.AppStart.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Process;
import android.provider.ContactsContract;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;
import android.view.View;

import app.ble.BleManager;
import app.ble.BleManager2;
import app.ble.FakeWatch;
import app.notify.PhoneNotifier;
import app.notify.contact.ContactCache;
import app.ui.dialog.PermissionDialog;

import com.example.administrator.hgck_watch.Activity.MessageActivity;
import com.example.administrator.hgck_watch.Activity.SetActivity;
import com.zalvelio.protocbuf.entity.Settings;
import com.zalvelio.sportwatch.ble.encslib.NotificationService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

/** Job 24: phone notifications, calls and SMS announced to the watch, which asks for their attributes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScreensOpenTest.TabsOnWidget.class)
public class NotifyJobTest {
    /**
     * The application Robolectric builds for each test; preferences, system services and
     * broadcasts all go through it.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Runs after every test, pass or fail, so the connection and static state one test leaves
        // cannot leak into the next.
        reset();
    }

    /** The phone's address book: Alice, 138-0013-8000. */
    public static class Contacts extends ContentProvider {
        /**
         * Ignores selection and args: any path containing "phones" gets the number row, every
         * other path gets the contact row, so every lookup finds the same single contact.
         */
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            boolean phones = uri.getPath().contains("phones");
            // data1 and data2 are the raw column names behind ContactsContract's phone NUMBER and
            // TYPE; the other branch uses the contact table's id, name and has-number columns.
            MatrixCursor c = new MatrixCursor(phones ? new String[]{"data1", "data2"} : new String[]{"_id", "display_name", "has_phone_number"});
            // The number is stored with dashes while the ring test dials plain digits and still
            // expects the contact's name, so the lookup has to match across the dashes; phone type
            // 2 is the mobile type.
            c.addRow(phones ? new Object[]{"138-0013-8000", 2} : new Object[]{7, "Alice", 1});
            return c;
        }

        /**
         * Returning true marks the provider as loaded; the write methods below do nothing, since
         * the tests only read.
         */
        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The Set tab's message row opens MessageActivity. */
    MessageActivity openMessages() {
        // setup takes SetActivity through create, start and resume before the tap; opened then
        // returns the activity that the tap started.
        tap(Robolectric.buildActivity(SetActivity.class).setup().get().findViewById(R.id.set_message));
        return opened(MessageActivity.class);
    }

    /**
     * Builds a fresh NotificationService on every call and hands it a StatusBarNotification whose
     * only content is tickerText, with the package used for both package fields, id 1, no tag and
     * post time 0.
     */
    static void post(String pkg, String ticker) {
        Notification n = new Notification();
        n.tickerText = ticker;
        Robolectric.buildService(NotificationService.class).create().get()
                .onNotificationPosted(new StatusBarNotification(pkg, pkg, 1, null, 0, 0, 0, n, Process.myUserHandle(), 0));
    }

    /**
     * The permission is granted and the call state set to ringing before the broadcast goes out,
     * so a receiver that checks the state finds a ringing call; the caller's digits travel in the
     * "incoming_number" extra.
     */
    void ring(String number) {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING);
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra("incoming_number", number));
    }

    /** The switches reach the watch; a WeChat message, a call from a contact and an SMS reach it with their texts. */
    @Test
    public void notificationsCallsAndSmsReachTheWatch() throws Exception {
        // Registered under the contacts authority before the app starts, so the notifier's contact
        // loader reads this provider.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        FakeWatch watch = new FakeWatch("958H_A1B2");
        startPaired(watch);
        MessageActivity screen = openMessages();
        // Robolectric grants no notification-listener access, so the screen opens with the
        // permission dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionDialog); // listener access is missing
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.notification_right));
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
        for (View s : new View[]{screen.wxSwitch, screen.callSwitch, screen.smsSwitch}) {
            // Clearing toasts first makes each pump wait for this switch's own success toast
            // rather than one left from the previous switch.
            ShadowToast.reset();
            tap(s);
            pump(50, () -> app.getString(R.string.setsuceess).equals(ShadowToast.getTextOfLatestToast()));
        }
        // The frame the watch holds under 18, parsed as ANCSPush, must carry exactly the three
        // categories switched on and leave the fourth off.
        Settings.ANCSPush told = watch.setting(18, Settings.ANCSPush.parser());
        assertTrue(told.getWechatReminder() && told.getCallsReminder() && told.getMessageReminder() && !told.getQqReminder());
        assertTrue(app.getSharedPreferences("messageRemind", 0).getBoolean("SMS", false));
        // Waits until the contact cache holds names, since the call below is matched against it.
        pump(50, () -> !ContactCache.getInstance().contactNames.isEmpty()); // the notifier's contact loader

        // A full-width colon separates sender from text in the ticker; the first expected row
        // shows them split.
        post("com.tencent.mm", "Bob\uff1a明天见");
        pump(50, () -> watch.shown.size() == 1);
        ring("13800138000");
        pump(50, () -> watch.shown.size() == 2);
        // A single PDU, turned into bytes by hex below; the sender and body the watch must show
        // are in the third expected row.
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", new Object[]{
                hex("07911326040000F0040B911346610089F60000208062917314080CC8F71D14969741F977FD07")});
        app.sendBroadcast(sms);
        pump(50, () -> watch.shown.size() == 3);

        // One category value per event, in the order the events were sent.
        assertEquals(Arrays.asList(5, 1, 4), watch.announced);
        // Attributes 0 to 3 of each event; the SMS sender is not in the provider, so its name
        // attribute is empty.
        String[][] expected = {{"Bob", "1", "明天见", "3"}, {"Alice", "13800138000", "来电", "2"}, {"", "31641600986", "How are you?", "12"}};
        for (int i = 0; i < 3; i++) {
            Map<Integer, String> shown = watch.shown.get(i);
            for (int attribute = 0; attribute < 4; attribute++) {
                assertEquals(expected[i][attribute], shown.get(attribute));
            }
            // Attribute 4 is a timestamp: eight digits, a T, six digits.
            assertTrue(shown.get(4).matches("\\d{8}T\\d{6}"));
        }
        Object[] parts = (Object[]) sms.getExtras().get("pdus"); // a long SMS, in two parts that each name the sender
        // Sends the first PDU twice as a two-part message; the sender must still come out once,
        // not repeated.
        app.sendBroadcast(sms.putExtra("pdus", new Object[]{parts[0], parts[0]}));
        pump(50, () -> watch.shown.size() == 4);
        assertEquals("31641600986", watch.shown.get(3).get(1));
    }

    /** With no watch the switches are only stored, nothing is announced, and the notifier starts once. */
    @Test
    public void withoutWatchSwitchesAreOnlyStored() throws Exception {
        // No watch is paired in this test, so every switch and event runs without a link.
        MessageActivity screen = openMessages();
        tap(screen.qqSwitch);
        assertTrue(app.getSharedPreferences("messageRemind", 0).getBoolean("QQ", false));
        assertEquals("设备未连接", ShadowToast.getTextOfLatestToast());
        post("com.tencent.mobileqq", "Bob:hi");
        ring("13800138000");
        settle();
        // Nothing was queued for a watch, although a notification and a call arrived.
        assertTrue(PhoneNotifier.getInstance().pendingNotifications.isEmpty());
        openMessages();
        // The screen was opened twice, yet exactly one PhoneReceiver may be registered.
        assertEquals(1, shadowOf(app).getRegisteredReceivers().stream()
                .filter(r -> r.broadcastReceiver instanceof PhoneNotifier.PhoneReceiver).count());
    }

    /**
     * A category whose switch is off is announced but not asked for; an unknown attribute is answered with error 2;
     * a legacy watch gets IphoneAction for a call.
     */
    @Test
    public void watchAsksOnlyWhatItShowsAndKnows() throws Exception {
        FakeWatch watch = new FakeWatch("958H_A1B2");
        startPaired(watch);
        MessageActivity screen = openMessages();
        // Only the wx switch is turned on; the pump then waits for the settings frame under 18 to
        // arrive.
        tap(screen.wxSwitch);
        pump(50, () -> watch.settings.containsKey(18));
        // The qq switch stays off: the notification is announced with category 3, but the watch
        // asks nothing and shows nothing.
        post("com.tencent.mobileqq", "Bob:hi");
        pump(50, () -> watch.announced.size() == 1);
        settle();
        assertEquals(3, (int) watch.announced.get(0));
        assertTrue(watch.shown.isEmpty());

        // The watch asks for attribute 0 and attribute 9, which the app does not know; the answer
        // carries error 2 and nothing is shown.
        watch.ask = new int[]{0, 9};
        post("com.tencent.mm", "Bob:hi");
        pump(50, () -> watch.attributeError == 2);
        assertTrue(watch.shown.isEmpty());

        // The "S6_" prefix makes a legacy watch; the pump waits until BleManager2 reports the S6
        // type and the link is up.
        FakeWatch legacy = new FakeWatch("S6_E5F6");
        BleManager.getInstance().connect(legacy.searchResult(), (code, device) -> { }, true);
        pump(50, () -> "S6".equals(BleManager2.getInstance().gattManager.deviceInfo.realType) && BleManager2.getInstance().isConnected());
        ring("13800138000");
        // For a legacy watch the call arrives as the setting keyed "N".
        pump(50, () -> legacy.settings.containsKey("N"));
    }

    /**
     * Two characters make one byte, parsed base 16 and narrowed to byte, so "F0" becomes -16; an
     * odd last character is dropped and a non-hex pair throws NumberFormatException.
     */
    static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }
}
