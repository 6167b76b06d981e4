package app.ble.state;

/**
 * Marker for what ConnectionState.config holds while Bluetooth is being switched on.
 */
public interface StateListener {

}
