/*
 * Sends the device the whole alarm list as one AlarmPush and reads back a boolean acknowledgement
 * under command 23. The caller fills alarms before the action runs. buildPayload turns each entry
 * into an AlarmInfo, and BaseE2Action frames and sends it. Once a reply passes validation,
 * parseResponse stores it and getResult reports whether the device accepted the list.
 */
package app.device.action;

import android.text.TextUtils;

import app.device.AlarmEntity;

import com.zalvelio.protocbuf.entity.DeviceCommon;
import com.zalvelio.protocbuf.entity.Settings;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

public class AlarmAction extends BaseE2Action {

    public List<AlarmEntity> alarms = new ArrayList<AlarmEntity>();
    public DeviceCommon.CommonBoolPull pull;

    @Override
    public Object getResult() {
        // Never null, so a refusal from the device reaches the callback as code 0 with the value
        // false rather than taking the abort path.
        return pull != null && pull.getIsSuc();
    }

    @Override
    public byte[] buildPayload() {
        Settings.AlarmPush.Builder builder = Settings.AlarmPush.newBuilder();
        for (int i = 0; i < alarms.size(); i++) {
            AlarmEntity alarm = alarms.get(i);
            // Colons are stripped from the time text, so "07:30" is sent as "0730".
            Settings.AlarmInfo.Builder sub = Settings.AlarmInfo.newBuilder()
                    .setTime(alarm.time.replace(":", ""))
                    .setEnable(alarm.enable)
                    .setRepeatType(alarm.repeatType);
            // Types 0 to 5 map to the AT values, and any other number leaves the type field unset.
            switch (alarm.type) {
                case 0:
                    sub.setType(Settings.AT.WakeUp);
                    break;
                case 1:
                    sub.setType(Settings.AT.SportPlan);
                    break;
                case 2:
                    sub.setType(Settings.AT.Sleep);
                    break;
                case 3:
                    sub.setType(Settings.AT.Book);
                    break;
                case 4:
                    sub.setType(Settings.AT.Meeting);
                    break;
                case 5:
                    sub.setType(Settings.AT.Custom);
                    // Custom alarms carry a name: extraInfo when it is non-empty, otherwise a
                    // fixed default label. A null extraInfo counts as empty.
                    sub.setName(TextUtils.isEmpty(alarm.extraInfo) ? "自定义" : alarm.extraInfo);
                    break;
                default:
                    break;
            }
            // Remind types 0 to 2 map to sound, vibrate or both, and any other value leaves the
            // field unset.
            switch (alarm.remindType) {
                case 0:
                    sub.setRemindType(Settings.ART.Sound);
                    break;
                case 1:
                    sub.setRemindType(Settings.ART.Vibrate);
                    break;
                case 2:
                    sub.setRemindType(Settings.ART.Both);
                    break;
            }
            builder.addList(sub);
        }
        return builder.build().toByteArray();
    }

    @Override
    public void parseResponse(byte[] data) throws InvalidProtocolBufferException {
        pull = DeviceCommon.CommonBoolPull.parseFrom(data);
    }

    @Override
    public int getCmdId() {
        return 23;
    }
}
