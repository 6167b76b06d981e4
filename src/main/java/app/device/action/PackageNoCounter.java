/*
 * Holds the process-wide package counter that BaseE2Action.getData draws from. getInstance creates
 * the single instance lazily, and getData takes the counter's next value under the shared lock.
 */
package app.device.action;

import java.util.concurrent.atomic.AtomicInteger;

public class PackageNoCounter {

    public static PackageNoCounter instance;
    public static Object lock = new Object();
    public static AtomicInteger counter = new AtomicInteger();

    /**
     * 取得实例
     */
    public static synchronized PackageNoCounter getInstance() {
        synchronized (lock) {
            if (instance == null) {
                synchronized (lock) {
                    if (instance == null) {
                        instance = new PackageNoCounter();
                    }
                }
            }
        }
        return instance;
    }
}
