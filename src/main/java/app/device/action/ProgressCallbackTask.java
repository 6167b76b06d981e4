/*
 * Main-thread task that passes a 0 to 99 receive percentage from BaseE2Action.run to the action's
 * listener through onTypeChanged, if a listener is set.
 */
package app.device.action;

/**
 * 进度回调
 */
public class ProgressCallbackTask implements Runnable {

    public final BaseE2Action action;
    public final int progress;

    public ProgressCallbackTask(BaseE2Action action, int progress) {
        this.action = action;
        this.progress = progress;
    }

    @Override
    public void run() {
        if (action.listener != null) {
            action.listener.onTypeChanged(progress);
        }
    }
}
