/*
 * Empty interface that declares no methods.
 */
package app.ble.parser;

public interface ParserListener {

}
