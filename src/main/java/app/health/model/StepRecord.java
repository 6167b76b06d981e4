package app.health.model;

/**
 * 步数实体类
 */

public class StepRecord {
    /**
     * 心率值
     */
    public String heartRate;
    /**
     * 步速
     */
    public String pace;
    /**
     * 速度
     */
    public String speed;
    /**
     * 频率
     */
    public String cadence;
    /**
     * 海拔高度
     */
    public String elevation;

}
