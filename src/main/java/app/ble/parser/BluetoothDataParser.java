/*
 * Every state change of a write becomes a numbered message posted to ParserHandler, so callers on
 * any thread never run the write logic themselves. Frames go out through BleManager2's GATT
 * manager on the main characteristic. Retries are delayed messages: 4 repeats the parent write, 5
 * the child write and 7 ends an action that has its own timeout in seconds. A reply accepted in
 * receive cancels 4 and 5, and removePendingRetries clears all three. Actions end their turn
 * through the WriteChannel methods, which become message 2, or -1 when the link is down.
 */
package app.ble.parser;

import android.os.HandlerThread;

import app.ble.BleManager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The write queue between actions and the watch. Messages run one at a time on the parser's own
 * looper thread (codes in ParserHandler); data from the main characteristic goes to the action in
 * flight.
 */
public class BluetoothDataParser implements WriteCallback, WriteChannel {
    /**
     * Messages waiting for their turn; static, so every parser instance shares one queue.
     */
    public static List<WriteMsgWrapper> mWaitingMsgs = Collections.synchronizedList(new ArrayList<WriteMsgWrapper>());
    public ParserHandler handler;
    public ParserListener parserListener;
    /**
     * These fields are volatile so a value set on one thread is seen by the threads calling
     * receive, canWrite and startWrite; each of those reads mCurrentWritingMsg once, into a local
     * where it needs it twice.
     */
    public volatile boolean isWritingMsg = false;
    public volatile WriteMsgWrapper mCurrentWritingMsg;
    /**
     * Writes per message (parent and child each), and the wait in ms before a parent write is
     * repeated for want of a reply.
     */
    public int mMaxRetryCount = 3;
    public int timeout = 5000;
    /**
     * A single WriteTask instance is shared, so only one frame's resend data is held at a time.
     */
    public WriteTask writeTask = new WriteTask();

    public class WriteMsgWrapper {
        public WriteAction action;
        public int retryCount;
        public int childIndex;
        public byte[] childData;
        public int childRetryCount;
    }

    /**
     * A resend of the current message's frame (its child data); interval is the wait in ms before
     * the child write is repeated, never below minInterval.
     */
    public class WriteTask {
        public int state;
        public byte[] data;
        public int interval;
        public int minInterval = 5000;
    }

    public BluetoothDataParser() {
        HandlerThread thread = new HandlerThread("BluetoothDataParser");
        // The thread must be started before getLooper, which waits for the running thread to
        // prepare its looper; nothing in this class quits it.
        thread.start();
        handler = new ParserHandler(this, thread.getLooper());
    }

    public boolean isConnected() {
        return BleManager2.getInstance().isConnected();
    }

    public boolean canWrite() {
        // Both a message in flight and a live link are required; either missing gives false.
        return mCurrentWritingMsg != null && isConnected();
    }

    public void writeData(byte[] data) {
        BleManager2 manager = BleManager2.getInstance();
        manager.gattManager.enqueueWrite(data, manager.gattManager.mainCharacteristic);
    }

    /**
     * Repeats the parent write after timeout; an action with a timeout in seconds also gets code
     * 7 when it runs out.
     */
    public void scheduleParentRetry() {
        handler.sendEmptyMessageDelayed(4, timeout);
        int seconds = mCurrentWritingMsg.action.getTimeoutSeconds();
        if (seconds > 0) {
            handler.removeMessages(7);
            // Removing 7 before posting it again keeps one action timeout pending, restarted on
            // every parent retry instead of stacking; seconds * 1000L is computed in long. For a 2
            // s action the 7 lands at 2000 ms, before the 4 at 5000 ms, so the timeout ends it
            // first.
            handler.sendEmptyMessageDelayed(7, seconds * 1000L);
        }
    }

    public void scheduleChildRetry() {
        handler.sendEmptyMessageDelayed(5, writeTask.interval);
    }

    public void removePendingRetries() {
        handler.removeMessages(4);
        // These are cleared together when a message ends, so no retry or timeout meant for it
        // fires during the next one.
        handler.removeMessages(5);
        handler.removeMessages(7);
    }

    public void onWriteFinished() {
        writeTask.state = 0;
    }

    public void notifyWriteFail() {
        handler.sendEmptyMessage(-1);
    }

    public void startWrite() {
        WriteMsgWrapper current = mCurrentWritingMsg;
        if (current != null) {
            // The frame being sent is saved on the current message as childData, which is what a
            // child retry resends; with no message in flight nothing is kept.
            current.childData = writeTask.data;
        }
    }

    /**
     * Data notified on the main characteristic. A reply the current action accepts cancels the
     * pending rewrites and is handed to it; anything else is dropped.
     */
    public void receive(byte[] data) {
        WriteMsgWrapper current = mCurrentWritingMsg;
        if (current != null && current.action.checkResponse(data)) {
            // Only the rewrites are cancelled; 7 stays queued, so an action's own timeout still
            // runs until the message is ended. The retries are removed before setData so none
            // fires while the action handles the reply.
            handler.removeMessages(4);
            handler.removeMessages(5);
            current.action.setData(data);
        }
    }

    /**
     * Ends the current message: code 2 while connected, otherwise -1.
     */
    public void checkConnection() {
        // The link is checked at call time, so a drop between the write and this call ends the
        // message with -1 instead of 2.
        handler.sendEmptyMessage(isConnected() ? 2 : -1);
    }

    @Override
    public void onWriteReady() {
        checkConnection();
    }

    @Override
    public void onWriteFailed() {
        notifyWriteFail();
    }

    public void disconnect() {
        notifyWriteFail(); // the message in flight is given up, so the next connection's messages run
        BleManager2.getInstance().disconnect();
    }
}
