/*
 * Robolectric tests of the watch settings screens, each starting the app against a FakeWatch and
 * reading back what reaches it. A test taps a row, turns a wheel with spin, confirms the dialog,
 * then pumps until the watch records the setting under its key (a number for E2 models, a command
 * string for legacy ones) and parses it with the matching protobuf parser. start, pump, settle,
 * spin, text, insert, query, opened and reset come from WatchTestSupport, while tap is local so
 * that tab and dialog views can be clicked. settle drains answers still owed by the link, and
 * tearDown resets the link and statics after each test.
 */
package com.example.administrator.hgck_watch;

import static app.ble.WatchTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ble.BleManager;
import app.ble.BleManager2;
import app.ble.FakeWatch;
import app.util.ClickThrottle;

import com.example.administrator.hgck_watch.Activity.ClockActivity;
import com.example.administrator.hgck_watch.Activity.DeviceActivity;
import com.example.administrator.hgck_watch.Activity.MainActivity;
import com.example.administrator.hgck_watch.Activity.MineActivity;
import com.example.administrator.hgck_watch.Activity.OperationalTimeActivity;
import com.example.administrator.hgck_watch.Activity.SetActivity;
import com.zalvelio.protocbuf.entity.DeviceOp;
import com.zalvelio.protocbuf.entity.Settings;
import com.zalvelio.protocbuf.entity.StepDay;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

