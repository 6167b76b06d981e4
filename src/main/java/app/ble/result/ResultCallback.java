/*
 * Callback that receives an integer code together with a scan result.
 */
package app.ble.result;

public interface ResultCallback {
    void onResult(int code, BluetoothSearchResult result);
}
