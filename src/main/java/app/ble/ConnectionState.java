/*
 * Holds the pending flag and listener that requestEnableBluetooth sets before opening the prompt.
 */
package app.ble;

import app.ble.state.StateListener;

public class ConnectionState{
	public boolean connecting = false;
	public StateListener config;
}
