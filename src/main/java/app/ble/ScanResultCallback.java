/*
 * Turns scan hits whose RSSI is above searcher.rssiThreshold into resultHandler code 1 messages,
 * with the RSSI in both args and the device as obj. Hits without a device are skipped.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

import java.util.List;

public class ScanResultCallback extends ScanCallback {
    public final BleSearcher searcher;

    public ScanResultCallback(BleSearcher searcher) {
        this.searcher = searcher;
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        for (int i = 0; i < results.size(); i++) {
            // Checked before each hit, so a batch stops partway once stopScan clears scanning.
            if (!searcher.scanning) {
                return;
            }
            ScanResult resultShort = results.get(i);
            BluetoothDevice device = resultShort.getDevice();
            long current = System.currentTimeMillis();
            if (device == null) {
                continue;
            }
            int rssi = resultShort.getRssi();
            if (rssi > searcher.rssiThreshold) {
                searcher.resultHandler.obtainMessage(1, rssi, rssi, device).sendToTarget();
            }
        }
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        if (!searcher.scanning) {
            return;
        }
        BluetoothDevice device = result.getDevice();
        long current = System.currentTimeMillis();

        if (device == null) {
            return;
        }
        int rssi = result.getRssi();
        if (rssi > searcher.rssiThreshold) {
		    searcher.resultHandler.obtainMessage(1, rssi, rssi, device).sendToTarget();
	    }
    }
}
