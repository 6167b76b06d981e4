/*
 * Saves the step target chosen in the MineActivity. If the wheel flag is 0, it copies the picked
 * text into the target TextView, closes the dialog, parses the number and saves the text to shared
 * preferences. Then, unless ByteUtils.dispatch returns true for the activity's callback, it builds
 * one of two watch write actions depending on the current device and sends it through BleManager2.
 * Each save that passes the flag check ends with updateStepCount on the activity.
 */
package app.callback;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.ble.BleManager;
import app.ble.BleManager2;
import app.ble.parser.WriteAction;
import app.ble.result.BluetoothSearchResult;
import app.ble.result.ValueCallback;
import app.ble.util.DeviceModels;
import app.device.action.SportTargetSetAction;
import app.watch.protocol.action.StargetAction;

import com.example.administrator.hgck_watch.Activity.MineActivity;

public class MineSaveClickListener implements View.OnClickListener{
    public  final MineActivity activity;

    public MineSaveClickListener(MineActivity mineActivity) {
        activity = mineActivity;
    }

    @Override
    public void onClick(View v) {
        // A nonzero flag means the wheel last reported a non-zero scroll state, so the tap does
        // nothing and the dialog stays open.
        if (this.activity.flag != 0)return;
        this.activity.targetStepText.setText(this.activity.text);
        this.activity.dialog.dismiss();
        String string = this.activity.targetStepText.getText().toString();
        // Removing 步 turns "8000步" into 8000. Any other leftover non-digit text makes parseInt
        // throw, and by then the dialog has already been dismissed.
        int parseInt  = Integer.parseInt(string.replace("步", ""));
        SharedPreferences.Editor edit = this.activity.getSharedPreferences("sportTargetShare", Context.MODE_PRIVATE).edit();
        // The stored value keeps the 步 suffix, for example "8000步", not the bare number.
        edit.putString("sportTarget", this.activity.targetStepText.getText().toString());
        edit.apply();

        WriteAction action = null;

        // 回调
        ValueCallback<Boolean> valueCallback = this.activity.valueCallback;
        // When dispatch returns true, no action is built or written, but updateStepCount below
        // still runs.
        if (!app.support.ByteUtils.dispatch(valueCallback)) {
            BluetoothSearchResult currentDevice = BleManager.getInstance().getCurrentDevice();
            // With no current device, or one that isTypeEnabled rejects, the StargetAction path is
            // taken. Otherwise the SportTargetSetAction path is used.
            if (currentDevice == null || !DeviceModels.isTypeEnabled(currentDevice)) {
                // The target is scaled by ten, so 8000 becomes 80000. The short cast below keeps
                // only the low 16 bits, so any target above 3276 gives a scaled value that wraps.
                final int scaledTarget = (int) (parseInt * 10.0f);
                StargetAction stargetAction = new StargetAction();
                stargetAction.port = (short) scaledTarget;
                stargetAction.enabled = true;
                stargetAction.targetValue = parseInt;
                stargetAction.callback = valueCallback;
                action = stargetAction;
            } else {
                SportTargetSetAction sportTargetSetAction = new SportTargetSetAction();
                // The same parsed number fills both the metres and steps targets, and kcal is sent
                // as 0.
                sportTargetSetAction.metresTarget = parseInt;
                sportTargetSetAction.stepsTarget = parseInt;
                sportTargetSetAction.kcalTarget = 0;
                sportTargetSetAction.callback = valueCallback;
                action = sportTargetSetAction;
            }
            BleManager2.getInstance().writeToWatch(action);
        }
        this.activity.updateStepCount();
    }
}
