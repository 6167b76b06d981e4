/*
 * These helpers are shared by the job tests. NoSdkSandbox and HostedTabs are shadows that let
 * MainActivity's tab screens launch. start and startPaired bring the app up connected to a
 * FakeWatch, and pump and settle advance the shadow clock while giving the link's real threads
 * time to work. The remaining helpers read and drive the UI, location and database. reset must run
 * after every test: it stops the link's threads in a fixed order and clears each static the app
 * keeps, so the next test builds fresh singletons on its own application.
 */
package app.ble;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import app.ble.parser.BluetoothDataParser;
import app.ble.util.MainHandler;
import app.database.WatchDbHelper;
import app.health.model.MapTrackCache;
import app.health.model.ProfileCache;
import app.health.model.SessionCache;
import app.notify.PhoneNotifier;
import app.notify.contact.ContactCache;
import app.sync.UpdateRequestTask;
import app.util.ClickThrottle;
import app.util.LocationTool;
import app.util.WeatherManager;

import com.aigestudio.wheelpicker.WheelPicker;
import com.calvovia.hgck.activity.DFUActivity;
import com.example.administrator.hgck_watch.Activity.DataActivity;
import com.example.administrator.hgck_watch.Activity.DeviceActivity;
import com.example.administrator.hgck_watch.Activity.MainActivity;
import com.example.administrator.hgck_watch.Activity.MineActivity;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.ReadService;
import com.example.administrator.hgck_watch.ScreensOpenTest;
import com.example.administrator.hgck_watch.View.RefreshView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Shared by the job tests: the app started on a paired stand-in watch, the loopers pumped while the link works. */
public class WatchTestSupport {

