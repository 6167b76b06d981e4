/*
 * Rebuilds a request from 20-byte notification packets and writes a reply. Code 0 zero-pads each
 * packet into owner.packetBuffer and schedules code 1: after 300 ms when the length at bytes 4–5
 * exceeds 20 and either of the last two bytes is non-zero, otherwise at once. Code 1 joins the
 * buffered packets and reads a big-endian uid and a declared size. It then looks up the pending
 * notification and parses the attribute requests into a reply. Failures reply with buildHeader
 * codes 3 for an unknown uid, 2 for a rejected attribute, and 1 for a bad size or an exception.
 */
package app.ble;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.ble.util.Logger;
import app.notification.NotificationEntity;
import app.notify.PhoneNotifier;
import app.support.ByteUtils;

import java.util.ArrayList;
import java.util.List;

public class NotifyHandler extends Handler {
    public final GattSession owner;
    public NotifyHandler(GattSession owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message m) {
        switch (m.what) {
            case 0:
                // Each packet must be at most 20 bytes; a shorter one is zero-padded to 20.
                byte[] newValue = new byte[20];
                byte[] value = (byte[]) m.obj;
                System.arraycopy(value, 0, newValue, 0, value.length);
                owner.packetBuffer.add(newValue);
                int value3 = ByteUtils.readShort(newValue, 4);
                // Each packet schedules its own code 1; the first one to run drains the buffer,
                // and any later ones return on the empty check.
                sendEmptyMessageDelayed(1,
                        value3 > 20 && (newValue[19] != 0 || newValue[18] != 0) ?
                                300 : 0
                );
                break;
            case 1:
                if (owner.packetBuffer.size() == 0) {
                    return;
                }
                // The buffer holds packet count times 20 bytes, padding included; parsing is
                // bounded by the declared size, not by this length.
                int dataSize = owner.packetBuffer.size() * 20;
                byte[] data = new byte[dataSize];
                for (int i = 0; i < owner.packetBuffer.size(); i++) {
                    byte[] dd = owner.packetBuffer.get(i);
                    System.arraycopy(dd, 0, data, i * 20, dd.length);
                }
                owner.packetBuffer.clear();
                byte[] answer = null;
                if (data.length > 0) {
                    PhoneNotifier notifier = PhoneNotifier.getInstance();
                    Logger.logInfo("buildNotifyAttrData  data:" + ByteUtils.bytesToHex(data));
                    // Big-endian: bytes 00 00 01 02 give uid 258.
                    int nuid = ((data[0]) & 0xFF) << 24 |
                            ((data[1]) & 0xFF) << 16 |
                            ((data[2]) & 0xFF) << 8 |
                            ((data[3]) & 0xFF) << 0;
                    Logger.logInfo("uid :" + nuid);
                    NotificationEntity entity = notifier.
                            pendingNotifications.get(String.valueOf(nuid));
                    if (entity == null) {
                        answer = notifier.buildHeader((byte) 3);
                    } else {
                        try {
                            int size = ByteUtils.readShort(data, 4);
                            // The declared size must fit inside the bytes received, or the reply
                            // is code 1.
                            if (size <= data.length) {
                                List<PhoneNotifier.NotificationAttribute> attrs =
                                        new ArrayList<PhoneNotifier.NotificationAttribute>();
                                // Attribute entries begin after the 4-byte uid and the 2-byte
                                // size, each as one attribute byte followed by a 2-byte length.
                                int offset = 6;
                                boolean run = true;
                                while (run && offset < size) {
                                    byte attr = data[offset++];
                                    // A length is read only while at least two bytes remain before
                                    // size; otherwise only the attribute byte is consumed.
                                    if (offset < size - 1) {
                                        short length = ByteUtils.readShort(data, offset);
                                        offset++;
                                        offset++;
                                        // An entry with a zero attribute and zero length ends
                                        // parsing.
                                        if (!(attr == 0 && length == 0)) {
                                            PhoneNotifier.NotificationAttribute result =
                                                    notifier.parseAttribute(entity, attr, length);
                                            if (result == null) {
                                                answer = notifier.
                                                        buildHeader((byte) 2);
                                                run = false;
                                            } else {
                                                attrs.add(result);
                                            }
                                        } else {
                                            run = false;
                                        }
                                    }
                                }
                                if (answer == null) {
                                    byte[] uids = new byte[4];
                                    ByteUtils.writeInt(uids, nuid, 0);
                                    byte[] lengths = new byte[2];
                                    // The reply is 6 header bytes plus 3 bytes and the value
                                    // length for each attribute: values of 5 and 0 bytes give
                                    // 6+8+3=17.
                                    int totalLength = 6;
                                    for (int i = 0; i < attrs.size(); i++) {
                                        PhoneNotifier.NotificationAttribute a = attrs.get(i);
                                        // byte + short
                                        totalLength++;
                                        totalLength += 2;

                                        totalLength += a.value.length;
                                    }
                                    // The total length is written big-endian.
                                    lengths[0] = (byte) ((short) totalLength >> 8);
                                    lengths[1] = (byte) ((short) totalLength >> 0);

                                    int orders = 0;
                                    // Holds everything after the 6-byte header: for each
                                    // attribute, its id, a big-endian value length, then the
                                    // value.
                                    byte[] orderArr = new byte[totalLength - 6];
                                    for (int i = 0; i < attrs.size(); i++) {
                                        PhoneNotifier.NotificationAttribute a = attrs.get(i);
                                        int valueLen = a.value.length;
                                        orderArr[orders++] = a.attr;
                                        orderArr[orders++] = (byte) ((short) valueLen >> 8);
                                        orderArr[orders++] = (byte) ((short) valueLen >> 0);
                                        if (valueLen > 0) {
                                            System.arraycopy(a.value, 0, orderArr, orders, valueLen);
                                            orders += valueLen;
                                        }
                                    }

                                    answer = new byte[totalLength];
                                    System.arraycopy(uids, 0, answer, 0, uids.length);
                                    System.arraycopy(lengths, 0, answer, 4, lengths.length);
                                    System.arraycopy(orderArr, 0, answer, 6, orderArr.length);
                                }
                            } else {
                                answer = notifier.buildHeader((byte) 1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            answer = notifier.buildHeader((byte) 1);
                        }
                    }
                }
                // The reply is written to ffb5, where the request came from.
                if (answer != null) {
                    owner.enqueueWrite(answer, owner.ffb5Characteristic);
                }
                break;
        }
    }
}
