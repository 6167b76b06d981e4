/*
 * Callback that receives a found scan result together with an integer index.
 */
package app.ble.result;

public interface DeviceCallback {
    public void onDeviceFound(int index, BluetoothSearchResult bluetoothDeviceSearchResult);
}
