/*
 * Main-thread task, posted on success, that passes code 0 and the result of getResult to the
 * action's callback, if one is set.
 */
package app.device.action;

/**
 * 回调结果数据
 */
public class ResultCallbackTask implements Runnable {

    public final BaseE2Action action;
    public final Object result;

    public ResultCallbackTask(BaseE2Action action, Object result) {
        this.action = action;
        this.result = result;
    }

    @Override
    public void run() {
        if (action.callback != null) {
            action.callback.onValue(0, result);
        }
    }
}
