package com.example.administrator.hgck_watch;

import static android.os.Looper.getMainLooper;
import static app.ble.WatchTestSupport.*;
import static com.example.administrator.hgck_watch.AppStart.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ble.FakeWatch;
import app.server.FakeServer;
import app.sync.UpdateRequestTask;
import app.util.WeatherManager;

import com.calvovia.hgck.activity.DFUActivity;
import com.calvovia.hgck.service.DFUService;
import com.example.administrator.hgck_watch.Activity.DataActivity;
import com.example.administrator.hgck_watch.Activity.DeviceActivity;
import com.example.administrator.hgck_watch.Activity.FeedbackActivity;
import com.example.administrator.hgck_watch.Activity.MainActivity;
import com.example.administrator.hgck_watch.Activity.SetActivity;
import com.example.administrator.hgck_watch.View.LineProgressView;
import com.zalvelio.protocbuf.entity.HrDay;
import com.zalvelio.protocbuf.entity.Weather;

import no.nordicsemi.android.dfu.DfuBaseService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Jobs 10, 11 and 27 against the server stand-in: the weather, the firmware check and update, the feedback. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScreensOpenTest.TabsOnWidget.class)
public class ServerJobsTest {
    /**
     * Versions are comma-separated model, BLE, UI and FW fields; the tests compare them only as
     * whole strings.
     */
    static final String OLD = "HGBD03,BLE1.0,UI1.0,FW1.0", NEW = "HGBD03,BLE1.1,UI1.1,FW1.1";
    final Application app = RuntimeEnvironment.getApplication();
    /** The app's two servers on this machine: weather and the firmware check; feedback and update reports. */
    FakeServer server, feedbackServer;

    @Before
    public void setUp() throws Exception {
        // Fresh servers for each test; the URLs must be set before any activity or task reads
        // them.
        server = new FakeServer();
        feedbackServer = new FakeServer();
        HGApplication.infoServerUrl = server.url;
        HGApplication.serverUrl = feedbackServer.url;
        // The geocoder is served by the same server under its own path.
        HGApplication.geocoderUrl = server.url + "/geocoder";
    }

    @After
    public void tearDown() {
        // Servers stop before reset, so no late request reaches a server from the next test.
        server.stop();
        feedbackServer.stop();
        reset();
    }

    /** Job 10: the start with a stored watch names the city, fetches its weather, the Data tab shows it, the realtime sync sends it. */
    @Test
    public void weatherShownAndSentToWatch() throws Exception {
        FakeWatch watch = new FakeWatch("958H_A1B2");
        // Puts the phone at these coordinates; the agreement flag and stored MAC then let the
        // start skip the consent step and take the stored-watch path.
        here(22.55, 114.07);
        app.getSharedPreferences("Use_Agree", 0).edit().putBoolean("use_agree_state", true).commit();
        app.getSharedPreferences("Mac", 0).edit().putString("device_mac", watch.device.getAddress()).commit();
        splash(launch());
        pump(50, () -> WeatherManager.weatherData != null);
        assertEquals("深圳市", HGApplication.addressText);
        // A day's heart rates at a 3600-second interval take 24 samples, one per hour, hence 24
        // bytes.
        watch.addHeartRates(HrDay.HRDayInfo.newBuilder().setDay(MainJobsTest.day(0)).setInterval(3600).build(), new byte[24]);
        DataActivity data = (DataActivity) MainJobsTest.tab(startPaired(watch), 1);
        // Weather reaches the watch as the setting under 22, parsed as WeatherPushNew.
        pump(50, () -> watch.settings.containsKey(22));
        assertEquals("25 ~ 31℃", data.temperatureText.getText().toString());
        assertEquals("多云", data.weatherText.getText().toString());
        Weather.WeatherPushNew push = watch.setting(22, Weather.WeatherPushNew.parser());
        assertEquals("深圳市", push.getCity());
        assertEquals("良", push.getAqi());
        assertEquals("阵雨", push.getDailyList(0).getWeather());
    }

