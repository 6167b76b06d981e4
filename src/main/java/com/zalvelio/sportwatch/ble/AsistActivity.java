/*
 * Shows the system Bluetooth enable prompt for the session held in the static pendingSession, then
 * reports back to that session's searcher. After the prompt returns, a delayed task clears the
 * session's connecting flag and posts an EnableResultTask to the searcher's scan handler, then
 * finishes the activity. Callers must set pendingSession before starting this activity; if it is
 * null, the activity finishes at once.
 */
package com.zalvelio.sportwatch.ble;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import app.ble.EnableResultTask;
import app.ble.SearcherRef;
import app.ble.BleManager2;
import app.ble.ConnectionState;

public class AsistActivity extends Activity {
    /**
     * Static hand-off read in onCreate and again when the delayed task runs, so a change in
     * between decides which session is notified.
     */
    public static ConnectionState pendingSession;

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (pendingSession != null) {
            startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 999);
        } else {
            finish();
        }
    }

    @Override // android.app.Activity
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        int delayMillis;
        super.onActivityResult(requestCode, resultCode, data);
        if (pendingSession == null) {
            finish();
            return;
        }
        if (requestCode == 999) {
            // Any result other than RESULT_OK, including a cancel, waits 2000 ms; RESULT_OK waits
            // only 50 ms.
            if (resultCode != RESULT_OK) {
                delayMillis = 2000;
            } else {
                delayMillis = 50;
            }
            new Handler().postDelayed(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    ConnectionState state = AsistActivity.pendingSession;
                    if (state != null && requestCode == 999) {
                        state.connecting = false;
                        // The EnableResultTask flag reflects whether Bluetooth is on when the delay
                        // ends, not the dialog result.
                        if (BleManager2.getInstance().isBluetoothEnabled()) {
                            // state.config must be a SearcherRef, or this cast throws.
                            SearcherRef ref = (SearcherRef) state.config;
                            ref.searcher.scanHandler.post(new EnableResultTask(ref, true));
                        } else {
                            SearcherRef ref = (SearcherRef) state.config;
                            ref.searcher.scanHandler.post(new EnableResultTask(ref, false));
                        }
                    }
                    // Runs even when the session was cleared during the delay.
                    AsistActivity.this.finish();
                }
            }, (long) delayMillis);
        }
    }
}
