/*
 * Sends a four-digit match code and succeeds with that code only when the reply reads COK. Any
 * other reply takes a failure path that marks the action complete, reports failure to the progress
 * listener, calls onWriteFailed on the channel and posts FailNotifier. fillRequest creates the
 * code on first use and keeps it, so later requests send the same digits.
 */
package app.protocol.action.impl;

import android.text.TextUtils;

import app.ble.parser.WriteChannel;
import app.ble.util.Logger;
import app.ble.util.MainHandler;
import app.protocol.action.BaseAction;
import app.protocol.action.FailNotifier;

import java.security.SecureRandom;

/**
 * 自动配码动作.
 * 
 */
public class SendMatchCodeAction extends BaseAction<String>
{
    /**
     * Each entry equals its index, so a random index 0 to 9 picks the digit of the same value.
     */
    public static byte[] digits = new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
    
    private static final SecureRandom RANDOM = new SecureRandom();
    
    public String matchCode;
    
    public String matchResult;
    
    public SendMatchCodeAction()
    {
        // Becomes the value getTimeoutSeconds returns.
        this.actionType = 1;
    }
    
    @Override
    public void onComplete()
    {
        Logger.logInfo(new StringBuilder("SendMatchCodeAction notifyResult result:").append(matchResult).append(",callback :")
              .append("COK".equalsIgnoreCase(matchResult)).toString());
        // The comparison ignores case, so "cok" counts as success; a null matchResult, when
        // nothing was parsed, fails.
        if ("COK".equalsIgnoreCase(matchResult))
        {
            this.succeed(matchCode);
        }
        else
        {
            // 失败逻辑
            synchronized (this)
            {
                if (complete)
                {
                    return;
                }
                this.cancelTimeout();
                this.complete = true;
                Logger.logError("callbackResultFail..............");
                this.notifyResult(false);
                // Unlike succeed, this calls onWriteFailed, and the -1 result goes out through
                // FailNotifier on the main thread.
                if(this.channel !=null)
                {
                    ((WriteChannel) channel).onWriteFailed();
                }
                MainHandler.getMainHandler().post(new FailNotifier(this));
            }
        }
        
    }
    
    @Override
    public boolean checkResponse(byte[] data)
    {
        if (data[0] == 'C')
        {
            return true;
        }
        return false;
    }
    
    @Override
    public void parseResponse(byte[] data)
    {
        // Bytes 0, 2 and 3 are joined and byte 1 is skipped, so a reply 'C', x, 'O', 'K' reads
        // "COK".
        byte[] data1 = new byte[]{data[0],data[2],data[3]};
        matchResult = new String(data1);
    }
    
    @Override
    public void fillRequest(byte[] data)
    {
        data[0] = 'C';
        data[1] = 0x00;
        byte[] code = new byte[4];
        if (TextUtils.isEmpty(matchCode))
        {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < 4; i++)
            {
                byte digit = digits[RANDOM.nextInt(10)];
                // The byte widens to int, so the text gets the decimal digit while code keeps the
                // raw value: picks 3, 0, 7, 1 give "3071" and bytes 3, 0, 7, 1.
                buffer.append(digit);
                code[i] = (byte)digit;
            }
            matchCode = buffer.toString();
        }
        else
        {
            // A preset code is sent one raw byte per character; a non-digit throws
            // NumberFormatException, which getData catches and then sends the buffer without the
            // code bytes.
            code = new byte[matchCode.length()];
            for(int i = 0; i < matchCode.length(); i++)
            {
                code[i] = (byte)Integer.parseInt(matchCode.substring(i, i+1));
            }
        }
        // 验证码
        System.arraycopy(code, 0, data, 2, code.length);
        Logger.logInfo("code :" + matchCode);
    }
}
