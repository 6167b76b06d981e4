/*
 * Packs current weather, an hourly list, a daily list and optional sunrise data into one protobuf
 * message, and reads back a success flag. Each temperature passes through ByteUtils.toByte and is
 * sent inside a ByteString blob. The hourly loop tolerates shorter or null companion lists through
 * valueAt and a size check. The daily loop instead indexes every daily list at the same position.
 * includePressure and includeSunrise decide whether the optional fields are added.
 */
package app.device.action;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import com.zalvelio.protocbuf.entity.DeviceCommon;
import com.zalvelio.protocbuf.entity.Weather;

import java.util.List;

import app.device.WeatherInfo;

/**
 * 天气同步
 *
 */
public class WeatherSetAction extends BaseE2Action {
    public WeatherInfo weatherInfo;
    public DeviceCommon.CommonBoolPull result;

    public boolean includePressure = false;//是否包括气压
    public boolean includeSunrise = false;

    @Override
    public Object getResult() {
        return result != null ? result.getIsSuc() : false;
    }

    @Override
    public byte[] buildPayload() {
        //当天温度、最小温度、最大温度
        byte dayTemp = app.support.ByteUtils.toByte(weatherInfo.getDayTemp());
        byte dayLow = app.support.ByteUtils.toByte(weatherInfo.getDayMinTemp());
        byte dayHigh = app.support.ByteUtils.toByte(weatherInfo.getDayMaxTemp());
        // Today's blob holds three bytes in a fixed order: current, minimum, maximum.
        byte[] todayTemp = {dayTemp, dayLow, dayHigh};
        Weather.WeatherPushNew.Builder push = Weather.WeatherPushNew.newBuilder()
                .setCity(weatherInfo.getCityName()).setAqi(weatherInfo.getAirQuality())
                .setWeather(weatherInfo.getWeatherState()).setAltitude(weatherInfo.getAltitude())
                .setIcon(weatherInfo.getIcon()).setTemp(ByteString.copyFrom(todayTemp));
        //按小时的天气
        List<Integer> hourTemp = weatherInfo.getHoursTemp();
        List<String> hourWeatherState = weatherInfo.getHoursWeatherState();
        List<Integer> hourIcons = weatherInfo.getHoursIcon();
        List<Integer> hourPres = weatherInfo.getHoursPres();
        // Only the temperature list sets the hourly count. A state, icon or pressure list that is
        // null or shorter yields "" or 0 for the missing hours. For example, with 24 temperatures
        // and 20 icons, hours 20 to 23 get icon 0.
        for (int i =0; i < hourTemp.size() ; i++){
            byte hourlyTemp = app.support.ByteUtils.toByte(valueAt(hourTemp,i));
            byte[] hTemp = {hourlyTemp};
            Weather.HourlyWeatherNew.Builder hourly = Weather.HourlyWeatherNew.newBuilder()
                    .setWeather(hourWeatherState != null && i < hourWeatherState.size() ? hourWeatherState.get(i) : "")
                    .setIcon(valueAt(hourIcons,i)).setTemp(ByteString.copyFrom(hTemp));
            // Pressure is set only on request; otherwise the field keeps its protobuf default.
            if (includePressure){
                hourly.setPressure(valueAt(hourPres,i));
            }
            push.addHourlyList(hourly);
        }
        List<Integer> daysTemp = weatherInfo.getFuture5DayMaxTemp();
        List<Integer> daysLow = weatherInfo.getFuture5DayMinTemp();
        List<String> daysWeatherState = weatherInfo.getFuture5DayWeatherState();
        List<Integer> daysIcons = weatherInfo.getFuture5DayWeatherStateIcon();
        // The min, state and icon lists are read at each index of the max-temperature list, so
        // each must be at least as long, or get throws IndexOutOfBoundsException.
        for (int i = 0; i < daysTemp.size(); i++) {
            byte low = app.support.ByteUtils.toByte(daysLow.get(i));
            byte high = app.support.ByteUtils.toByte(daysTemp.get(i));
            // The daily blob puts low first and high second, unlike today's three-byte layout.
            byte[] fTemp = {low,high};

            Weather.DailyWeatherNew daily = Weather.DailyWeatherNew.newBuilder()
                    .setWeather(daysWeatherState.get(i)).setIcon(daysIcons.get(i))
                    .setTemp(ByteString.copyFrom(fTemp)).build();
            push.addDailyList(daily);
        }
        // Sunrise and sunset are attached only when includeSunrise is set.
        if (includeSunrise){
            Weather.SunRise.Builder sunRise = Weather.SunRise.newBuilder()
                    .setSunRise(weatherInfo.getEzonSunRise())
                    .setSunSet(weatherInfo.getEzonSunSet());
            push.setSunRise(sunRise);
        }
        return push.build().toByteArray();
    }

    @Override
    public void parseResponse(byte[] bytes) throws InvalidProtocolBufferException {
        result = DeviceCommon.CommonBoolPull.parseFrom(bytes);
    }

    @Override
    public int getCmdId() {
        return 22;
    }
    /**
     * Returns the element at index, or 0 when the list is null or too short. Both loops pass only
     * indexes from 0 upward.
     */
    public final int valueAt(List<Integer> list , int index){
        return list != null && index < list.size() ? list.get(index) : 0;
    }
}
