/*
 * Converts incoming-call, SMS and debug test-call broadcasts into NotificationEntity objects and
 * rebroadcasts them under the ENCS action. The nested PhoneReceiver catches that same action and
 * forwards the entity to the connected watch. Legacy device models get an IphoneAction write, and
 * only for phone-category entities. Other models get the entity stored in pendingNotifications
 * under a fresh NotificationIds id, plus an 8-byte announcement queued on the ffb4 characteristic.
 * parseAttribute encodes single attributes of an entity as length-limited byte arrays. Phone-state
 * broadcasts are debounced using callHandler and lastCallTime.
 */
package app.notify;

import app.support.ByteUtils;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.SmsMessage;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.ble.BleManager2;
import app.ble.GattSession;
import app.ble.util.DeviceModels;
import app.ble.util.Logger;
import app.notification.NotificationEntity;
import app.notify.contact.ContactCache;
import app.protocol.action.BaseAction;
import app.watch.protocol.action.IphoneAction;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Turns phone-call and SMS events into ENCS notifications. */
public class PhoneNotifier {

    // --- constants ------------------------------------------------------

    /** Broadcast action carrying an ENCS notification. */
    private static final String ACTION_ENCS_NOTIFY = "com.zalvelio.www.ezonlib.ACTION_ENCS_NOTIFY";

    /** Extra key carrying the NotificationEntity parcelable. */
    private static final String EXTRA_ENCS_NOTIFICATION = "KEY_ENCS_NOTIFY_PACKAGE";

    /** Extra carrying the display name on debug TEST_CALL broadcasts. */
    private static final String EXTRA_DISPLAY_NAME = "com.zalvelio.www.ezonlib.DISPLAY_NAME";

    /** Attribute ids understood by the ENCS notification packet format. */
    private static final byte ATTR_TITLE        = 0x00;
    private static final byte ATTR_PHONE_NUMBER = 0x01;
    private static final byte ATTR_MESSAGE      = 0x02;
    private static final byte ATTR_MSG_LENGTH   = 0x03;
    private static final byte ATTR_DATE         = 0x04;

    /** Category ids used by the ENCS protocol. */
    private static final byte CATEGORY_PHONE = 0x01;
    private static final byte CATEGORY_SMS   = 0x04;

    /** Framework package names reported as the notification source. */
    private static final String PKG_DIALER = "com.google.android.dialer";
    private static final String PKG_SMS    = "com.android.mms";

    /** Delays used when debouncing phone-state broadcasts. */
    private static final long CALL_DEBOUNCE_MS   = 300;
    /**
     * A phone-state broadcast without a number is acted on only when more than CALL_WINDOW_MS has
     * passed since the last one that carried a number. Its notification is then delayed by
     * CALL_DEBOUNCE_MS.
     */
    private static final long CALL_WINDOW_MS     = 4000;

    // --- singleton ------------------------------------------------------

    public static PhoneNotifier instance;

    /**
     * Lazily creates the single notifier. The method is synchronized, so two threads calling it at
     * once still get the same instance.
     */
    public static synchronized PhoneNotifier getInstance() {
        if (instance == null) {
            instance = new PhoneNotifier();
        }
        return instance;
    }

    // --- calls ----------------------------------------------------------

    public static void notifyIncomingCall(PhoneNotifier notifier, Context ctx, Intent intent, boolean debug) {
        // The debug path skips the ringing check and the contact lookup, and takes the display
        // name straight from the broadcast extra.
        if (debug) {
            String number = intent.getStringExtra("incoming_number");
            String name   = intent.getStringExtra(EXTRA_DISPLAY_NAME);
            notifier.sendNotification(ctx, orEmpty(name), "来电", orEmpty(number),
                    PKG_DIALER, System.currentTimeMillis(), CATEGORY_PHONE);
            Logger.logInfo("incoming_number >>>>>>>>>>>>>> " + number
                    + " ,displayName >>>>>>>>>>>>>>>>>>> " + name);
            return;
        }
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        // Any state other than ringing ends here without a notification, for example idle or
        // off-hook.
        if (tm.getCallState() != TelephonyManager.CALL_STATE_RINGING) {
            return;
        }
        String number = intent.getStringExtra("incoming_number");
        // findContactName returns an empty string when nothing matches, so orEmpty here only
        // guards against a null lookup result.
        String name   = ContactCache.getInstance().findContactName(number);
        Logger.logInfo("ENCS writeCallNotification  displayName: " + name
                + ", incoming_number :" + number);
        notifier.sendNotification(ctx, orEmpty(name), "来电", orEmpty(number),
                PKG_DIALER, System.currentTimeMillis(), CATEGORY_PHONE);
    }

    // --- notification broadcast -----------------------------------------

