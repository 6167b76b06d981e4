/*
 * Requests a watch code by sending 'C' then 0x00 and accepts replies that begin with EZON. It
 * builds the result from the four-byte prefix followed by bytes 4 to 7 in unpadded hex, and
 * onComplete passes it to succeed.
 */
package app.protocol.action.impl;

import app.protocol.action.BaseAction;

public class EzonAction extends BaseAction<String>
{
    public String result;
    
    public EzonAction()
    {
        this.actionType = 2;
    }
    
    @Override
    public boolean checkResponse(byte[] data)
    {
        byte[] data1 = new byte[4];
        System.arraycopy(data, 0, data1, 0, 4);
        String prefix = new String(data1);
        if (prefix.startsWith("EZON"))
        {
            return true;
        }
        return false;
    }
    
    @Override
    public void parseResponse(byte[] data)
    {
        byte[] data1 = new byte[4];
        System.arraycopy(data, 0, data1, 0, 4);
        // For example, EZON followed by 0x0A, 0x00, 0x01, 0x02 gives "EZONa012"; each hex part has
        // no padding, so the length varies.
        StringBuffer stringBuilder = new StringBuffer().append(new String(data1))
                                                       .append(Integer.toHexString(data[4]))
                                                       .append(Integer.toHexString(data[5]))
                                                       .append(Integer.toHexString(data[6]))
                                                       .append(Integer.toHexString(data[7]));
        result = stringBuilder.toString();
    }
    
    @Override
    public void fillRequest(byte[] data)
    {
        data[0] = 'C';
        data[1] = 0x00;
    }
    
    @Override
    public void onComplete()
    {
        this.succeed(result);
    }
}
