/*
 * Plays the watch's side of a BLE session in a Robolectric test. The constructor registers the
 * device with the adapter's shadow and builds its service table; the app's connectGatt reaches
 * onConnect, which publishes the table and puts tap in front of the app's callback. tap copies
 * writes to ffb2, ffb4 and ffb5 into receive, announce and answered before forwarding them.
 * receive joins 20-byte pieces into one E2 frame, checks its CRC and lets answer build the Pull
 * that reply frames and notify posts, while legacy models answer each packet alone. Replies reach
 * the app only as the main looper runs posted tasks.
 */
package app.ble;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.ble.result.BluetoothSearchResult;
import app.ble.util.DeviceModels;
import app.device.action.BaseE2Action;
import app.support.ByteUtils;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.zalvelio.protocbuf.entity.DeviceCommon;
import com.zalvelio.protocbuf.entity.DeviceInfo;
import com.zalvelio.protocbuf.entity.DeviceTime;
import com.zalvelio.protocbuf.entity.ErrorInfo;
import com.zalvelio.protocbuf.entity.FileCount;
import com.zalvelio.protocbuf.entity.GpsTime;
import com.zalvelio.protocbuf.entity.HrDay;
import com.zalvelio.protocbuf.entity.Settings;
import com.zalvelio.protocbuf.entity.StepDay;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Test stand-in for the watch: a GATT peer behind Robolectric's Bluetooth shadows (ble.md section 5).
 * It offers ffb0/ffb2 (main), ffb4, ffb5, ffb6, 180d/2a37, 180f/2a19 and 180a/2a26, taps the writes of
 * the app's gatt and answers on ffb2 with the app's own codec: E2 frames (BaseE2Action framing,
 * ByteUtils varint and CRC, the protobuf entities) for enabled models such as 958H/968H, the legacy
 * 20-byte ASCII commands for other models (S6_...). Every reply is computed from what it holds.
 */
public class FakeWatch {
    static int count;
    static final String[] LEGACY = {"STARGET", "WEATHER", "SSEAT", "SHRAL", "TIME", "UN", "AB", "AC", "RN"};

    public final String name;
    public final String model;
    public final boolean legacy;
    public final BluetoothDevice device;
    public int battery = 85;
    public String version = "1.0.0";
    /** The pair code the watch shows: the last one it was sent. */
    public String pairCode = "";
    /** While set, frames are taken but not answered. */
    public boolean silent;
    /** The next n replies go out with a broken CRC. */
    public int corruptReplies;
    public int framesReceived;
    /** The E2 cmdIds it was sent, in order; those in refuse get the error reply (cmd 153, ErrorPull). */
    public final List<Integer> commands = new ArrayList<>();
    public final Set<Integer> refuse = new HashSet<>();
    /** While set, connection attempts never come up (the watch is out of range). */
    public boolean away;
    /** What it was sent: E2 push payloads by cmdId, legacy requests by command name. */
    public final Map<Object, byte[]> settings = new HashMap<>();
    public final List<StepDay.StepDayInfo> stepDays = new ArrayList<>();
    public final List<HrDay.HRDayInfo> hrDays = new ArrayList<>();
    public final List<GpsTime.GPSTimeInfo> gpsRecords = new ArrayList<>();
    final Map<String, Object> records = new HashMap<>();
    /** ANCS-like (ffb4/ffb5): the categories announced on ffb4, in order; the attributes (max 64 bytes each) it asks for
     *  a notification whose reminder is on (cmd 18); the answers it got, attribute id to text, one map a notification;
     *  the code of the last error answer (ff ff ff ff 06 code). */
    public final List<Integer> announced = new ArrayList<>();
    public int[] ask = {0, 1, 2, 3, 4};
    public final List<Map<Integer, String>> shown = new ArrayList<>();
    public int attributeError;
    final ByteArrayOutputStream answer = new ByteArrayOutputStream();
    BluetoothGattCharacteristic attributeChar;
    Date clockSetTo = new Date(946684800000L);
    long clockSetAt = System.currentTimeMillis();

    final Handler main = new Handler(Looper.getMainLooper());
    final List<BluetoothGattService> services = new ArrayList<>();
    final BluetoothGattCharacteristic mainChar, heartRateChar, batteryChar, versionChar;
    final ByteArrayOutputStream frame = new ByteArrayOutputStream();
    BluetoothGatt gatt;
    BluetoothGattCallback app;

