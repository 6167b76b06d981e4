/*
 * Requests a page of step day summaries from the caller's index and length and returns the decoded
 * StepDayListPull unchanged through getResult. Both ints default to 0, so an unset length asks for
 * zero entries; the result stays null until parseResponse runs.
 */
package app.device.action.history;

import com.google.protobuf.InvalidProtocolBufferException;

import com.zalvelio.protocbuf.entity.StepDay;

import app.device.action.BaseE2Action;

/**
 * 获取设备存储的步数概要信息
 *
 */
public class StepDayListAction extends BaseE2Action {

    public int index;//本次请求记录位置
    public int length;//每包的数量

    public StepDay.StepDayListPull result;

    @Override
    public Object getResult() {
        return result;
    }

    @Override
    public void parseResponse(byte[] bytes) throws InvalidProtocolBufferException {
        result = StepDay.StepDayListPull.parseFrom(bytes);
    }

    @Override
    public byte[] buildPayload() {
        StepDay.StepDayListPush request = StepDay.StepDayListPush.newBuilder().setIndex(index).setLength(length).build();
        return request.toByteArray();
    }

    @Override
    public int getCmdId() {
        return 2;
    }
}
