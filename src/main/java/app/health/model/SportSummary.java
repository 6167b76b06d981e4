/*
 * Holds one workout's summary as display strings and converts raw values into them. Both
 * setDuration overloads fill Hour, Minute and Second as well as Duration: one splits
 * colon-separated text, the other formats a count of seconds. setDate reformats a compact
 * twelve-digit stamp, while setDateBase stores its text untouched, and setDistance(int) turns
 * meters into kilometer text. The GPS track is kept as Gson JSON in Trajectory:
 * setGpsLocationInfos writes it and getTraList parses it back into GpsTime.GPSLocationInfo
 * objects.
 */
package app.health.model;

import com.zalvelio.protocbuf.entity.GpsTime;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 运动摘要实体类
 */

public class SportSummary implements Serializable {
    /**
     * 日期
     */
    public String Date;
    /**
     * 时
     */
    public String Hour;
    /**
     * 分
     */
    public String Minute;
    /**
     * 秒
     */
    public String Second;
    /**
     * 运动距离
     */
    public String Distance;
    /**
     * 运动时长
     */
    public String Duration;
    /**
     * 配速，平均心率
     */
    public String pace, avg_hr;
    /**
     * 最大心率
     */
    public String max_hr;
    /**
     * 步数
     */
    public String steps;
    /**
     * 消耗热量
     */
    public String kcal;
    /**
     * 步频
     */
    public String step_freq;
    /**
     * 运动轨迹
     */
    public String Trajectory;


    public String getAvg_hr() {
        return avg_hr;
    }

    public String getDate() {
        return Date;
    }

    public String getDistance() {
        return Distance;
    }

    public String getDuration() {
        return Duration;
    }

    public String getHour() {
        return Hour;
    }

    public String getKcal() {
        return kcal;
    }

    public String getMax_hr() {
        return max_hr;
    }

    public String getMinute() {
        return Minute;
    }

    public String getPace() {
        return pace;
    }

    public String getSecond() {
        return Second;
    }

    public String getStep_freq() {
        return step_freq;
    }

    public String getSteps() {
        return steps;
    }


    public String getTrajectory() {
        return Trajectory;
    }

    public void setAvg_hr(String avg_hr) {
        this.avg_hr = avg_hr;
    }


    public void setDuration(String duration) {
        Duration = duration;
        // Hour is the text before the first colon, Second the text after the last, and Minute
        // whatever lies between. "01:23:45" gives 01, 23 and 45, while "23:45" gives Hour 23, an
        // empty Minute and Second 45. Text with no colon makes substring(0, -1) throw.
        int firstColon = duration.indexOf(":");
        int lastColon = duration.lastIndexOf(":");
        Hour = duration.substring(0, firstColon);
        Minute = lastColon > firstColon ? duration.substring(firstColon + 1, lastColon).replace(":", "") : "";
        Second = duration.substring(lastColon + 1).replace(":", "");
    }


    public void setDate(String date) {

        // Input in the form yyMMddHHmmss becomes "20yy.MM.dd", a tab, then "HH:mm:ss". Input
        // shorter than twelve characters makes substring throw.
        Date = new StringBuilder("20")
                .append(date.substring(0, 2)).append(".")
                .append(date.substring(2, 4)).append(".").append(
                        date.substring(4, 6)).append("\t")
                .append(date.substring(6, 8)).append(":")
                .append(date.substring(8, 10)).append(":")
                .append(date.substring(10, 12)).toString();
    }

    public void setDateBase(String date) {
        Date = date;
    }

    public void setDistance(String s) {
        Distance = s;
    }

    /**
     * 设置持续时间
     *
     * @param duration 秒
     */
    public void setDuration(long duration) {
        // min holds whole hours and second the remaining minutes. For 3725 seconds this gives 1
        // hour with 125 left over, then 2 minutes and 5 seconds, stored as "01:02:05". Each part
        // is zero-padded to two digits, and hours past 99 keep all their digits.
        long min = duration / 3600;
        long mS = duration % 3600;
        long second = mS / 60;
        long s = mS % 60;
        Hour = min < 10 ? "0" + min : String.valueOf(min);
        Minute = second < 10 ? "0" + second : String.valueOf(second);
        Second = s < 10 ? "0" + s : String.valueOf(s);
        this.Duration = Hour + ":" +
                Minute + ":" +
                Second;
    }

    /**
     * @param distance 米
     */
    public void setDistance(int distance) {
        double d_distance = distance;
        // Divides as a double, so 1500 meters yields "1.5" and 1000 yields "1.0" rather than a
        // truncated integer.
        this.Distance = String.valueOf(d_distance / 1000.0);
    }

    public void setKcal(String kcal) {
        this.kcal = kcal;
    }

    public void setMax_hr(String max_hr) {
        this.max_hr = max_hr;
    }


    public void setPace(String pace) {
        this.pace = pace;
    }


    public void setStep_freq(String step_freq) {
        this.step_freq = step_freq;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    public void setTrajectory(String trajectory) {
        Trajectory = trajectory;
    }


    public List<GpsTime.GPSLocationInfo> getTraList() {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type at run time, so Gson
        // builds GPSLocationInfo objects instead of generic maps. A Trajectory that is null or the
        // text "null" comes back as null.
        Type type = new TypeToken<List<GpsTime.GPSLocationInfo>>() {
        }.getType();
        return gson.fromJson(Trajectory, type);
    }


    public void setGpsLocationInfos(List<GpsTime.GPSLocationInfo> locationList) {
        Gson gson = new Gson();
        // A null list is stored as the JSON text "null" instead of leaving Trajectory null. Any
        // other list is serialized using its runtime class.
        Trajectory = locationList == null ? gson.toJson(JsonNull.INSTANCE) : gson.toJson(locationList, locationList.getClass());
    }
}
