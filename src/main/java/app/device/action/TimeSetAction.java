/*
 * Synchronises the device clock with the phone's current time and reads back a success flag.
 * buildPayload reads the time, the language flag and the time zone value at the moment it runs, so
 * the payload should be built just before sending.
 */
package app.device.action;

import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;

import com.zalvelio.protocbuf.entity.DeviceCommon;
import com.zalvelio.protocbuf.entity.DeviceTime;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 同步时间设置
 *
 */
public class TimeSetAction extends BaseE2Action {

    public boolean is24Hour = false;
    public DeviceCommon.CommonBoolPull result;

    @Override
    public Object getResult() {
        return result != null ? result.getIsSuc() : false;
    }

    @Override
    public byte[] buildPayload() {
        // Twelve digits: two-digit year, then month, day, 24-hour hour, minutes and seconds.
        // Locale.US keeps the digits ASCII whatever the phone's locale is.
        String time = new SimpleDateFormat("yyMMddHHmmss", Locale.US).format(new Date());
        Log.i("ezon", "NewTimeSetAction time :" + time);
        DeviceTime.SetDeviceTimePush push = DeviceTime.SetDeviceTimePush.newBuilder().setIs24Hour(is24Hour)
                .setIsEnglish(!(Locale.getDefault().getLanguage().equals(Locale.CHINESE.getLanguage()))).setTime(time)
                .setTimeZone(app.support.ByteUtils.getTimeSyncValue()).build();
        return push.toByteArray();
    }

    @Override
    public void parseResponse(byte[] bytes) throws InvalidProtocolBufferException {
        result = DeviceCommon.CommonBoolPull.parseFrom(bytes);
    }

    @Override
    public int getCmdId() {
        return 16;
    }
}
