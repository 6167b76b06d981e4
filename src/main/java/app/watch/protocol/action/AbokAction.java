/*
 * Builds an "AB" request carrying a four-part address and an enable flag, and reports success once
 * the reply starts with "ABOK".
 */
package app.watch.protocol.action;

import app.support.ByteUtils;

import app.protocol.action.BaseAction;

public class AbokAction extends BaseAction<Boolean> {
    public boolean enabled;
    public String address;
    public boolean acknowledged = false;

    @Override
    public boolean checkResponse(byte[] response) {
        // Accepting and acknowledging use the same "ABOK" prefix test, so any reply this method
        // lets through sets acknowledged in parseResponse.
        return ByteUtils.bytesToString(response, "ABOK".length()).equals("ABOK");
    }

    @Override
    public void parseResponse(byte[] response) {
        if (ByteUtils.bytesToString(response, "ABOK".length()).equals("ABOK")) {
            acknowledged = true;
        }
    }

    @Override
    public void fillRequest(byte[] request) {
        request[0] = 'A';
        request[1] = 'B';
        // address needs at least four colon-separated integers, e.g. "10:20:30:40" puts 10, 20, 30
        // and 40 into bytes 2 to 5; fewer parts or a non-number throws.
        request[2] = ByteUtils.toByte(Integer.parseInt(address.split(":")[0]));
        request[3] = ByteUtils.toByte(Integer.parseInt(address.split(":")[1]));
        request[4] = ByteUtils.toByte(Integer.parseInt(address.split(":")[2]));
        request[5] = ByteUtils.toByte(Integer.parseInt(address.split(":")[3]));
        request[6] = (byte) (enabled ? 'E' : 'D');
    }

    @Override
    public void onComplete() {
        succeed(acknowledged);
    }
}