    public final void sendNotification(Context ctx, String title, String body,
                                       String phone, String source, long ts, int categoryId) {
        NotificationEntity n = new NotificationEntity();
        n.title      = title;
        // The phone argument must be non-null. Plus signs and spaces are stripped, so "+1 555
        // 0100" becomes "15550100".
        n.phoneNo    = phone.replace("+", "").replace(" ", "").trim();
        n.text       = body;
        n.categoryId = ByteUtils.toByte(categoryId);
        n.packageName = source;
        n.postTime   = ts;
        Intent intent = new Intent(ACTION_ENCS_NOTIFY);
        intent.putExtra(EXTRA_ENCS_NOTIFICATION, n);
        // The broadcast goes out through the application context. PhoneReceiver handles this same
        // action and forwards the entity to the watch.
        ctx.getApplicationContext().sendBroadcast(intent);
    }

    private static String orEmpty(String s) { return s == null ? "" : s; }

    // --- ENCS packet building -------------------------------------------

    /** Common 6-byte prefix: ff ff ff ff 06 src */
    public final byte[] buildHeader(byte src) {
        // The value -1 is 0xff as a signed byte, which gives the four 0xff prefix bytes.
        return new byte[] { -1, -1, -1, -1, 6, src };
    }

    // --- attribute extraction -------------------------------------------

    /** A single notification attribute and its encoded value. */
    public class NotificationAttribute {
        /**
         * Attribute id copied from the request.
         */
        public byte attr;
        /**
         * Encoded bytes from getBytes in the platform default charset. It stays null for unknown
         * attribute ids.
         */
        public byte[] value;
    }

