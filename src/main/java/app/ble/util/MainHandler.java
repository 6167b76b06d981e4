/*
 * Gives lazy access to a single Handler bound to the main looper. It checks again under the class
 * lock, so concurrent first calls do not create two handlers.
 */
package app.ble.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public class MainHandler {
	
	public static ExecutorService executor;
	
	public static Handler mainHandler;
	
	public static Handler getMainHandler(){
		if(mainHandler == null){
			synchronized (MainHandler.class) {
				if(mainHandler == null){
					mainHandler = new Handler(Looper.getMainLooper());
				}
			}
		}

		return mainHandler;
	}
	
}
