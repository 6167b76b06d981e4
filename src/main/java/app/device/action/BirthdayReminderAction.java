/*
 * Sends the birthday text and an on/off switch as a BirthdayReminderPush under command 24 and
 * reports the device's boolean acknowledgement.
 */
package app.device.action;

import com.zalvelio.protocbuf.entity.DeviceCommon;
import com.zalvelio.protocbuf.entity.Settings;
import com.google.protobuf.InvalidProtocolBufferException;

public class BirthdayReminderAction extends BaseE2Action {

    public String birthday;
    public boolean enable;
    public DeviceCommon.CommonBoolPull pull;

    @Override
    public Object getResult() {
        return pull != null && pull.getIsSuc();
    }

    @Override
    public void parseResponse(byte[] data) throws InvalidProtocolBufferException {
        pull = DeviceCommon.CommonBoolPull.parseFrom(data);
    }

    @Override
    public byte[] buildPayload() {
        // birthday has no default, and generated protobuf setters reject null, so it must be set
        // before the action runs.
        Settings.BirthdayReminderPush.Builder builder = Settings.BirthdayReminderPush.newBuilder()
                .setBirthday(birthday)
                .setEnable(enable);
        return builder.build().toByteArray();
    }

    @Override
    public int getCmdId() {
        return 24;
    }
}
