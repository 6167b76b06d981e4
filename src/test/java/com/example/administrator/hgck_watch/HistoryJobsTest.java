/*
 * Exercises the heart-rate and step screens over history rows. FakeWatch and the MainJobsTest
 * helpers stand in for a sync; earlier rows are inserted straight into the tables. Each test opens
 * a screen from the Data tab, reads its figures, then drives it the way a user would: tabs, swipes
 * on the chart and the date picker dialog. It checks the chart values and the share card those
 * choices produce. Date helpers give the screens' title strings and turn Calendars into day
 * offsets and week-chart columns. The Gallery shadow lets the share button's image round-trip to a
 * file path.
 */
package com.example.administrator.hgck_watch;

import static android.os.Looper.getMainLooper;
import static app.ble.WatchTestSupport.insert;
import static app.ble.WatchTestSupport.opened;
import static app.ble.WatchTestSupport.reset;
import static app.ble.WatchTestSupport.started;
import static app.ble.WatchTestSupport.text;
import static com.example.administrator.hgck_watch.AppStart.tap;
import static com.example.administrator.hgck_watch.MainJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ble.FakeWatch;
import app.health.history.HeartDayFragment;
import app.health.history.HeartWeekFragment;
import app.health.history.StepDayFragment;
import app.health.history.StepMonthFragment;
import app.health.history.StepWeekFragment;

import com.example.administrator.hgck_watch.Activity.*;
import com.example.administrator.hgck_watch.View.DrawLineView;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Jobs 17 and 18: the heart-rate and step screens over the history a sync with the watch left, and their share cards. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ScreensOpenTest.TabsOnWidget.class, HistoryJobsTest.Gallery.class})
public class HistoryJobsTest {

    /** The phone's gallery (Robolectric's image decoder reads no file): it takes the image in and names it by its file. */
    @Implements(MediaStore.Images.Media.class)
    public static class Gallery {
        @Implementation
        protected static String insertImage(ContentResolver resolver, String path, String title, String description) {
            // The returned string is a file URI of the image's own path, so the URI the share
            // intent carries gives back that path.
            return Uri.fromFile(new File(path)).toString();
        }
    }

    @After
    public void tearDown() {
        // Runs after every test, including a failed one, so nothing set up for one test is seen by
        // the next.
        reset();
    }

    /** The app synced with the watch, then the Data tab's tile tapped: the screen it starts. */
    static <T extends Activity> T open(FakeWatch watch, int tile, Class<T> screen) throws InterruptedException {
        // The Data tab exists only once startSynced has run; its static instance is what the tile
        // is looked up on.
        startSynced(watch);
        tap(DataActivity.instance.findViewById(tile));
        // Returns the activity the tap started, as the given class.
        return opened(screen);
    }

