/*
 * Drives the watch pairing flow end to end under Robolectric against FakeWatch instances: a scan
 * lists matching watches, a tap opens a connecting dialog that gives way to the match-code dialog,
 * confirming saves the watch and opens the profile screen, and saving the profile stores it and
 * sends it to the watch. The helpers scan, tapFirst, matchCode and shownCode each build on the one
 * before, so later tests reuse the same path. Time moves only when the main looper is idled or
 * when pump waits on a condition. State held by BleManager2, HGApplication and WatchTestSupport is
 * shared across tests and reset after each one.
 */
package com.example.administrator.hgck_watch;

import static app.ble.WatchTestSupport.opened;
import static app.ble.WatchTestSupport.pick;
import static app.ble.WatchTestSupport.pump;
import static app.ble.WatchTestSupport.query;
import static app.ble.WatchTestSupport.spin;
import static com.example.administrator.hgck_watch.AppStart.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ble.BleManager2;
import app.ble.BleSearcher;
import app.ble.FakeWatch;
import app.ble.WatchTestSupport;
import app.ui.dialog.ConnectingDialog;
import app.ui.dialog.ValuePickerDialog;

import com.example.administrator.hgck_watch.Activity.MainActivity;
import com.example.administrator.hgck_watch.Activity.PersonalActivity;
import com.example.administrator.hgck_watch.Activity.WatchListActivity;
import com.zalvelio.protocbuf.entity.UserInfo;
import com.zalvelio.sportwatch.ble.AsistActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Jobs 4 to 6: scan for watches, pair with the match code, fill in the profile. */
@RunWith(RobolectricTestRunner.class)
public class PairingJobsTest {

    @After
    public void tearDown() {
        // Clears the shared support state so that a connection, scan or fake watch from one test
        // does not carry into the next.
        WatchTestSupport.reset();
    }

    /** WatchListActivity as DeviceSelectActivity opens it, the watches advertising once it scans. */
    static WatchListActivity scan(String type, FakeWatch... watches) {
        // The "type" extra is the name prefix the list filters on; setup() runs the activity
        // through resume, which starts the scan before any watch advertises.
        WatchListActivity list = Robolectric.buildActivity(WatchListActivity.class, new Intent().putExtra("type", type)).setup().get();
        for (FakeWatch w : watches) {
            // -45 is the signal strength each watch reports; scanListsWatchesOfTheModel expects it
            // to show as the rssi_three icon.
            w.advertise(-45);
        }
        // One second of main-looper time lets the scan results arrive and the list redraw; without
        // it the list would still be empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return list;
    }

    /** A tap on the first listed watch; returns the connecting dialog. */
    static ConnectingDialog tapFirst(WatchListActivity list) {
        // Taps the row at position 0, so callers rely on the watch they want being listed first.
        pick(list.deviceListView, 0);
        // The tap must show a ConnectingDialog as the newest dialog; the cast fails the test if a
        // different dialog appears.
        return (ConnectingDialog) ShadowDialog.getLatestDialog();
    }

    /** Job 4: only watches of the chosen model are listed, each with name, type, MAC and signal; none: the empty view. */
    @Test
    public void scanListsWatchesOfTheModel() {
        FakeWatch watch = new FakeWatch("958H_A1B2"), other = new FakeWatch("968H_C3D4");
        // No watches are passed here, so after the idle nothing has advertised and only the empty
        // view should be visible.
        WatchListActivity list = scan("958H_"); // none advertises
        assertEquals(View.VISIBLE, list.emptyView.getVisibility());
        assertEquals(View.GONE, list.deviceListView.getVisibility());

        // A fresh activity scans again, and only the 958H_ watch passes the prefix filter, which
        // gives one row.
        list = scan("958H_", watch, other);
        assertEquals(View.GONE, list.emptyView.getVisibility());
        assertEquals(1, list.deviceListView.getChildCount());
        View row = list.deviceListView.getChildAt(0);
        // The row shows the name without its "958H_" prefix, plus the type string the app gives
        // this model.
        assertEquals("A1B2", ((TextView) row.findViewById(R.id.device_name)).getText().toString());
        assertEquals("HGBD03", ((TextView) row.findViewById(R.id.device_type)).getText().toString());
        // endsWith allows a label before the address in the MAC text.
        assertTrue(((TextView) row.findViewById(R.id.device_mac)).getText().toString().endsWith(watch.device.getAddress()));
        assertEquals(R.drawable.rssi_three, shadowOf(((ImageView) row.findViewById(R.id.device_rssi)).getDrawable()).getCreatedFromResId());

        BleSearcher searcher = BleManager2.getInstance().searcher; // the stop code ends the scan for good
        searcher.scanHandler.sendEmptyMessage(4);
        // Forty seconds of looper time covers any scheduled restart, so scanning still being false
        // shows the stop holds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertFalse(searcher.scanning);
    }

