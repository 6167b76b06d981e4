/*
 * Writes log lines under the blecore tag at error or info level, and drops all messages while
 * enabled is false.
 */
package app.ble.util;

import android.util.Log;

public class Logger {
    public static boolean enabled = true;

	public static void logError(String text){
		if(enabled)
			Log.e("blecore", text);
	}

	public static void logInfo(String text){
		if(enabled)
			Log.i("blecore", text);
	}

}
