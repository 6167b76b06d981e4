/*
 * Robolectric tests drive the watch link end to end against a FakeWatch. connect makes BleManager
 * connect to the watch and waits for code 0; request runs one ByteUtils call and pumps the main
 * looper until the shared result slot is filled. Each test then checks what the watch received or
 * stored. The timing tests move the shadow clock by hand, so the parser's 5000 ms rewrite and an
 * action's seconds timeout show up without waiting. tearDown resets the link singletons so every
 * test starts on a new BleManager2.
 */
package app.ble;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static app.ble.WatchTestSupport.pump;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;

import app.support.ByteUtils;
import app.watch.model.WatchTypeHolder;

import com.example.administrator.hgck_watch.HGApplication;
import com.zalvelio.protocbuf.entity.DeviceTime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The watch link through BleManager as HGApplication sets it up, against the stand-in watch. */
@RunWith(RobolectricTestRunner.class)
public class WatchLinkTest {
    /**
     * One slot is shared by all callbacks; request clears it first so a value from an earlier call
     * cannot end the wait.
     */
    final Object[] result = {null};

    @After
    public void tearDown() {
        WatchTestSupport.reset();
    }

    /** Connects as WatchListActivity does; the connect listener must hear 0. */
    FakeWatch connect(String name) throws InterruptedException {
        assertTrue(RuntimeEnvironment.getApplication() instanceof HGApplication);
        FakeWatch watch = new FakeWatch(name);
        // The code starts at 1, so only a 0 from the connect listener ends the wait; pump fails
        // the test after 600 steps otherwise.
        int[] code = {1};
        BleManager.getInstance().connect(watch.searchResult(), (what, device) -> code[0] = what, true);
        pump(50, () -> code[0] == 0);
        return watch;
    }

    void request(Runnable call) throws InterruptedException {
        result[0] = null;
        call.run();
        pump(50, () -> result[0] != null);
    }

    @Test
    public void setsWatchTimeOnBothProtocols() throws Exception {
        FakeWatch watch = connect("968H_C3D4");
        // 968H takes the new path, so the time arrives as TimeSetAction and is read back from the
        // watch's setting 16.
        request(() -> ByteUtils.syncTime(true, true, (code, value) -> result[0] = value));
        assertEquals(true, result[0]);
        DeviceTime.SetDeviceTimePush stored = watch.setting(16, DeviceTime.SetDeviceTimePush.parser());
        assertTrue(stored.getIs24Hour());
        assertEquals(ByteUtils.getTimeSyncValue(), stored.getTimeZone());
        // The 2000 ms margin covers the real time spent pumping between the write and this check.
        assertTrue(Math.abs(watch.clock().getTime() - System.currentTimeMillis()) < 2000);

        // A second connect in the same test moves the link to a legacy watch; the S6 realType
        // check shows the name's prefix picked the model.
        FakeWatch legacy = connect("S6_E5F6");
        assertEquals("S6", BleManager.getInstance().getCurrentDevice().realType);
        request(() -> ByteUtils.syncTime(false, true, (code, value) -> result[0] = value));
        assertEquals(true, result[0]);
        // Byte 11 of the stored TIME frame is checked against the false passed as hour24 on this
        // call.
        assertEquals(0, legacy.settings.get("TIME")[11]);
        assertTrue(Math.abs(legacy.clock().getTime() - System.currentTimeMillis()) < 2000);
    }

    /** A watch that stays silent gets the frame mMaxRetryCount times, parser.timeout apart, then the caller hears -1. */
    @Test
    public void silentWatchIsRetriedThenFails() throws Exception {
        FakeWatch watch = connect("958H_A1B2");
        watch.silent = true;
        int before = watch.framesReceived;
        ByteUtils.requestPairCode((code, value) -> result[0] = code);
        // A step of 0 runs only work already due, so the first frame is counted before any retry
        // delay has passed.
        pump(0, () -> watch.framesReceived == before + 1);
        // 4900 ms is just short of parser.timeout (5000), so the watch must still have one frame;
        // the real sleep lets the parser thread act if a rewrite were due.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4900));
        Thread.sleep(100);
        assertEquals(before + 1, watch.framesReceived);
        // Steps of 100 ms then cross the rewrite delays: with mMaxRetryCount 3 the watch sees
        // three frames in all before -1 reaches the callback.
        pump(100, () -> result[0] != null);
        assertEquals(-1, result[0]);
        assertEquals(before + 3, watch.framesReceived);
        watch.silent = false;
        // With the watch answering again, a new request gets 0, which shows the failed message no
        // longer holds the queue.
        request(() -> ByteUtils.requestPairCode((code, value) -> result[0] = code));
        assertEquals(0, result[0]);
    }

    /** A reply with a broken CRC makes the action send its frame again; the third one gives up and drops the link. */
    @Test
    public void corruptRepliesRestartThenFail() throws Exception {
        FakeWatch watch = connect("958H_A1B2");
        // One bad reply costs one resend: two frames, and the request still ends with 0.
        watch.corruptReplies = 1;
        int before = watch.framesReceived;
        request(() -> ByteUtils.requestPairCode((code, value) -> result[0] = code));
        assertEquals(0, result[0]);
        assertEquals(before + 2, watch.framesReceived);
        watch.corruptReplies = 3;
        request(() -> ByteUtils.requestPairCode((code, value) -> result[0] = code));
        assertEquals(-1, result[0]);
        // Three bad replies use up the action: three more frames (before + 5 in all) and -1.
        assertEquals(before + 5, watch.framesReceived);
        pump(50, () -> !BleManager2.getInstance().isConnected());
    }

    /** A legacy action with a timeout in seconds (the type query: 2 s) ends then, before any rewrite, with no type learned. */
    @Test
    public void legacyActionEndsAtItsTimeout() throws Exception {
        FakeWatch watch = connect("S6_E5F6");
        watch.silent = true;
        int before = watch.framesReceived;
        // uptimeMillis follows the shadow clock, so the 3000 ms bound checks shadow time: the 2 s
        // action timeout has to end the request before the 5000 ms rewrite.
        long start = SystemClock.uptimeMillis();
        ByteUtils.readWatchType((code, value) -> result[0] = value);
        pump(100, () -> result[0] != null);
        assertTrue(SystemClock.uptimeMillis() - start < 3000);
        assertEquals(before + 1, watch.framesReceived);
        // The callback still gets a WatchTypeHolder, with watchCode left null.
        assertNull(((WatchTypeHolder) result[0]).watchCode);
    }
}