    /**
     * Job 11: the watch's version is posted, the badge shows; DFUActivity downloads and unzips the package and runs
     * BLE, UI, UI2 and FW in turn as the DFU library reports, then shows success; the next start reports the update.
     */
    @Test
    public void firmwareCheckedDownloadedAndRunInTurn() throws Exception {
        // The model has an old entry with only FW and a new one with all four parts; the app must
        // pick the new one.
        server.addFirmware("HGBD03", OLD, zip("FW.zip"));
        server.addFirmware("HGBD03", NEW, zip("BLE.zip", "UI.zip", "UI2.zip", "FW.zip"));
        FakeWatch watch = new FakeWatch("958H_A1B2");
        watch.version = OLD;
        startPaired(watch);
        pump(50, () -> NEW.equals(UpdateRequestTask.newVersion));
        // With a newer version the badge is visible; 85 is the battery the watch reports unless a
        // test sets it.
        DFUActivity dfu = openUpdate(View.VISIBLE, 85);
        tap(dfu.updateButton);
        String[] parts = {"BLE.zip", "UI.zip", "UI2.zip", "FW.zip"};
        LineProgressView[] bars = {dfu.bluetoothProgress, dfu.uiProgress, dfu.ui2Progress, dfu.firmwareProgress};
        for (int i = 0; i < 4; i++) {
            // Each part is read from the path in DFUService's start intent.
            File part = new File(dfuService().getStringExtra(DfuBaseService.EXTRA_FILE_PATH));
            if (i == 3) { // an error reported by the library: the part is run again
                // At the FW part an error is reported first; the service must be started again on
                // the same file.
                dfuReports(DfuBaseService.BROADCAST_ERROR, 4096);
                assertEquals(part.getPath(), dfuService().getStringExtra(DfuBaseService.EXTRA_FILE_PATH));
            }
            assertEquals(new File(DFUActivity.dfuDir, parts[i]).getAbsolutePath(), part.getPath());
            // zip writes each entry's own name as its content, so the bytes prove which part was
            // unpacked.
            assertEquals(parts[i], new String(Files.readAllBytes(part.toPath())));
            assertEquals(View.VISIBLE, dfu.updatingLayout.getVisibility());
            dfuReports(DfuBaseService.BROADCAST_PROGRESS, DfuBaseService.PROGRESS_STARTING);
            dfuReports(DfuBaseService.BROADCAST_PROGRESS, 60);
            // The bar for the running part shows the percentage the library reported.
            assertEquals(60, bars[i].progress);
            dfuReports(DfuBaseService.BROADCAST_PROGRESS, DfuBaseService.PROGRESS_COMPLETED);
        }
        assertEquals(View.VISIBLE, dfu.findViewById(R.id.update_success_layout).getVisibility());

        // The watch now reports the new version, so the next start finds the update done and
        // reports it.
        watch.version = NEW;
        Robolectric.buildActivity(MainActivity.class).setup();
        pump(50, () -> !feedbackServer.reports.isEmpty()); // each version read before the server's answer reports (DeviceActivity reads it too)
        assertEquals(NEW, feedbackServer.reports.get(0).fields.get("afterVersion"));
        assertEquals(watch.device.getAddress(), feedbackServer.reports.get(0).fields.get("mac"));
        // After the report the "update" flag in the UpdateWatch preferences is false.
        pump(50, () -> !app.getSharedPreferences("UpdateWatch", 0).getBoolean("update", true));
    }

