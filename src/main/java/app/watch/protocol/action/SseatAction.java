/*
 * Writes "SSEAT", an enable flag and two two-part addresses into a ten-byte request, and succeeds
 * when the reply begins "SSEATOK".
 */
package app.watch.protocol.action;

import app.support.ByteUtils;

import app.protocol.action.BaseAction;

public class SseatAction extends BaseAction<Boolean> {
    public String address1;
    public String address2;
    public boolean enabled;
    public boolean acknowledged;

    @Override
    public boolean checkResponse(byte[] response) {
        return ByteUtils.bytesToString(response, "SSEATOK".length()).equals("SSEATOK");
    }

    @Override
    public void parseResponse(byte[] response) {
        if (ByteUtils.bytesToString(response, "SSEATOK".length()).equals("SSEATOK")) {
            acknowledged = true;
        }
    }

    @Override
    public void fillRequest(byte[] request) {
        for (int i = 0; i < "SSEAT".length(); i++) {
            request[i] = (byte) "SSEAT".charAt(i);
        }
        // Layout: bytes 0 to 4 "SSEAT", 5 'E' or 'D', 6 and 7 the parts of address1, 8 and 9 the
        // parts of address2.
        request[5] = (byte) (enabled ? 'E' : 'D');
        // Each address needs two colon-separated integers, e.g. "3:7" gives bytes 3 and 7; extra
        // parts are ignored, while missing or non-numeric ones throw.
        request[6] = ByteUtils.toByte(Integer.parseInt(address1.split(":")[0]));
        request[7] = ByteUtils.toByte(Integer.parseInt(address1.split(":")[1]));
        request[8] = ByteUtils.toByte(Integer.parseInt(address2.split(":")[0]));
        request[9] = ByteUtils.toByte(Integer.parseInt(address2.split(":")[1]));
    }

    @Override
    public void onComplete() {
        succeed(acknowledged);
    }
}
