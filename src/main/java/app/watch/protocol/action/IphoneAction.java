/*
 * Sends a fixed request, "N" at byte 0 and "ACMEIPHONE" from byte 2, and counts the reply as
 * acknowledged when its first 13 bytes equal keyword.
 */
package app.watch.protocol.action;

import app.support.ByteUtils;

import app.protocol.action.BaseAction;

public class IphoneAction extends BaseAction<Boolean> {
    public boolean acknowledged = false;
    public String keyword = "NOKACMEIPHONE";

    @Override
    public boolean checkResponse(byte[] response) {
        String ackCode = ByteUtils.bytesToString(response, this.keyword.length());
        // This check and parseResponse compare against the same keyword, so an accepted reply is
        // always acknowledged.
        return ackCode.equals(this.keyword);
    }

    @Override
    public void parseResponse(byte[] response) {
        String ackCode = ByteUtils.bytesToString(response, this.keyword.length());
        if (this.keyword.equals(ackCode)) {
            acknowledged = true;
        }

    }

    @Override
    public void fillRequest(byte[] request) {
        request[0] = 'N';

        for (int i = 0; i < "ACMEIPHONE".length(); ++i) {
            request[i + 2] = (byte) "ACMEIPHONE".charAt(i);
        }

    }

    @Override
    public void onComplete() {
        succeed(acknowledged);
    }
}
