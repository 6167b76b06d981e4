/*
 * Serializable holder for one heart-rate reading's date, interval and value, all kept as public
 * Strings. The interval setter alone takes an int and stores its text.
 */
package app.health.model;

import java.io.Serializable;

/**
 * 心率实体类
 */

public class HeartRateRecord implements Serializable {
    /**
     * 日期
     */
    public String Date;
    /**
     * 时间间隔
     */
    public String Interval;
    /**
     * 心率值
     */
    public String Heart;

    public String getDate() {
        return Date;
    }

    public String getHeart() {
        return Heart;
    }

    public String getInterval() {
        return Interval;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setHeart(String heart) {
        Heart = heart;
    }

    /**
     * setInterval(5) stores "5", and getInterval returns that text rather than a number.
     */
    public void setInterval(int interval) {
        Interval = String.valueOf(interval);
    }


}