    /** Job 11 with a package that holds no UI parts: the BLE part is followed by FW, then success. */
    @Test
    public void packageWithoutUiPartsRunsBleThenFirmware() throws Exception {
        // The package holds no UI entries, so no UI step runs.
        server.addFirmware("HGBD03", NEW, zip("BLE.zip", "FW.zip"));
        FakeWatch watch = new FakeWatch("958H_A1B2");
        watch.version = OLD;
        startPaired(watch);
        pump(50, () -> NEW.equals(UpdateRequestTask.newVersion));
        DFUActivity dfu = openUpdate(View.VISIBLE, 85);
        tap(dfu.updateButton);
        for (String part : new String[]{"BLE.zip", "FW.zip"}) {
            assertEquals(new File(DFUActivity.dfuDir, part).getAbsolutePath(), dfuService().getStringExtra(DfuBaseService.EXTRA_FILE_PATH));
            dfuReports(DfuBaseService.BROADCAST_PROGRESS, DfuBaseService.PROGRESS_COMPLETED);
        }
        assertEquals(View.VISIBLE, dfu.findViewById(R.id.update_success_layout).getVisibility());
    }

    /** Job 11's failure view: three errors of the BLE part end the update, and so they end a second update of the same run. */
    @Test
    public void failedUpdateFailsAgain() throws Exception {
        server.addFirmware("HGBD03", NEW, zip("BLE.zip", "FW.zip"));
        FakeWatch watch = new FakeWatch("958H_A1B2");
        watch.version = OLD;
        startPaired(watch);
        pump(50, () -> NEW.equals(UpdateRequestTask.newVersion));
        DFUActivity dfu = openUpdate(View.VISIBLE, 85);
        for (int update = 0; update < 2; update++) {
            if (update == 0) {
                tap(dfu.updateButton);
            } else { // the watch leaves its DFU mode; the app, opened again, connects it, and its update check starts the update again
                // The link is lost and the main looper drained before the app is opened again.
                watch.linkLoss();
                shadowOf(getMainLooper()).idle();
                Robolectric.buildActivity(MainActivity.class).setup();
            }
            for (int error = 0; error < 3; error++) {
                // Each of the three errors is preceded by a fresh start of DFUService; the third
                // ends the update.
                dfuService();
                assertEquals(View.VISIBLE, dfu.updatingLayout.getVisibility());
                dfuReports(DfuBaseService.BROADCAST_ERROR, 4096);
            }
            assertEquals(View.GONE, dfu.updatingLayout.getVisibility());
            assertEquals(View.VISIBLE, dfu.failureLayout.getVisibility());
            // The failure view shows and updating is false, after the first run and again after
            // the second.
            assertFalse(dfu.updating);
        }
    }

    /** Job 11 when the server holds nothing newer for the model: no badge, and the update has no package to fetch. */
    @Test
    public void noNewerFirmware() throws Exception {
        server.addFirmware("HGBD03", OLD, zip("FW.zip"));
        FakeWatch watch = new FakeWatch("958H_A1B2");
        watch.version = OLD;
        startPaired(watch);
        // The server answers with the watch's own version, so newVersion equals the old string and
        // no badge shows.
        pump(50, () -> OLD.equals(UpdateRequestTask.newVersion));
        DFUActivity dfu = openUpdate(View.GONE, 85);
        tap(dfu.updateButton);
        // With no download URL the tip shows the download_url_null text and no update starts.
        assertEquals(dfu.getString(R.string.download_url_null), text(dfu, R.id.dfu_tip));
        assertFalse(dfu.updating);
    }

    /** Job 11's gate: a battery under 20 % stops the update before any download. */
    @Test
    public void lowBatteryStopsUpdate() throws Exception {
        server.addFirmware("HGBD03", NEW, zip("BLE.zip", "FW.zip"));
        FakeWatch watch = new FakeWatch("958H_A1B2");
        watch.version = OLD;
        // 19 is one under the 20 % limit that the toast names.
        watch.battery = 19;
        startPaired(watch);
        pump(50, () -> NEW.equals(UpdateRequestTask.newVersion));
        DFUActivity dfu = openUpdate(View.VISIBLE, 19);
        tap(dfu.updateButton);
        assertEquals("电量需要大于20%", ShadowToast.getTextOfLatestToast());
        assertFalse(dfu.updating);
        // The button stays enabled so the update can be tried again.
        assertTrue(dfu.updateButton.isEnabled());
    }

