/*
 * Holds the fields of one scan result and flattens them into a Parcel so it can be passed between
 * Android components. The Parcel constructor and writeToParcel must use the same field order:
 * name, realType, rssi, then device. getDisplayName cuts the name at its first underscore.
 * getDeviceType prefers realType and falls back to that display name.
 */
package app.ble.result;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/** BLE scan result wrapper carrying the device, its display name, and observed RSSI. */
public class BluetoothSearchResult implements Parcelable {

    public String name;
    public String realType;
    public int rssi;
    public BluetoothDevice device;

    public BluetoothSearchResult() {

    }

    /**
     * Fields are read in the exact order writeToParcel writes them; any new field must be added at
     * the same position in both methods, or later fields will be read into the wrong variables.
     */
    public BluetoothSearchResult(Parcel in) {
        name = in.readString();
        realType = in.readString();
        rssi = in.readInt();
        device = in.readParcelable(BluetoothDevice.class.getClassLoader());
    }

    public static final Creator<BluetoothSearchResult> CREATOR = new Creator<BluetoothSearchResult>() {
        @Override
        public BluetoothSearchResult createFromParcel(Parcel in) {
            return new BluetoothSearchResult(in);
        }

        @Override
        public BluetoothSearchResult[] newArray(int size) {
            return new BluetoothSearchResult[size];
        }
    };

    public String getDisplayName() {
        // A null or empty name gives an empty string rather than null.
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        // For example, "ABC_1234" gives "ABC" and "_x" gives ""; a name without an underscore is
        // returned whole.
        if (name.contains("_")) {
            return name.substring(0, name.indexOf("_"));
        }
        return name;
    }

    /**
     * The model: realType when known, otherwise the display name.
     */
    public String getDeviceType() {
        // For example, with realType null and name "ABC_1", the result is "ABC"; an empty realType
        // counts as missing.
        return TextUtils.isEmpty(realType) ? getDisplayName() : realType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(realType);
        dest.writeInt(rssi);
        dest.writeParcelable(device, flags);
    }

    @Override
    public String toString() {
        return "BluetoothDeviceSearchResult{" +
                "name='" + name + '\'' +
                ", realType='" + realType + '\'' +
                ", rssi=" + rssi +
                ", device=" + device +
                '}';
    }


}
