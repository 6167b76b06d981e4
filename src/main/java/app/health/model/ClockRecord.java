package app.health.model;

/**
 * 闹钟实体类 (clock_info 的一行)
 */
public class ClockRecord {
    /**
     * 序号 "0" - "4"
     */
    public String number;
    /**
     * 时间 HH:mm
     */
    public String time;
    /**
     * 状态 "on" / "off"
     */
    public String state;
    /**
     * 模式 "0" 闹钟, "1" 运动
     */
    public String mode;
    /**
     * 周期, 如 "1234567"
     */
    public String cycle;
}
