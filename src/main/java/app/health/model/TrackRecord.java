package app.health.model;

/**
 * 轨迹实体类
 */

public class TrackRecord {
    /**
     * 起始时间
     */
    public String startTime;
    /**
     * 结束时间
     */
    public String endTime;

    /**
     * 卡路里
     */
    public String calories;

    /**
     * 步数
     */
    public String stepCount;
    /**
     * 持续时间
     */
    public String durationText;
    /**
     * 距离
     */
    public String distanceText;
}
