/*
 * Process-wide source of notification ids: one lazily created instance holds an atomic counter, so
 * concurrent callers of getAndIncrement receive distinct ids 1, 2, 3 and so on.
 */
package app.notify;

import java.util.concurrent.atomic.AtomicInteger;

public class NotificationIds {
    public static NotificationIds instance;
    public static final Object lock = new Object();
    /**
     * Starts at 1, so the first id handed out is 1.
     */
    public AtomicInteger nextId = new AtomicInteger(1);

    public static synchronized NotificationIds getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new NotificationIds();
                }
            }
        }
        return instance;
    }
}
