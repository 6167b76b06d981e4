/*
 * Defines two protobuf enums, CMD for command codes and NOTIFY for notification codes, plus the
 * file descriptor that describes both. Each enum converts both ways between a wire integer and a
 * constant: forNumber switches on the number, getNumber returns the stored value, and valueOf with
 * an EnumValueDescriptor indexes the cached VALUES array by the descriptor's position. The static
 * block at the bottom builds the file descriptor once, during class initialization of ProType, and
 * stores it in descriptor. Each enum's getDescriptor reaches it through ProType.getDescriptor and
 * picks its enum type by position: 0 for CMD, 1 for NOTIFY.
 */
package com.zalvelio.protocbuf.entity;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;

/**
 * Everything in this holder is static, including the two nested enums and descriptor. Touching any
 * static member runs the static block first, so descriptor is set before any enum asks for it.
 */
public final class ProType {
  /**
   * The body is empty, so passing a lite registry leaves it exactly as it was; nothing is added to
   * it.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Overload for the full registry, so callers holding an ExtensionRegistry can use the same entry
   * point; like the lite version, it adds nothing.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast widens to ExtensionRegistryLite so overload resolution picks the lite method above;
    // without it the call would bind to this same method and recurse until the stack overflows.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  /**
   * Each constant stores its wire number in value. The numbers have gaps (nothing for 12 to 15, 28
   * to 31, 42 to 47, 62, 85 to 95) and are not in ascending declaration order:
   * FileTransmissionCancel, number 76, sits between FileTransmissionFinish, 59, and ReadAGPSInfo,
   * 54. So ordinal() and getNumber() differ for most constants. Use the number on the wire and the
   * ordinal only for descriptor lookups.
   */
  public enum CMD
      implements ProtocolMessageEnum {
    /**
     * <code>UnCmd = 0;</code>
     */
    UnCmd(0),
    /**
     * <code>DeviceInfo = 1;</code>
     */
    DeviceInfo(1),
    /**
     *
     * <pre>
     * 2xxx 同步手环
     * </pre>
     *
     * <code>StepDayList = 2;</code>
     */
    StepDayList(2),
    /**
     * <code>StepDayDetail = 3;</code>
     */
    StepDayDetail(3),
    /**
     * <code>GPSTimeList = 4;</code>
     */
    GPSTimeList(4),
    /**
     * <code>GPSTimeDetail = 5;</code>
     */
    GPSTimeDetail(5),
    /**
     * <code>GPSTimeLapList = 6;</code>
     */
    GPSTimeLapList(6),
    /**
     * <code>GPSTimeSupendList = 7;</code>
     */
    GPSTimeSupendList(7),
    /**
     * <code>HRDayList = 8;</code>
     */
    HRDayList(8),
    /**
     * <code>HRDayDetail = 9;</code>
     */
    HRDayDetail(9),
    /**
     * <code>EmographyDayList = 10;</code>
     */
    EmographyDayList(10),
    /**
     * <code>EmographyDayDetail = 11;</code>
     */
    EmographyDayDetail(11),
    /**
     *
     * <pre>
     * 16x 时间设置
     * </pre>
     *
     * <code>SetDeviceTime = 16;</code>
     */
    SetDeviceTime(16),
    /**
     *
     * <pre>
     * 17x 基础设置
     * </pre>
     *
     * <code>SetUserInfo = 17;</code>
     */
    SetUserInfo(17),
    /**
     * <code>ANCS = 18;</code>
     */
    ANCS(18),
    /**
     * <code>SedentaryReminder = 19;</code>
     */
    SedentaryReminder(19),
    /**
     * <code>SetAGPS = 20;</code>
     */
    SetAGPS(20),
    /**
     * <code>DeviceOprate = 21;</code>
     */
    DeviceOprate(21),
    /**
     * <code>Weather = 22;</code>
     */
    Weather(22),
    /**
     * <code>Alarm = 23;</code>
     */
    Alarm(23),
    /**
     * <code>BirthdayReminder = 24;</code>
     */
    BirthdayReminder(24),
    /**
     * <code>SportTarget = 25;</code>
     */
    SportTarget(25),
    /**
     * <code>SetAGPSLocation = 26;</code>
     */
    SetAGPSLocation(26),
    /**
     * <code>SendContactInfo = 27;</code>
     */
    SendContactInfo(27),
    /**
     * <code>LowHighReminder = 32;</code>
     */
    LowHighReminder(32),
    /**
     * <code>DoNotDisturb = 33;</code>
     */
    DoNotDisturb(33),
    /**
     * <code>FatigueWarning = 34;</code>
     */
    FatigueWarning(34),
    /**
     * <code>NightRotateLightScreen = 35;</code>
     */
    NightRotateLightScreen(35),
    /**
     * <code>NightSportLightScreen = 36;</code>
     */
    NightSportLightScreen(36),
    /**
     * <code>VirtualRabbit = 37;</code>
     */
    VirtualRabbit(37),
    /**
     * <code>WatchDial = 38;</code>
     */
    WatchDial(38),
    /**
     * <code>RunningDisplay = 39;</code>
     */
    RunningDisplay(39),
    /**
     *
     * <pre>
     * 3x 带的文件传输相关指令 返回 文件内容条数
     * </pre>
     *
     * <code>FileCount = 40;</code>
     */
    FileCount(40),
    /**
     * <code>SetLap = 41;</code>
     */
    SetLap(41),
    /**
     * <code>GPSTimeManualLapList = 48;</code>
     */
    GPSTimeManualLapList(48),
    /**
     * <code>IntervalTimer = 49;</code>
     */
    IntervalTimer(49),
    /**
     * <code>IntervalTimerList = 50;</code>
     */
    IntervalTimerList(50),
    /**
     *
     * <pre>
     * 获取文件汇总
     * </pre>
     *
     * <code>FileTransmissionSummary = 51;</code>
     */
    FileTransmissionSummary(51),
    /**
     *
     * <pre>
     * 获取文件内容
     * </pre>
     *
     * <code>FileTransmissionData = 52;</code>
     */
    FileTransmissionData(52),
    /**
     * <code>FileTransmissionCheck = 53;</code>
     */
    FileTransmissionCheck(53),
    /**
     * <code>FileTransmissionFinish = 59;</code>
     */
    FileTransmissionFinish(59),
    /**
     * <code>FileTransmissionCancel = 76;</code>
     */
    FileTransmissionCancel(76),
    /**
     * <code>ReadAGPSInfo = 54;</code>
     */
    ReadAGPSInfo(54),
    /**
     * <code>ReadAGPSDATA = 55;</code>
     */
    ReadAGPSDATA(55),
    /**
     *
     * <pre>
     * 6x 特有功能
     * </pre>
     *
     * <code>SetIndicatorData = 56;</code>
     */
    SetIndicatorData(56),
    /**
     * <code>SwitchIndicatorData = 57;</code>
     */
    SwitchIndicatorData(57),
    /**
     * <code>HandOnScreenSwitch = 58;</code>
     */
    HandOnScreenSwitch(58),
    /**
     * <code>PowerSavingSwitch = 60;</code>
     */
    PowerSavingSwitch(60),
    /**
     * <code>AutoPageTurning = 61;</code>
     */
    AutoPageTurning(61),
    /**
     * <code>MensesRemind = 63;</code>
     */
    MensesRemind(63),
    /**
     * <code>RestHrData = 64;</code>
     */
    RestHrData(64),
    /**
     * <code>GPSTimeKMLapList = 65;</code>
     */
    GPSTimeKMLapList(65),
    /**
     * <code>IntervalLoopLapList = 66;</code>
     */
    IntervalLoopLapList(66),
    /**
     * <code>SetTempUnit = 67;</code>
     */
    SetTempUnit(67),
    /**
     * <code>SetDeviceDisplay = 68;</code>
     */
    SetDeviceDisplay(68),
    /**
     * <code>SetWaterRemind = 69;</code>
     */
    SetWaterRemind(69),
    /**
     * <code>SportSetting = 70;</code>
     */
    SportSetting(70),
    /**
     * <code>SetHrMonitoring = 71;</code>
     */
    SetHrMonitoring(71),
    /**
     * <code>SetDeviceStyle = 72;</code>
     */
    SetDeviceStyle(72),
    /**
     * <code>SetDeviceSportUIStyle = 73;</code>
     */
    SetDeviceSportUIStyle(73),
    /**
     * <code>SetBtnVoice = 74;</code>
     */
    SetBtnVoice(74),
    /**
     * <code>SetLockScreen = 75;</code>
     */
    SetLockScreen(75),
    /**
     * <code>SetAutoSport = 77;</code>
     */
    SetAutoSport(77),
    /**
     * <code>SetChartLength = 78;</code>
     */
    SetChartLength(78),
    /**
     * <code>DeviceConfigGet = 79;</code>
     */
    DeviceConfigGet(79),
    /**
     * <code>DeviceCtrl = 80;</code>
     */
    DeviceCtrl(80),
    /**
     * <code>AppCtrl = 81;</code>
     */
    AppCtrl(81),
    /**
     * <code>ColorSetting = 82;</code>
     */
    ColorSetting(82),
    /**
     * <code>SwitchSetting = 83;</code>
     */
    SwitchSetting(83),
    /**
     * <code>SportTipsSetting = 84;</code>
     */
    SportTipsSetting(84),
    /**
     * <code>ChangeDeviceName = 96;</code>
     */
    ChangeDeviceName(96),
    /**
     * <code>DeviceDefualtSet = 97;</code>
     */
    DeviceDefualtSet(97),
    /**
     * <code>GetDeviceDefualtSet = 98;</code>
     */
    GetDeviceDefualtSet(98),
    /**
     * <code>DeviceTrainingPlan = 99;</code>
     */
    DeviceTrainingPlan(99),
    /**
     * <code>DeviceTrainingReminder = 100;</code>
     */
    DeviceTrainingReminder(100),
    /**
     * <code>GeomagneticFieldSet = 101;</code>
     */
    GeomagneticFieldSet(101),
    /**
     * <code>UIDQRCodeInfoSend = 102;</code>
     */
    UIDQRCodeInfoSend(102),
    /**
     * <code>UIDQRCodeExists = 103;</code>
     */
    UIDQRCodeExists(103),
    /**
     * <code>UIDQRCodeDataSend = 104;</code>
     */
    UIDQRCodeDataSend(104),
    /**
     * <code>DeviceTrainingScope = 105;</code>
     */
    DeviceTrainingScope(105),
    /**
     * <code>GetCommonDataFileCount = 106;</code>
     */
    GetCommonDataFileCount(106),
    /**
     * <code>GetCommonDataFileSummary = 107;</code>
     */
    GetCommonDataFileSummary(107),
    /**
     * <code>GetCommonDataFileData = 108;</code>
     */
    GetCommonDataFileData(108),
    /**
     *
     * <pre>
     * 9x 错误指令
     * </pre>
     *
     * <code>ErrorCMD = 153;</code>
     */
    ErrorCMD(153),
    /**
     * <code>PT_PdrFileCount = 4352;</code>
     */
    PT_PdrFileCount(4352),
    /**
     * <code>PT_PdrDataList = 4353;</code>
     */
    PT_PdrDataList(4353),
    /**
     * <code>PT_PdrDataDetail = 4354;</code>
     */
    PT_PdrDataDetail(4354),
    /**
     * Stands in for any wire number with no constant. It comes last in declaration order, so every
     * known constant keeps the ordinal it would have without it. forNumber never returns it; only
     * valueOf with a descriptor whose index is -1 does.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UnCmd = 0;</code>
     */
    public static final int UnCmd_VALUE = 0;
    /**
     * <code>DeviceInfo = 1;</code>
     */
    public static final int DeviceInfo_VALUE = 1;
    /**
     *
     * <pre>
     * 2xxx 同步手环
     * </pre>
     *
     * <code>StepDayList = 2;</code>
     */
    public static final int StepDayList_VALUE = 2;
    /**
     * <code>StepDayDetail = 3;</code>
     */
    public static final int StepDayDetail_VALUE = 3;
    /**
     * <code>GPSTimeList = 4;</code>
     */
    public static final int GPSTimeList_VALUE = 4;
    /**
     * <code>GPSTimeDetail = 5;</code>
     */
    public static final int GPSTimeDetail_VALUE = 5;
    /**
     * <code>GPSTimeLapList = 6;</code>
     */
    public static final int GPSTimeLapList_VALUE = 6;
    /**
     * <code>GPSTimeSupendList = 7;</code>
     */
    public static final int GPSTimeSupendList_VALUE = 7;
    /**
     * <code>HRDayList = 8;</code>
     */
    public static final int HRDayList_VALUE = 8;
    /**
     * <code>HRDayDetail = 9;</code>
     */
    public static final int HRDayDetail_VALUE = 9;
    /**
     * <code>EmographyDayList = 10;</code>
     */
    public static final int EmographyDayList_VALUE = 10;
    /**
     * <code>EmographyDayDetail = 11;</code>
     */
    public static final int EmographyDayDetail_VALUE = 11;
    /**
     *
     * <pre>
     * 16x 时间设置
     * </pre>
     *
     * <code>SetDeviceTime = 16;</code>
     */
    public static final int SetDeviceTime_VALUE = 16;
    /**
     *
     * <pre>
     * 17x 基础设置
     * </pre>
     *
     * <code>SetUserInfo = 17;</code>
     */
    public static final int SetUserInfo_VALUE = 17;
    /**
     * <code>ANCS = 18;</code>
     */
    public static final int ANCS_VALUE = 18;
    /**
     * <code>SedentaryReminder = 19;</code>
     */
    public static final int SedentaryReminder_VALUE = 19;
    /**
     * <code>SetAGPS = 20;</code>
     */
    public static final int SetAGPS_VALUE = 20;
    /**
     * <code>DeviceOprate = 21;</code>
     */
    public static final int DeviceOprate_VALUE = 21;
    /**
     * <code>Weather = 22;</code>
     */
    public static final int Weather_VALUE = 22;
    /**
     * <code>Alarm = 23;</code>
     */
    public static final int Alarm_VALUE = 23;
    /**
     * <code>BirthdayReminder = 24;</code>
     */
    public static final int BirthdayReminder_VALUE = 24;
    /**
     * <code>SportTarget = 25;</code>
     */
    public static final int SportTarget_VALUE = 25;
    /**
     * <code>SetAGPSLocation = 26;</code>
     */
    public static final int SetAGPSLocation_VALUE = 26;
    /**
     * <code>SendContactInfo = 27;</code>
     */
    public static final int SendContactInfo_VALUE = 27;
    /**
     * <code>LowHighReminder = 32;</code>
     */
    public static final int LowHighReminder_VALUE = 32;
    /**
     * <code>DoNotDisturb = 33;</code>
     */
    public static final int DoNotDisturb_VALUE = 33;
    /**
     * <code>FatigueWarning = 34;</code>
     */
    public static final int FatigueWarning_VALUE = 34;
    /**
     * <code>NightRotateLightScreen = 35;</code>
     */
    public static final int NightRotateLightScreen_VALUE = 35;
    /**
     * <code>NightSportLightScreen = 36;</code>
     */
    public static final int NightSportLightScreen_VALUE = 36;
    /**
     * <code>VirtualRabbit = 37;</code>
     */
    public static final int VirtualRabbit_VALUE = 37;
    /**
     * <code>WatchDial = 38;</code>
     */
    public static final int WatchDial_VALUE = 38;
    /**
     * <code>RunningDisplay = 39;</code>
     */
    public static final int RunningDisplay_VALUE = 39;
    /**
     *
     * <pre>
     * 3x 带的文件传输相关指令 返回 文件内容条数
     * </pre>
     *
     * <code>FileCount = 40;</code>
     */
    public static final int FileCount_VALUE = 40;
    /**
     * <code>SetLap = 41;</code>
     */
    public static final int SetLap_VALUE = 41;
    /**
     * <code>GPSTimeManualLapList = 48;</code>
     */
    public static final int GPSTimeManualLapList_VALUE = 48;
    /**
     * <code>IntervalTimer = 49;</code>
     */
    public static final int IntervalTimer_VALUE = 49;
    /**
     * <code>IntervalTimerList = 50;</code>
     */
    public static final int IntervalTimerList_VALUE = 50;
    /**
     *
     * <pre>
     * 获取文件汇总
     * </pre>
     *
     * <code>FileTransmissionSummary = 51;</code>
     */
    public static final int FileTransmissionSummary_VALUE = 51;
    /**
     *
     * <pre>
     * 获取文件内容
     * </pre>
     *
     * <code>FileTransmissionData = 52;</code>
     */
    public static final int FileTransmissionData_VALUE = 52;
    /**
     * <code>FileTransmissionCheck = 53;</code>
     */
    public static final int FileTransmissionCheck_VALUE = 53;
    /**
     * <code>FileTransmissionFinish = 59;</code>
     */
    public static final int FileTransmissionFinish_VALUE = 59;
    /**
     * <code>FileTransmissionCancel = 76;</code>
     */
    public static final int FileTransmissionCancel_VALUE = 76;
    /**
     * <code>ReadAGPSInfo = 54;</code>
     */
    public static final int ReadAGPSInfo_VALUE = 54;
    /**
     * <code>ReadAGPSDATA = 55;</code>
     */
    public static final int ReadAGPSDATA_VALUE = 55;
    /**
     *
     * <pre>
     * 6x 特有功能
     * </pre>
     *
     * <code>SetIndicatorData = 56;</code>
     */
    public static final int SetIndicatorData_VALUE = 56;
    /**
     * <code>SwitchIndicatorData = 57;</code>
     */
    public static final int SwitchIndicatorData_VALUE = 57;
    /**
     * <code>HandOnScreenSwitch = 58;</code>
     */
    public static final int HandOnScreenSwitch_VALUE = 58;
    /**
     * <code>PowerSavingSwitch = 60;</code>
     */
    public static final int PowerSavingSwitch_VALUE = 60;
    /**
     * <code>AutoPageTurning = 61;</code>
     */
    public static final int AutoPageTurning_VALUE = 61;
    /**
     * <code>MensesRemind = 63;</code>
     */
    public static final int MensesRemind_VALUE = 63;
    /**
     * <code>RestHrData = 64;</code>
     */
    public static final int RestHrData_VALUE = 64;
    /**
     * <code>GPSTimeKMLapList = 65;</code>
     */
    public static final int GPSTimeKMLapList_VALUE = 65;
    /**
     * <code>IntervalLoopLapList = 66;</code>
     */
    public static final int IntervalLoopLapList_VALUE = 66;
    /**
     * <code>SetTempUnit = 67;</code>
     */
    public static final int SetTempUnit_VALUE = 67;
    /**
     * <code>SetDeviceDisplay = 68;</code>
     */
    public static final int SetDeviceDisplay_VALUE = 68;
    /**
     * <code>SetWaterRemind = 69;</code>
     */
    public static final int SetWaterRemind_VALUE = 69;
    /**
     * <code>SportSetting = 70;</code>
     */
    public static final int SportSetting_VALUE = 70;
    /**
     * <code>SetHrMonitoring = 71;</code>
     */
    public static final int SetHrMonitoring_VALUE = 71;
    /**
     * <code>SetDeviceStyle = 72;</code>
     */
    public static final int SetDeviceStyle_VALUE = 72;
    /**
     * <code>SetDeviceSportUIStyle = 73;</code>
     */
    public static final int SetDeviceSportUIStyle_VALUE = 73;
    /**
     * <code>SetBtnVoice = 74;</code>
     */
    public static final int SetBtnVoice_VALUE = 74;
    /**
     * <code>SetLockScreen = 75;</code>
     */
    public static final int SetLockScreen_VALUE = 75;
    /**
     * <code>SetAutoSport = 77;</code>
     */
    public static final int SetAutoSport_VALUE = 77;
    /**
     * <code>SetChartLength = 78;</code>
     */
    public static final int SetChartLength_VALUE = 78;
    /**
     * <code>DeviceConfigGet = 79;</code>
     */
    public static final int DeviceConfigGet_VALUE = 79;
    /**
     * <code>DeviceCtrl = 80;</code>
     */
    public static final int DeviceCtrl_VALUE = 80;
    /**
     * <code>AppCtrl = 81;</code>
     */
    public static final int AppCtrl_VALUE = 81;
    /**
     * <code>ColorSetting = 82;</code>
     */
    public static final int ColorSetting_VALUE = 82;
    /**
     * <code>SwitchSetting = 83;</code>
     */
    public static final int SwitchSetting_VALUE = 83;
    /**
     * <code>SportTipsSetting = 84;</code>
     */
    public static final int SportTipsSetting_VALUE = 84;
    /**
     * <code>ChangeDeviceName = 96;</code>
     */
    public static final int ChangeDeviceName_VALUE = 96;
    /**
     * <code>DeviceDefualtSet = 97;</code>
     */
    public static final int DeviceDefualtSet_VALUE = 97;
    /**
     * <code>GetDeviceDefualtSet = 98;</code>
     */
    public static final int GetDeviceDefualtSet_VALUE = 98;
    /**
     * <code>DeviceTrainingPlan = 99;</code>
     */
    public static final int DeviceTrainingPlan_VALUE = 99;
    /**
     * <code>DeviceTrainingReminder = 100;</code>
     */
    public static final int DeviceTrainingReminder_VALUE = 100;
    /**
     * <code>GeomagneticFieldSet = 101;</code>
     */
    public static final int GeomagneticFieldSet_VALUE = 101;
    /**
     * <code>UIDQRCodeInfoSend = 102;</code>
     */
    public static final int UIDQRCodeInfoSend_VALUE = 102;
    /**
     * <code>UIDQRCodeExists = 103;</code>
     */
    public static final int UIDQRCodeExists_VALUE = 103;
    /**
     * <code>UIDQRCodeDataSend = 104;</code>
     */
    public static final int UIDQRCodeDataSend_VALUE = 104;
    /**
     * <code>DeviceTrainingScope = 105;</code>
     */
    public static final int DeviceTrainingScope_VALUE = 105;
    /**
     * <code>GetCommonDataFileCount = 106;</code>
     */
    public static final int GetCommonDataFileCount_VALUE = 106;
    /**
     * <code>GetCommonDataFileSummary = 107;</code>
     */
    public static final int GetCommonDataFileSummary_VALUE = 107;
    /**
     * <code>GetCommonDataFileData = 108;</code>
     */
    public static final int GetCommonDataFileData_VALUE = 108;
    /**
     *
     * <pre>
     * 9x 错误指令
     * </pre>
     *
     * <code>ErrorCMD = 153;</code>
     */
    public static final int ErrorCMD_VALUE = 153;
    /**
     * <code>PT_PdrFileCount = 4352;</code>
     */
    public static final int PT_PdrFileCount_VALUE = 4352;
    /**
     * <code>PT_PdrDataList = 4353;</code>
     */
    public static final int PT_PdrDataList_VALUE = 4353;
    /**
     * <code>PT_PdrDataDetail = 4354;</code>
     */
    public static final int PT_PdrDataDetail_VALUE = 4354;


    /**
     * Gives the wire number for a known constant, for example 76 for FileTransmissionCancel and 0
     * for UnCmd.
     */
    @Override
    public final int getNumber() {
      // Only UNRECOGNIZED is refused. Its stored -1 is a marker for an unknown number, not a real
      // wire value, so this throws instead of letting -1 be written.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static CMD valueOf(int value) {
      // Kept as an alias that returns exactly what forNumber returns, including null for unknown
      // numbers.
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static CMD forNumber(int value) {
      // Maps a wire number to its constant by an explicit switch, so it does not depend on ordinal
      // or declaration order. Example: forNumber(76) gives FileTransmissionCancel; forNumber(62)
      // falls to default and gives null. Callers must handle null, because an unknown number never
      // comes back as UNRECOGNIZED.
      switch (value) {
        case 0: return UnCmd;
        case 1: return DeviceInfo;
        case 2: return StepDayList;
        case 3: return StepDayDetail;
        case 4: return GPSTimeList;
        case 5: return GPSTimeDetail;
        case 6: return GPSTimeLapList;
        case 7: return GPSTimeSupendList;
        case 8: return HRDayList;
        case 9: return HRDayDetail;
        case 10: return EmographyDayList;
        case 11: return EmographyDayDetail;
        // 12 to 15 have no case, so forNumber(12) through forNumber(15) return null.
        case 16: return SetDeviceTime;
        case 17: return SetUserInfo;
        case 18: return ANCS;
        case 19: return SedentaryReminder;
        case 20: return SetAGPS;
        case 21: return DeviceOprate;
        case 22: return Weather;
        case 23: return Alarm;
        case 24: return BirthdayReminder;
        case 25: return SportTarget;
        case 26: return SetAGPSLocation;
        case 27: return SendContactInfo;
        // 28 to 31 are also absent, so values there fall through to the default null.
        case 32: return LowHighReminder;
        case 33: return DoNotDisturb;
        case 34: return FatigueWarning;
        case 35: return NightRotateLightScreen;
        case 36: return NightSportLightScreen;
        case 37: return VirtualRabbit;
        case 38: return WatchDial;
        case 39: return RunningDisplay;
        case 40: return FileCount;
        case 41: return SetLap;
        // 42 to 47 have no constants, so forNumber(45) returns null.
        case 48: return GPSTimeManualLapList;
        case 49: return IntervalTimer;
        case 50: return IntervalTimerList;
        case 51: return FileTransmissionSummary;
        case 52: return FileTransmissionData;
        case 53: return FileTransmissionCheck;
        case 59: return FileTransmissionFinish;
        // The case for 76 sits among the 5x cases because the cases follow declaration order. In a
        // switch, the order of cases has no effect on the result.
        case 76: return FileTransmissionCancel;
        case 54: return ReadAGPSInfo;
        case 55: return ReadAGPSDATA;
        case 56: return SetIndicatorData;
        case 57: return SwitchIndicatorData;
        case 58: return HandOnScreenSwitch;
        case 60: return PowerSavingSwitch;
        case 61: return AutoPageTurning;
        // 62 has no constant, so forNumber(62) is null even though 61 and 63 both resolve.
        case 63: return MensesRemind;
        case 64: return RestHrData;
        case 65: return GPSTimeKMLapList;
        case 66: return IntervalLoopLapList;
        case 67: return SetTempUnit;
        case 68: return SetDeviceDisplay;
        case 69: return SetWaterRemind;
        case 70: return SportSetting;
        case 71: return SetHrMonitoring;
        case 72: return SetDeviceStyle;
        case 73: return SetDeviceSportUIStyle;
        case 74: return SetBtnVoice;
        case 75: return SetLockScreen;
        case 77: return SetAutoSport;
        case 78: return SetChartLength;
        case 79: return DeviceConfigGet;
        case 80: return DeviceCtrl;
        case 81: return AppCtrl;
        case 82: return ColorSetting;
        case 83: return SwitchSetting;
        case 84: return SportTipsSetting;
        // 85 to 95 are absent, so the next known number after 84 is 96.
        case 96: return ChangeDeviceName;
        case 97: return DeviceDefualtSet;
        case 98: return GetDeviceDefualtSet;
        case 99: return DeviceTrainingPlan;
        case 100: return DeviceTrainingReminder;
        case 101: return GeomagneticFieldSet;
        case 102: return UIDQRCodeInfoSend;
        case 103: return UIDQRCodeExists;
        case 104: return UIDQRCodeDataSend;
        case 105: return DeviceTrainingScope;
        case 106: return GetCommonDataFileCount;
        case 107: return GetCommonDataFileSummary;
        case 108: return GetCommonDataFileData;
        // Numbers between 109 and 152 return null; 153 is the only value in that region.
        case 153: return ErrorCMD;
        // The last three constants use much larger numbers. Any int between 154 and 4351, or above
        // 4354, including negatives, reaches the default below.
        case 4352: return PT_PdrFileCount;
        case 4353: return PT_PdrDataList;
        case 4354: return PT_PdrDataDetail;
        // null, not UNRECOGNIZED, is the result for unknown input, including -1 itself.
        default: return null;
      }
    }

    /**
     * Returns the shared adapter below, so protobuf code that takes an EnumLiteMap can turn
     * numbers into CMD constants.
     */
    public static Internal.EnumLiteMap<CMD>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Single shared instance that delegates to forNumber, so lookups through the map follow the
     * same table and also give null for unknown numbers.
     */
    public static final Internal.EnumLiteMap<
        CMD> internalValueMap =
          new Internal.EnumLiteMap<CMD>() {
            public CMD findValueByNumber(int number) {
              return CMD.forNumber(number);
            }
          };

    /**
     * Finds this constant's descriptor by ordinal. The n-th declared constant is assumed to match
     * the n-th value in the descriptor. Reordering, inserting or removing constants without the
     * same change to descriptorData would pair constants with the wrong descriptor values.
     */
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Example: UnCmd, ordinal 0, takes the first descriptor value; FileTransmissionCancel takes
      // the value at its declaration position, not at 76.
      return getDescriptor().getValues().get(ordinal());
    }
    /**
     * Instance form of getDescriptor, so code that holds only a constant can reach the enum's type
     * descriptor.
     */
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * Calling this triggers ProType's class initialization if it has not yet run, so descriptor is
     * built before it is read here.
     */
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 0 selects the first enum type in the file descriptor; NOTIFY uses index 1. These
      // positions must stay in step with the order of the enum types in descriptorData.
      return ProType.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once, because values() returns a fresh copy on every call. It includes UNRECOGNIZED
     * as its last element, and it is indexed by descriptor position in valueOf below.
     */
    public static final CMD[] VALUES = values();

    /**
     * Converts a descriptor value back to a constant by position rather than by number, using the
     * same ordinal-to-index alignment as getValueDescriptor.
     */
    public static CMD valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Identity comparison: only this exact EnumDescriptor instance is accepted, so a value
      // descriptor from any other enum type, including NOTIFY, is rejected.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 marks an unknown value, which maps to UNRECOGNIZED instead of being used as
      // an array index.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // Example: index 1 returns DeviceInfo, and the index one past ErrorCMD returns
      // PT_PdrFileCount. This is correct only while VALUES order matches the descriptor's value
      // order.
      return VALUES[desc.getIndex()];
    }

