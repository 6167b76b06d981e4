/*
 * Drives the app in Robolectric through a first start. It builds LaunchActivity, grants every
 * permission it requests, accepts the agreement dialog, and lets the splash animation run until it
 * starts the next screen. It then builds that screen and prints each window's visible texts. The
 * static helpers launch, splash, tap and screen are reused by the other tests, so their order
 * matters: launch before splash, and the idle calls inside tap and splash are what run the posted
 * work.
 */
package com.example.administrator.hgck_watch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import app.ble.WatchTestSupport;
import app.util.ClickThrottle;

import com.example.administrator.hgck_watch.Activity.LaunchActivity;
import com.example.administrator.hgck_watch.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The README's start: runs the app in Robolectric from HGApplication (as LocalServerApplication, its servers on this
 * machine) and LaunchActivity, as a person would (grant the permissions, tick and accept the agreement, watch the
 * splash), and prints each screen with its visible texts.
 * `mvn -q test -Dtest=AppStart [-Dmac=AA:BB:CC:DD:EE:FF]`; the plain test run leaves it out (pom.xml).
 * The static helpers are shared with the tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {WatchTestSupport.HostedTabs.class, WatchTestSupport.NoSdkSandbox.class}) // the tabs show their screens
public class AppStart {

    @Test
    public void start() throws Exception {
        // The mac property, or an empty string without it, is written to the "Mac" preferences
        // before any activity exists. commit writes synchronously, so the value is stored before
        // LaunchActivity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("Mac", 0).edit()
                .putString("device_mac", System.getProperty("mac", "")).commit();
        LaunchActivity launch = launch();
        System.out.println(screen(launch.getWindow().getDecorView(), "LaunchActivity"));
        Dialog d = ShadowDialog.getLatestDialog(); // a fresh start: the agreement shows
        System.out.println(screen(d.getWindow().getDecorView(), "UserAgreeDialog"));
        ((CheckBox) d.findViewById(R.id.use_agree_radiobutton)).setChecked(true);
        tap(d.findViewById(R.id.use_agree_confirm));
        Intent next = splash(launch);
        // Builds whichever activity the splash started, from the class the intent names. Passing
        // that intent keeps its extras, and setup takes the activity through create, start and
        // resume.
        Activity a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        // For MainActivity the title adds the tag of the tab showing at start.
        String title = a instanceof MainActivity ? "MainActivity, tab " + ((MainActivity) a).mTabHost.getCurrentTabTag() : a.getClass().getSimpleName();
        System.out.println(screen(a.getWindow().getDecorView(), title));
    }

    /** Opens LaunchActivity and grants every permission it asks for. */
    static LaunchActivity launch() {
        LaunchActivity a = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // setup has already made LaunchActivity request its permissions, so this returns that
        // request.
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        // Takes any activity started before the grant off the queue, so splash later returns only
        // the one started when the animation ends.
        shadowOf(a).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(r.requestedPermissions);
        // A new int array is all zeros, the value of PackageManager.PERMISSION_GRANTED, so every
        // permission reads as granted.
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[r.requestedPermissions.length]);
        return a;
    }

    /** Lets the splash animation play to its end; returns the screen it opens. */
    static Intent splash(LaunchActivity a) throws InterruptedException {
        // The animation's composition is set by work posted to the main looper. The loop sleeps 10
        // ms and drains the looper until it appears.
        while (a.lottieView.getComposition() == null) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Moves the paused main looper's clock on three seconds, so delayed tasks such as the
        // animation's end and the start of the next screen run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(a).getNextStartedActivity();
    }

    /** A finger's tap: down and up on the view (a disabled view takes no click). */
    static void tap(View v) {
        // Zeroes the shared static before every tap, so the time of an earlier tap does not carry
        // into this one.
        ClickThrottle.lastTime = 0;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
        // A view posts its click on ACTION_UP; idle runs that click and anything the click posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible texts under v, one a line. */
    static String screen(View v, String title) {
        // Only shown TextViews with text add a line. Buttons and CheckBoxes extend TextView, so
        // their labels print too.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
            title += "\n  " + ((TextView) v).getText();
        }
        // Depth first and in child order, with title threaded through each call. For example, a
        // layout holding TextViews "A" then "B" returns "title\n  A\n  B". A leaf view fails the
        // ViewGroup test and ends the loop at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            title = screen(((ViewGroup) v).getChildAt(i), title);
        }
        return title;
    }
}
