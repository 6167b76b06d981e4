/*
 * Fills a 19-byte request with the phone's current date and time, the 24-hour flag, a sync value
 * and the connection state, and treats any reply as success.
 */
package app.watch.protocol.action;

import app.support.ByteUtils;

import app.protocol.action.BaseAction;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/*****
 * Class for setting time and connection status;
 *
 */

public class TimeAction extends BaseAction<Boolean> {

    public boolean acknowledged = false;
    public int offset = 0;
    public boolean hour24 = false;
    public boolean connected = false;

    @Override
    public void fillRequest(byte[] request) {
        // bytes (Size)      (description)
        // 0-3   4           TIME
        // 4-5   2           year
        // 6-10  5           month, day, hour, minute, second
        // 11    1           24h format
        // 12-13 2           time sync value
        // 14    1           'E'
        // 15-17 3           hour, minute, second
        // 18    1           'C' when connected, else 'E'


        for (int i = 0; i < 4; i++) {
            request[i] = (byte) "TIME".charAt(i);
        }
        // offset is reset on every call, so filling the same action twice writes from byte 4
        // again.
        this.offset = "TIME".length();

        String date = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
        Log.i("acme", "date :" + date);
        // The four-digit year is sent as a short in bytes 4 and 5, high byte first.
        short lastYear = Short.parseShort(date.substring(0, 4));
        request[this.offset + 0] = (byte) (lastYear >> 8);
        request[this.offset + 1] = (byte) (lastYear >> 0);
        this.offset += 2;

        // The 14-character yyyyMMddHHmmss string leaves ten digits after the year; i steps through
        // 4, 6, 8, 10 and 12, turning each pair into one byte at offsets 6 to 10.
        for (int i = 4; i < date.length(); i += 2) {
            String dateSub = date.substring(i, i + 2);
            request[offset] = ByteUtils.toByte(Integer.parseInt(dateSub));
            offset += 1;
        }
        request[offset] = ByteUtils.toByte(this.hour24 ? 1 : 0);
        offset += 1;

        ByteUtils.putShort(request, (short) ByteUtils.getTimeSyncValue(), offset);
        offset += 2;
        request[offset] = (byte) 'E';
        offset += 1;
        // The time is read again from a separate Calendar, so bytes 15 to 17 repeat hour, minute
        // and second after the 'E' marker.
        Calendar cal = Calendar.getInstance();
        int hourOfDay = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);
        request[offset] = ByteUtils.toByte(hourOfDay);
        offset += 1;
        request[offset] = ByteUtils.toByte(minute);
        offset += 1;
        request[offset] = ByteUtils.toByte(second);
        offset += 1;
        if (connected)
            request[offset] = (byte) 'C';
        else
            request[offset] = (byte) 'E';
    }

    @Override
    public boolean checkResponse(byte[] response) {
        // Every reply is accepted and parseResponse sets acknowledged unconditionally, so the
        // action succeeds with true whenever any response arrives.
        return true;
    }

    @Override
    public void parseResponse(byte[] response) {
        this.acknowledged = true;
    }

    @Override
    public void onComplete() {
        succeed(acknowledged);
    }
}
