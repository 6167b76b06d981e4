/*
 * Builds a heart-rate low/high reminder request for the device and reads back a boolean
 * acknowledgement. The caller fills the public fields before buildPayload runs. parseResponse
 * stores the decoded reply, and getResult reports its success flag, or false while no reply has
 * been parsed.
 */
package app.device.action;

import app.ble.util.Logger;

import com.google.protobuf.InvalidProtocolBufferException;

import com.zalvelio.protocbuf.entity.DeviceCommon;
import com.zalvelio.protocbuf.entity.Settings;

/**
 * 心率警告设置
 *
 */
public class HeartRateWarningSetAction extends BaseE2Action {

    public boolean enable;
    /**
     * Both direction switches start on, so the caller's low and high values are sent unless a
     * switch is turned off.
     */
    public boolean hrDownSwitch=true;
    public boolean hrUpSwitch=true;
    public int low;
    public int high;

    public DeviceCommon.CommonBoolPull result;

    @Override
    public Object getResult() {
        return result != null ? result.getIsSuc() : false;
    }

    @Override
    public void parseResponse(byte[] bytes) throws InvalidProtocolBufferException {
        result = DeviceCommon.CommonBoolPull.parseFrom(bytes);
    }

    @Override
    public byte[] buildPayload() {

        Settings.LowHighReminderPush.Builder builder = Settings.LowHighReminderPush.newBuilder()
                .setEnable(enable)
                .setHrUpSwitch(hrUpSwitch)
                .setHrDownSwitch(hrDownSwitch)
                .setType(Settings.LHT.lHR);
        // A disabled upper switch sends 254 in place of the caller's high, and a disabled lower
        // switch sends 1 in place of low, so the ignored field's value never reaches the device.
        if (!hrUpSwitch){
            builder.setHigh(254);
        } else {
            builder.setHigh(high);
        }
        if (!hrDownSwitch){
            builder.setLow(1);
        } else {
            builder.setLow(low);
        }
        Logger.logInfo("NewSportHRWarningSetAction :" + builder);
        return builder.build().toByteArray();
    }

    @Override
    public int getCmdId() {
        return 32;
    }
}
