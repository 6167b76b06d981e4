/*
 * Callback that receives a single string message.
 */
package app.ble.result;

public interface StringCallback {

    void onMessage(String message);
}
