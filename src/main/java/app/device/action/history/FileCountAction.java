/*
 * Asks the device how many files it stores. The request is an empty FileCountPush with no fields.
 * parseResponse keeps and logs the decoded FileCountPull, which getResult returns as is, and which
 * is null until a reply is parsed.
 */
package app.device.action.history;

import com.google.protobuf.InvalidProtocolBufferException;

import com.zalvelio.protocbuf.entity.FileCount;

import app.ble.util.Logger;
import app.device.action.BaseE2Action;

/**
 * 查询设备存储文件数
 *
 */
public class FileCountAction extends BaseE2Action {

    public FileCount.FileCountPull result;

    @Override
    public Object getResult() {
        return result;
    }

    @Override
    public void parseResponse(byte[] bytes) throws InvalidProtocolBufferException {
        result = FileCount.FileCountPull.parseFrom(bytes);
        Logger.logInfo("NewGetFileCount result :" + result);
    }

    @Override
    public byte[] buildPayload() {
        return FileCount.FileCountPush.newBuilder().build().toByteArray();
    }

    @Override
    public int getCmdId() {
        return 40;
    }
}
