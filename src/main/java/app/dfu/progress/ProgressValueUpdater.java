/*
 * Sets a LineProgressView's progress to the stored value, with the title for whichever of the
 * DFUActivity's four progress fields it equals. Unlike ProgressTextUpdater, it leaves visibility
 * alone, and a view that matches no field is left unchanged.
 */
package app.dfu.progress;

import com.calvovia.hgck.activity.DFUActivity;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.View.LineProgressView;

public class ProgressValueUpdater implements Runnable {
    public final DFUActivity activity;
    public final LineProgressView view;
    /**
     * The value is passed straight to setProgress without any clamping here.
     */
    public final int value;

    public ProgressValueUpdater(DFUActivity activity, LineProgressView view, int value) {
        this.activity = activity;
        this.view = view;
        this.value = value;
    }

    @Override
    public void run() {
        if (view.equals(activity.bluetoothProgress)) {
            view.setProgress(activity.getResources().getString(R.string.bluetooth_update), value);
        } else if (view.equals(activity.uiProgress)) {
            view.setProgress(activity.getResources().getString(R.string.UI_update), value);
        } else if (view.equals(activity.ui2Progress)) {
            view.setProgress(activity.getResources().getString(R.string.UI2_update), value);
        } else if (view.equals(activity.firmwareProgress)) {
            view.setProgress(activity.getResources().getString(R.string.firmware_update), value);
        }
    }
}
