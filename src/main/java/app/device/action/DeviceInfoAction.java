/*
 * Requests device information under command 1 with an empty pair code and the isFast flag, and
 * returns the parsed DeviceInfoPull itself as the result.
 */
package app.device.action;

import com.zalvelio.protocbuf.entity.DeviceInfo;
import com.google.protobuf.InvalidProtocolBufferException;

public class DeviceInfoAction extends BaseE2Action {

    public boolean isFast = false;// 是快速连接
    public DeviceInfo.DeviceInfoPull pull;

    @Override
    public Object getResult() {
        // Non-null after a successful parse, so the callback receives the whole DeviceInfoPull
        // with code 0.
        return pull;
    }

    @Override
    public void parseResponse(byte[] data) throws InvalidProtocolBufferException {
        pull = DeviceInfo.DeviceInfoPull.parseFrom(data);
    }

    @Override
    public byte[] buildPayload() {
        DeviceInfo.DeviceInfoPush.Builder builder = DeviceInfo.DeviceInfoPush.newBuilder()
                .setOnlyReturnType(false);
        builder.setPairCode("");
        DeviceInfo.DeviceInfoPush info = builder
                .setIsFast(isFast)
                .build();
        return info.toByteArray();
    }

    @Override
    public int getCmdId() {
        return 1;
    }
}
