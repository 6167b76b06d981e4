/*
 * Main-thread task posted by BaseE2Action.reset that calls the listener's onReset, if a listener
 * is set.
 */
package app.device.action;

/**
 * 重置回调
 */
public class StartCallbackTask implements Runnable {

    public final BaseE2Action action;

    public StartCallbackTask(BaseE2Action action) {
        this.action = action;
    }

    @Override
    public void run() {
        if (action.listener != null) {
            action.listener.onReset();
        }
    }
}
