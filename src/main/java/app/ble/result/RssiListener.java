/*
 * Listener that receives a scan result, an integer code and an RSSI value.
 */
package app.ble.result;

public interface RssiListener {

    void onRssiDetail(BluetoothSearchResult data, int code, int rssi);
}
