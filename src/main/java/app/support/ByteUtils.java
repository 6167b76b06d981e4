/*
 * Static helpers with no state of their own. The byte codecs read and write big-endian values, a
 * little-endian cmdId, a 7-bit length and a CRC-16. The command senders mostly guard with
 * dispatch, build an action, attach the caller's ValueCallback and pass it to
 * BleManager2.writeToWatch. The choice between the new and the legacy protocol uses
 * DeviceModels.isTypeEnabled on BleManager's current device. Results reach the callback later,
 * never as return values.
 */
package app.support;

import android.content.Context;
import android.widget.Toast;

import app.ble.BleManager;
import app.ble.BleManager2;
import app.ble.FailureTask;
import app.ble.TimeoutTask;
import app.ble.result.ValueCallback;
import app.ble.util.DeviceModels;
import app.device.AlarmEntity;
import app.device.action.AlarmAction;
import app.device.action.DeviceInfoAction;
import app.device.action.PairCodeDeviceInfoAction;
import app.device.action.TimeSetAction;
import app.protocol.action.impl.DeviceStatusAction;
import app.watch.protocol.action.AcAction;
import app.watch.protocol.action.TimeAction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The app's helper: byte codecs of both watch protocols, and the commands and checks that
 * screens and readers send through BleManager2.
 */
public class ByteUtils {

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static byte toByte(int value) {
        // Only the low 8 bits are kept: 200 becomes -56 and 256 becomes 0.
        return (byte) value;
    }

    /**
     * Not-connected guard: while no watch is connected, the callback gets -4 on the main handler
     * and true is returned, so the caller writes nothing.
     */
    public static boolean dispatch(ValueCallback callback) {
        if (BleManager2.getInstance().isConnected()) {
            // false is the go-ahead: callers send only when !dispatch(callback).
            return false;
        }
        new FailureTask(callback).run();
        return true;
    }

    /**
     * Reports a request that was not sent for want of valid input: -2 on the main handler.
     */
    public static void notifyEmpty(ValueCallback callback) {
        new TimeoutTask(callback).run();
    }

    /**
     * Log text: the bytes as ASCII up to the first 0 byte.
     */
    public static String bytesToString(byte[] data) {
        // An array with no 0 byte is read in full; a null array throws NullPointerException.
        return bytesToString(data, data.length);
    }

