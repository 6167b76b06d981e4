/*
 * Base for readers that run as Runnables and turn asynchronous device callbacks into blocking
 * steps: a request is sent, then waitForCallback parks the thread on lock until the callback calls
 * notifyCallback. Subclasses keep their progress in position, loaded and items, and reset clears
 * all three for another pass. canRead returns true at once when loaded is set. setHighSpeedMode
 * uses the same wait to switch the device's transfer mode before reading.
 */
package app.sync;

import app.support.ByteUtils;

import android.util.Log;

import app.ble.BleManager;
import app.ble.BleManager2;
import app.ble.result.ValueCallback;
import app.text.util.TextHelper;

import com.zalvelio.protocbuf.entity.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 读取数据基类，实现了连接状态判断和高速模式切换.
 *
 */
public abstract class BaseReader<T> implements Runnable {
    public String TAG = "BaseReader";
    public final Object lock = new Object();
    public int position;
    public boolean loaded;
    /** Set by a callback that came before its waitForCallback, so the wait does not miss it. */
    public boolean notified;
    public List<T> items = new ArrayList<>();

    public BaseReader() {
        loaded = false;
    }
    /**
     * 开始读取前调用本函数.
     *
     * @return true=就绪可以读取了 false=不能读取
     */
    public boolean canRead() {
        if (loaded) {
            return true;
        }

        boolean connected;
        synchronized (BleManager.getInstance()) {
            final BleManager2 mgr = BleManager2.getInstance();
            connected = mgr.isConnected();
        }

        return !connected;
    }

    public void reset() {
        position = 0;
        loaded = false;
        items.clear();
    }

    /**
     * @param enable 是否进入高速模式.
     */
    public void setHighSpeedMode(final boolean enable) {
        // Sends the request and returns at once. The callback logs whether param 0 (success) came
        // back, then wakes the waiting thread either way, so a failed switch still lets reading go
        // on.
        ByteUtils.requestDeviceInfo(enable, new ValueCallback() {
            @Override
            public void onValue(int param, Object obj) {
                final DeviceInfo.DeviceInfoPull value = (DeviceInfo.DeviceInfoPull) obj;
                String s;
                if (param == 0) {
                    s = TextHelper.newBuilderFromString("已")
                            .append(enable ? "进入" : "退出")
                            .append("高速模式")
                            .toString();
                } else {
                    s = "接口失败";
                }
                Log.d(TAG, s);
                notifyCallback();
            }
        });

        // There is no timeout: if the callback never fires, the caller stays blocked here.
        waitForCallback();
    }

    /**
     * 等待回调
     */
    public void waitForCallback() {
        synchronized (lock) {
            try {
                // The loop guards against spurious wakeups. Clearing notified consumes this
                // notification so the next wait blocks again, while an interrupt leaves the loop
                // early with notified untouched.
                while (!notified) {
                    lock.wait();
                }
                notified = false;
            } catch (final InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 回调通知
     */
    public void notifyCallback() {
        synchronized (lock) {
            notified = true;
            lock.notify();
        }
    }
}
