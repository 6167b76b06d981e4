/*
 * Robolectric tests drive the app's first screens: start-up with and without a stored watch and an
 * accepted agreement, the agreement dialog's tick rule, the agreement and privacy pages reached
 * from three screens, and the two model buttons. Each test builds activities directly and follows
 * the intents they start, using launch, splash, tap and screen, statically imported from AppStart,
 * and WatchTestSupport.opened. Shared preferences carry the state checked between steps, and
 * tearDown resets the link and the app's statics after every test.
 */
package com.example.administrator.hgck_watch;

import static app.ble.WatchTestSupport.opened;
import static com.example.administrator.hgck_watch.AppStart.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import com.example.administrator.hgck_watch.Activity.AboutActivity;
import com.example.administrator.hgck_watch.Activity.DeviceSelectActivity;
import com.example.administrator.hgck_watch.Activity.LaunchActivity;
import com.example.administrator.hgck_watch.Activity.MainActivity;
import com.example.administrator.hgck_watch.Activity.PrivacyActivity;
import com.example.administrator.hgck_watch.Activity.UseragreeActivity;
import com.example.administrator.hgck_watch.Activity.WatchListActivity;

import app.ble.WatchTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 1 to 3: the app starts, shows its agreement and privacy texts, and lets the user choose the watch model. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * The application's shadow records registered receivers and started and stopped services as
     * queues, which the first test reads in order.
     */
    final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    /** The link and the app's statics outlive the test's application: later test classes start fresh. */
    @After
    public void tearDown() {
        WatchTestSupport.reset();
    }

    /** Job 1, first run: permissions, the agreement, ReadService, the splash to DeviceSelect; Back stops the service. */
    @Test
    public void firstStartOpensModelChoice() throws Exception {
        // The application object must already be registered as HGApplication.instance before any
        // activity is built, together with its Bluetooth state receiver.
        assertSame(RuntimeEnvironment.getApplication(), HGApplication.instance);
        assertTrue(app.hasReceiverForIntent(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)));
        LaunchActivity launch = launch();
        // 0 is PackageManager.PERMISSION_GRANTED, so every permission the activity lists must read
        // as granted.
        for (String p : launch.permissions) {
            assertEquals(p, 0, launch.checkSelfPermission(p)); // launch() grants only what was asked
        }
        // getNextStartedService pops the oldest start, so ReadService must be the first service
        // the launch started.
        Intent started = app.getNextStartedService();
        assertEquals(ReadService.class.getName(), started.getComponent().getClassName());
        // The recorded intent is turned into a real service so that its create and start-command
        // steps run, with flags 0 and start id 1.
        ReadService service = Robolectric.buildService(ReadService.class, started).create().startCommand(0, 1).get();
        assertSame(service, ReadService.instance);
        // A recorded foreground notification shows the service went to the foreground during its
        // start.
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        ((CheckBox) d.findViewById(R.id.use_agree_radiobutton)).setChecked(true);
        tap(d.findViewById(R.id.use_agree_confirm));
        assertFalse(d.isShowing());
        // The default false means a missing key reads as not accepted, so only the confirm can
        // make this true.
        assertTrue(launch.getSharedPreferences("Use_Agree", 0).getBoolean("use_agree_state", false));
        Intent next = splash(launch);
        assertEquals(DeviceSelectActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launch.isFinishing());

        // setup takes the screen through create, start and resume so the Back key reaches it.
        Activity select = Robolectric.buildActivity(DeviceSelectActivity.class, next).setup().get();
        select.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back on model choice must stop ReadService, the one service started in this test.
        assertEquals(ReadService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        assertTrue(select.isFinishing());
    }

    /** Job 1 with a stored watch and the agreement already given: no dialog, the splash opens MainActivity. */
    @Test
    public void storedWatchOpensMain() throws Exception {
        // A stored watch address and an earlier acceptance are both set before launch, so the
        // splash can pick MainActivity.
        RuntimeEnvironment.getApplication().getSharedPreferences("Mac", 0).edit().putString("device_mac", "C0:11:22:33:44:55").commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("Use_Agree", 0).edit().putBoolean("use_agree_state", true).commit();
        LaunchActivity launch = launch();
        // No dialog was ever built, so the agreement is not asked again.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), splash(launch).getComponent().getClassName());
    }

    /** Job 1's rule: accept does nothing until the checkbox is ticked; cancel closes the app. */
    @Test
    public void agreementNeedsTickAndCancelCloses() throws Exception {
        LaunchActivity launch = launch();
        Dialog d = ShadowDialog.getLatestDialog();
        // Confirm is tapped with the box still unticked.
        tap(d.findViewById(R.id.use_agree_confirm));
        assertTrue(d.isShowing());
        assertFalse(launch.getSharedPreferences("Use_Agree", 0).getBoolean("use_agree_state", false));
        assertNull(splash(launch)); // the splash does not play
        tap(d.findViewById(R.id.use_agree_cancel));
        assertTrue(launch.isFinishing());
        assertFalse(d.isShowing());
    }

    /** Job 2: the agreement and the privacy policy open from the dialog, model choice and About, show their text, back closes. */
    @Test
    public void agreementAndPrivacyOpenAndClose() throws Exception {
        launch();
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog, the model choice screen and About are all live at once, and the links
        // alternate agreement, privacy for each of the three.
        Activity select = Robolectric.buildActivity(DeviceSelectActivity.class).setup().get();
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        View[] links = {d.findViewById(R.id.use_agree_useragree), d.findViewById(R.id.use_agree_privacy),
                select.findViewById(R.id.useragree), select.findViewById(R.id.privacy),
                about.findViewById(R.id.about_useragree), about.findViewById(R.id.about_privacy)};
        for (int i = 0; i < links.length; i++) {
            tap(links[i]);
            // Even indexes are agreement links and odd ones privacy links; for example index 3 is
            // the model choice screen's privacy link and must open PrivacyActivity.
            Class<? extends Activity> page = i % 2 == 0 ? UseragreeActivity.class : PrivacyActivity.class;
            Activity a = opened(page);
            // screen collects the texts under the page's decor view, which must include the page's
            // title.
            assertTrue(screen(a.getWindow().getDecorView(), "").contains(i % 2 == 0 ? "用户协议" : "隐私政策"));
            tap(a.findViewById(i % 2 == 0 ? R.id.useragree_back : R.id.privacy_back));
            assertTrue(a.isFinishing());
        }
        // The dialog is still up after six pages opened and closed over it.
        assertTrue(d.isShowing());
    }

    /** Job 3: HGBD03 and HGBD04 open the watch list for "958H_" and "968H_". */
    @Test
    public void modelChoiceOpensWatchList() {
        int[] models = {R.id.hgbd03, R.id.hgbd04};
        String[] types = {"958H_", "968H_"};
        // A fresh model choice screen each round, since its tap finishes the one before.
        for (int i = 0; i < 2; i++) {
            Activity select = Robolectric.buildActivity(DeviceSelectActivity.class).setup().get();
            tap(select.findViewById(models[i]));
            Intent list = shadowOf(select).getNextStartedActivity();
            assertEquals(WatchListActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(types[i], list.getStringExtra("type"));
            assertTrue(select.isFinishing());
        }
    }
}
