package app.health.model;

/**
 * 已绑定设备实体类 (device_info 的一行)
 */
public class DeviceRecord {
    /**
     * 绑定日期
     */
    public String deviceDate;
    /**
     * 设备类型, 如 958H
     */
    public String deviceType;
    /**
     * 设备名称
     */
    public String deviceName;
    /**
     * 设备地址
     */
    public String deviceMac;
    /**
     * 民用型号
     */
    public String deviceCivil;
    /**
     * 军用型号
     */
    public String deviceMilitary;
}