    /**
     * ASCII from the first n bytes, stopping at the first 0 byte; n beyond the array is clipped.
     */
    public static String bytesToString(byte[] data, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n && i < data.length && data[i] != 0; i++) {
            // The & 0xFF maps bytes 0x80-0xFF to chars 128-255 rather than to negative values.
            sb.append((char) (data[i] & 0xFF));
        }
        return sb.toString();
    }

    public static String bytesToHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            // Two uppercase digits per byte with no separator: {0x0A, 0xFF} gives "0AFF".
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** Big-endian, as the legacy protocol and the notification packets use. */
    public static short readShort(byte[] data, int offset) {
        // Example: {0x12, 0x34} gives 0x1234, and {0xFF, 0xFE} gives 0xFFFE, which the short cast
        // turns into -2. offset + 1 must lie inside the array.
        return (short) ((data[offset] & 0xFF) << 8 | (data[offset + 1] & 0xFF));
    }

    /** Big-endian, 4 bytes at offset. */
    public static void writeInt(byte[] data, int value, int offset) {
        for (int i = 0; i < 4; i++) {
            // Shifts of 24, 16, 8 and 0 bits, each cast keeping the low byte: 0x01020304 is
            // written as 01 02 03 04.
            data[offset + i] = (byte) (value >> (24 - 8 * i));
        }
    }

    /** Big-endian, 2 bytes at offset (legacy protocol). */
    public static void putShort(byte[] data, short value, int offset) {
        // 0x1234 is written as 12 34.
        data[offset] = (byte) (value >> 8);
        data[offset + 1] = (byte) value;
    }

    /** Little-endian, 2 bytes at offset: the E2 cmdId, read back low byte first. */
    public static void writeShort(byte[] data, short value, int offset) {
        // 0x1234 is written as 34 12.
        data[offset] = (byte) value;
        data[offset + 1] = (byte) (value >> 8);
    }

    /**
     * CRC-16 as WeatherAction computes it inline: initial value 0xFFFF, polynomial 0x1021.
     */
    public static int computeCrc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            // Each byte is folded into the high byte of crc. The shifts by 12, 5 and 0 then apply
            // the x^12, x^5 and 1 terms of the polynomial without a table, and & 0xFFFF drops the
            // bits that crc << 8 pushes above 16. An empty array returns 0xFFFF.
            int value = (b ^ crc >> 8) & 0xFF;
            value ^= value >> 4;
            crc = (crc << 8 ^ value << 12 ^ value << 5 ^ value) & 0xFFFF;
        }
        return crc;
    }

    /**
     * Inverse of BaseE2Action's length encoder: 7-bit groups, low group first, the high bit set on
     * every group but the last. Returns the value and sets outLen[0] to the bytes used.
     */
    public static int decodeLength(byte[] data, int[] outLen) {
        int value = 0;
        int i = 0;
        // At most 5 bytes are read. Example: {0xAC, 0x02} gives 0x2C | 2 << 7 = 300 with outLen[0]
        // = 2. An empty array gives 0 and outLen[0] = 0.
        while (i < data.length && i < 5) {
            value |= (data[i] & 0x7F) << (7 * i);
            // The i++ happens before the test, so outLen also counts the final byte, the one whose
            // high bit is clear.
            if ((data[i++] & 0x80) == 0) {
                break;
            }
        }
        outLen[0] = i;
        return value;
    }

    /** The phone's time-zone offset from UTC in minutes, daylight saving included. */
    public static int getTimeSyncValue() {
        // Integer division truncates toward zero: UTC+8 gives 480 and UTC-3:30 gives -210.
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
    }

    /** Sends a new random 4-digit pair code; the callback gets the code as a String. */
    public static void requestPairCode(ValueCallback callback) {
        if (!dispatch(callback)) {
            PairCodeDeviceInfoAction action = PairCodeDeviceInfoAction.createWithPairCode(true);
            action.callback = callback;
            BleManager2.getInstance().writeToWatch(action);
        }
    }

    /** Ends pairing: device info with no pair code; the callback gets "" on success. */
    public static void confirmPairing(ValueCallback callback) {
        if (!dispatch(callback)) {
            PairCodeDeviceInfoAction action = PairCodeDeviceInfoAction.createWithPairCode(false);
            action.callback = callback;
            BleManager2.getInstance().writeToWatch(action);
        }
    }

    /** Device info with fast mode on or off; the callback gets DeviceInfo.DeviceInfoPull. */
    public static void requestDeviceInfo(boolean fast, ValueCallback callback) {
        // Unlike the pair-code senders, this goes to writeToWatch without the dispatch guard,
        // whatever the link state; readWatchType does the same.
        DeviceInfoAction action = new DeviceInfoAction();
        action.isFast = fast;
        action.callback = callback;
        BleManager2.getInstance().writeToWatch(action);
    }

    /** Legacy watch-type query; the callback gets a WatchTypeHolder. */
    public static void readWatchType(ValueCallback callback) {
        DeviceStatusAction action = new DeviceStatusAction();
        action.callback = callback;
        BleManager2.getInstance().writeToWatch(action);
    }

    /**
     * New models get one AlarmAction with the whole list; legacy models one AcAction per alarm,
     * numbered from 1, and the callback rides on the last.
     */
    public static void sendAlarms(List<AlarmEntity> alarms, ValueCallback callback) {
        if (dispatch(callback)) {
            return;
        }
        // The protocol is chosen only after dispatch, from BleManager's current device rather than
        // BleManager2's.
        if (DeviceModels.isTypeEnabled(BleManager.getInstance().getCurrentDevice())) {
            AlarmAction action = new AlarmAction();
            action.alarms = alarms;
            action.callback = callback;
            BleManager2.getInstance().writeToWatch(action);
            return;
        }
        // With an empty list the legacy path sends nothing and never calls the callback, while the
        // new path still sends an AlarmAction.
        for (int i = 0; i < alarms.size(); i++) {
            AcAction action = new AcAction();
            // version holds the 1-based slot: the third alarm goes out with 3.
            action.version = i + 1;
            action.address = alarms.get(i).time;
            action.enabled = alarms.get(i).enable;
            action.weekdays = alarms.get(i).repeatType;
            // The earlier AcActions carry no callback, so the caller hears only once, through the
            // last action.
            if (i == alarms.size() - 1) {
                action.callback = callback;
            }
            BleManager2.getInstance().writeToWatch(action);
        }
    }

    /** Sets the watch clock: TimeSetAction for new models, TimeAction for legacy ones. */
    public static void syncTime(boolean hour24, boolean connected, ValueCallback callback) {
        if (dispatch(callback)) {
            return;
        }
        if (DeviceModels.isTypeEnabled(BleManager.getInstance().getCurrentDevice())) {
            TimeSetAction action = new TimeSetAction();
            action.is24Hour = hour24;
            action.callback = callback;
            BleManager2.getInstance().writeToWatch(action);
        } else {
            TimeAction action = new TimeAction();
            action.hour24 = hour24;
            action.connected = connected;
            action.callback = callback;
            BleManager2.getInstance().writeToWatch(action);
        }
    }

    /** The days strictly between start and end, both "yyMMdd". */
    public static List<String> dateRange(String start, String end) {
        List<String> days = new ArrayList<>();
        // As SimpleDateFormat does, two-digit years are placed within 80 years before and 20 years
        // after now.
        SimpleDateFormat format = new SimpleDateFormat("yyMMdd", Locale.CHINESE);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(start));
            Date last = format.parse(end);
            // The list starts the day after start and stops before end: dates three days apart
            // give the two days between them. Adjacent, equal or reversed dates give an empty
            // list.
            for (calendar.add(Calendar.DAY_OF_MONTH, 1); calendar.getTime().before(last); calendar.add(Calendar.DAY_OF_MONTH, 1)) {
                days.add(format.format(calendar.getTime()));
            }
        } catch (Exception e) {
            // If either string fails to parse (null included), the exception is printed and an
            // empty list is returned, since both parses run before the loop.
            e.printStackTrace();
        }
        return days;
    }

    /** The six days before today, oldest first, as "yyMMdd". */
    public static List<String> defaultDates() {
        List<String> days = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Going back 7 days and adding 1 before each of six entries makes the first entry six days
        // ago and the last yesterday.
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        for (int i = 0; i < 6; i++) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            days.add(new SimpleDateFormat("yyMMdd", Locale.CHINESE).format(calendar.getTime()));
        }
        return days;
    }
}