    /**
     * Public and readable directly. Unlike getNumber, reading it on UNRECOGNIZED gives -1 with no
     * exception.
     */
    public final int value;

    /**
     * Enum constructors run once per constant during enum initialization, so value is fixed for
     * the life of the program.
     */
    CMD(int value) {
      this.value = value;
    }
  }

  /**
   * Same pattern as CMD, with three known numbers, 0 to 2, declared in ascending order with no
   * gaps. So for the known constants, ordinal and number are equal.
   */
  public enum NOTIFY
      implements ProtocolMessageEnum {
    /**
     * <code>NOTIFY_NONE = 0;</code>
     */
    NOTIFY_NONE(0),
    /**
     *
     * <pre>
     * 通知开始获取AGPS信息
     * </pre>
     *
     * <code>NOTIFY_SetAGPSLocation = 1;</code>
     */
    NOTIFY_SetAGPSLocation(1),
    /**
     *
     * <pre>
     * 通知开始发送第三方天气数据
     * </pre>
     *
     * <code>NOTIFY_SendWeather = 2;</code>
     */
    NOTIFY_SendWeather(2),
    /**
     * Marker for numbers with no constant, placed last so the known constants keep ordinals 0 to
     * 2.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>NOTIFY_NONE = 0;</code>
     */
    public static final int NOTIFY_NONE_VALUE = 0;
    /**
     *
     * <pre>
     * 通知开始获取AGPS信息
     * </pre>
     *
     * <code>NOTIFY_SetAGPSLocation = 1;</code>
     */
    public static final int NOTIFY_SetAGPSLocation_VALUE = 1;
    /**
     *
     * <pre>
     * 通知开始发送第三方天气数据
     * </pre>
     *
     * <code>NOTIFY_SendWeather = 2;</code>
     */
    public static final int NOTIFY_SendWeather_VALUE = 2;


    /**
     * Throws for UNRECOGNIZED so that its -1 marker is never treated as a real wire number; for
     * the others it returns 0, 1 or 2.
     */
    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static NOTIFY valueOf(int value) {
      // Alias that returns whatever forNumber returns, null included.
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static NOTIFY forNumber(int value) {
      // Only 0, 1 and 2 resolve; any other int, for example 3 or -1, gives null, never
      // UNRECOGNIZED.
      switch (value) {
        case 0: return NOTIFY_NONE;
        case 1: return NOTIFY_SetAGPSLocation;
        case 2: return NOTIFY_SendWeather;
        default: return null;
      }
    }

    /**
     * Exposes the shared adapter so protobuf code that takes an EnumLiteMap can resolve NOTIFY
     * numbers.
     */
    public static Internal.EnumLiteMap<NOTIFY>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Delegates to forNumber, so map lookups and direct lookups always agree.
     */
    public static final Internal.EnumLiteMap<
        NOTIFY> internalValueMap =
          new Internal.EnumLiteMap<NOTIFY>() {
            public NOTIFY findValueByNumber(int number) {
              return NOTIFY.forNumber(number);
            }
          };

    /**
     * Ordinal-based lookup, as in CMD. NOTIFY_SendWeather, ordinal 2, takes the third descriptor
     * value.
     */
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    /**
     * Lets code holding only a NOTIFY constant reach the enum's type descriptor.
     */
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * Also forces ProType initialization before descriptor is read.
     */
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 1 is the second enum type in the file descriptor; swapping the enum types' order in
      // descriptorData would swap the descriptors of CMD and NOTIFY.
      return ProType.getDescriptor().getEnumTypes().get(1);
    }

    /**
     * Cached copy of values(), including UNRECOGNIZED at index 3, used for lookups by descriptor
     * index.
     */
    public static final NOTIFY[] VALUES = values();

    /**
     * Turns a descriptor value into a NOTIFY constant by its position in the descriptor.
     */
    public static NOTIFY valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Rejects any descriptor that is not this exact enum type instance, for example a CMD value
      // descriptor.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // Index -1 means an unknown value, which returns UNRECOGNIZED instead of indexing the array.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // For indexes 0 to 2 this returns the constant with the same number, because ordinal and
      // number coincide in NOTIFY.
      return VALUES[desc.getIndex()];
    }

    /**
     * Direct access gives -1 for UNRECOGNIZED with no check, unlike getNumber.
     */
    public final int value;

    NOTIFY(int value) {
      this.value = value;
    }
  }


  /**
   * Returns the file descriptor built by the static block. Calling this static method forces that
   * block to run first if the class is not yet initialized.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    // Both enums' getDescriptor methods go through here, so this single instance backs every
    // descriptor lookup in this document.
    return descriptor;
  }
  /**
   * Not final because it is assigned inside the assigner's callback method; a static final field
   * can only be set directly in a static initializer or its declaration.
   */
  public static Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized form of the file descriptor, written as escaped string pieces joined by +
    // into one array element. The escapes stand for raw bytes. The enum constants, their
    // declaration order and numbers, and the enum type order must all agree with this data;
    // editing one side alone breaks the ordinal and index lookups above.
    String[] descriptorData = {
      "\n\rProType.proto\022\002EP*\203\016\n\003CMD\022\t\n\005UnCmd\020\000\022\016" +
      "\n\nDeviceInfo\020\001\022\017\n\013StepDayList\020\002\022\021\n\rStepD" +
      "ayDetail\020\003\022\017\n\013GPSTimeList\020\004\022\021\n\rGPSTimeDe" +
      "tail\020\005\022\022\n\016GPSTimeLapList\020\006\022\025\n\021GPSTimeSup" +
      "endList\020\007\022\r\n\tHRDayList\020\010\022\017\n\013HRDayDetail\020" +
      "\t\022\024\n\020EmographyDayList\020\n\022\026\n\022EmographyDayD" +
      "etail\020\013\022\021\n\rSetDeviceTime\020\020\022\017\n\013SetUserInf" +
      "o\020\021\022\010\n\004ANCS\020\022\022\025\n\021SedentaryReminder\020\023\022\013\n\007" +
      "SetAGPS\020\024\022\020\n\014DeviceOprate\020\025\022\013\n\007Weather\020\026" +
      "\022\t\n\005Alarm\020\027\022\024\n\020BirthdayReminder\020\030\022\017\n\013Spo" +
      "rtTarget\020\031\022\023\n\017SetAGPSLocation\020\032\022\023\n\017SendC" +
      "ontactInfo\020\033\022\023\n\017LowHighReminder\020 \022\020\n\014DoN" +
      "otDisturb\020!\022\022\n\016FatigueWarning\020\"\022\032\n\026Night" +
      "RotateLightScreen\020#\022\031\n\025NightSportLightSc" +
      "reen\020$\022\021\n\rVirtualRabbit\020%\022\r\n\tWatchDial\020&" +
      "\022\022\n\016RunningDisplay\020\'\022\r\n\tFileCount\020(\022\n\n\006S" +
      "etLap\020)\022\030\n\024GPSTimeManualLapList\0200\022\021\n\rInt" +
      "ervalTimer\0201\022\025\n\021IntervalTimerList\0202\022\033\n\027F" +
      "ileTransmissionSummary\0203\022\030\n\024FileTransmis" +
      "sionData\0204\022\031\n\025FileTransmissionCheck\0205\022\032\n" +
      "\026FileTransmissionFinish\020;\022\032\n\026FileTransmi" +
      "ssionCancel\020L\022\020\n\014ReadAGPSInfo\0206\022\020\n\014ReadA" +
      "GPSDATA\0207\022\024\n\020SetIndicatorData\0208\022\027\n\023Switc" +
      "hIndicatorData\0209\022\026\n\022HandOnScreenSwitch\020:" +
      "\022\025\n\021PowerSavingSwitch\020<\022\023\n\017AutoPageTurni" +
      "ng\020=\022\020\n\014MensesRemind\020?\022\016\n\nRestHrData\020@\022\024" +
      "\n\020GPSTimeKMLapList\020A\022\027\n\023IntervalLoopLapL" +
      "ist\020B\022\017\n\013SetTempUnit\020C\022\024\n\020SetDeviceDispl" +
      "ay\020D\022\022\n\016SetWaterRemind\020E\022\020\n\014SportSetting" +
      "\020F\022\023\n\017SetHrMonitoring\020G\022\022\n\016SetDeviceStyl" +
      "e\020H\022\031\n\025SetDeviceSportUIStyle\020I\022\017\n\013SetBtn" +
      "Voice\020J\022\021\n\rSetLockScreen\020K\022\020\n\014SetAutoSpo" +
      "rt\020M\022\022\n\016SetChartLength\020N\022\023\n\017DeviceConfig" +
      "Get\020O\022\016\n\nDeviceCtrl\020P\022\013\n\007AppCtrl\020Q\022\020\n\014Co" +
      "lorSetting\020R\022\021\n\rSwitchSetting\020S\022\024\n\020Sport" +
      "TipsSetting\020T\022\024\n\020ChangeDeviceName\020`\022\024\n\020D" +
      "eviceDefualtSet\020a\022\027\n\023GetDeviceDefualtSet" +
      "\020b\022\026\n\022DeviceTrainingPlan\020c\022\032\n\026DeviceTrai" +
      "ningReminder\020d\022\027\n\023GeomagneticFieldSet\020e\022" +
      "\025\n\021UIDQRCodeInfoSend\020f\022\023\n\017UIDQRCodeExist" +
      "s\020g\022\025\n\021UIDQRCodeDataSend\020h\022\027\n\023DeviceTrai" +
      "ningScope\020i\022\032\n\026GetCommonDataFileCount\020j\022" +
      "\034\n\030GetCommonDataFileSummary\020k\022\031\n\025GetComm" +
      "onDataFileData\020l\022\r\n\010ErrorCMD\020\231\001\022\024\n\017PT_Pd" +
      "rFileCount\020\200\"\022\023\n\016PT_PdrDataList\020\201\"\022\025\n\020PT" +
      "_PdrDataDetail\020\202\"*M\n\006NOTIFY\022\017\n\013NOTIFY_NO" +
      "NE\020\000\022\032\n\026NOTIFY_SetAGPSLocation\020\001\022\026\n\022NOTI" +
      "FY_SendWeather\020\002B(\n\035com.zalvelio.protocb" +
      "uf.entityB\007ProTypeb\006proto3"
    };
    // Callback the protobuf runtime calls with the built file descriptor; storing it here is what
    // makes getDescriptor return non-null.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            // This is the only assignment to descriptor, so it is set once during class
            // initialization.
            descriptor = root;
            // null tells the runtime there is no extension registry to apply, consistent with
            // registerAllExtensions adding nothing.
            return null;
          }
        };
    // Parses descriptorData into a FileDescriptor with an empty dependency array, so no other
    // descriptors are needed to build it. It then hands the result to the assigner above.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(
        descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }
}