/** Jobs 12, 13, 21-23, 25 and 26: the watch's settings screens, from the app's start on a paired stand-in watch. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostedTabs.class, NoSdkSandbox.class})
public class WatchSettingsJobsTest {

    @After
    public void tearDown() {
        // Without this the link and the app's statics would carry one test's watch into the next.
        reset();
    }

    /** A tap on a view of a tab or a dialog (a tab's views are not in a window, so they take no touch events). */
    static void tap(View v) {
        // Zeroing the throttle's last time before every click keeps one tap's timing from touching
        // the next one's.
        ClickThrottle.lastTime = 0;
        // performClick calls the click listener directly, with no touch event, which is why views
        // outside a window can still be tapped.
        v.performClick();
        // Idling the main looper runs the work the click posted, such as dialogs and toasts,
        // before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Job 12: the Mine tab shows the watch and today's steps and weight against the targets; the step target reaches the watch (a wheel confirmed unturned too). */
    @Test
    public void mineTabTargets() throws Exception {
        // The part after the 958H_ prefix is what the Mine tab shows as the user name, and the
        // prefix is shown as HGBD03.
        FakeWatch watch = new FakeWatch("958H_A1B2");
        // One slot per minute of the day; minutes 480 and 481 give 100 + 200 = 300 steps, and
        // (byte) 200 is stored as -56, so the total is right only if the slots are read unsigned.
        byte[] slots = new byte[1440];
        slots[480] = 100;
        slots[481] = (byte) 200;
        watch.addSteps(StepDay.StepDayInfo.newBuilder().setDay(MainJobsTest.day(0)).setDataLength(1440).build(), slots);
        // A user_info row ties a current weight of 72kg to this watch's address, used for the
        // weight difference below.
        insert("user_info", "user_mac", watch.device.getAddress(), "user_weight", "72kg");
        MainActivity main = start(watch);
        pump(50, () -> MainActivity.dataSynced);
        MineActivity mine = (MineActivity) tab(main, 0);
        assertEquals("A1B2", text(mine, R.id.userName));
        assertEquals("HGBD03", text(mine, R.id.watchModel));
        // The connection icon must be built from the connected-status drawable.
        assertEquals(R.drawable.connect_status, shadowOf(mine.connectIcon.getDrawable()).getCreatedFromResId());
        assertEquals("300步", text(mine, R.id.currentStepText));
        // 5700 = the 6000 target the step dialog opens on minus the 300 steps recorded today.
        assertEquals("5700步", text(mine, R.id.stepDifference));

        // Confirming the unturned wheel must still send its opening value, 6000 steps, and weight
        // opens on 80kg.
        tap(mine.findViewById(R.id.step_layout)); // confirmed unturned: the value it opens on
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.value_right));
        pump(50, () -> watch.settings.containsKey(25));
        // settle lets the watch's answer to this send arrive before the next step.
        settle();
        assertEquals(6000, watch.setting(25, Settings.SportTargetPush.parser()).getStepsTarget());
        tap(mine.findViewById(R.id.weight_layout));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.value_right));
        assertEquals("80kg", mine.getSharedPreferences("weightTargetShare", 0).getString("weightTarget", ""));

        // The array is kept by reference, so the pump below waits for any new write of key 25 even
        // if it holds the same bytes.
        byte[] first = watch.settings.get(25);
        tap(mine.findViewById(R.id.step_layout));
        // Step wheel index 7 is 8000 steps, so 8000 - 300 leaves the 7700 checked below.
        spin(R.id.value_wheel, 7);
        Dialog d = ShadowDialog.getLatestDialog();
        tap(d.findViewById(R.id.value_right));
        pump(50, () -> watch.settings.get(25) != first);
        assertEquals("8000步", mine.getSharedPreferences("sportTargetShare", 0).getString("sportTarget", ""));
        assertEquals(8000, watch.setting(25, Settings.SportTargetPush.parser()).getStepsTarget());
        assertEquals("7700步", text(mine, R.id.stepDifference));

        tap(mine.findViewById(R.id.weight_layout));
        // Weight wheel index 45 is 65kg, and 72kg - 65kg is the 7kg difference.
        spin(R.id.value_wheel, 45);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.value_right));
        assertEquals("65kg", mine.getSharedPreferences("weightTargetShare", 0).getString("weightTarget", ""));
        assertEquals("7kg", text(mine, R.id.weightDifferent));
    }

    /** Job 13: the device screen shows the watch, disconnects and reconnects it (pair code), and renames it in device_info and on the watch. */
    @Test
    public void deviceScreen() throws Exception {
        FakeWatch watch = new FakeWatch("958H_A1B2");
        // The battery level the watch reports, expected on screen as 57%.
        watch.battery = 57;
        MainActivity main = start(watch);
        tap(tab(main, 0).findViewById(R.id.myDeviceText));
        DeviceActivity device = opened(DeviceActivity.class);
        // The battery text is filled only after the app asks the watch, so it is pumped for rather
        // than read at once.
        pump(50, () -> text(device, R.id.battery_power).equals("57%"));
        assertEquals("A1B2", text(device, R.id.device_name));
        assertEquals("HGBD03", text(device, R.id.device_model));
        assertEquals(watch.device.getAddress(), text(device, R.id.device_mac));
        assertEquals(watch.version, text(device, R.id.watch_version));

        tap(device.rb_disconnect);
        pump(50, () -> !BleManager2.getInstance().isConnected());
        // Disconnecting must clear the battery text.
        assertEquals("", text(device, R.id.battery_power));
        tap(device.rb_connect);
        // Reconnecting shows the pair-code dialog; its first box holds the first character of the
        // watch's pair code.
        pump(50, () -> device.connectHelper.isShowing());
        assertEquals(watch.pairCode.substring(0, 1), ((TextView) device.connectHelper.findViewById(R.id.code_first)).getText().toString());
        // While that dialog is showing, the app already counts the watch as connected and the
        // connect button is checked.
        assertTrue(HGApplication.connected);
        assertTrue(device.rb_connect.isChecked());
        tap(device.connectHelper.findViewById(R.id.code_right));

        tap(device.findViewById(R.id.device_layout));
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.device_name_edit)).setText("watch 7");
        tap(rename.findViewById(R.id.code_right));
        assertEquals("格式不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) rename.findViewById(R.id.device_name_edit)).setText("WATCH7");
        tap(rename.findViewById(R.id.code_right));
        assertEquals("WATCH7", text(device, R.id.device_name));
        // Key 21 carries the new name in its uuid field, and the same name must be written to the
        // device_info row for this address.
        pump(50, () -> watch.settings.containsKey(21));
        assertEquals("WATCH7", watch.setting(21, DeviceOp.DeviceOpratePush.parser()).getUuid());
        assertEquals("WATCH7", query("select device_name from device_info where device_mac=?", watch.device.getAddress()).get(0));
    }

    /** A tab of MainActivity shown, as the user picks it: the screen it hosts. */
    static Activity tab(MainActivity main, int tab) {
        // The tab view is clicked as a user would, and the tab manager's current activity is the
        // screen it hosts: 0 is Mine, 2 is Settings.
        main.mTabHost.getTabWidget().getChildTabViewAt(tab).performClick();
        return main.manager.getCurrentActivity();
    }

    /** The Settings tab of the app started on this watch. */
    static SetActivity settingsTab(FakeWatch watch) throws Exception {
        return (SetActivity) tab(start(watch), 2);
    }

    /** Job 21: the switch turned on before a date is chosen refuses; month/day, then hour/minute confirmed send the reminder. */
    @Test
    public void birthdayReminder() throws Exception {
        FakeWatch watch = new FakeWatch("958H_A1B2");
        SetActivity set = settingsTab(watch);
        set.birthdaySwitch.setPressed(true); // by hand
        tap(set.birthdaySwitch);
        set.birthdaySwitch.setPressed(false);
        // With no date chosen the switch shows the date_null toast yet stays checked.
        assertEquals(set.getString(R.string.date_null), ShadowToast.getTextOfLatestToast());
        assertTrue(set.birthdaySwitch.isChecked());
        tap(set.findViewById(R.id.set_birthday));
        // The same dialog takes month and day first, then hour and minute: month index 4 and day
        // index 19 give 05 and 20, while hour 8 and minute 30 use their own values.
        spin(R.id.birthday_time_moh, 4);
        spin(R.id.birthday_time_dom, 19);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.birthday_time_right));
        spin(R.id.birthday_time_moh, 8);
        spin(R.id.birthday_time_dom, 30);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.birthday_time_right));
        assertEquals("05月20日\t\t08:30", text(set, R.id.birthday_time));
        pump(50, () -> watch.settings.containsKey(24));
        Settings.BirthdayReminderPush sent = watch.setting(24, Settings.BirthdayReminderPush.parser());
        // The watch gets month, day, hour and minute run together, while the preference keeps them
        // split by colons.
        assertEquals("05200830", sent.getBirthday());
        assertTrue(sent.getEnable());
        assertEquals("05:20:08:30", set.getSharedPreferences("birthdayTime", 0).getString("Birthday", ""));
    }

    /** Job 22: start hour, then end hour; the switch sends them, and a new pick while it is on sends that. */
    @Test
    public void sedentaryReminder() throws Exception {
        FakeWatch watch = new FakeWatch("958H_A1B2");
        SetActivity set = settingsTab(watch);
        tap(set.findViewById(R.id.set_sedentary));
        // Wheel index 9 is 09:00 as start; index 17 is 17:00 as end.
        spin(R.id.value_wheel, 9);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.value_right));
        spin(R.id.value_wheel, 17);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.value_right));
        assertEquals("17:00", text(set, R.id.sedentary_end_time));
        pump(50, () -> watch.settings.containsKey(19));
        settle();
        Settings.SedentaryReminderPush sent = watch.setting(19, Settings.SedentaryReminderPush.parser());
        assertEquals("09:00", sent.getStartTime());
        assertEquals("17:00", sent.getEndTime());
        assertTrue(sent.getEnable());
        byte[] first = watch.settings.get(19);
        tap(set.findViewById(R.id.set_sedentary));
        spin(R.id.value_wheel, 13);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.value_right));
        spin(R.id.value_wheel, 15);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.value_right));
        pump(50, () -> watch.settings.get(19) != first);
        settle();
        assertEquals("13:00", watch.setting(19, Settings.SedentaryReminderPush.parser()).getStartTime());
        // The preference keeps only the end hour, 15, not a full time.
        assertEquals("15", set.getSharedPreferences("sedentaryTime", 0).getString("EndTime", ""));

        // The link is cut without the device screen, so the switch sees no connected watch.
        HGApplication.connected = false; // as DeviceActivity's disconnect does
        BleManager.getInstance().disconnect();
        set.sedentarySwitch.setPressed(true); // by hand
        tap(set.sedentarySwitch);
        assertEquals("设备未连接", ShadowToast.getTextOfLatestToast());
        // The switch's refusal stores it off locally, while the watch keeps the enabled push it
        // last got.
        assertFalse(set.getSharedPreferences("sedentaryTime", 0).getBoolean("Switch", true));
        assertTrue(watch.setting(19, Settings.SedentaryReminderPush.parser()).getEnable());
    }

    /** Job 23: max, then min (a min above the max is refused and its dialog stays); the switch sends them, and a new pick while it is on sends that. */
    @Test
    public void heartRateWarning() throws Exception {
        FakeWatch watch = new FakeWatch("958H_A1B2");
        SetActivity set = settingsTab(watch);
        tap(set.findViewById(R.id.set_heart));
        // The max wheel starts at 51, so index 49 is 100.
        spin(R.id.value_wheel, 100 - 51);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.value_right));
        Dialog min = ShadowDialog.getLatestDialog();
        // The min wheel starts at 50: index 70 is 120, above the 100 max, so it is refused with
        // heart_error and its dialog stays open for another pick.
        spin(R.id.value_wheel, 120 - 50);
        tap(min.findViewById(R.id.value_right));
        assertEquals(set.getString(R.string.heart_error), ShadowToast.getTextOfLatestToast());
        assertTrue(min.isShowing());
        spin(R.id.value_wheel, 60 - 50);
        tap(min.findViewById(R.id.value_right));
        assertEquals("100", text(set, R.id.heart_max));
        pump(50, () -> watch.settings.containsKey(32));
        Settings.LowHighReminderPush sent = watch.setting(32, Settings.LowHighReminderPush.parser());
        assertEquals(100, sent.getHigh());
        assertEquals(60, sent.getLow());
        byte[] first = watch.settings.get(32);
        tap(set.findViewById(R.id.set_heart));
        // Second round: index 89 is a max of 140 and index 20 a min of 70.
        spin(R.id.value_wheel, 140 - 51);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.value_right));
        spin(R.id.value_wheel, 70 - 50);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.value_right));
        pump(50, () -> watch.settings.get(32) != first);
        sent = watch.setting(32, Settings.LowHighReminderPush.parser());
        assertEquals(140, sent.getHigh());
        assertEquals(70, sent.getLow());
    }

    /** Job 25: five alarms for this watch in clock_info; time, mode and cycle edited; saving and each switch send all five. */
    @Test
    public void alarms() throws Exception {
        FakeWatch watch = new FakeWatch("958H_A1B2");
        SetActivity set = settingsTab(watch);
        tap(set.findViewById(R.id.set_clock));
        ClockActivity clock = opened(ClockActivity.class);
        // The second alarm row is edited, so the push's list index 1 carries it.
        tap(clock.findViewById(R.id.clock_two));
        Dialog edit = ShadowDialog.getLatestDialog();
        spin(R.id.clocktime_hour, 7);
        spin(R.id.clocktime_minute, 45);
        tap(edit.findViewById(R.id.clocktime_mode));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.mode_sport));
        tap(edit.findViewById(R.id.clocktime_cycle));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cycle_wordday));
        tap(edit.findViewById(R.id.clocktime_right));
        assertEquals("07:45", text(clock, R.id.clock_time_two));
        assertEquals("运动,工作日", text(clock, R.id.clock_type_two));
        pump(50, () -> watch.settings.containsKey(23));
        Settings.AlarmInfo sent = watch.setting(23, Settings.AlarmPush.parser()).getList(1);
        // Hour 7 and minute 45 go out as 0745 and show as 07:45.
        assertEquals("0745", sent.getTime());
        // The workday cycle goes out as the repeat string 12345.
        assertEquals("12345", sent.getRepeatType());
        assertEquals(Settings.ART.Vibrate, sent.getRemindType()); // the mode goes out as the remind type
        assertTrue(sent.getEnable());

        // Removing the last push makes the pump below wait for the one the switch sends.
        watch.settings.remove(23);
        tap(clock.findViewById(R.id.clock_switch_one));
        pump(50, () -> watch.settings.containsKey(23));
        // Every change sends all five alarms in one push, so turning on alarm one keeps alarm
        // two's earlier edit.
        Settings.AlarmPush all = watch.setting(23, Settings.AlarmPush.parser());
        assertEquals(5, all.getListCount());
        assertTrue(all.getList(0).getEnable());
        assertTrue(all.getList(1).getEnable());
        // clock_info rows come back as state, time, mode and cycle joined by spaces, ordered by
        // alarm number; the sport mode is stored as 1.
        List<String> rows = query("select clock_state, clock_time, clock_mode, clock_cycle from clock_info where clock_mac=? order by clock_number", watch.device.getAddress());
        assertEquals(5, rows.size());
        assertTrue(rows.get(0).startsWith("on "));
        assertEquals("on 07:45 1 12345", rows.get(1));
        settle(); // the three sends' answers come back here, not in the next test
    }

    /** Job 26: the row is hidden; the screen's dialogs and checks run in order, and its confirm sends nothing. */
    @Test
    public void operationalTime() throws Exception {
        FakeWatch watch = new FakeWatch("958H_A1B2");
        SetActivity set = settingsTab(watch);
        // The operational-time row is hidden on the Settings tab, so the screen is built directly.
        assertEquals(View.GONE, set.findViewById(R.id.set_operational_time).getVisibility());
        OperationalTimeActivity ot = Robolectric.buildActivity(OperationalTimeActivity.class).setup().get();
        View done = ot.findViewById(R.id.operational_time_right);
        tap(done);
        // Confirm with nothing set is refused with a toast asking for the preset time.
        assertEquals("请设置预置作战时间", ShadowToast.getTextOfLatestToast());
        int[] views = {R.id.operational_time_preset, R.id.operational_time_start, R.id.operational_time_end};
        for (int i = 0; i < 3; i++) {
            tap(ot.findViewById(views[i]));
            // Preset and start take year index 1, end takes index 2.
            spin(R.id.ot_dialog_year, i == 2 ? 2 : 1);
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.ot_dialog_right));
        }
        tap(ot.findViewById(R.id.operational_time_step_length));
        spin(R.id.value_wheel, 4);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.value_right));
        // Step length wheel index 4 shows as 05.
        assertEquals("05", text(ot, R.id.operational_time_step_length));
        tap(done);
        // With preset and start equal the confirm is refused with a toast about the start time.
        assertEquals("开始时间需大于预置时间", ShadowToast.getTextOfLatestToast());
        tap(ot.findViewById(R.id.operational_time_start));
        // Hour index 10 moves the start past the preset so the checks all pass.
        spin(R.id.ot_dialog_hour, 10);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ot_dialog_right));
        settle();
        int frames = watch.framesReceived;
        // Clearing toasts first lets a null latest toast show the final confirm showed none.
        ShadowToast.reset();
        tap(done);
        settle();
        assertNull(ShadowToast.getLatestToast());
        // An unchanged frame count shows the confirm sent nothing to the watch.
        assertEquals(frames, watch.framesReceived);
    }

    /** Jobs 12, 13 and 25 on a legacy watch (DeviceModels: not an E2 model): STARGET, UN and AC commands. */
    @Test
    public void legacyWatchGetsLegacyCommands() throws Exception {
        // The S6_ prefix makes this a legacy watch, so settings are stored under command strings
        // instead of numbers.
        FakeWatch watch = new FakeWatch("S6_E5F6");
        MainActivity main = start(watch);
        MineActivity mine = (MineActivity) tab(main, 0);
        tap(mine.findViewById(R.id.step_layout));
        spin(R.id.value_wheel, 7);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.value_right));
        pump(50, () -> watch.settings.containsKey("STARGET"));
        // The target sits in the four little-endian bytes starting at offset 11 of the STARGET
        // frame: 8000 for wheel index 7, as on an E2 watch.
        assertEquals(8000, ByteBuffer.wrap(watch.settings.get("STARGET"), 11, 4).order(ByteOrder.LITTLE_ENDIAN).getInt());

        tap(mine.findViewById(R.id.myDeviceText));
        DeviceActivity device = opened(DeviceActivity.class);
        tap(device.findViewById(R.id.device_layout));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.device_name_edit)).setText("WATCH7");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.code_right));
        pump(50, () -> watch.settings.containsKey("UN"));
        // The rename frame is UN followed by the name, and trim drops the padding after it.
        assertEquals("UNWATCH7", new String(watch.settings.get("UN")).trim());

        ClockActivity clock = Robolectric.buildActivity(ClockActivity.class).setup().get();
        tap(clock.findViewById(R.id.clock_switch_three));
        // Waiting for AC5 waits for the last of the five alarm frames one switch sends.
        pump(50, () -> watch.settings.containsKey("AC5"));
        // Byte 5 of each AC frame holds the alarm's switch state, so the toggled third alarm
        // differs from the first there.
        assertEquals('E', watch.settings.get("AC3")[5]);
        assertEquals('D', watch.settings.get("AC1")[5]);
    }
}