    /** Job 4 with Bluetooth off: AsistActivity asks to enable it, and once it is on the scan goes on. */
    @Test
    public void bluetoothOffAsksToEnableThenScans() {
        FakeWatch watch = new FakeWatch("958H_A1B2");
        // With the adapter off the scan cannot run, so the advertisement in scan must not reach
        // the list.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        WatchListActivity list = scan("958H_", watch);
        assertEquals(0, list.deviceList.size());
        // The list screen hands the enable request to AsistActivity instead of asking the user
        // itself.
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AsistActivity.class.getName(), ask.getComponent().getClassName());
        AsistActivity asist = Robolectric.buildActivity(AsistActivity.class, ask).setup().get();
        // Setting up AsistActivity fires the system enable request; the test only reads it back.
        Intent request = shadowOf(asist).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.getAction());

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true); // the user says yes
        // Returning RESULT_OK with the adapter now on should make AsistActivity finish and let the
        // list scan again.
        shadowOf(asist).receiveResult(request, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(asist.isFinishing());
        // The watch advertises only after the result, which proves the resumed scan is what fills
        // the list.
        watch.advertise(-45);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, list.deviceList.size());
    }

    /** Scans, taps the watch and waits for the match code; returns the list screen with its dialog up. */
    static WatchListActivity matchCode(FakeWatch watch) throws InterruptedException {
        WatchListActivity list = scan("958H_", watch);
        ConnectingDialog connecting = tapFirst(list);
        assertTrue(connecting.isShowing());
        // pump waits up to 50 rounds for the match-code dialog, and the connecting dialog must
        // already be gone by then.
        pump(50, () -> list.deviceSearcher.isShowing());
        assertFalse(connecting.isShowing());
        return list;
    }

    /** Job 5: the watch's pair code shows; confirm saves the watch and opens PersonalActivity. */
    @Test
    public void pairingSavesWatchAndOpensProfile() throws Exception {
        FakeWatch watch = new FakeWatch("958H_A1B2");
        WatchListActivity list = matchCode(watch);
        String mac = watch.device.getAddress();
        // The dialog has four digit boxes, so the code must have four characters for the
        // comparison to cover all of it.
        assertEquals(4, watch.pairCode.length());
        assertEquals(watch.pairCode, shownCode(list));

        // code_right is the confirm button of the match-code dialog.
        tap(list.deviceSearcher.findViewById(R.id.code_right));
        pump(50, list::isFinishing);
        assertEquals(PersonalActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // The MAC is stored under "device_mac" in the "Mac" preferences; the "" default tells
        // apart the case where nothing was saved.
        assertEquals(mac, list.getSharedPreferences("Mac", 0).getString("device_mac", ""));
        assertEquals(mac, HGApplication.device.device.getAddress());
        // query joins the selected columns of the first row with spaces, so one string checks the
        // type, the name and the civil name.
        assertEquals("958H A1B2 HGBD03", query("select device_type, device_name, device_civil from device_info where device_mac=?", mac).get(0));
        assertTrue(HGApplication.connected);
    }

    /**
     * Joins the four digit views in order; for example, boxes holding 1, 2, 3 and 4 give "1234".
     */
    static String shownCode(WatchListActivity list) {
        String shown = "";
        for (int id : new int[]{R.id.code_first, R.id.code_second, R.id.code_third, R.id.code_fourth}) {
            shown += ((TextView) list.deviceSearcher.findViewById(id)).getText();
        }
        return shown;
    }

    /** Job 5's cancel drops the link and keeps nothing; a new tap pairs again and shows the watch's new code. */
    @Test
    public void cancelDisconnectsAndRetryShowsNewCode() throws Exception {
        FakeWatch watch = new FakeWatch("958H_A1B2");
        WatchListActivity list = matchCode(watch);
        tap(list.deviceSearcher.findViewById(R.id.code_cancel));
        // Cancel must end the BLE link, so the test waits for the manager to report it down before
        // it checks the app flag.
        pump(50, () -> !BleManager2.getInstance().isConnected());
        assertFalse(HGApplication.connected);
        assertFalse(list.isFinishing());
        assertEquals("", list.getSharedPreferences("Mac", 0).getString("device_mac", ""));
        // The same row is tapped again, and the dialog must show the pairCode the fake watch holds
        // for this new pairing.
        tapFirst(list);
        pump(50, () -> list.deviceSearcher.isShowing());
        assertEquals(watch.pairCode, shownCode(list));
    }

    /** Job 5's error paths: a watch that never comes up, one that comes up but never answers; the user is told, the scan goes on. */
    @Test
    public void failedConnectionRescans() throws Exception {
        FakeWatch dead = new FakeWatch("958H_DEAD"), mute = new FakeWatch("958H_BEEF");
        // An interceptor that does nothing keeps the GATT connection from completing, so this
        // watch never comes up.
        shadowOf(dead.device).setGattConnectionInterceptor(gatt -> { });
        // The silent watch connects and receives frames but does not answer them.
        mute.silent = true;
        WatchListActivity list = scan("958H_");
        for (FakeWatch watch : new FakeWatch[]{dead, mute}) {
            watch.advertise(-45);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Clearing toasts on each round makes the assertion read this attempt's toast and not
            // the previous one.
            ShadowToast.reset();
            ConnectingDialog connecting = tapFirst(list);
            // Scanning is paused while a connection is being attempted.
            assertFalse(BleManager2.getInstance().searcher.scanning);
            // Waits up to 500 rounds for the failure to close the dialog.
            pump(500, () -> !connecting.isShowing());
            assertEquals("连接失败，请尝试重新连接", ShadowToast.getTextOfLatestToast());
            // After the failure the scan restarts, so the second watch can still be found.
            assertTrue(BleManager2.getInstance().searcher.scanning);
            assertFalse(HGApplication.connected);
        }
        // Shows that the mute watch's link came up and frames were sent, which sets its failure
        // apart from the dead watch's.
        assertTrue(mute.framesReceived > 0);
        assertFalse(list.deviceSearcher.isShowing());
    }

    /** Job 6: values picked on the wheels (each titled with its name and unit) are saved to user_info for this watch and sent to it. */
    @Test
    public void profileSavedAndSentToWatch() throws Exception {
        FakeWatch watch = new FakeWatch("958H_A1B2");
        WatchListActivity list = matchCode(watch);
        tap(list.deviceSearcher.findViewById(R.id.code_right));
        pump(50, list::isFinishing);
        PersonalActivity personal = opened(PersonalActivity.class);
        // Gender is chosen first because the height wheel opens at a default that depends on it,
        // and that wheel is left unturned.
        tap(personal.womenRadio);
        int[] rows = {R.id.age_select, R.id.height_select, R.id.weight_select, R.id.stride_select, R.id.maxh_select, R.id.resth_select};
        int[] picks = {25, 0, 55, 70, 180, 60}; // the height wheel is confirmed unturned: 165, where it opens for women
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < rows.length; i++) {
            tap(personal.findViewById(rows[i]));
            ValuePickerDialog picker = (ValuePickerDialog) ShadowDialog.getLatestDialog();
            titles.append(((TextView) picker.findViewById(R.id.value_title)).getText()).append(' ');
            // The wheel is spun by the offset from the picker's minimum; a pick of 0 leaves the
            // wheel where it opened.
            if (picks[i] > 0) spin(R.id.value_wheel, picks[i] - picker.minValue);
            tap(picker.findViewById(R.id.value_right));
            assertFalse(picker.isShowing());
        }
        // Titles are collected in row order with a space after each one, which is why the string
        // ends with a space.
        assertEquals("年龄(岁) 身高(cm) 体重(kg) 步幅(cm) 最大心率(bmp) 静息心率(bmp) ", titles.toString());
        tap(personal.saveButton);
        pump(50, personal::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(personal).getNextStartedActivity().getComponent().getClassName());
        // user_info rows are keyed by the watch MAC, and the stored values carry their unit
        // suffixes.
        assertEquals("women 25岁 165cm 55kg 70cm 180bmp 60bmp", query("select user_gender, user_age, user_height, user_weight,"
                + " user_stride, user_max_heart, user_rest_heart from user_info where user_mac=?", watch.device.getAddress()).get(0));
        // Parses the setting the watch received under id 17 as a SetUserInfoPush.
        UserInfo.SetUserInfoPush sent = watch.setting(17, UserInfo.SetUserInfoPush.parser());
        // In the message, gender is a male flag and the weight is 55000 for the 55 kg stored, a
        // factor of 1000.
        assertEquals("false 25 165 55000 70 180 60", sent.getIsMale() + " " + sent.getAge() + " " + sent.getHeight() + " "
                + sent.getWeight() + " " + sent.getStepSize() + " " + sent.getMaxHr() + " " + sent.getRestHr());
    }
}
