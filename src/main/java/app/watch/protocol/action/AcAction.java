/*
 * Encodes an "AC" request with a version byte, a two-part address, an enable flag, a mode, a
 * weekday bit mask and an extra byte. It succeeds only when the reply echoes "AC", carries 1 in
 * byte 2 and then "OK".
 */
package app.watch.protocol.action;

import app.support.ByteUtils;

import app.protocol.action.BaseAction;

import android.text.TextUtils;

public class AcAction extends BaseAction<Boolean> {
    public boolean enabled;
    public boolean acknowledged = false;
    public String address;
    public int mode = 0;
    public String weekdays = "";
    public int version = 1;
    public int extra = 0;

    @Override
    public void fillRequest(byte[] request) {
        request[0] = 'A';
        request[1] = 'C';

        request[2] = (byte) this.version;
        request[3] = ByteUtils.toByte(Integer.parseInt(this.address.split(":")[0]));
        request[4] = ByteUtils.toByte(Integer.parseInt(this.address.split(":")[1]));
        request[5] = (byte) (enabled ? 'E' : 'D');
        request[6] = (byte) this.mode;
        // An empty weekdays string leaves byte 7 as it was in the buffer passed in.
        if (!TextUtils.isEmpty(this.weekdays)) {
            // each digit in weekdays sets the bit at that position
            int w = 0;
            for (int i = 0; i < this.weekdays.length(); i++) {
                String iStr = "" + this.weekdays.charAt(i);
                // wi stays 0 when a character is not a digit, so such a character sets bit 0.
                int wi = Math.max(0, 0);
                if (!TextUtils.isEmpty(iStr)) {
                    try {
                        wi = Integer.parseInt(iStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // For weekdays "135" this gives 2 | 8 | 32 = 42.
                w |= (1 << wi);
            }
            request[7] = ByteUtils.toByte(w);
        }
        request[8] = (byte) this.extra;
    }

    @Override
    public boolean checkResponse(byte[] response) {
        String check = ByteUtils.bytesToString(response, 2);
        boolean ok = check.equals("AC");
        return ok;
    }

    @Override
    public void parseResponse(byte[] response) {
        // Bytes 3 and 4 are read before the prefix check, so the response must be at least five
        // bytes long.
        byte[] bytes = new byte[]{response[3], response[4]};
        if (!ByteUtils.bytesToString(response, 2).equals("AC")) {
            return;
        }
        // Byte 2 must equal 1 whatever version was sent.
        if (response[2] != 1) {
            return;
        }
        String ret = ByteUtils.bytesToString(bytes, 2);
        if (ret.equals("OK")) {
            acknowledged = true;
        }
    }

    @Override
    public void onComplete() {
        succeed(acknowledged);
    }
}
