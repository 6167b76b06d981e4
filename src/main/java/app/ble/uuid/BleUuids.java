/*
 * Holds UUID strings as static fields and builds lookup collections from them once, when the class
 * is initialised. Full UUIDs are stored lowercase with dashes, while the battery and firmware
 * fields hold only the first eight hex digits. The two predicates compare by prefix, so they
 * accept either short or full UUID forms, provided the case matches.
 */
package app.ble.uuid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BleUuids {
    // Standard BLE service / characteristic UUIDs
    public static String heartRateServiceUuid = "0000180d-0000-1000-8000-00805f9b34fb";
    public static String heartRateMeasurementUuid = "00002a37-0000-1000-8000-00805f9b34fb";
    /**
     * These short forms are compared with startsWith, so a full UUID such as "00002a19-0000-..."
     * still matches batteryLevelUuid.
     */
    public static String batteryServiceUuid = "0000180f";
    public static String batteryLevelUuid = "00002a19";
    public static String firmwareRevisionUuid = "00002a26";

    // Vendor-specific service UUIDs
    public static String vendorServiceFfb0 = "0000ffb0-0000-1000-8000-00805f9b34fb";
    public static String vendorServiceFfe7 = "0000ffe7-0000-1000-8000-00805f9b34fb";

    // Lists of known UUIDs for quick lookups
    public static List<String> knownServiceUuids = new ArrayList<>();
    /**
     * Holds the prefixes that isKnownShortUuid checks against.
     */
    public static List<String> shortUuidPrefixes = new ArrayList<>();

    // Display names of known services and characteristics, keyed by full UUID
    public static HashMap<String, String> serviceNames = new HashMap<>();

    static {
        knownServiceUuids.add(heartRateServiceUuid);
        knownServiceUuids.add(vendorServiceFfb0);
        knownServiceUuids.add(vendorServiceFfe7);
        knownServiceUuids.add("0000feea-0000-1000-8000-00805f9b34fb");
        knownServiceUuids.add("00003802-0000-1000-8000-00805f9b34fb");
        knownServiceUuids.add("00001812-0000-1000-8000-00805f9b34fb");
        knownServiceUuids.add("0000fee7-0000-1000-8000-00805f9b34fb");
        shortUuidPrefixes.add("0000ffb0");
        shortUuidPrefixes.add("0000ffb2");
        // This key is a literal equal to heartRateServiceUuid, so both spellings refer to the same
        // map entry.
        serviceNames.put("0000180d-0000-1000-8000-00805f9b34fb", "Heart Rate Service");
        serviceNames.put("0000180a-0000-1000-8000-00805f9b34fb", "Device Information Service");
        serviceNames.put(heartRateMeasurementUuid, "Heart Rate Measurement");
        serviceNames.put("00002a29-0000-1000-8000-00805f9b34fb", "Manufacturer Name String");
    }

    /**
     * Matching is case-sensitive, so an uppercase UUID string returns false; a null argument
     * throws NullPointerException.
     */
    public static boolean isKnownShortUuid(String str) {
        for (String item : shortUuidPrefixes) {
            if (str.startsWith(item)) return true;
        }
        return false;
    }

    /**
     * Also case-sensitive and prefix-based, and it throws on null in the same way.
     */
    public static boolean isBatteryLevelUuid(String uuid) {
        return uuid.startsWith(batteryLevelUuid);
    }
}