    /** A watch named e.g. "958H_A1B2" known to the default adapter (switched on) at a fresh address. */
    public FakeWatch(String name) {
        this.name = name;
        model = name.split("_")[0];
        legacy = !DeviceModels.isModelEnabled(model);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(String.format(Locale.US, "C0:FF:EE:00:00:%02X", ++count));
        shadowOf(device).setName(name);
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE);
        shadowOf(device).setGattConnectionInterceptor(this::onConnect);
        int notify = BluetoothGattCharacteristic.PROPERTY_NOTIFY, write = BluetoothGattCharacteristic.PROPERTY_WRITE;
        BluetoothGattService vendor = service("ffb0");
        mainChar = characteristic(vendor, "ffb2", notify | write, true);
        characteristic(vendor, "ffb4", write, false);
        attributeChar = characteristic(vendor, "ffb5", notify | write, true);
        characteristic(vendor, "ffb6", notify | write, true);
        heartRateChar = characteristic(service("180d"), "2a37", notify, true);
        batteryChar = characteristic(service("180f"), "2a19", notify | BluetoothGattCharacteristic.PROPERTY_READ, true);
        versionChar = characteristic(service("180a"), "2a26", BluetoothGattCharacteristic.PROPERTY_READ, false);
        batteryChar.setValue(new byte[]{0});
        versionChar.setValue(new byte[]{0});
    }

    /** What a scan reports for this watch, as the app's screens hand it to BleManager.connect. */
    public BluetoothSearchResult searchResult() {
        BluetoothSearchResult result = new BluetoothSearchResult();
        result.device = device;
        result.name = name;
        result.rssi = -50;
        return result;
    }

    /** Delivers an advertisement to every scan callback registered with the adapter's LE scanner. */
    public void advertise(int rssi) {
        for (ScanCallback callback : shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(device, null, rssi, SystemClock.elapsedRealtimeNanos()));
        }
    }

    /** The watch's clock: the time it was last set to, running on since. */
    public Date clock() {
        return new Date(clockSetTo.getTime() + System.currentTimeMillis() - clockSetAt);
    }

    /** The last E2 settings push of this cmdId, parsed, or null. */
    public <M> M setting(int cmdId, Parser<M> parser) throws Exception {
        byte[] push = settings.get(cmdId);
        return push == null ? null : parser.parseFrom(push);
    }

    /** A day of step slots (one unsigned byte each) for the step list and detail commands. */
    public void addSteps(StepDay.StepDayInfo day, byte[] slots) {
        stepDays.add(day);
        records.put("step" + day.getDay(), slots);
    }

    /** A day of heart-rate samples (one byte each) for the HR list and detail commands. */
    public void addHeartRates(HrDay.HRDayInfo day, byte[] samples) {
        hrDays.add(day);
        records.put("hr" + day.getDay(), samples);
    }

    public void addGps(GpsTime.GPSTimeInfo record, List<GpsTime.GPSLocationInfo> points) {
        gpsRecords.add(record);
        records.put("gps" + record.getTime(), points);
    }

    /** The link drops from the watch's side. */
    public void linkLoss() {
        main.post(() -> app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED));
    }

    /** A live heart-rate notification on 2a37. */
    public void heartRate(int bpm) {
        notify(heartRateChar, new byte[]{0, (byte) bpm});
    }

    BluetoothGattService service(String id) {
        BluetoothGattService service = new BluetoothGattService(uuid(id), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        services.add(service);
        return service;
    }

    static BluetoothGattCharacteristic characteristic(BluetoothGattService service, String id, int properties, boolean cccd) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid(id), properties, 0);
        if (cccd) {
            c.addDescriptor(new BluetoothGattDescriptor(uuid("2902"), BluetoothGattDescriptor.PERMISSION_WRITE));
        }
        service.addCharacteristic(c);
        return c;
    }

    static UUID uuid(String id) {
        return UUID.fromString("0000" + id + "-0000-1000-8000-00805f9b34fb");
    }

    /** connectGatt: put the table up, tap the app's callback, and come up connected a moment later. */
    void onConnect(BluetoothGatt newGatt) {
        gatt = newGatt;
        app = shadowOf(newGatt).getGattCallback();
        shadowOf(newGatt).setGattCallback(tap);
        for (BluetoothGattService service : services) {
            shadowOf(newGatt).addDiscoverableService(service);
        }
        frame.reset();
        if (!away) main.post(newGatt::connect);
    }

    final BluetoothGattCallback tap = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int state) {
            // as the phone reports it: later, on the main thread, and not at all for a gatt closed by then
            main.post(() -> {
                if (!shadowOf(g).isClosed()) app.onConnectionStateChange(g, status, state);
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            app.onDescriptorWrite(g, d, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            // Taken before it is forwarded: forwarding writes the next packet from inside this call.
            if (c.getUuid().equals(mainChar.getUuid())) {
                receive(c.getValue().clone());
            } else if (c.getUuid().equals(uuid("ffb4"))) {
                announce(c.getValue().clone());
            } else if (c.getUuid().equals(uuid("ffb5"))) {
                answered(c.getValue().clone());
            }
            app.onCharacteristicWrite(g, c, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
            c.setValue(c == batteryChar ? new byte[]{(byte) battery} : version.getBytes());
            app.onCharacteristicRead(g, c, status);
        }
    };

    void receive(byte[] packet) {
        if (legacy) {
            framesReceived++;
            if (!silent) {
                answerLegacy(packet);
            }
            return;
        }
        if (frame.size() == 0 && packet[0] != 'A') {
            return;
        }
        frame.write(packet, 0, packet.length);
        byte[] f = frame.toByteArray();
        int[] used = new int[1];
        int length = ByteUtils.decodeLength(Arrays.copyOfRange(f, 2, Math.min(f.length, 11)), used);
        int total = 2 + used[0] + length + 2;
        if (f.length < total) {
            return;
        }
        frame.reset();
        framesReceived++;
        int crc = (f[total - 1] & 0xFF) << 8 | f[total - 2] & 0xFF;
        if (silent || crc != ByteUtils.computeCrc16(Arrays.copyOf(f, total - 2))) {
            return;
        }
        int at = 2 + used[0];
        int cmd = f[at] & 0xFF | (f[at + 1] & 0xFF) << 8;
        try {
            commands.add(cmd);
            reply(f[1] & 0xFF, refuse.contains(cmd) ? 153 : cmd, refuse.contains(cmd) ? ErrorInfo.ErrorPull.getDefaultInstance() : answer(cmd, Arrays.copyOfRange(f, at + 2, total - 2)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The Pull for an E2 push. */
    com.google.protobuf.Message answer(int cmd, byte[] push) throws Exception {
        switch (cmd) {
            case 1: {
                DeviceInfo.DeviceInfoPush info = DeviceInfo.DeviceInfoPush.parseFrom(push);
                if (!info.getPairCode().isEmpty()) {
                    pairCode = info.getPairCode();
                }
                return DeviceInfo.DeviceInfoPull.newBuilder()
                        .setType(DeviceInfo.DT.valueOf(Character.isDigit(model.charAt(0)) ? "T" + model : model)).build();
            }
            case 2: {
                StepDay.StepDayListPush request = StepDay.StepDayListPush.parseFrom(push);
                return StepDay.StepDayListPull.newBuilder().addAllList(slice(stepDays, request.getIndex(), request.getLength())).build();
            }
            case 3: {
                StepDay.StepDayDetailPush request = StepDay.StepDayDetailPush.parseFrom(push);
                byte[] slots = (byte[]) records.get("step" + request.getInfo().getDay());
                return StepDay.StepDayDetailPull.newBuilder().setRangeIndex(request.getIndex())
                        .setList(ByteString.copyFrom(slice(slots, request.getIndex(), request.getLength()))).build();
            }
            case 4: {
                GpsTime.GPSTimeListPush request = GpsTime.GPSTimeListPush.parseFrom(push);
                return GpsTime.GPSTimeListPull.newBuilder().addAllList(slice(gpsRecords, request.getIndex(), request.getLength())).build();
            }
            case 5: {
                GpsTime.GPSTimeDetailPush request = GpsTime.GPSTimeDetailPush.parseFrom(push);
                @SuppressWarnings("unchecked")
                List<GpsTime.GPSLocationInfo> points = (List<GpsTime.GPSLocationInfo>) records.get("gps" + request.getTime());
                return GpsTime.GPSTimeDetailPull.newBuilder().addAllList(slice(points, request.getIndex(), request.getLength())).build();
            }
            case 8: {
                HrDay.HRDayListPush request = HrDay.HRDayListPush.parseFrom(push);
                return HrDay.HRDayListPull.newBuilder().addAllList(slice(hrDays, request.getIndex(), request.getLength())).build();
            }
            case 9: {
                HrDay.HRDayDetailPush request = HrDay.HRDayDetailPush.parseFrom(push);
                byte[] samples = (byte[]) records.get("hr" + request.getInfo().getDay());
                return HrDay.HRDayDetailPull.newBuilder().setRangeIndex(request.getIndex())
                        .setList(ByteString.copyFrom(slice(samples, request.getIndex(), request.getLength()))).build();
            }
            case 40:
                return FileCount.FileCountPull.newBuilder().setGpsFileCount(gpsRecords.size())
                        .setStepFileCount(stepDays.size()).setHrFileCount(hrDays.size()).build();
            default:
                if (cmd == 16) {
                    setClock(new SimpleDateFormat("yyMMddHHmmss", Locale.US).parse(DeviceTime.SetDeviceTimePush.parseFrom(push).getTime()));
                }
                settings.put(cmd, push);
                // DeviceOpratePull (21) has the same single field as CommonBoolPull.
                return DeviceCommon.CommonBoolPull.newBuilder().setIsSuc(true).build();
        }
    }

    /** A legacy 20-byte request: 'C',0 asks the type, the others are answered with their name and "OK". */
    void answerLegacy(byte[] request) {
        if (request[0] == 'C' && request[1] == 0) {
            String code = null;
            for (Map.Entry<String, String> e : DeviceModels.idToModel.entrySet()) {
                if (e.getValue().equals(model)) {
                    code = e.getKey();
                }
            }
            byte[] reply = (code.substring(0, 4) + "....ONC").getBytes();
            for (int i = 4; i < 8; i++) {
                reply[i] = (byte) Character.digit(code.charAt(i), 16);
            }
            notify(mainChar, reply);
            return;
        }
        if (request[0] == 'N' && request[1] == 0) { // an incoming call: 'N',0,"ACMEIPHONE"
            settings.put("N", request);
            notify(mainChar, "NOKACMEIPHONE".getBytes());
            return;
        }
        String text = new String(request);
        for (String command : LEGACY) {
            if (text.startsWith(command)) {
                settings.put(command, request);
                if (command.equals("AC")) {
                    settings.put("AC" + request[2], request); // each alarm by its number, 1 to 5
                }
                if (command.equals("TIME")) {
                    setClock(new Date(((request[4] & 0xFF) << 8 | request[5] & 0xFF) - 1900, request[6] - 1, request[7], request[8], request[9], request[10]));
                }
                notify(mainChar, (command + (command.equals("RN") ? name.substring(name.indexOf('_') + 1) : "OK")).getBytes());
                return;
            }
        }
    }

    /** An announcement (00 02 category 01 uid): a call (1), SMS (4), QQ (3) or WeChat (5) whose reminder is on is asked for. */
    void announce(byte[] p) {
        int category = p[2];
        announced.add(category);
        Settings.ANCSPush on;
        try {
            on = setting(18, Settings.ANCSPush.parser());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        if (on == null || !(category == 1 ? on.getCallsReminder() : category == 4 ? on.getMessageReminder()
                : category == 3 ? on.getQqReminder() : category == 5 && on.getWechatReminder())) {
            return;
        }
        ByteBuffer request = ByteBuffer.allocate(6 + 3 * ask.length).put(p, 4, 4).putShort((short) (6 + 3 * ask.length));
        for (int attribute : ask) {
            request.put((byte) attribute).putShort((short) 64);
        }
        notify(attributeChar, request.array());
    }

    /** An answer piece: uid, total length, then attribute, length, value each (zero-padded 20-byte pieces), or an error header. */
    void answered(byte[] piece) {
        answer.write(piece, 0, piece.length);
        ByteBuffer a = ByteBuffer.wrap(answer.toByteArray());
        if (a.getInt(0) == -1) {
            attributeError = a.get(5);
            answer.reset();
            return;
        }
        int total = a.getShort(4) & 0xFFFF;
        if (a.limit() < total) {
            return;
        }
        answer.reset();
        Map<Integer, String> texts = new HashMap<>();
        for (a.position(6); a.position() < total; ) {
            int attribute = a.get();
            byte[] value = new byte[a.getShort()];
            a.get(value);
            texts.put(attribute, new String(value));
        }
        shown.add(texts);
    }

    void setClock(Date time) {
        clockSetTo = time;
        clockSetAt = System.currentTimeMillis();
    }

    static <T> List<T> slice(List<T> list, int index, int length) {
        return list.subList(Math.min(index, list.size()), Math.min(index + length, list.size()));
    }

    static byte[] slice(byte[] data, int index, int length) {
        return Arrays.copyOfRange(data, Math.min(index, data.length), Math.min(index + length, data.length));
    }

    /** Frames a Pull as BaseE2Action frames a push, with the request's package number. */
    void reply(int pkgNo, final int cmd, com.google.protobuf.Message pull) {
        final byte[] payload = pull.toByteArray();
        BaseE2Action<Object> framer = new BaseE2Action<Object>() {
            public Object getResult() {
                return null;
            }

            public void parseResponse(byte[] data) {
            }

            public byte[] buildPayload() {
                return payload;
            }

            public int getCmdId() {
                return cmd;
            }
        };
        framer.pkgNo = pkgNo;
        byte[] f = framer.getData();
        if (corruptReplies > 0) {
            corruptReplies--;
            f[f.length - 1] ^= 0x5A;
        }
        notify(mainChar, f);
    }

    /** Notifies in 20-byte pieces, posted to the main looper as the stack would deliver them. */
    void notify(final BluetoothGattCharacteristic c, byte[] data) {
        for (int i = 0; i < data.length; i += 20) {
            final byte[] piece = Arrays.copyOfRange(data, i, Math.min(data.length, i + 20));
            main.post(() -> {
                c.setValue(piece);
                app.onCharacteristicChanged(gatt, c);
            });
        }
    }
}
