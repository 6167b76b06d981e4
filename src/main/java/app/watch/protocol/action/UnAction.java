/*
 * Sends "UN" followed by the characters of code, and succeeds when the reply is "UN" followed by
 * "OK".
 */
package app.watch.protocol.action;

import app.support.ByteUtils;

import app.protocol.action.BaseAction;

import app.text.util.TextHelper;

public class UnAction extends BaseAction<Boolean> {
    public String code;
    public boolean acknowledged = false;

    @Override
    public boolean checkResponse(byte[] response) {
        String check = ByteUtils.bytesToString(response, "UN".length());
        boolean ok = check.equals("UN");
        return ok;
    }

    @Override
    public void parseResponse(byte[] response) {
        // Bytes 2 and 3 are copied before the prefix is checked, so a reply shorter than four
        // bytes throws here.
        byte[] bytes = new byte[]{response[2], response[3]};
        if (!ByteUtils.bytesToString(response, 2).equals("UN")) {
            return;
        }
        String ret = ByteUtils.bytesToString(bytes, 2);
        if (ret.equals("OK")) {
            acknowledged = true;
        }
    }

    @Override
    public void fillRequest(byte[] request) {
        String data = TextHelper.newBuilderFromString("UN").append(this.code).toString();
        for (int i = 0; i < data.length(); i++) {
            // Each char is cast to a byte, keeping only its low eight bits, so only characters
            // below 256 arrive unchanged; a code longer than the buffer minus two throws.
            request[i] = (byte) data.charAt(i);
        }
    }

    @Override
    public void onComplete() {
        succeed(acknowledged);
    }
}
