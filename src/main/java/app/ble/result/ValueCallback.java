/*
 * Generic callback that receives an integer code with a value of type T; WriteAction takes one as
 * its result callback.
 */
package app.ble.result;

public interface ValueCallback<T> {

    void onValue(int code, T data);
}
