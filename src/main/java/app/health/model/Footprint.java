/*
 * A Serializable record of one location check-in. It has public fields and accessors for some of
 * them: height and source have setters but no getters.
 */
package app.health.model;

import java.io.Serializable;

/**
 * 打卡记录实体类 (history_location 的一行)
 */
public class Footprint implements Serializable {
    /**
     * 日期 hisDate
     */
    public String date;
    /**
     * 海拔 hisHeight
     */
    public String height;
    /**
     * 来源 hissource
     */
    public int source;
    /**
     * 纬度 hisLat
     */
    public Double lat;
    /**
     * 经度 hisLon
     */
    public Double lon;

    public String getDate() {
        return date;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * The setters take a primitive double that is boxed into the Double field, so they cannot
     * store null; only direct assignment can, and getLat or getLon then return null.
     */
    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
