/*
 * Empty interface with no methods; WriteAction.setWriteCallback accepts an instance of it.
 */
package app.ble.parser;

public interface WriteCallback {

}
