package app.ble;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.LocalActivityManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TabHost;

import app.ble.parser.BluetoothDataParser;
import app.ble.util.MainHandler;
import app.database.WatchDbHelper;
import app.health.model.MapTrackCache;
import app.health.model.ProfileCache;
import app.health.model.SessionCache;
import app.sync.UpdateRequestTask;
import app.util.ClickThrottle;
import app.util.LocationTool;
import app.util.WeatherManager;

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
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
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
            return false;
        }
    }

    /** Robolectric's TabHost shows no tab content; as the framework does, this starts the tab's Intent in the host's LocalActivityManager. */
    @Implements(TabHost.class)
    public static class HostedTabs extends ScreensOpenTest.TabsOnWidget {
        @RealObject TabHost tabHost;

        @Implementation @Override
        protected void setCurrentTab(int index) {
            super.setCurrentTab(index);
            LocalActivityManager manager = ReflectionHelpers.getField(tabHost, "mLocalActivityManager");
            manager.startActivity(getCurrentTabTag(), ((ShadowTabHost.ShadowTabSpec) Shadow.extract(getCurrentTabSpec())).getContentAsIntent());
        }
    }

    /** Runs the main looper, the shadow clock moving step by step, while the link's threads work. */
    public static void pump(long stepMs, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(stepMs));
            Thread.sleep(Math.max(5, stepMs / 4)); // real time for the link's threads: a slow machine's replies stay inside the shadow clock's timeouts
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The watch as pairing leaves it (its device_info row and the stored MAC, as WatchListActivity writes them), then
     * MainActivity opened as LaunchActivity opens it: it connects to the stored watch. Needs HostedTabs and NoSdkSandbox in @Config.
     */
    public static MainActivity startPaired(FakeWatch watch) throws InterruptedException {
        HGApplication.connected = false; // whatever a test before left
        ContentValues row = new ContentValues();
        row.put("device_type", watch.model);
        row.put("device_name", watch.name.substring(5));
        row.put("device_mac", watch.device.getAddress());
        row.put("device_civil", watch.model.equals("958H") ? "HGBD03" : "HGBD04");
        SQLiteDatabase db = new WatchDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.insert("device_info", null, row);
        db.close();
        RuntimeEnvironment.getApplication().getSharedPreferences("Mac", 0).edit().putString("device_mac", watch.device.getAddress()).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        pump(50, () -> HGApplication.connected);
        return main;
    }

    /** Waits for the watch to have taken n more frames, and for the link to be idle. */
    public static void settle() throws InterruptedException {
        ClickThrottle.lastTime = 0;
        for (int i = 0; i < 40; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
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
        parser.quit();
        try {
            parser.getThread().join(2000); // no message is taken up after this
            if (link.parser.mCurrentWritingMsg != null) link.parser.mCurrentWritingMsg.action.onFailed(); // its thread ends
            if (MainHandler.executor != null) {
                MainHandler.executor.shutdownNow();
                MainHandler.executor.awaitTermination(2, TimeUnit.SECONDS);
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        MainHandler.executor = null;
        link.searcher.running = false;
        link.searcher.connectThread.notifyWaiter(link.searcher.connectThread);
        BleManager2.instance = null;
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
        MainActivity.lastWatchVersion = UpdateRequestTask.newVersion = UpdateRequestTask.watchMac = null;
        WeatherManager.instance = null;
        WeatherManager.weatherData = null;
        LocationTool.locationTool = null;
        MapTrackCache.instance = null;
        SessionCache.instance = null;
        ProfileCache.instance = null;
        RefreshView.refreshState = 3;
        HGApplication.device = null;
        HGApplication.dataListener = null;
        HGApplication.text = HGApplication.addressText = HGApplication.pinText = "";
        HGApplication.latitude = HGApplication.longitude = 999.0;
        HGApplication.connected = false;
        HGApplication.enabled = true;
        ClickThrottle.lastTime = 0;
    }
}
