/*
 * Holds one cached thread pool per object, reachable through the static instance field.
 */
package app.ble.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorHolder {

	public ExecutorService executor = Executors.newCachedThreadPool();

	public static ExecutorHolder instance;

}
