/*
 * Pushes nine per-app notification switches to the device as a single ANCSPush under command 18
 * and reports the boolean acknowledgement. Each public flag starts false, so any switch the caller
 * leaves untouched is sent as off. buildPayload copies all of them at once, so they must be set
 * before the action executes.
 */
package app.device.action;

import com.zalvelio.protocbuf.entity.DeviceCommon;
import com.zalvelio.protocbuf.entity.Settings;
import com.google.protobuf.InvalidProtocolBufferException;

public class AncReminderAction extends BaseE2Action {

    public boolean callsReminder = false; // 电话提醒
    public boolean messageReminder = false; // 信息提醒
    public boolean wechatReminder = false; // 微信提醒
    public boolean qqReminder = false; // QQ提醒
    public boolean linkedinReminder = false; // 领英提醒
    public boolean lineReminder = false; // talk line提醒
    public boolean whatsappReminder = false; // whatsapp提醒
    public boolean skypeReminder = false; // skype提醒
    public boolean otherReminder = false; // 其他提醒
    public DeviceCommon.CommonBoolPull pull;

    @Override
    public Object getResult() {
        // Never null, so a refusal from the device still reaches the callback as code 0 with the
        // value false.
        return pull != null && pull.getIsSuc();
    }

    @Override
    public void parseResponse(byte[] data) throws InvalidProtocolBufferException {
        pull = DeviceCommon.CommonBoolPull.parseFrom(data);
    }

    @Override
    public byte[] buildPayload() {
        Settings.ANCSPush.Builder builder = Settings.ANCSPush.newBuilder()
                .setCallsReminder(callsReminder)
                .setMessageReminder(messageReminder)
                .setWechatReminder(wechatReminder)
                .setQqReminder(qqReminder)
                .setLinkedinReminder(linkedinReminder)
                .setLineReminder(lineReminder)
                .setWhatsappReminder(whatsappReminder)
                .setSkypeReminder(skypeReminder)
                .setOtherReminder(otherReminder);

        Settings.ANCSPush settings = builder.build();
        return settings.toByteArray();
    }

    @Override
    public int getCmdId() {
        return 18;
    }
}
