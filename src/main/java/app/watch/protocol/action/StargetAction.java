/*
 * Encodes "STARGET" with an enable flag, a port and a 32-bit target value, and succeeds when the
 * reply begins "STARGETOK".
 */
package app.watch.protocol.action;

import app.support.ByteUtils;

import app.protocol.action.BaseAction;

public class StargetAction extends BaseAction<Boolean> {

    public short port;
    public boolean enabled;
    public int targetValue;
    public boolean acknowledged;

    @Override
    public void fillRequest(byte[] request) {
        StringBuffer type = new StringBuffer("STARGET");
        type.append(enabled ? "E" : "D");
        for (int i = 0; i < type.toString().length(); i++) {
            request[i] = (byte) type.toString().charAt(i);
        }

        // The tag with its flag is eight bytes, so port is placed from byte 8 and the flag is
        // written again at byte 10, just after it.
        ByteUtils.putShort(request, port, type.toString().length());
        request[type.toString().length() + 2] = (byte) (enabled ? 'E' : 'D');

        // targetValue is stored low byte first in bytes 11 to 14, e.g. 0x01020304 gives 04, 03,
        // 02, 01.
        request[type.toString().length() + 6] = (byte) (this.targetValue >> 24);
        request[type.toString().length() + 5] = (byte) (this.targetValue >> 16);
        request[type.toString().length() + 4] = (byte) (this.targetValue >> 8);
        request[type.toString().length() + 3] = (byte) (this.targetValue >> 0);
    }

    @Override
    public boolean checkResponse(byte[] response) {
        // Replies starting "STARGET" but lacking "OK" pass this check yet leave acknowledged
        // false.
        return ByteUtils.bytesToString(response, "STARGET".length()).equals("STARGET");
    }

    @Override
    public void parseResponse(byte[] response) {
        if (ByteUtils.bytesToString(response, "STARGETOK".length()).equals("STARGETOK")) {
            acknowledged = true;
        }
    }

    @Override
    public void onComplete() {
        succeed(acknowledged);
    }
}
