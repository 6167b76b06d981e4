/*
 * Sends the sedentary reminder setting and decodes and logs the device's boolean acknowledgement.
 * The caller supplies enable, startTime and endTime. The interval and both step bounds are fixed
 * inside buildPayload, so this class gives no way to change them.
 */
package app.device.action;

import app.ble.util.Logger;

import com.google.protobuf.InvalidProtocolBufferException;

import com.zalvelio.protocbuf.entity.DeviceCommon;
import com.zalvelio.protocbuf.entity.Settings;

/**
 * 久坐提醒设置
 *
 */
public class SedentaryReminderSetAction extends BaseE2Action {

    public boolean enable;
    /**
     * Both times go straight to the protobuf builder, whose String setters throw on null, so they
     * must be set before buildPayload.
     */
    public String startTime;
    public String endTime;

    public DeviceCommon.CommonBoolPull result;

    @Override
    public Object getResult() {
        // A null result, meaning no reply has been parsed, yields false.
        return result != null ? result.getIsSuc() : false;
    }

    @Override
    public void parseResponse(byte[] bytes) throws InvalidProtocolBufferException {
        result = DeviceCommon.CommonBoolPull.parseFrom(bytes);
        Logger.logInfo("NewLongSeatNotifySetAction >>>" + result);
    }

    @Override
    public byte[] buildPayload() {
        return Settings.SedentaryReminderPush.newBuilder().setEnable(enable).setStartTime(startTime).setEndTime(endTime)
                .setInterval(1).setMinSteps(20).setMaxSteps(200).build().toByteArray();
    }

    @Override
    public int getCmdId() {
        return 19;
    }
}
