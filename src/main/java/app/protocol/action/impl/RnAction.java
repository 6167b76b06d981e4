/*
 * Requests the run code by sending 'R','N'. It accepts replies whose first two bytes read RN and
 * keeps the 16 bytes after them, converted by ByteUtils, as code, which onComplete passes to
 * succeed.
 */
package app.protocol.action.impl;

import android.util.Log;

import app.support.ByteUtils;

import app.protocol.action.BaseAction;

/**
 * 向手表请求运行码命令.
 */
public class RnAction extends BaseAction<String>
{
    public String code;

    @Override
    public boolean checkResponse(byte[] data)
    {
        String prefix = ByteUtils.bytesToString(data, 2);
        return "RN".equals(prefix);
    }

    /**
     * 回复字段.
     * 
     * <pre>
     *  0:'R', 
     *  1:'N', 
     *  2 - 17: 运行码的内容，不足16个字符以\0结束
     * </pre>
     */
    @Override
    public void parseResponse(byte[] data)
    {
        String prefix = ByteUtils.bytesToString(data, 2);
        Log.i("ezon", "prefix :" + prefix);
        // A mismatched reply leaves code unchanged, which is null if nothing has been parsed yet,
        // and onComplete still succeeds with that value.
        if (!"RN".equals(prefix))
        {
            return;
        }
        byte[] data1 = new byte[16];
        // Needs at least 18 bytes; on a shorter reply arraycopy throws, and run catches and logs
        // the exception.
        System.arraycopy(data, 2, data1, 0, 16);

        String code = ByteUtils.bytesToString(data1, 16);
        this.code = code;
    }

    @Override
    public void fillRequest(byte[] data)
    {
        data[0] = 'R';
        data[1] = 'N';
    }

    @Override
    public void onComplete()
    {
        this.succeed(code);
    }
}