    /** Slices the inbound notification payload based on the requested attr
     *  and maximum allowed length. Returns null if the attr is unknown. */
    public final NotificationAttribute parseAttribute(
            NotificationEntity n, byte attr, short maxLen) {
        NotificationAttribute out = new NotificationAttribute();
        out.attr = attr;
        Logger.logInfo("ENCSNotification :" + n);
        Logger.logInfo("parseAttr >>> attr :" + attr + ",maxLen :" + maxLen);
        switch (attr) {
            case ATTR_TITLE: {
                String title = n.title;
                // The byte length is checked rather than the character count, because multi-byte
                // characters can push the encoded title past maxLen.
                out.value = title.getBytes();
                if (out.value.length > maxLen) {
                    // Cuts to maxLen/3 characters, allowing up to three bytes per character. For
                    // example, maxLen 20 keeps the first 6 characters.
                    out.value = title.subSequence(0, maxLen / 3).toString().getBytes();
                }
                break;
            }
            case ATTR_PHONE_NUMBER:
                // The phone number is not limited by maxLen.
                out.value = n.phoneNo.getBytes();
                break;
            case ATTR_MESSAGE: {
                String body = n.text;
                out.value = body.getBytes();
                if (out.value.length > maxLen) {
                    out.value = body.subSequence(0, maxLen / 3).toString().getBytes();
                }
                break;
            }
            case ATTR_MSG_LENGTH:
                // This is the character count of the body written as decimal text, so a
                // 42-character body encodes as "42".
                out.value = Integer.toString(n.text.length()).getBytes();
                break;
            case ATTR_DATE:
                // Uses the current clock rather than n.postTime. The format is an eight-digit
                // date, a literal T, then a six-digit time.
                out.value = new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US)
                        .format(new Date())
                        .getBytes();
                break;
            default:
                break;
        }
        // Unknown attribute ids leave value null, so the caller receives null.
        return out.value != null ? out : null;
    }

    // --- state ----------------------------------------------------------

    public boolean enabled = false;
    public BroadcastReceiver phoneReceiver;
    public Handler mainHandler;
    /**
     * While callHandler is null, phone-state broadcasts are logged and otherwise ignored.
     */
    public Handler callHandler;
    public ServiceToggleHandler toggleHandler;

    /**
     * Keyed by the decimal string of the id that was sent to the watch in the announcement packet.
     */
    public Map<String, NotificationEntity> pendingNotifications =
            new HashMap<String, NotificationEntity>();
    /**
     * Time in milliseconds of the last phone-state broadcast that carried a number. It opens the
     * CALL_WINDOW_MS window.
     */
    public long lastCallTime = 0L;

    // --- receiver -------------------------------------------------------

    /** Handles ENCS, phone-state, test-call and SMS broadcasts. */
    public class PhoneReceiver extends BroadcastReceiver {
        @Override public void onReceive(Context ctx, Intent intent) {
            // The action string has the same value as ACTION_ENCS_NOTIFY, which is the action
            // sendNotification broadcasts.
            if ("com.zalvelio.www.ezonlib.ACTION_ENCS_NOTIFY".equals(intent.getAction())) {
                Logger.logInfo("ENCS mReceiver ACTION_ENCS_NOTIFY >>>>>>>>>>>");
                // While disconnected, the notification is dropped and not queued.
                if (BleManager2.getInstance().isConnected()) {
                    NotificationEntity noti =
                            (NotificationEntity) intent.getParcelableExtra("KEY_ENCS_NOTIFY_PACKAGE");
                    Logger.logInfo("ENCS mReceiver ENCSNotification >>>>>>>>>>>" + noti);
                    Logger.logInfo("ENCS writeNotification >>>>>>>>>>>");
                    // On legacy models, only category 1 (phone) leads to a write, and all other
                    // categories are dropped.
                    if (DeviceModels.isLegacyModel(BleManager2.getInstance().gattManager.deviceInfo.getDeviceType())) {
                        Logger.logInfo("ENCS writeNotification >>>>>>>>>>>S6 E1..........");
                        if (noti.categoryId == ByteUtils.toByte(1)) {
                            BooleanResultListener listener = new BooleanResultListener();
                            // The IphoneAction is written only when ByteUtils.dispatch returns
                            // false for this listener.
                            if (!ByteUtils.dispatch(listener)) {
                                BaseAction action = new IphoneAction();
                                action.callback = listener;
                                BleManager2.getInstance().writeToWatch(action);
                            }
                        }
                    } else {
                        // Each id is unique within the process, so entries in pendingNotifications
                        // never overwrite each other.
                        int id = NotificationIds.getInstance().nextId.getAndIncrement();
                        pendingNotifications.put("" + id, noti);
                        for (String k : pendingNotifications.keySet()) {
                            Logger.logInfo("key :" + k + ",noti :" + pendingNotifications.get(k));
                        }
                        BleManager2 manager = BleManager2.getInstance();
                        // Packet announcing the queued notification to the watch.
                        byte[] packet = new byte[8];
                        // Packet layout: byte 0 is 0, byte 1 is 2, byte 2 is the category, byte 3
                        // is 1, and bytes 4 to 7 hold the id written by ByteUtils.writeInt.
                        packet[0] = 0;
                        packet[1] = 2;
                        packet[2] = noti.categoryId;
                        packet[3] = 1;
                        ByteUtils.writeInt(packet, id, 4);
                        GattSession session = manager.gattManager;
                        BluetoothGattCharacteristic characteristic = session.ffb4Characteristic;
                        // With no characteristic the packet is not sent, but the entity stays in
                        // pendingNotifications.
                        if (characteristic != null) {
                            session.enqueueWrite(packet, characteristic);
                        }
                    }
                }
            } else if ("android.intent.action.PHONE_STATE".equals(intent.getAction())) {
                Logger.logInfo("ENCS mReceiver ACTION_PHONE_STATE_CHANGED >>>>>>>>>>>");
                if (callHandler != null) {
                    String incomingNumber = intent.getStringExtra("incoming_number");
                    Logger.logInfo("ENCS ACTION_PHONE_STATE_CHANGED,........ incoming_number :" + incomingNumber);
                    // A broadcast carrying a number cancels any delayed notify and notifies right
                    // away. notifyIncomingCall still requires the ringing state.
                    if (!TextUtils.isEmpty(incomingNumber)) {
                        lastCallTime = System.currentTimeMillis();
                        callHandler.removeCallbacksAndMessages(null);
                        PhoneNotifier.notifyIncomingCall(PhoneNotifier.this, ctx, intent, false);
                    } else if (System.currentTimeMillis() - lastCallTime > CALL_WINDOW_MS) {
                        callHandler.removeCallbacksAndMessages(null);
                        callHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                PhoneNotifier.notifyIncomingCall(PhoneNotifier.this, ctx, intent, false);
                            }
                        }, CALL_DEBOUNCE_MS);
                    }
                }
            } else if ("TEST_CALL".equals(intent.getAction())) {
                // Test broadcasts take the debug path, which needs no ringing state and no contact
                // lookup.
                PhoneNotifier.notifyIncomingCall(PhoneNotifier.this, ctx, intent, /*debug=*/true);
            } else if ("android.provider.Telephony.SMS_RECEIVED".equals(intent.getAction())) {
                Logger.logInfo("writeSMSNotifcation >>>>>>>>>>>>>>");
                StringBuilder phone = new StringBuilder();
                StringBuilder text  = new StringBuilder();
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    // A long SMS arrives as several PDUs. Each one is decoded separately and then
                    // combined below.
                    Object[] pdus = (Object[]) bundle.get("pdus");
                    SmsMessage[] msgs = new SmsMessage[pdus.length];
                    for (int i = 0; i < pdus.length; i++) {
                        msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                    }
                    for (SmsMessage msg : msgs) {
                        // The sender is taken from the first part only.
                        if (phone.length() == 0) {
                            phone.append(msg.getDisplayOriginatingAddress());
                        }
                        // Bodies are appended in PDU order to rebuild the full message.
                        text.append(msg.getDisplayMessageBody());
                    }
                }
                // When the intent has no extras, both the number and the text stay empty strings.
                String number = phone.toString();
                Logger.logInfo("Phone number is " + number);
                // findContactName yields an empty string for an unknown sender. The isEmpty check
                // also covers null.
                String displayName = ContactCache.getInstance().findContactName(number);
                sendNotification(ctx,
                        TextUtils.isEmpty(displayName) ? "" : displayName,
                        text.toString(),
                        number,
                        PKG_SMS,
                        System.currentTimeMillis(),
                        CATEGORY_SMS);
            }
        }
    }
}
