/*
 * Queries the watch status by sending 'C' then 0x00, optionally with byte 7 set to 1, and decodes
 * a reply that starts with EZON into one reused WatchTypeHolder. That holder gets a code string, a
 * GPS flag and a type, and onComplete passes it to succeed.
 */
package app.protocol.action.impl;

import app.protocol.action.BaseAction;
import app.watch.model.WatchTypeHolder;

public class DeviceStatusAction extends BaseAction<WatchTypeHolder>
{
    public boolean sendFlag = false;
    
    public WatchTypeHolder status;
    
    
    public DeviceStatusAction()
    {
        this.status = new WatchTypeHolder();
        // Becomes the value getTimeoutSeconds returns.
        this.actionType = 2;
    }
    
    @Override
    public void parseResponse(byte[] data)
    {
        byte[] data1 = new byte[4];
        System.arraycopy(data, 0, data1, 0, 4);
        // Each byte from index 4 to 7 becomes unpadded hex, so EZON followed by 0x01, 0x02, 0x10,
        // 0x03 gives "EZON12103"; the reply needs at least 11 bytes.
        StringBuffer stringBuilder = new StringBuffer().append(new String(data1))
                                                       .append(Integer.toHexString(data[4]))
                                                       .append(Integer.toHexString(data[5]))
                                                       .append(Integer.toHexString(data[6]))
                                                       .append(Integer.toHexString(data[7]));
        
        status.watchCode = stringBuilder.toString();
        
        // 第10位 判断是否开启GPS
        if (data[8] == 'O' && data[9] == 'N')
        {
            status.gpsOpen = true;
        }
        else
        {
            status.gpsOpen = false;
        }
        // 第11位 判断手表类型
        if (data[10] == 'C')
        {
            // Any byte other than 'C' at index 10 gives type 0.
            status.type = 1;
        }
        else
        {
            status.type = 0;
        }
    }
    
    @Override
    public boolean checkResponse(byte[] data)
    {
        byte[] data1 = new byte[4];
        // Replies shorter than 4 bytes make arraycopy throw.
        System.arraycopy(data, 0, data1, 0, 4);
        String prefix = new String(data1);
        if (prefix.startsWith("EZON"))
        {
            return true;
        }
        return false;
    }
    
    @Override
    public void fillRequest(byte[] data)
    {
        data[0] = 'C';
        data[1] = 0x00;
        // Byte 7 is set only when the caller has set sendFlag before the request is built;
        // otherwise it stays 0.
        if (sendFlag)
            data[7] = 1;
    }
    
    @Override
    public void onComplete()
    {
        this.succeed(status);
    }
    
}
