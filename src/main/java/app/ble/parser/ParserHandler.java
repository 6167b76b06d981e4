/*
 * Runs a single-write-at-a-time queue for a BluetoothDataParser on the given looper, choosing a
 * step by msg.what. Code 0 adds a wrapper to the parser's static mWaitingMsgs list. Code 3 takes
 * the head of that list when nothing is being written, marks the parser busy, runs the action and
 * posts 4. Code 4 sends the parent bytes and code 5 sends the child bytes, each within
 * mMaxRetryCount attempts. Codes 2 and -1 clear the busy flag and end the current wrapper. Codes
 * 2, -1 and 0 fall through to post a new 3, which keeps the queue moving.
 */
package app.ble.parser;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.ble.util.Logger;

public class ParserHandler extends Handler {
    /**
     * Shared write state lives on this parser: isWritingMsg, mCurrentWritingMsg and its retry
     * counters; every case reads or changes it.
     */
    public final BluetoothDataParser parser;

    /**
     * Messages are handled one at a time on the looper's thread, so the queue steps run in the
     * order they were posted.
     */
    public ParserHandler(BluetoothDataParser parser, Looper looper) {
        super(looper);
        this.parser = parser;
    }

    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;
        // Success clears the busy flag before the fall-through 3 is handled, so the next queued
        // wrapper can start; pending retries are removed before the current wrapper is dropped.
        if (what == 2) {
            // write succeeded
            parser.isWritingMsg = false;
            Log.i("ezon", "BluetoothDataParser callbackWriteSuccessImpl isWritingMsg = false");
            parser.onWriteFinished();
            parser.removePendingRetries();
            parser.mCurrentWritingMsg = null;
        } else if (what == -1) {
            // write failed
            parser.isWritingMsg = false;
            Log.i("ezon", "BluetoothDataParser callbackWriteFailImpl isWritingMsg = false");
            parser.onWriteFinished();
            parser.removePendingRetries();
            // onFailed is called only when a wrapper is current; the wrapper is then dropped and
            // the fall-through 3 moves on to the next one.
            BluetoothDataParser.WriteMsgWrapper current = parser.mCurrentWritingMsg;
            if (current != null) {
                current.action.onFailed();
                parser.mCurrentWritingMsg = null;
            }
        } else if (what == 0) {
            // queue a message for writing
            BluetoothDataParser.WriteMsgWrapper message = (BluetoothDataParser.WriteMsgWrapper) msg.obj;
            // Queuing alone starts nothing; the fall-through at the end posts 3, which starts the
            // write if the parser is idle.
            BluetoothDataParser.mWaitingMsgs.add(message);
        } else if (what == 3) {
            // start the next queued message if nothing is being written
            synchronized (parser) {
                Log.i("ezon", "BluetoothDataParser checkAndWriteMsgIfCanWrite isWorking() :" + parser.isWritingMsg);
                // If a write is in progress or the list is empty, the message is used up with no
                // effect; for example, three 0 messages during a write each post a 3 that does
                // nothing until 2 or -1 clears the flag.
                if (!parser.isWritingMsg && BluetoothDataParser.mWaitingMsgs.size() > 0) {
                    parser.mCurrentWritingMsg = null;
                    parser.isWritingMsg = true;
                    Log.i("ezon", "BluetoothDataParser checkAndWriteMsgIfCanWrite isWritingMsg = true");
                    parser.mCurrentWritingMsg = BluetoothDataParser.mWaitingMsgs.get(0);
                    BluetoothDataParser.mWaitingMsgs.remove(0);
                    BluetoothDataParser.WriteMsgWrapper current = parser.mCurrentWritingMsg;
                    // The attempt count is reset so each wrapper gets its full mMaxRetryCount
                    // parent attempts.
                    current.retryCount = 0;
                    current.action.execute();
                    Log.i("ezon",
                            "BluetoothDataParser checkAndWriteMsgIfCanWrite mCurrentWritingMsg.action.executedAction()");
                    // Stale retries from the previous wrapper are cancelled before 4 writes this
                    // wrapper's parent data.
                    parser.removePendingRetries();
                    parser.handler.sendEmptyMessage(4);
                }
                return;
            }
        } else if (what == 4) {
            // (re)write the parent data of the current message
            boolean written = false;
            // A write happens only while the link can write and attempts remain; with
            // mMaxRetryCount 3, attempts run at retryCount 0, 1 and 2, and the fourth pass reports
            // failure.
            if (parser.canWrite() && parser.mCurrentWritingMsg.retryCount < parser.mMaxRetryCount) {
                Log.i("ezon", "writeMsgImpl retry :" + parser.mCurrentWritingMsg.retryCount);
                parser.mCurrentWritingMsg.action.reset();
                try {
                    byte[] data = parser.mCurrentWritingMsg.action.getData();
                    // Resending the parent restarts the child sequence at index 0.
                    parser.mCurrentWritingMsg.childIndex = 0;
                    parser.writeData(data);
                    parser.scheduleParentRetry();
                    written = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Every way of not writing ends in notifyWriteFail: the link can't write, attempts are
            // used up, or getData or writeData throws.
            if (!written) {
                parser.notifyWriteFail();
            }
            // The count rises after every pass, written or not, so it counts attempts rather than
            // successes.
            parser.mCurrentWritingMsg.retryCount++;
            return;
        } else if (what == 5) {
            // (re)write the child data of the current message
            BluetoothDataParser.WriteMsgWrapper current = parser.mCurrentWritingMsg;
            if (current != null) {
                byte[] childData = current.childData;
                if (!parser.canWrite()) {
                    parser.notifyWriteFail();
                } else {
                    boolean handled = false;
                    if (childData != null && parser.mCurrentWritingMsg != null) {
                        try {
                            // Once child attempts are used up, notifyWriteFail is called and
                            // handled stays true, so -1 is not posted directly here as well.
                            if (parser.mCurrentWritingMsg.childRetryCount >= parser.mMaxRetryCount) {
                                parser.notifyWriteFail();
                            } else {
                                Log.i("ezon", "childDataRetry :" + parser.mCurrentWritingMsg.childRetryCount);
                                parser.writeData(childData);
                                parser.scheduleChildRetry();
                            }
                            handled = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger.logInfo("realWriteChildData Exception" + e.getLocalizedMessage());
                        }
                    }
                    // Missing child data or an exception posts -1 at once; an earlier pending -1
                    // is removed first, so only one failure is handled.
                    if (!handled) {
                        parser.handler.removeMessages(-1);
                        parser.handler.sendEmptyMessage(-1);
                    }
                }
                // The child count also rises on the pass where canWrite was false.
                parser.mCurrentWritingMsg.childRetryCount++;
            }
            return;
        } else if (what == 7) {
            // A timeout only calls the action's onTimeout; the busy flag and the queue are left as
            // they are.
            if (parser.mCurrentWritingMsg != null) {
                Log.e("ezon", "mCurrentWritingMsg.callbackToSecondTimeout" + parser.mCurrentWritingMsg.action.getTimeoutSeconds());
                parser.mCurrentWritingMsg.action.onTimeout();
            }
            return;
        } else if (what == 6) {
            // Writes straight to the main characteristic without the queue or retries.
            byte[] data = (byte[]) msg.obj;
            parser.writeData(data);
            return;
        } else {
            // Unknown codes are ignored and do not move the queue on.
            return;
        }

        // Reached only from codes 2, -1 and 0; removing the pending 3 first keeps at most one
        // queue check waiting.
        removeMessages(3);
        sendEmptyMessage(3);
    }
}