    static String title(int offset) {
        Calendar c = Calendar.getInstance();
        // offset is in days from now, and may cross a month or year end. For example, -1 on the
        // 1st of March gives the last day of February.
        c.add(Calendar.DAY_OF_MONTH, offset);
        // The pattern matches the dates the screens and cards print, so a title can be compared to
        // their text directly.
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE).format(c.getTime());
    }

    /** A finger dragged across the chart by dx pixels: right (dx > 0) pages back, left forward. */
    static void swipe(DrawLineView chart, int dx) {
        long t = SystemClock.uptimeMillis();
        // All three events share one timestamp and start at x 150. Only the x moves, so the
        // gesture reads as horizontal by dx pixels.
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 50, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 150 + dx, 50, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 150 + dx, 50, 0));
    }

    /** Taps a tab of the screen's tab bar and lets the pager settle on it. */
    static void showTab(Activity a, int tabs, int index) {
        // The tab's own view is tapped, so the tab bar's click handling selects it as a finger
        // would.
        tap(((TabLayout) a.findViewById(tabs)).getTabAt(index).view);
        // One second of looper time lets the pager's scroll settle and the new page's fragment get
        // its view.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** In the open date picker: scrolls to the month and taps its day. */
    static void pick(Calendar date) {
        RecyclerView months = ShadowDialog.getLatestDialog().findViewById(R.id.date_select_recycleview);
        // The month list starts at January 2016, so its position is (year - 2016) * 12 + month,
        // with the month counted from 0. For example, March 2024 gives 8 * 12 + 2 = 98.
        months.scrollToPosition((date.get(Calendar.YEAR) - 2016) * 12 + date.get(Calendar.MONTH));
        shadowOf(getMainLooper()).idle();
        // After the scroll, the first laid-out child is taken to be the wanted month.
        ViewGroup month = months.getChildAt(0).findViewById(R.id.ssMv);
        for (int i = 0; i < month.getChildCount(); i++) {
            View cell = month.getChildAt(i);
            // Only cells with a click listener count, so a cell with no listener and the same
            // number is passed over. The cell's text is compared with the day number without
            // leading zeros.
            if (cell.hasOnClickListeners() && ((TextView) cell).getText().equals(String.valueOf(date.get(Calendar.DAY_OF_MONTH)))) {
                tap(cell);
                return;
            }
        }
        // Reached only when no clickable cell carried the day.
        fail("no day " + date.getTime());
    }

    /** The share card's share button: the image ScreenshotHelper wrote and the chooser that names it. */
    static void sharesImage(Activity card, app.util.ScreenshotHelper helper, int button) throws Exception {
        // Pointing screenshotDir at a fresh temp directory means the written file is this test's
        // own.
        File dir = Files.createTempDirectory("shots").toFile(); // the device's /sdcard/Pictures/Screenshots/
        helper.screenshotDir = dir + "/";
        tap(card.findViewById(button));
        // The share button's chooser wraps an ACTION_SEND intent, and the image travels in its
        // EXTRA_STREAM.
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The path holds only because the Gallery shadow turns the saved file's path back into the
        // URI.
        assertEquals(new File(dir, "hgckShare.jpg").getPath(), image.getPath());
        // A non-empty file shows the card was really drawn and written, not just named.
        assertTrue(new File(image.getPath()).length() > 0);
    }

    /** Job 17: today's average/min/max, the live reading on the ring, expand, a swipe back a day, and that day's share card. */
    @Test
    public void heartRateScreenAndShareCard() throws Exception {
        FakeWatch watch = new FakeWatch("958H_A1B2");
        // The model name after the underscore, A1B2, is what the share card shows as the name.
        steps(watch, -1, 60, 0, 100);
        steps(watch, 0, 72, 0, 80, 75);
        HeartRateActivity heart = open(watch, R.id.heart_rate_layout, HeartRateActivity.class);
        // (72 + 80 + 75) / 3 = 75.67, shown as 75. The zero sample counts in neither the average
        // nor the minimum of 72.
        assertEquals("75次/分", text(heart, R.id.averageHeart_text));
        assertEquals("72次/分", text(heart, R.id.minHeart_text));
        assertEquals("80次/分", text(heart, R.id.maxHeart_text));

        // A live reading from the watch reaches the ring only after the main looper runs.
        watch.heartRate(96);
        shadowOf(getMainLooper()).idle();
        assertEquals(96, heart.circleProgress.value);

        tap(heart.findViewById(R.id.heart_showView));
        assertEquals(View.GONE, heart.messageLayout.getVisibility());
        assertEquals(View.VISIBLE, heart.lineLayout.getVisibility());
        // Expanding to the chart hides the summary and stops the wave animation; tapping the date
        // header later brings both back.
        assertFalse(heart.waveAnimation.running);
        shadowOf(getMainLooper()).idle();
        HeartDayFragment day = (HeartDayFragment) heart.tabFragments[0];
        assertEquals(title(0), day.dateText.getText().toString());
        // The 77 is 80 and 75 averaged with the zero left out: 155 / 2 = 77.5, truncated.
        assertEquals(List.of(72, 77, 0), day.lineView.values.subList(0, 3)); // the first sample, then the next 180's average

        // A drag to the right pages back one day.
        swipe(day.lineView, 200);
        assertEquals(title(-1), day.dateText.getText().toString());
        // The 100 is the pair 0 and 100 with the zero dropped, which gives 100, not 50.
        assertEquals(List.of(60, 100, 0), day.lineView.values.subList(0, 3));
        tap(heart.findViewById(R.id.heart_share));
        ShareHeartActivity card = opened(ShareHeartActivity.class);
        assertEquals(title(-1), text(card, R.id.share_heart_date));
        assertEquals("A1B2", text(card, R.id.share_heart_name));
        // Yesterday's card uses yesterday's figures: 60 and 100 average to 80, with the zero
        // skipped.
        assertEquals("80", text(card, R.id.share_heart_avg));
        assertEquals("60", text(card, R.id.share_heart_min));
        assertEquals("100", text(card, R.id.share_heart_max));
        sharesImage(card, card.shareHelper, R.id.share_heart);

        tap(heart.findViewById(R.id.heart_date));
        assertEquals(View.VISIBLE, heart.messageLayout.getVisibility());
        assertTrue(heart.waveAnimation.running);
    }

    /** Job 18: today's steps, km (the stride saved), kcal and active time against the target; the week tab's and a picked month's share cards. */
    @Test
    public void stepScreenAndShareCard() throws Exception {
        FakeWatch watch = new FakeWatch("968H_C3D4");
        // The 10th of last month, older than the days a sync keeps, is stored as an earlier row.
        Calendar tenth = Calendar.getInstance();
        tenth.add(Calendar.MONTH, -1);
        tenth.set(Calendar.DAY_OF_MONTH, 10);
        // Its samples sum to 150 steps, and 33 is the kcal stored for that day.
        earlier(watch, offset(tenth), "100,0,50", 33);
        steps(watch, 0, 10, 200, 0, 90);
        insert("user_info", "user_mac", watch.device.getAddress(), "user_stride", "70cm"); // as PersonalActivity saves the profile, and MineActivity the target
        RuntimeEnvironment.getApplication().getSharedPreferences("sportTargetShare", 0).edit().putString("sportTarget", "8000步").commit();

        StepActivity step = open(watch, R.id.step_count_layout, StepActivity.class);
        // 10 + 200 + 0 + 90 = 300 steps.
        assertEquals("300步", text(step, R.id.stepNum_text));
        // 300 steps at the saved 70 cm stride is 21000 cm, which is 0.21 km.
        assertEquals("0.21公里", text(step, R.id.kilometers_text));
        assertEquals("50千卡", text(step, R.id.calories_text));
        assertEquals("3分钟", text(step, R.id.sportTime_text));
        assertEquals(300, step.progressView.value);
        // The ring's maximum is the saved target with its 步 suffix dropped.
        assertEquals(8000, step.progressView.maxValue);

        tap(step.findViewById(R.id.step_showview));
        assertEquals(View.VISIBLE, step.lineLayout.getVisibility());
        shadowOf(getMainLooper()).idle();
        showTab(step, R.id.step_tablayout, 1);
        StepWeekFragment week = (StepWeekFragment) step.fragments[1];
        // The week chart puts today's 300 in today's weekday column.
        assertEquals(300, (int) week.lineView.values.get(column(Calendar.getInstance())));
        tap(step.findViewById(R.id.step_share));
        ShareStepActivity card = opened(ShareStepActivity.class);
        assertEquals(week.dateText.getText().toString(), text(card, R.id.share_step_date));
        assertEquals("300", text(card, R.id.share_step_sum));
        // 300 steps over the week's seven days is 42.86, truncated to 42.
        assertEquals("42步", text(card, R.id.share_step_avgStep));
        assertEquals("0.21公里", text(card, R.id.share_step_distance));
        assertEquals("3分钟", text(card, R.id.share_step_time));
        sharesImage(card, card.screenshotHelper, R.id.share_step);

        showTab(step, R.id.step_tablayout, 2);
        StepMonthFragment month = (StepMonthFragment) step.fragments[2];
        tap(month.getView().findViewById(R.id.step_month_fragment_select));
        pick(tenth);
        // The month chart's columns count from 0, so the 10th is column 9 and holds that day's 100
        // + 0 + 50.
        assertEquals(150, (int) month.lineView.values.get(9));
        tap(step.findViewById(R.id.step_share));
        card = opened(ShareStepActivity.class);
        tenth.set(Calendar.DAY_OF_MONTH, tenth.getActualMaximum(Calendar.DAY_OF_MONTH)); // the month's last day is charted too
        // The chart has one value for each day of the month, up to and including its last day.
        assertEquals(tenth.get(Calendar.DAY_OF_MONTH), month.lineView.values.size());
        assertEquals(new SimpleDateFormat("yyyy年MM月01日至MM月dd日", Locale.CHINESE).format(tenth.getTime()), text(card, R.id.share_step_date));
        assertEquals("150", text(card, R.id.share_step_sum));
        // The month card takes its kcal from the stored step_kcals, not from a count worked out of
        // the steps.
        assertEquals("33千卡", text(card, R.id.share_step_kcal));
    }

    /** A day an earlier sync stored (a first sync keeps only the last seven days): its step_info and hr_info rows. */
    static void earlier(FakeWatch watch, int offset, String values, int kcal) {
        // Both tables take the same values string, so one day's step samples and heart samples
        // match.
        insert("step_info", "step_mac", watch.device.getAddress(), "step_date", day(offset), "step_num", values, "step_kcals", kcal);
        insert("hr_info", "hrMac", watch.device.getAddress(), "hrDate", day(offset), "hrInterval", 3600, "hrDetail", values);
    }

    /** A day with no records: today (the watch holds an earlier day only) shows zeros on both screens and the heart card; a picked day before any record charts flat. */
    @Test
    public void dayWithNoRecords() throws Exception {
        FakeWatch watch = new FakeWatch("958H_A1B2");
        // The only record is two days back, so today has nothing.
        steps(watch, -2, 70, 90);
        HeartRateActivity heart = open(watch, R.id.heart_rate_layout, HeartRateActivity.class);
        for (int id : new int[]{R.id.averageHeart_text, R.id.minHeart_text, R.id.maxHeart_text}) assertEquals("0次/分", text(heart, id));
        tap(heart.findViewById(R.id.heart_share));
        ShareHeartActivity heartCard = opened(ShareHeartActivity.class);
        assertEquals(title(0), text(heartCard, R.id.share_heart_date));
        for (int id : new int[]{R.id.share_heart_avg, R.id.share_heart_min, R.id.share_heart_max}) assertEquals("0", text(heartCard, id));

        tap(DataActivity.instance.findViewById(R.id.step_count_layout));
        StepActivity step = opened(StepActivity.class);
        assertEquals("0步", text(step, R.id.stepNum_text));
        assertEquals("0.00公里", text(step, R.id.kilometers_text));
        assertEquals("0千卡", text(step, R.id.calories_text));
        assertEquals("0分钟", text(step, R.id.sportTime_text));
        tap(step.findViewById(R.id.step_showview));
        shadowOf(getMainLooper()).idle();
        StepDayFragment day = (StepDayFragment) step.fragments[0];
        tap(day.getView().findViewById(R.id.step_day_fragment_select));
        Calendar before = Calendar.getInstance();
        before.add(Calendar.DAY_OF_MONTH, -20);
        pick(before);
        assertEquals(title(-20), day.dateText.getText().toString());
        // Twenty days back lies before any record, so every value in the chart is zero.
        assertTrue(day.lineView.values.stream().allMatch(v -> v == 0));
        tap(step.findViewById(R.id.step_share));
        ShareStepActivity card = opened(ShareStepActivity.class);
        assertEquals(title(-20), text(card, R.id.share_step_date));
        // The card for the picked day shows its zero sum and zero time, not today's figures.
        assertEquals("0", text(card, R.id.share_step_sum));
        assertEquals("0分钟", text(card, R.id.share_step_time));
    }

    /** A week picked across a month's end: both months' days in the heart chart, and the card's figures over the week. */
    @Test
    public void weekCrossingMonth() throws Exception {
        Calendar first = Calendar.getInstance();
        // Day 1 of this month, with the time of day still the current one.
        first.set(Calendar.DAY_OF_MONTH, 1);
        while (first.get(Calendar.DAY_OF_WEEK) == first.getFirstDayOfWeek()) first.add(Calendar.MONTH, -1);
        Calendar last = (Calendar) first.clone();
        last.add(Calendar.DAY_OF_MONTH, -1);
        FakeWatch watch = new FakeWatch("958H_A1B2");
        // The day before the 1st, at the end of the previous month.
        earlier(watch, offset(last), "60,0,70", 0);
        earlier(watch, offset(first), "90,0,100", 0);
        HeartRateActivity heart = open(watch, R.id.heart_rate_layout, HeartRateActivity.class);
        tap(heart.findViewById(R.id.heart_date));
        shadowOf(getMainLooper()).idle();
        showTab(heart, R.id.heart_tabLayout, 1);
        HeartWeekFragment week = (HeartWeekFragment) heart.tabFragments[1];
        tap(week.getView().findViewById(R.id.heart_week_fragment_select));
        // Picking the 1st selects its whole week, which reaches back into the previous month.
        pick(first);
        String range = week.dateText.getText().toString();
        assertTrue(range, range.startsWith(new SimpleDateFormat("yyyy年MM月", Locale.CHINESE).format(last.getTime())));
        // Either form is accepted: the range's end may print the year too, when the week runs from
        // December into January.
        assertTrue(range, range.contains(new SimpleDateFormat("至MM月", Locale.CHINESE).format(first.getTime()))
                || range.contains(new SimpleDateFormat("至yyyy年MM月", Locale.CHINESE).format(first.getTime())));
        // Each column holds its day's average with the zero skipped: (60 + 70) / 2 = 65, and (90 +
        // 100) / 2 = 95.
        assertEquals(65, (int) week.lineView.values.get(column(last)));
        assertEquals(95, (int) week.lineView.values.get(column(first)));
        tap(heart.findViewById(R.id.heart_share));
        ShareHeartActivity card = opened(ShareHeartActivity.class);
        assertEquals(range, text(card, R.id.share_heart_date));
        // The card's minimum and maximum are over the days' averages (65 and 95), not the raw
        // samples. The 80 is the average of the four non-zero samples, and also of the two day
        // averages.
        assertEquals("80", text(card, R.id.share_heart_avg));
        assertEquals("65", text(card, R.id.share_heart_min));
        assertEquals("95", text(card, R.id.share_heart_max));
        // A drag to the left pages forward a week, and the drag back restores the same range.
        swipe(week.lineView, -200);
        assertNotEquals(range, week.dateText.getText().toString());
        swipe(week.lineView, 200);
        assertEquals(range, week.dateText.getText().toString());
        long t = SystemClock.uptimeMillis(); // a tap after the swipe pages nothing
        week.lineView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 50, 0));
        week.lineView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 150, 50, 0));
        assertEquals(range, week.dateText.getText().toString());
    }

    /** Today's date picked ("today" in the picker) after paging back: the day chart and the step card are today's again. */
    @Test
    public void todayPicked() throws Exception {
        FakeWatch watch = new FakeWatch("968H_C3D4");
        // Yesterday holds 5 and 5, today 7 and 8, so the day shown tells which date the screen
        // read.
        steps(watch, -1, 5, 5);
        steps(watch, 0, 7, 8);
        StepActivity step = open(watch, R.id.step_count_layout, StepActivity.class);
        tap(step.findViewById(R.id.step_date));
        shadowOf(getMainLooper()).idle();
        StepDayFragment day = (StepDayFragment) step.fragments[0];
        swipe(day.lineView, 200);
        assertEquals(title(-1), day.dateText.getText().toString());
        tap(day.getView().findViewById(R.id.step_day_fragment_select));
        // The picker's "today" button picks today's date directly, with no scroll through the
        // months.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.date_select_today));
        assertEquals(title(0), day.dateText.getText().toString());
        assertEquals(List.of(7, 8, 0), day.lineView.values.subList(0, 3));
        tap(step.findViewById(R.id.step_share));
        ShareStepActivity card = opened(ShareStepActivity.class);
        assertEquals(title(0), text(card, R.id.share_step_date));
        // Today's samples sum to 7 + 8 = 15.
        assertEquals("15", text(card, R.id.share_step_sum));
    }

    /** The week chart's column of a date. */
    static int column(Calendar date) {
        // Days since the locale's first day of the week, with 7 added to keep it non-negative. For
        // example, with weeks starting Monday (2), a Sunday (1) gives (1 - 2 + 7) % 7 = 6, the
        // last column.
        return (date.get(Calendar.DAY_OF_WEEK) - date.getFirstDayOfWeek() + 7) % 7;
    }

    /** Days from today to date (negative: before). */
    static int offset(Calendar date) {
        Calendar today = Calendar.getInstance();
        // Both times carry the current time of day, so the difference is close to whole days.
        // Rounding absorbs a 23- or 25-hour day at a daylight-saving change: two days back, less
        // an hour, is -1.96, which rounds to -2.
        return (int) Math.round((date.getTimeInMillis() - today.getTimeInMillis()) / 86400000.0);
    }
}
