/*
 * Pages through the GPS record list stored on the device. The caller sets index and length,
 * buildPayload sends them, and getResult exposes the decoded page unchanged, or null before a
 * reply. length has no default, so leaving it unset sends 0.
 */
package app.device.action.history;

import com.google.protobuf.InvalidProtocolBufferException;

import com.zalvelio.protocbuf.entity.GpsTime;

import app.device.action.BaseE2Action;

/**
 * 获取设备存储的所有记录
 *
 */
public class GpsTimeListAction extends BaseE2Action {

    public int index;//本次请求位置
    public int length;//每包数量

    public GpsTime.GPSTimeListPull result;

    @Override
    public Object getResult() {
        return result;
    }

    @Override
    public void parseResponse(byte[] bytes) throws InvalidProtocolBufferException {
        result = GpsTime.GPSTimeListPull.parseFrom(bytes);

    }

    @Override
    public byte[] buildPayload() {
        return GpsTime.GPSTimeListPush.newBuilder().setIndex(index).setLength(length).build().toByteArray();
    }

    @Override
    public int getCmdId() {
        return 4;
    }
}
