/*
 * Callback that receives a single integer index.
 */
package app.ble.result;

public interface IndexCallback {
    void onIndex(int index);
}
