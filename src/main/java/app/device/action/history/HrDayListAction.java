/*
 * Requests a page of heart-rate day summaries from the caller's index and length and hands back
 * the decoded HRDayListPull unchanged from getResult. Both ints default to 0, so an unset length
 * asks for zero entries; the result is null until a reply is parsed.
 */
package app.device.action.history;

import com.google.protobuf.InvalidProtocolBufferException;

import com.zalvelio.protocbuf.entity.HrDay;

import app.device.action.BaseE2Action;

/**
 * 获取设备存储的心率概要信息
 *
 */
public class HrDayListAction extends BaseE2Action {

    public int index;//本次请求的条数位置
    public int length;//每包多少数据

    public HrDay.HRDayListPull result;

    @Override
    public Object getResult() {
        return result;
    }

    @Override
    public void parseResponse(byte[] bytes) throws InvalidProtocolBufferException {
        result = HrDay.HRDayListPull.parseFrom(bytes);
    }

    @Override
    public byte[] buildPayload() {
        HrDay.HRDayListPush request = HrDay.HRDayListPush.newBuilder().setIndex(index).setLength(length).build();
        return request.toByteArray();
    }

    @Override
    public int getCmdId() {
        return 8;
    }
}
