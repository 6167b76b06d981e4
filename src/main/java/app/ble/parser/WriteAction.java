/*
 * A single queued write: execute runs when it is taken off the queue, reset and getData come
 * before each parent send, and onFailed or onTimeout report the outcome.
 */
package app.ble.parser;

import app.ble.result.ValueCallback;

public interface WriteAction<T> extends Runnable {

    void setData(byte[] data);

    boolean checkResponse(byte[] response);

    byte[] getData();

    int getTimeoutSeconds();

    void onTimeout();

    void onFailed();

    boolean isFinished();

    void setResultCallback(ValueCallback<T> callback);

    void setWriteCallback(WriteCallback callback);

    void execute();
    void reset();
}
