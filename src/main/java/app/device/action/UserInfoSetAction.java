/*
 * Copies the user's body profile from a UserInfoEntity into a protobuf request and decodes a
 * boolean acknowledgement. userProfile must be set before buildPayload, because every field is
 * read from it with no null check. getResult exposes the reply's success flag and defaults to
 * false.
 */
package app.device.action;

import com.google.protobuf.InvalidProtocolBufferException;

import com.zalvelio.protocbuf.entity.DeviceCommon;
import com.zalvelio.protocbuf.entity.UserInfo;

import app.device.UserInfoEntity;

public class UserInfoSetAction extends BaseE2Action {

    public UserInfoEntity userProfile;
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
        // Each profile getter maps to one field: age, height, sex, weight, step size, maximum and
        // resting heart rate, and the metric-units flag.
        UserInfo.SetUserInfoPush push = UserInfo.SetUserInfoPush.newBuilder().setAge(userProfile.getAge()).setHeight(userProfile.getHeight()).setIsMale(userProfile.is_male())
                .setWeight(userProfile.getWeight()).setStepSize(userProfile.getStep_size()).setMaxHr(userProfile.getMax_hr())
                .setRestHr(userProfile.getRest_hr()).setIsMetric(userProfile.isMetric())
                .build();
        return push.toByteArray();
    }

    @Override
    public int getCmdId() {
        return 17;
    }
}
