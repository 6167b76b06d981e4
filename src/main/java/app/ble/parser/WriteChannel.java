/*
 * Implemented by BluetoothDataParser, where both calls turn into handler messages.
 */
package app.ble.parser;

/**
 * Lets an action release the write queue for the next message, or fail the current one.
 */
public interface WriteChannel {

    void onWriteReady();

    void onWriteFailed();
}
