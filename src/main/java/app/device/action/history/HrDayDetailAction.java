/*
 * Fetches one page of heart-rate detail for the day described by info, starting at index and
 * asking for length items, which is 180 unless changed. getResult returns the parsed page, or null
 * before a reply. info must be non-null, because the protobuf message setter rejects null.
 */
package app.device.action.history;

import com.google.protobuf.InvalidProtocolBufferException;

import com.zalvelio.protocbuf.entity.HrDay;

import app.device.action.BaseE2Action;

/**
 * 获取心率数据详情
 *
 */
public class HrDayDetailAction extends BaseE2Action {

    public int index;//请求的起始位置
    public int length = 180;
    public HrDay.HRDayInfo info;

    public HrDay.HRDayDetailPull result;

    @Override
    public Object getResult() {
        return result;
    }

    @Override
    public void parseResponse(byte[] bytes) throws InvalidProtocolBufferException {
        result = HrDay.HRDayDetailPull.parseFrom(bytes);
    }

    @Override
    public byte[] buildPayload() {
        HrDay.HRDayDetailPush request = HrDay.HRDayDetailPush.newBuilder().setIndex(index).setLength(length).setInfo(info).build();
        return request.toByteArray();
    }

    @Override
    public int getCmdId() {
        return 9;
    }
}
