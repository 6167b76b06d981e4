/*
 * Checks a new device name typed into a dialog, saves it against the current watch's MAC in the
 * device_info table, updates the name label, then sends the name to the watch. The kind of write
 * action depends on DeviceModels.isTypeEnabled for the current device. The activity's
 * modifyNameBool callback receives the result of the write.
 */
package app.callback;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.example.administrator.hgck_watch.Activity.DeviceActivity;
import com.example.administrator.hgck_watch.HGApplication;

import app.ble.BleManager2;
import app.ble.parser.WriteAction;
import app.ble.result.ValueCallback;
import app.ble.util.DeviceModels;
import app.device.action.DeviceOperateAction;
import app.watch.protocol.action.UnAction;

public class DeviceNameConfirmListener implements View.OnClickListener {

    public final DeviceActivity activity;
    public final EditText input;
    public final AlertDialog dialog;

    public DeviceNameConfirmListener(DeviceActivity activity, EditText input, AlertDialog dialog) {
        this.activity = activity;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        String text = input.getText().toString();

        // Empty input stops here with a message, and the dialog stays open.
        if(text.length() < 1) {
            app.support.ByteUtils.showMessage(activity.context, "输入不能为空");
            return;
        }

        // Accepts 1 to 15 digits or uppercase letters. For example, "W1" passes, while "w1" or a
        // 16-character name goes to the format message below and the dialog stays open.
        if(text.matches("[0-9A-Z]{1,15}")) {
            String[] whereArgs = {HGApplication.device.device.getAddress()};
            ContentValues values = new ContentValues();
            values.put("device_name", text);
            // The row is matched by the MAC of HGApplication.device; if no row has that MAC,
            // nothing is updated and nothing is inserted.
            activity.db.update("device_info", values, "device_mac=?", whereArgs);

            if(activity.deviceName != null) {
                activity.deviceName.setText(text);
            }
            dialog.dismiss();

            ValueCallback<Boolean> callback = activity.modifyNameBool;

            // A write to the watch is built only when ByteUtils.dispatch returns false for the
            // callback.
            if(!app.support.ByteUtils.dispatch(callback)) {
                if(TextUtils.isEmpty(text)) {
                    app.support.ByteUtils.notifyEmpty(callback);
                    return;
                }

                WriteAction action;
                // For an enabled model the name is sent as the uuid of a DeviceOperateAction;
                // otherwise it is sent as the code of an UnAction.
                if(DeviceModels.isTypeEnabled(BleManager2.getInstance().getCurrentDevice())) {
                    action = new DeviceOperateAction();
                    ((DeviceOperateAction)action).uuid = text;
                } else {
                    action = new UnAction();
                    ((UnAction)action).code = text;
                }
                // The callback is attached before writeToWatch is called, so the result reaches
                // modifyNameBool.
                action.setResultCallback(callback);
                BleManager2.getInstance().writeToWatch(action);
            }

        } else {
            app.support.ByteUtils.showMessage(activity.context, "格式不正确");
        }
    }

}