    /** No answer from the server: no city weather, no badge, and a download that fails shows the failure view. */
    @Test
    public void noServerAnswer() throws Exception {
        // The server stops before the start, so the weather and version requests get no answer.
        server.stop();
        // The city is set and the handler is sent 99 so a weather request is made; with no server,
        // weatherData stays null.
        HGApplication.addressText = "深圳市";
        HGApplication.instance.messageHandler.sendEmptyMessage(99);
        FakeWatch watch = new FakeWatch("958H_A1B2");
        watch.version = OLD;
        startPaired(watch);
        settle();
        assertNull(WeatherManager.weatherData);
        assertNull(MainActivity.watchUpdateDownloadUrl);
        // The download URL points at the stopped server, so the download itself fails.
        MainActivity.watchUpdateDownloadUrl = server.url + "/springbootdownload/download?model=HGBD03";
        DFUActivity dfu = openUpdate(View.GONE, 85);
        tap(dfu.updateButton);
        pump(50, () -> dfu.failureLayout.getVisibility() == View.VISIBLE);
        assertTrue(dfu.updateButton.isEnabled());
    }

    /** Job 27: a message with two images (a preview each) goes to addAll, a phone-only report to addTelAndState; the server holds both. */
    @Test
    public void feedbackPosted() throws Exception {
        // The feedback post takes its mac, version and model from these globals.
        HGApplication.watchMac = "C0:FF:EE:00:00:01";
        HGApplication.watchVersion = OLD;
        HGApplication.watchModel = "HGBD03";
        FeedbackActivity feedback = openFeedback();
        assertEquals(View.GONE, feedback.imageViews[0].getVisibility()); // no preview before an image is picked
        // Two picks fill previews 0 and 1; preview 2 stays hidden.
        byte[][] images = {pickImage(feedback, 1), pickImage(feedback, 2)};
        assertEquals(View.VISIBLE, feedback.imageViews[1].getVisibility());
        assertEquals(View.GONE, feedback.imageViews[2].getVisibility());
        feedback.messageEdit.setText("步数不准");
        feedback.phoneEdit.setText("13800000000");
        tap(feedback.submitButton);
        pump(50, () -> feedbackServer.feedback.size() == 1);
        FakeServer.Post post = feedbackServer.feedback.get(0);
        assertEquals("步数不准", post.fields.get("content"));
        // The default choice posts state "0"; the "search problem" choice posts state "1".
        assertEquals("0", post.fields.get("state"));
        assertEquals("13800000000 C0:FF:EE:00:00:01 " + OLD + " HGBD03",
                String.join(" ", post.fields.get("tel"), post.fields.get("mac"), post.fields.get("version"), post.fields.get("model")));
        // Images are posted under their file names, which come from the paths the gallery cursor
        // returned.
        assertArrayEquals(images[0], post.files.get("shot1.png"));
        assertArrayEquals(images[1], post.files.get("shot2.png"));
        pump(50, () -> "反馈意见提交成功".equals(ShadowToast.getTextOfLatestToast()));

        feedback.radioGroup.check(R.id.search_problem);
        tap(feedback.submitButton);
        pump(50, () -> feedbackServer.feedback.size() == 2);
        assertEquals("1", feedbackServer.feedback.get(1).fields.get("state"));
        assertEquals("13800000000", feedbackServer.feedback.get(1).fields.get("tel"));
        // The second post sends no files.
        assertTrue(feedbackServer.feedback.get(1).files.isEmpty());
    }

    /** Job 27's rule: the message is required for "other problem", the phone for "search problem"; nothing is posted without. */
    @Test
    public void feedbackNeedsItsField() throws Exception {
        FeedbackActivity feedback = openFeedback();
        // A message of spaces counts as empty.
        feedback.messageEdit.setText("  ");
        feedback.phoneEdit.setText("13800000000");
        tap(feedback.submitButton);
        assertEquals("请输入问题描述，方便问题查询", ShadowToast.getTextOfLatestToast());
        feedback.radioGroup.check(R.id.search_problem);
        feedback.messageEdit.setText("步数不准");
        feedback.phoneEdit.setText("");
        tap(feedback.submitButton);
        assertEquals("请输入联系方式，方便客服联系", ShadowToast.getTextOfLatestToast());
        settle();
        // After settle the server has still received nothing.
        assertTrue(feedbackServer.feedback.isEmpty());
    }

