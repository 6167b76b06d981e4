/*
 * Pushes the steps, metres and kcal targets to the device in one protobuf message and turns the
 * reply into a success flag. The three int targets are copied unchanged, so a target left unset
 * goes out as 0.
 */
package app.device.action;

import com.google.protobuf.InvalidProtocolBufferException;

import com.zalvelio.protocbuf.entity.DeviceCommon;
import com.zalvelio.protocbuf.entity.Settings;

public class SportTargetSetAction extends BaseE2Action {

    public int stepsTarget;
    public int metresTarget;
    public int kcalTarget;


    public DeviceCommon.CommonBoolPull result;

    @Override
    public Object getResult() {
        // Reports false until parseResponse has stored a reply.
        return result != null ? result.getIsSuc() : false;
    }

    @Override
    public void parseResponse(byte[] bytes) throws InvalidProtocolBufferException {
        result = DeviceCommon.CommonBoolPull.parseFrom(bytes);
    }

    @Override
    public byte[] buildPayload() {
        return Settings.SportTargetPush.newBuilder()
                .setStepsTarget(stepsTarget)
                .setMetresTarget(metresTarget)
                .setKcalTarget(kcalTarget)
                .build()
                .toByteArray();
    }

    @Override
    public int getCmdId() {
        return 25;
    }
}
