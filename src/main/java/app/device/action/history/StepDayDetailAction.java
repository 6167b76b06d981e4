/*
 * Fetches one page of step detail for the day described by info, starting at index and asking for
 * length items, which is 180 unless changed. getResult returns the parsed page, or null before a
 * reply. info must be set first, because the protobuf message setter rejects null.
 */
package app.device.action.history;

import com.google.protobuf.InvalidProtocolBufferException;

import com.zalvelio.protocbuf.entity.StepDay;

import app.device.action.BaseE2Action;

/**
 * 同步具体某天的数据
 *
 */
public class StepDayDetailAction extends BaseE2Action {

    public int index;//请求的起始位置
    public int length = 180;
    public StepDay.StepDayInfo info;

    public StepDay.StepDayDetailPull result;

    @Override
    public Object getResult() {
        return result;
    }

    @Override
    public void parseResponse(byte[] bytes) throws InvalidProtocolBufferException {
        result = StepDay.StepDayDetailPull.parseFrom(bytes);
    }

    @Override
    public byte[] buildPayload() {
        return StepDay.StepDayDetailPush.newBuilder().setIndex(index).setLength(length).setInfo(info).build().toByteArray();
    }


    @Override
    public int getCmdId() {
        return 3;
    }
}