    /** SDK 35's ActivityThread asks the package manager (a Robolectric stand-in that cannot answer) whether each
     * activity it launches for a LocalActivityManager belongs to an SDK sandbox: MainActivity's tabs. None does. */
    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
    public static class NoSdkSandbox {
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            // false for every intent lets ActivityThread launch the tab activities as ordinary
            // ones.
            return false;
        }
    }

    /** Robolectric's TabHost shows no tab content; as the framework does, this starts the tab's Intent in the host's
     *  LocalActivityManager and shows that screen alone in the host's content. */
    @Implements(TabHost.class)
    public static class HostedTabs extends ScreensOpenTest.TabsOnWidget {
        @RealObject TabHost tabHost;

        @Implementation @Override
        protected void setCurrentTab(int index) {
            // super runs first so the widget and the current tab tag are updated before that tag's
            // screen is started.
            super.setCurrentTab(index);
            LocalActivityManager manager = ReflectionHelpers.getField(tabHost, "mLocalActivityManager");
            // The tab's Intent is taken from Robolectric's ShadowTabSpec, because TabSpec has no
            // public getter for it.
            View screen = manager.startActivity(getCurrentTabTag(), ((ShadowTabHost.ShadowTabSpec) Shadow.extract(getCurrentTabSpec())).getContentAsIntent()).getDecorView();
            FrameLayout content = tabHost.getTabContentView();
            // A screen attached by an earlier switch is not added again; addView on a view that
            // already has a parent throws IllegalStateException.
            if (screen.getParent() == null) content.addView(screen, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Screens from earlier switches stay attached but hidden; only the current one is
            // visible.
            for (int i = 0; i < content.getChildCount(); i++) content.getChildAt(i).setVisibility(content.getChildAt(i) == screen ? View.VISIBLE : View.GONE);
        }
    }

    /** Runs the main looper, the shadow clock moving step by step, while the link's threads work. */
    public static void pump(long stepMs, BooleanSupplier done) throws InterruptedException {
        // The loop runs at most 600 steps: with stepMs 50 that is 30 s of shadow time, after which
        // the assertion below fails. A step of 0 runs only what is already due on the main looper.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(stepMs));
            Thread.sleep(Math.max(5, stepMs / 4)); // real time for the link's threads: a slow machine's replies stay inside the shadow clock's timeouts
        }
        // done is checked once more, so a condition that turns true on the last step still passes.
        assertTrue(done.getAsBoolean());
    }

    /**
     * The watch as pairing leaves it (its device_info row and the stored MAC, as WatchListActivity writes them), then
     * MainActivity opened as LaunchActivity opens it: it connects to the stored watch. Needs ScreensOpenTest.TabsOnWidget
     * in @Config, or HostedTabs and NoSdkSandbox for tabs that show their screens.
     */
    public static MainActivity startPaired(FakeWatch watch) throws InterruptedException {
        HGApplication.connected = false; // whatever a test before left
        // device_name gets the watch name after its first five characters ("958H_A1B2" gives
        // "A1B2"); device_civil is HGBD03 for a 958H and HGBD04 for any other model.
        insert("device_info", "device_type", watch.model, "device_name", watch.name.substring(5), "device_mac", watch.device.getAddress(),
                "device_civil", watch.model.equals("958H") ? "HGBD03" : "HGBD04");
        // commit writes synchronously, so the MAC is already stored when MainActivity is created
        // below.
        RuntimeEnvironment.getApplication().getSharedPreferences("Mac", 0).edit().putString("device_mac", watch.device.getAddress()).commit();
        // setup() takes the activity through create, start, postCreate, resume and visible before
        // the pump waits for the connection.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        pump(50, () -> HGApplication.connected);
        return main;
    }

    /** The app as LaunchActivity leaves it with a paired watch: ReadService running, MainActivity connected to it. */
    public static MainActivity start(FakeWatch watch) throws InterruptedException {
        // The service is created and started (flags 0, start id 1) before MainActivity, so it is
        // running when the watch connects.
        Robolectric.buildService(ReadService.class).create().startCommand(0, 1);
        return startPaired(watch);
    }

    /** Lets the link work for 4 s of the shadow clock (about 1 s of real time), taps allowed again after it. */
    public static void settle() throws InterruptedException {
        ClickThrottle.lastTime = 0;
        for (int i = 0; i < 40; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
    }

    /** The activity the app started last (null: none). */
    public static Intent started() {
        // Robolectric takes the intent off its list, so a second call does not return the same
        // one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The screen the app started last, opened; it must be of this class. */
    public static <T extends Activity> T opened(Class<T> screen) {
        Intent intent = started();
        // With nothing started the intent is null and this line throws NullPointerException before
        // the assertion can report.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The intent is passed on so the screen gets the extras it was started with; idle then
        // runs what its setup posted.
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return a;
    }

    public static String text(Activity a, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is not in the current layout.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A tap on a list's row (its listener drops taps that come too soon). */
    public static void pick(ListView list, int row) {
        ClickThrottle.lastTime = 0;
        // getView builds a new row view for the click, and both position and id are passed as row.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    /** The user turns a wheel of the dialog shown last to this position and lets it come to rest. */
    public static void spin(int wheelId, int position) {
        WheelPicker wheel = ShadowDialog.getLatestDialog().findViewById(wheelId);
        // With true the wheel scrolls to the position instead of jumping, so three 1 s steps of
        // the shadow clock with computeScroll calls drive the scroller until it stops.
        wheel.setSelectedItemPosition(position, true);
        for (int i = 0; i < 3; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            wheel.computeScroll();
        }
    }

    /** The phone's position as Android's LocationManager holds it. */
    public static void here(double lat, double lon) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setTime(System.currentTimeMillis());
        // Only the GPS provider gets this fix; other providers keep whatever they held.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    /** A row put in the app's database: column, value, column, value... */
    public static void insert(String table, Object... columnsAndValues) {
        ContentValues row = new ContentValues();
        // An odd count throws ArrayIndexOutOfBoundsException on the last column; putObject keeps
        // each value's type.
        for (int i = 0; i < columnsAndValues.length; i += 2) row.putObject((String) columnsAndValues[i], columnsAndValues[i + 1]);
        SQLiteDatabase db = new WatchDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // insert returns -1 instead of throwing when the row breaks a constraint, so a failed row
        // goes unnoticed here.
        db.insert(table, null, row);
        db.close();
    }

    /** The rows a query finds in the app's database, each one's columns joined by spaces. */
    public static List<String> query(String sql, String... args) {
        SQLiteDatabase db = new WatchDbHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        List<String> rows = new ArrayList<>();
        // try-with-resources closes the cursor before the database is closed below.
        try (Cursor c = db.rawQuery(sql, args)) {
            while (c.moveToNext()) {
                String row = c.getString(0);
                // getString turns every column into text, and a NULL column shows up as "null" in
                // the joined row.
                for (int i = 1; i < c.getColumnCount(); i++) row += " " + c.getString(i);
                rows.add(row);
            }
        }
        db.close();
        return rows;
    }

    /** The link's singletons and the app's statics back to a fresh start. */
    public static void reset() {
        // the sync's reader threads stop at their next step; the screens a test left get no more messages
        if (ReadService.instance != null) ReadService.instance.interruptReading();
        if (MainActivity.instance != null) MainActivity.instance.tempHelper.cancelled = true;
        // the link's threads end before its singleton goes: one still running would build the next test's
        // BleManager2 on this test's application (or lock up while that test's application is created)
        BleManager2 link = BleManager2.getInstance();
        link.gattManager.connectState = -1; // the actions and readers still running see the link down
        Looper parser = link.parser.handler.getLooper();
        // quit throws away every queued message, the parser's pending rewrites and timeouts
        // included.
        parser.quit();
        try {
            parser.getThread().join(2000); // no message is taken up after this
            if (link.parser.mCurrentWritingMsg != null) link.parser.mCurrentWritingMsg.action.onFailed(); // its thread ends
            if (MainHandler.executor != null) {
                // shutdownNow interrupts the executor's running tasks, and the wait of up to 2 s
                // lets them finish before the field is cleared.
                MainHandler.executor.shutdownNow();
                MainHandler.executor.awaitTermination(2, TimeUnit.SECONDS);
            }
        } catch (InterruptedException e) {
            // The InterruptedException is wrapped so reset needs no throws clause.
            throw new IllegalStateException(e);
        }
        MainHandler.executor = null;
        // running is cleared before the connect thread is woken, so the stop is already set when
        // it resumes.
        link.searcher.running = false;
        link.searcher.connectThread.notifyWaiter(link.searcher.connectThread);
        BleManager2.instance = null;
        // mWaitingMsgs is static, so without clearing it the queued messages would outlive the
        // BleManager2 they were queued on.
        BluetoothDataParser.mWaitingMsgs.clear();
        ReadService.instance = null;
        MainActivity.instance = null;
        MineActivity.instance = null;
        DeviceActivity.instance = null;
        DataActivity.instance = null;
        DFUActivity.instance = null;
        DFUActivity.updateRetry = 3;
        DFUActivity.updateType = 0;
        MainActivity.timeSynced = MainActivity.dataSynced = MainActivity.historySynced = false;
        MainActivity.watchUpdateDownloadUrl = UpdateRequestTask.newVersion = UpdateRequestTask.watchMac = null;
        WeatherManager.instance = null;
        WeatherManager.weatherData = null;
        LocationTool.locationTool = null;
        MapTrackCache.instance = null;
        SessionCache.instance = null;
        ProfileCache.instance = null;
        PhoneNotifier.instance = null;
        ContactCache.instance = null;
        RefreshView.refreshState = 3;
        HGApplication.device = null;
        HGApplication.latestTrack = null;
        HGApplication.watchMac = HGApplication.addressText = HGApplication.watchVersion = "";
        HGApplication.latitude = HGApplication.longitude = 999.0;
        HGApplication.connected = false;
        HGApplication.enabled = true;
        // Cleared so the next test's first tap is not dropped by the throttle.
        ClickThrottle.lastTime = 0;
    }
}
