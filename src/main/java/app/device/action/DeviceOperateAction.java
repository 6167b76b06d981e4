/*
 * Sends the uuid to the device as a DeviceOpratePush under command 21 and reports whether the
 * reply's isSuc flag was set.
 */
package app.device.action;

import com.zalvelio.protocbuf.entity.DeviceOp;
import com.google.protobuf.InvalidProtocolBufferException;

public class DeviceOperateAction extends BaseE2Action {

    /**
     * Defaults to empty, so an unset uuid is sent as an empty string.
     */
    public String uuid = "";
    public DeviceOp.DeviceOpratePull operatePull;

    @Override
    public Object getResult() {
        return operatePull != null && operatePull.getIsSuc();
    }

    @Override
    public void parseResponse(byte[] data) throws InvalidProtocolBufferException {
        operatePull = DeviceOp.DeviceOpratePull.parseFrom(data);
    }

    @Override
    public byte[] buildPayload() {
        DeviceOp.DeviceOpratePush.Builder builder = DeviceOp.DeviceOpratePush.newBuilder()
                .setUuid(uuid);
        return builder.build().toByteArray();
    }

    @Override
    public int getCmdId() {
        return 21;
    }
}
