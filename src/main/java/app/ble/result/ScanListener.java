/*
 * Listener that receives a scan result together with an integer code.
 */
package app.ble.result;

public interface ScanListener {

    void onScanResult(BluetoothSearchResult data, int code);

}
