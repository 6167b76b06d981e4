/*
 * Requests one page of detail for a single GPS record, identified by timeInfo's time and time
 * zone, starting at index and covering length entries. getResult returns the decoded page
 * unchanged, or null before any reply.
 */
package app.device.action.history;

import com.google.protobuf.InvalidProtocolBufferException;

import com.zalvelio.protocbuf.entity.GpsTime;

import app.device.action.BaseE2Action;

/**
 * 移动记录详情
 *
 */
public class GpsTimeDetailAction extends BaseE2Action {

    public int index;
    /**
     * Five entries per page unless the caller overrides it.
     */
    public int length = 5;//每包数量
    /**
     * Must be set before buildPayload, which reads it without a null check.
     */
    public GpsTime.GPSTimeInfo timeInfo;//要获取的信息

    public GpsTime.GPSTimeDetailPull result;

    @Override
    public Object getResult() {
        return result;
    }

    @Override
    public void parseResponse(byte[] bytes) throws InvalidProtocolBufferException {
        result = GpsTime.GPSTimeDetailPull.parseFrom(bytes);

    }

    @Override
    public byte[] buildPayload() {
        return GpsTime.GPSTimeDetailPush.newBuilder().setIndex(index).setLength(length).setTime(timeInfo.getTime())
                .setTimeZone(timeInfo.getTimeZone()).build().toByteArray();
    }

    @Override
    public int getCmdId() {
        return 5;
    }
}
