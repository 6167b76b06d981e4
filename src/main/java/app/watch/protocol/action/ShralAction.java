/*
 * Writes "SHRALE" or "SHRALD" followed by a level byte and a mode byte, and succeeds when the
 * reply begins "SHRALOK".
 */
package app.watch.protocol.action;

import app.support.ByteUtils;

import app.protocol.action.BaseAction;

public class ShralAction extends BaseAction<Boolean> {
    public int level;
    public int mode;
    public boolean enabled;
    public boolean acknowledged;

    @Override
    public boolean checkResponse(byte[] response) {
        // Only the five-letter prefix is checked here; a reply that starts "SHRAL" without "OK" is
        // accepted but leaves acknowledged false, so onComplete reports false.
        return ByteUtils.bytesToString(response, "SHRAL".length()).equals("SHRAL");
    }

    @Override
    public void parseResponse(byte[] response) {
        if (ByteUtils.bytesToString(response, "SHRALOK".length()).equals("SHRALOK")) {
            acknowledged = true;
        }
    }

    @Override
    public void fillRequest(byte[] request) {
        StringBuffer type = new StringBuffer("SHRAL");
        type.append(enabled ? "E" : "D");
        for (int i = 0; i < type.toString().length(); i++) {
            request[i] = (byte) type.toString().charAt((i));
        }

        // The prefix is six bytes long, so level lands at byte 6 and mode at byte 7.
        request[type.toString().length()] = ByteUtils.toByte(level);
        request[type.toString().length() + 1] = ByteUtils.toByte(mode);
    }

    @Override
    public void onComplete() {
        succeed(acknowledged);
    }
}
