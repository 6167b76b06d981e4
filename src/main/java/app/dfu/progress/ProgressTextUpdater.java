/*
 * Makes a LineProgressView visible and resets it to 0 with the title for whichever of the
 * DFUActivity's Bluetooth, UI, UI2 or firmware progress fields it equals. A view that matches none
 * of them is shown but its progress is left untouched. The match uses equals against the activity
 * fields as they are when run executes.
 */
package app.dfu.progress;

import android.view.View;

import com.calvovia.hgck.activity.DFUActivity;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.View.LineProgressView;

public class ProgressTextUpdater implements Runnable {

    public final DFUActivity activity;
    public final LineProgressView view;

    public ProgressTextUpdater(DFUActivity activity, LineProgressView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        view.setVisibility(View.VISIBLE);
        // The checks stop at the first match, so if two fields hold the same view, the earlier
        // title is used.
        if (view.equals(activity.bluetoothProgress)) {
            view.setProgress(activity.getResources().getString(R.string.bluetooth_update), 0);
        } else if (view.equals(activity.uiProgress)) {
            view.setProgress(activity.getResources().getString(R.string.UI_update), 0);
        } else if (view.equals(activity.ui2Progress)) {
            view.setProgress(activity.getResources().getString(R.string.UI2_update), 0);
        } else if (view.equals(activity.firmwareProgress)) {
            view.setProgress(activity.getResources().getString(R.string.firmware_update), 0);
        }
    }
}