    /** DeviceActivity shows the badge (or not); its firmware row opens DFUActivity, which reads the battery. */
    DFUActivity openUpdate(int badge, int battery) throws InterruptedException {
        DeviceActivity device = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        // badge is the visibility the new-version mark must have.
        assertEquals(badge, device.newVersion.getVisibility());
        tap(device.findViewById(R.id.firmware_update_layout));
        DFUActivity dfu = opened(DFUActivity.class);
        // The pump waits until DFUActivity has read the battery level from the watch.
        pump(50, () -> dfu.batteryLevel == battery);
        return dfu;
    }

    /** The next start of DFUService, as DfuServiceInitiator starts it. */
    Intent dfuService() throws InterruptedException {
        // A one-slot array, so the lambda can store what it finds.
        Intent[] found = {null};
        pump(50, () -> {
            // Drains started services and skips all but DFUService; once it is found the loop
            // stops, leaving later starts for the next call.
            for (Intent i; found[0] == null && (i = shadowOf(app).getNextStartedService()) != null; ) {
                found[0] = i.getComponent().getClassName().equals(DFUService.class.getName()) ? i : null;
            }
            return found[0] != null;
        });
        // Idles once more so anything the screen was sent before the start is handled before the
        // test asserts.
        shadowOf(getMainLooper()).idle(); // what the screen was sent before the start (it may come after the last idle)
        return found[0];
    }

    /** A broadcast as the DFU library sends it from its service. */
    void dfuReports(String action, int data) {
        // A local broadcast carrying the action, a device address and the progress or error value
        // in EXTRA_DATA.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(action)
                .putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, "C0:FF:EE:00:00:01").putExtra(DfuBaseService.EXTRA_DATA, data));
        // Idling runs the receivers before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    static byte[] zip(String... names) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Entries sit under "dfu/", each holding its own name as bytes; closing the stream in
        // try-with-resources writes the zip's directory before toByteArray reads it.
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (String name : names) {
                zip.putNextEntry(new ZipEntry("dfu/" + name));
                zip.write(name.getBytes());
            }
        }
        return out.toByteArray();
    }

    /** SetActivity's feedback row opens FeedbackActivity. */
    FeedbackActivity openFeedback() {
        tap(Robolectric.buildActivity(SetActivity.class).setup().get().findViewById(R.id.set_feedback));
        return opened(FeedbackActivity.class);
    }

    /** The add button's pick answered by the gallery with an image file; returns its bytes. */
    byte[] pickImage(FeedbackActivity feedback, int n) throws Exception {
        // Writes the file "shot" plus n in the cache directory, holding "image " plus n, and
        // returns those bytes for comparison.
        File file = new File(app.getCacheDir(), "shot" + n + ".png");
        byte[] bytes = ("image " + n).getBytes();
        Files.write(file.toPath(), bytes);
        Uri uri = Uri.parse("content://gallery/image/" + n);
        // The cursor answers any column with the file's path, so the app can turn the picked URI
        // into a file.
        shadowOf(app.getContentResolver()).setCursor(uri, new BaseCursor() {
            boolean read;

            @Override public int getCount() { return 1; }
            // The first call sets read and returns true, every later call returns false: exactly
            // one row.
            @Override public boolean moveToNext() { return !read && (read = true); }
            @Override public int getColumnIndex(String column) { return 0; }
            @Override public String getString(int column) { return file.getPath(); }
            @Override public void close() { }
        });
        tap(feedback.addImageView);
        // The pick the add button started is answered with RESULT_OK and the URI as data.
        shadowOf(feedback).receiveResult(shadowOf(feedback).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));
        return bytes;
    }
}
