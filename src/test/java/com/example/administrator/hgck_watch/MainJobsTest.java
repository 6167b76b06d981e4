/*
 * Drives the app end to end against a FakeWatch. The watch is loaded beforehand through steps and
 * track, and start and tab bring MainActivity up on a chosen tab. synced then pumps until the
 * watch stops taking commands, and the tests read the database through rows and the watch's
 * command log through stages. WatchTestSupport keeps the shared state (watch, started activities,
 * database), and tearDown resets it after every test.
 */
package com.example.administrator.hgck_watch;

import static android.os.Looper.getMainLooper;
import static app.ble.WatchTestSupport.*;
import static com.example.administrator.hgck_watch.AppStart.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;

import app.ble.BleManager;
import app.ble.FakeWatch;
import app.ble.WatchTestSupport;
import app.health.model.SportSummary;
import app.util.TabConfig;
import app.util.WeatherManager;

import com.example.administrator.hgck_watch.Activity.*;
import com.example.administrator.hgck_watch.View.RefreshView;
import com.opensource.svgaplayer.SVGAImageView;
import com.zalvelio.protocbuf.entity.GpsTime;
import com.zalvelio.protocbuf.entity.HrDay;
import com.zalvelio.protocbuf.entity.StepDay;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Jobs 7, 8, 9, 14, 16, 28 and 29: the main screen with a stored watch, its link, its history sync and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScreensOpenTest.TabsOnWidget.class)
public class MainJobsTest {
    /**
     * Cast to HGApplication so the tests can use it as the context for broadcasts, intents and
     * shared preferences.
     */
    final HGApplication app = (HGApplication) RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Clears what WatchTestSupport kept for this test, so the next one starts from a new watch
        // link and empty tables.
        WatchTestSupport.reset();
    }

    /** The app as LaunchActivity leaves it with a bound watch: ReadService running, MainActivity connected to it, the Data tab up. */
    static MainActivity start(FakeWatch watch) throws InterruptedException {
        MainActivity main = WatchTestSupport.start(watch);
        // Index 1 is Data (screens[1] in mainScreenTabsAndBack); tab builds its activity so later
        // steps can tap its tiles.
        tab(main, 1);
        return main;
    }

    /** Shows a tab: its screen as the TabHost hosts it, MainActivity its parent (Robolectric's TabHost shadow starts no tab content). */
    static Activity tab(MainActivity main, int tab) {
        // The tap moves the TabHost's current tab, which drives the status-bar colour and the icon
        // animations the tests check.
        tap(main.mTabHost.getTabWidget().getChildAt(tab));
        // The activity for that index comes from TabConfig.tabActivities and is built and set up
        // by hand.
        Activity a = Robolectric.buildActivity(TabConfig.tabActivities[tab].asSubclass(Activity.class)).setup().get();
        // mParent is set by reflection because Activity has no public setter for it; finish on the
        // tab then reaches MainActivity as under a real TabHost.
        ReflectionHelpers.setField(a, "mParent", main);
        return a;
    }

    static String day(int offset) {
        // Today shifted by offset days, as six digits yyMMdd, the day form the watch records use.
        // Offset -2 gives the date two days back, and track appends HHmmss to it for a full start
        // time.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyMMdd", Locale.CHINESE).format(c.getTime());
    }

    static void steps(FakeWatch w, int offset, int... slots) {
        // Each slot becomes one signed byte, so values above 127 wrap: 200 goes in as -56. The row
        // "10,200,0" in connectSyncsHistory checks that it reads back as 200.
        byte[] b = new byte[slots.length];
        for (int i = 0; i < b.length; i++) b[i] = (byte) slots[i];
        // The same bytes feed the step day and the heart-rate day, so a date's step_info and
        // hr_info rows hold the same slots. The kcals vary with offset so no two days match.
        w.addSteps(StepDay.StepDayInfo.newBuilder().setDay(day(offset)).setTotalKcals(50 + offset).build(), b);
        w.addHeartRates(HrDay.HRDayInfo.newBuilder().setDay(day(offset)).setInterval(3600).build(), b);
    }

    static void track(FakeWatch w, int offset, String hhmmss) {
        List<GpsTime.GPSLocationInfo> points = new ArrayList<>();
        // Three points on one latitude, each 100 further in the minute field. totalMetres 1200 is
        // what gps_info later holds as 1.2.
        for (int i = 0; i < 3; i++) points.add(GpsTime.GPSLocationInfo.newBuilder().setLatDegree(30).setLatMinute(i * 100).setLonDegree(114).build());
        w.addGps(GpsTime.GPSTimeInfo.newBuilder().setTime(day(offset) + hhmmss).setLocInterval(1).setActualDuration(3).setTotalMetres(1200).build(), points);
    }

    /** The rows of a table for this MAC, "date=value" each, in insertion order. */
    static List<String> rows(String table, String mac, String date, String value, String macColumn) {
        // Table and column names are spliced into the SQL and only the MAC is bound. Ordering by
        // _id makes equals on the whole list check the write order too.
        return query("select " + date + " || '=' || " + value + " from " + table + " where " + macColumn + "=? order by _id", mac);
    }

    /** The E2 commands the watch took, less the device-info ones (type query, fast mode), runs of one command as one. */
    static List<Integer> stages(FakeWatch w) {
        List<Integer> out = new ArrayList<>();
        // Skips command 1 and collapses consecutive repeats: [1, 16, 1, 40, 40, 4] becomes [16,
        // 40, 4]. Two runs of 40 separated by other commands still show twice, as the realtime and
        // full reads do.
        for (int cmd : w.commands) if (cmd != 1 && (out.isEmpty() || out.get(out.size() - 1) != cmd)) out.add(cmd);
        return out;
    }

    /** A track's date as the app stores and shows it. */
    static String stamp(int offset, String hhmmss) {
        // Runs the raw yyMMddHHmmss through SportSummary.setDate and getDate, so the expected text
        // follows the app's own format.
        SportSummary s = new SportSummary();
        s.setDate(day(offset) + hhmmss);
        return s.getDate();
    }

    /** Pumps until the on-connect sync (realtime, then the full one ReadService runs) is over. */
    static void synced(FakeWatch w) throws InterruptedException {
        // First waits until MainActivity.dataSynced holds and RefreshView.refreshState is anything
        // but 2.
        pump(50, () -> MainActivity.dataSynced && RefreshView.refreshState != 2);
        // Then settles again until a settle adds no command. n starts at -1 so at least one settle
        // runs, and a reply that triggers a further request keeps the loop going.
        for (int n = -1; n != w.commands.size(); ) {
            n = w.commands.size();
            settle();
        }
    }

    /** The app with its watch connected and synced, on the Data tab; the activities it started taken. */
    static MainActivity startSynced(FakeWatch watch) throws InterruptedException {
        MainActivity main = start(watch);
        synced(watch);
        // Takes what the start launched, so started() later in the test returns what the test's
        // own taps open.
        started();
        return main;
    }

    /** Job 7: Data is the default tab; Mine and Settings switch with their icon and status-bar colour; Back twice leaves; "exit" finishes. */
    @Test
    public void mainScreenTabsAndBack() throws Exception {
        FakeWatch watch = new FakeWatch("958H_A1B2");
        MainActivity main = start(watch);
        TabHost tabs = main.mTabHost;
        assertEquals(1, tabs.getCurrentTab());
        // Both arrays are indexed by tab: the screen each tab hosts and the colour it gives the
        // status bar, with Data using the weather colour.
        Class<?>[] screens = {MineActivity.class, DataActivity.class, SetActivity.class};
        int[] colours = {R.color.white, WeatherManager.weatherColor, R.color.gray};
        Activity data = null;
        // Visits 0, 2 and then 1, so the loop ends on Data and data holds DataActivity for the
        // Back presses. Each pass also checks that only the current tab's icon animates.
        for (int tab : new int[]{0, 2, 1}) {
            data = tab(main, tab);
            assertEquals(tab, tabs.getCurrentTab());
            assertSame(screens[tab], data.getClass());
            assertEquals(main.getColor(colours[tab]), main.getWindow().getStatusBarColor());
            assertEquals(tab == 0, ((SVGAImageView) tabs.getTabWidget().getChildAt(0).findViewById(R.id.tabhost_svga)).isAnimating);
            assertEquals(tab == 1, main.menuButton.isAnimating);
            assertEquals(tab == 2, ((SVGAImageView) tabs.getTabWidget().getChildAt(2).findViewById(R.id.tabhost_svga)).isAnimating);
        }
        synced(watch);
        // The first Back only shows the press-again toast and keeps MainActivity open.
        data.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再次点击退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // idleFor moves only the looper's clock; the sleep lets real time pass too before the
        // second Back, which then finishes the tab's activity.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        Thread.sleep(20);
        data.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(data.isFinishing()); // the framework then finishes MainActivity (Activity.finish: mParent.finishFromChild)

        // A second MainActivity gets the exit extra through newIntent after setup, the path of an
        // intent delivered to a running activity, and must finish on it.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup()
                .newIntent(new Intent(app, MainActivity.class).putExtra("exit", true)).get();
        assertTrue(again.isFinishing());
    }

    /** Job 8: the stored watch connects on start; after link loss ReadService connects it again, and when Bluetooth comes on. */
    @Test
    public void storedWatchReconnects() throws Exception {
        FakeWatch watch = new FakeWatch("968H_C3D4");
        start(watch);
        // The device BleManager holds is this watch's own, so the connect on start used the stored
        // watch.
        assertEquals(watch.device, BleManager.getInstance().getCurrentDevice().device);
        synced(watch);
        // After a link loss the flag must drop and then come back without any action from the
        // test, with the reconnect toast.
        watch.linkLoss();
        pump(10, () -> !HGApplication.connected);
        pump(10, () -> HGApplication.connected);
        assertEquals("设备已重新连接", ShadowToast.getTextOfLatestToast());

        // away makes the watch unreachable, so no reconnect can succeed; five idle seconds check
        // that the link stays down.
        watch.away = true;
        watch.linkLoss();
        pump(10, () -> !HGApplication.connected);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(HGApplication.connected);
        watch.away = false;
        // Once the watch is reachable again, only the Bluetooth-on broadcast is left to bring the
        // link back.
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        pump(10, () -> HGApplication.connected); // well before the 25 s connect timeout of the pending retry
        assertEquals(watch.device, BleManager.getInstance().getCurrentDevice().device);
    }

    /** Job 9: on connect the watch's clock is set, then its history lands in the database in the code's order; the Data tab shows it. */
    @Test
    public void connectSyncsHistory() throws Exception {
        FakeWatch watch = new FakeWatch("958H_A1B2");
        steps(watch, -2, 5, 7);
        steps(watch, 0, 10, 200, 0);
        track(watch, -1, "070000");
        track(watch, 0, "080000");
        String mac = watch.device.getAddress();
        start(watch);
        // A tile tapped before the sync ends gives the still-reading toast and opens nothing.
        tap(DataActivity.instance.findViewById(R.id.step_count_layout)); // not synced yet
        assertEquals("正在读取数据中", ShadowToast.getTextOfLatestToast());
        assertNull(started());
        synced(watch);

        // The clock the app sets at connect must be within a minute of the phone's.
        assertTrue(Math.abs(watch.clock().getTime() - System.currentTimeMillis()) < 60000);
        // time, then the realtime read, then the full one ReadService runs: counts, GPS list and details, step days, HR days
        assertEquals(List.of(16, 40, 4, 5, 2, 3, 8, 9, 40, 4, 5, 2, 3, 8, 9), stages(watch));
        // the newest track first (realtime), then the other (full)
        assertEquals(List.of(stamp(0, "080000") + "=1.2", stamp(-1, "070000") + "=1.2"), rows("gps_info", mac, "gpsDate", "gpsDis", "gpsMac"));
        // Each row is "yyMMdd=slots", so today's reads like "…=10,200,0".
        List<String> stepRows = rows("step_info", mac, "step_date", "step_num", "step_mac");
        assertEquals(7, stepRows.size()); // today, and the six days before it filled in
        assertTrue(stepRows.contains(day(0) + "=10,200,0"));
        assertTrue(stepRows.contains(day(-2) + "=5,7"));
        // Day -1 had no record on the watch, so its filled-in row holds the single value 0.
        assertTrue(stepRows.contains(day(-1) + "=0"));
        // The HR rows carry the same bytes as the steps (see steps), so day -2 reads 5,7 there as
        // well.
        assertTrue(rows("hr_info", mac, "hrDate", "hrDetail", "hrMac").contains(day(-2) + "=5,7"));
        assertEquals(stamp(0, "080000"), HGApplication.latestTrack.getDate()); // the newest track, from the realtime read

        // Right after the sync the refresh header still shows the heart-rate progress text.
        assertEquals("正在更新心率", DataActivity.instance.refreshView.progressText.getText().toString());
        int[] tiles = {R.id.heart_rate_layout, R.id.track_layout, R.id.step_count_layout, R.id.position_layout};
        Class<?>[] opens = {HeartRateActivity.class, TrackActivity.class, StepActivity.class, LocationActivity.class};
        // Each tile maps by index to the activity it must open, and each started() takes one
        // intent, so the four taps are checked one by one.
        for (int i = 0; i < tiles.length; i++) {
            tap(DataActivity.instance.findViewById(tiles[i]));
            assertEquals(opens[i].getName(), started().getComponent().getClassName());
        }
    }

    /** A day older than the week the realtime read fills in lands too, through the full read. */
    @Test
    public void fullSyncStoresOlderDays() throws Exception {
        FakeWatch watch = new FakeWatch("958H_A1B2");
        steps(watch, -9, 3, 4);
        String mac = watch.device.getAddress();
        start(watch);
        synced(watch);
        // Day -9 lies before the seven days the realtime read fills, so only the full read can
        // have stored it, in both tables.
        assertTrue(rows("step_info", mac, "step_date", "step_num", "step_mac").contains(day(-9) + "=3,4"));
        assertTrue(rows("hr_info", mac, "hrDate", "hrDetail", "hrMac").contains(day(-9) + "=3,4"));
    }

    /** A watch full of records (lists longer than a page of 5): all land; a pull on the Data tab reads today and the newest track again. */
    @Test
    public void pullReadsTodayFromFullWatch() throws Exception {
        FakeWatch watch = new FakeWatch("968H_C3D4");
        // Seven days with slots 1 and -d, so day -6 stores 1,6 and every day's row differs.
        for (int d = -6; d <= 0; d++) steps(watch, d, 1, -d);
        // Six tracks on one day in shuffled times: more than a page of 5. The newest (110000) is
        // neither the first nor the last added, so latestTrack has to be chosen by time.
        for (String t : new String[]{"090000", "070000", "110000", "080000", "100000", "060000"}) track(watch, -1, t);
        String mac = watch.device.getAddress();
        start(watch);
        synced(watch);
        // Six tracks and seven HR days, each list longer than a page, all stored.
        assertEquals(6, rows("gps_info", mac, "gpsDate", "gpsDis", "gpsMac").size());
        assertEquals(7, rows("hr_info", mac, "hrDate", "hrDetail", "hrMac").size());
        assertTrue(rows("step_info", mac, "step_date", "step_num", "step_mac").contains(day(-6) + "=1,6"));
        assertEquals(stamp(-1, "110000"), HGApplication.latestTrack.getDate());

        // Added after the sync: a track today at 050000, earlier in the day than 110000 but a day
        // later, hence the newest; and new slots for today.
        track(watch, 0, "050000");
        watch.addSteps(StepDay.StepDayInfo.newBuilder().setDay(day(0)).build(), new byte[]{9, 9});
        // Commands logged so far, so the first one the pull sends sits at this index.
        int counts = watch.commands.size();
        RefreshView refresh = DataActivity.instance.refreshView;
        View list = refresh.scrollView;
        // A drag from y 0 down through 100, 400, 700 and 1000, then release, is the pull that
        // starts a refresh.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (int y = 100; y <= 1000; y += 300) list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 1000, 0));
        pump(10, refresh::isRefreshing);
        synced(watch);
        // The pull's first command is 40, the file count, as in the realtime read.
        assertEquals(40, (int) watch.commands.get(counts));
        assertEquals(stamp(0, "050000"), HGApplication.latestTrack.getDate());
        assertTrue(rows("step_info", mac, "step_date", "step_num", "step_mac").contains(day(0) + "=9,9"));
        // After the refresh the header slides back to its hidden margin. A measure and layout at
        // 480 by 800 then apply it, and the content child must sit at the top.
        pump(10, () -> refresh.headerParams.topMargin == refresh.hiddenTopMargin);
        refresh.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 480, 800);
        assertEquals(0, refresh.getChildAt(1).getTop()); // the header hidden whole again, the content in place
    }

    /** A watch that answers the file count with an error: nothing is stored, the tiles open, the refresh ends, the link comes back. */
    @Test
    public void syncAnsweredWithError() throws Exception {
        FakeWatch watch = new FakeWatch("958H_A1B2");
        steps(watch, 0, 1, 2);
        // Every file-count request (40) is answered with an error.
        watch.refuse.add(40);
        start(watch);
        // Waits for the time, history and data flags together; settle then runs the work they set
        // going.
        pump(50, () -> MainActivity.timeSynced && MainActivity.historySynced && MainActivity.dataSynced);
        settle();
        // subList(2, 5) covers indices 2, 3 and 4: the refused count and its two resends.
        assertEquals(List.of(40, 40, 40), watch.commands.subList(2, 5)); // sent again twice, then given up
        assertFalse(DataActivity.instance.refreshView.isRefreshing());
        // Nothing reached the database, yet the tile below still opens its screen.
        assertTrue(rows("step_info", watch.device.getAddress(), "step_date", "step_num", "step_mac").isEmpty());
        tap(DataActivity.instance.findViewById(R.id.step_count_layout));
        assertEquals(StepActivity.class.getName(), started().getComponent().getClassName());
        // the link the app dropped on the third refusal comes back: ReadService reconnects, the type query goes out
        pump(50, () -> HGApplication.connected && watch.commands.lastIndexOf(1) > 4);
    }

    /** A watch with no records: the counts are read twice (realtime, full) and nothing else; no rows; the tiles open. */
    @Test
    public void watchWithNoRecords() throws Exception {
        FakeWatch watch = new FakeWatch("958H_A1B2");
        start(watch);
        synced(watch);
        // stages collapses the two adjacent 40s into one, so counting them in the raw log is what
        // shows the count was read twice.
        assertEquals(List.of(16, 40), stages(watch));
        assertEquals(2, watch.commands.stream().filter(c -> c == 40).count());
        assertTrue(rows("step_info", watch.device.getAddress(), "step_date", "step_num", "step_mac").isEmpty());
        assertTrue(rows("hr_info", watch.device.getAddress(), "hrDate", "hrDetail", "hrMac").isEmpty());
        // With no rows the tiles still open their screens.
        tap(DataActivity.instance.findViewById(R.id.heart_rate_layout));
        assertEquals(HeartRateActivity.class.getName(), started().getComponent().getClassName());
    }

    /** Job 14: the bound watches are listed; picking the other one connects it, stores its MAC and opens Main; add opens model choice. */
    @Test
    public void deviceListSwitchesWatch() throws Exception {
        FakeWatch second = new FakeWatch("968H_C3D4");
        // A second bound watch in device_info, with type, name and MAC as the device list reads
        // them.
        insert("device_info", "device_type", "968H", "device_name", "C3D4", "device_mac", second.device.getAddress());
        startSynced(new FakeWatch("958H_A1B2"));
        DeviceTotalActivity total = Robolectric.buildActivity(DeviceTotalActivity.class).setup().get();
        ListView list = total.deviceListView;
        // Two rows: the inserted watch and the one that synced.
        assertEquals(2, list.getAdapter().getCount());
        // The add button opens model choice; settle lets the list come up before the pick.
        tap(total.findViewById(R.id.device_total_add));
        assertEquals(DeviceSelectActivity.class.getName(), started().getComponent().getClassName());
        settle();
        // Row 0 is the second watch: the pick must connect it, replacing the first as BleManager's
        // device.
        pick(list, 0);
        pump(50, () -> HGApplication.connected);
        assertEquals(second.device, BleManager.getInstance().getCurrentDevice().device);
        // The new MAC is stored both in the "Mac" preferences and in HGApplication.watchMac.
        assertEquals(second.device.getAddress(), app.getSharedPreferences("Mac", 0).getString("device_mac", ""));
        assertEquals(second.device.getAddress(), HGApplication.watchMac);
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        // After opening Main, the device list closes itself.
        assertTrue(total.isFinishing());
    }

    /** Jobs 16, 28, 29 from the tabs: Help's questions expand and collapse; About shows the version; Clear data empties the history. */
    @Test
    public void helpAboutAndClearData() throws Exception {
        FakeWatch watch = new FakeWatch("958H_A1B2");
        steps(watch, 0, 3);
        MainActivity main = startSynced(watch);
        // Tab 0 is Mine, whose help button opens HelpActivity.
        tap(tab(main, 0).findViewById(R.id.helpButton));
        Activity help = opened(HelpActivity.class);
        View answer = help.findViewById(R.id.answer_three);
        // The answer starts hidden and each tap on its question toggles it between GONE and
        // VISIBLE.
        assertEquals(View.GONE, answer.getVisibility());
        tap(help.findViewById(R.id.question_three));
        assertEquals(View.VISIBLE, answer.getVisibility());
        tap(help.findViewById(R.id.question_three));
        assertEquals(View.GONE, answer.getVisibility());

        Activity set = tab(main, 2);
        tap(set.findViewById(R.id.set_about));
        // About shows the version line read from its view.
        assertEquals("版本：2.0.8", text(opened(AboutActivity.class), R.id.about_version));

        // A step row exists before clearing, so the zero counts below show that the clear removed
        // it.
        assertFalse(rows("step_info", watch.device.getAddress(), "step_date", "step_num", "step_mac").isEmpty());
        tap(set.findViewById(R.id.set_delete));
        Dialog clear = ShadowDialog.getLatestDialog();
        // The dialog's right button confirms the clear, and the dialog then closes.
        tap(clear.findViewById(R.id.notification_right));
        assertFalse(clear.isShowing());
        for (String table : new String[]{"gps_info", "history_location", "hr_info", "step_info"}) {
            // count(*) comes back as the single string 0 for each table; the table name labels a
            // failing assertion.
            assertEquals(table, List.of("0"), query("select count(*) from " + table));
        }
    }
}
