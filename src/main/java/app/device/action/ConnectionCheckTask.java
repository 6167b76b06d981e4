/*
 * Delayed check posted by BaseE2Action.doneLoop: if the action has still not completed, it asks
 * the Bluetooth parser to check its connection.
 */
package app.device.action;

import app.ble.parser.BluetoothDataParser;

// 延时检查动作是否已完成
public class ConnectionCheckTask implements Runnable {

    public final BaseE2Action action;

    public ConnectionCheckTask(BaseE2Action action) {
        this.action = action;
    }

    @Override
    public void run() {
        // 如果当前数据没完成则检查连接
        if (!action.isComplete) {
            ((BluetoothDataParser) action.parser).checkConnection();
        }
    }
}
