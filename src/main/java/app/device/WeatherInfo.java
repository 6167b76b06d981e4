/*
 * Holds one location's weather: current conditions, hourly series and a five-day forecast, all as
 * public fields with plain getters and setters. The object is Serializable so it can be stored or
 * handed on whole. valid() is the completeness gate: it returns true only when the required text,
 * numbers and list lengths are all present. Fields it does not check, such as cityNameEn, condId,
 * pm25, altitude, hoursPres and the sunrise and sunset strings, may stay null or zero in an object
 * that still passes.
 */
package app.device;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class WeatherInfo implements Serializable {
    public String cityName;
    public String cityNameEn;
    public String weatherState;
    /**
     * The temperatures are boxed Integers so that null can mean not set, and valid() rejects a
     * null dayTemp, dayMaxTemp or dayMinTemp.
     */
    public Integer dayTemp;
    public Integer dayMaxTemp;
    public Integer dayMinTemp;
    public Integer condId;
    public Integer pm25;
    public int altitude;
    public String airQuality;
    /**
     * valid() treats 0 as no icon, so 0 can never be used as a real icon value.
     */
    public int icon;
    /**
     * valid() requires hoursTemp, hoursIcon and hoursWeatherState to hold exactly 24 entries.
     * hoursPres has no such check.
     */
    public List<Integer> hoursTemp;
    public List<Integer> hoursIcon;
    public List<Integer> hoursPres;
    public List<String> hoursWeatherState;
    /**
     * valid() requires each of the four five-day lists to hold exactly 5 entries.
     */
    public List<Integer> future5DayWeatherStateIcon;
    public List<String> future5DayWeatherState;
    public List<Integer> future5DayMinTemp;
    public List<Integer> future5DayMaxTemp;
    public String ezonSunRise;
    public String ezonSunSet;

    public String getAirQuality() {
        return airQuality;
    }

    public int getAltitude() {
        return altitude;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityNameEn() {
        return cityNameEn;
    }

    public Integer getCondId() {
        return condId;
    }

    public Integer getDayMaxTemp() {
        return dayMaxTemp;
    }

    public Integer getDayMinTemp() {
        return dayMinTemp;
    }

    public Integer getDayTemp() {
        return dayTemp;
    }

    public String getEzonSunRise() {
        return ezonSunRise;
    }

    public String getEzonSunSet() {
        return ezonSunSet;
    }

    public List<Integer> getFuture5DayMaxTemp() {
        return future5DayMaxTemp;
    }

    public List<Integer> getFuture5DayMinTemp() {
        return future5DayMinTemp;
    }

    public List<String> getFuture5DayWeatherState() {
        return future5DayWeatherState;
    }

    public List<Integer> getFuture5DayWeatherStateIcon() {
        return future5DayWeatherStateIcon;
    }

    public List<Integer> getHoursIcon() {
        return hoursIcon;
    }

    public List<Integer> getHoursPres() {
        return hoursPres;
    }

    public List<Integer> getHoursTemp() {
        return hoursTemp;
    }

    public List<String> getHoursWeatherState() {
        return hoursWeatherState;
    }

    public int getIcon() {
        return icon;
    }

    public Integer getPm25() {
        return pm25;
    }

    public String getWeatherState() {
        return weatherState;
    }

    public void setAirQuality(String airQuality) {
        this.airQuality = airQuality;
    }

    public void setAltitude(int altitude) {
        this.altitude = altitude;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityNameEn(String cityNameEn) {
        this.cityNameEn = cityNameEn;
    }

    public void setCondId(Integer condId) {
        this.condId = condId;
    }

    public void setDayMaxTemp(Integer dayMaxTemp) {
        this.dayMaxTemp = dayMaxTemp;
    }

    public void setDayMinTemp(Integer dayMinTemp) {
        this.dayMinTemp = dayMinTemp;
    }

    public void setDayTemp(Integer dayTemp) {
        this.dayTemp = dayTemp;
    }

    public void setEzonSunRise(String ezonSunRise) {
        this.ezonSunRise = ezonSunRise;
    }

    public void setEzonSunSet(String ezonSunSet) {
        this.ezonSunSet = ezonSunSet;
    }

    public void setFuture5DayMaxTemp(List<Integer> future5DayMaxTemp) {
        // Setters keep the caller's list itself, so later changes to that list show up here and
        // can change what valid() returns.
        this.future5DayMaxTemp = future5DayMaxTemp;
    }

    public void setFuture5DayMinTemp(List<Integer> future5DayMinTemp) {
        this.future5DayMinTemp = future5DayMinTemp;
    }

    public void setFuture5DayWeatherState(List<String> future5DayWeatherState) {
        this.future5DayWeatherState = future5DayWeatherState;
    }

    public void setFuture5DayWeatherStateIcon(List<Integer> future5DayWeatherStateIcon) {
        this.future5DayWeatherStateIcon = future5DayWeatherStateIcon;
    }

    public void setHoursIcon(List<Integer> hoursIcon) {
        this.hoursIcon = hoursIcon;
    }

    public void setHoursPres(List<Integer> hoursPres) {
        this.hoursPres = hoursPres;
    }

    public void setHoursTemp(List<Integer> hoursTemp) {
        this.hoursTemp = hoursTemp;
    }

    public void setHoursWeatherState(List<String> hoursWeatherState) {
        this.hoursWeatherState = hoursWeatherState;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setPm25(Integer pm25) {
        this.pm25 = pm25;
    }

    public void setWeatherState(String weatherState) {
        this.weatherState = weatherState;
    }

    /**
     * Each null test comes before its size() call, and the || chain stops at the first failure, so
     * a missing list returns false rather than throwing. TextUtils.isEmpty rejects both null and
     * zero-length text. For example, a hoursTemp list with 23 entries fails the size != 24 test,
     * and the method returns false even if everything else is filled.
     */
    public boolean valid() {
        if (TextUtils.isEmpty(cityName)
                || TextUtils.isEmpty(weatherState)
                || TextUtils.isEmpty(airQuality)

                || dayMaxTemp == null
                || dayMinTemp == null
                || dayTemp == null
                || icon == 0
                || this.hoursWeatherState == null || this.hoursWeatherState.size() != 24
                || this.hoursTemp == null || this.hoursTemp.size() != 24
                || this.hoursIcon == null || this.hoursIcon.size() != 24
                || this.future5DayWeatherState == null || this.future5DayWeatherState.size() != 5
                || this.future5DayWeatherStateIcon == null || this.future5DayWeatherStateIcon.size() != 5
                || this.future5DayMaxTemp == null || this.future5DayMaxTemp.size() != 5
                || this.future5DayMinTemp == null || this.future5DayMinTemp.size() != 5
                ) {
            return false;
        }

        return true;
    }
}
