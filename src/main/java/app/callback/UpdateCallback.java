/*
 * Handles the result of an okhttp-utils network request. parseNetworkResponse clears the stored
 * "update" preference on a 200 status and reads the body as a string. That string, or null if
 * reading fails, is what onResponse then logs. Transport failures go to onError, which only logs.
 */
package app.callback;

import android.content.SharedPreferences;
import android.util.Log;

import com.example.administrator.hgck_watch.Activity.MainActivity;
import com.zhy.http.okhttp.callback.Callback;

import app.text.util.TextHelper;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;

public class UpdateCallback extends Callback {

    public final SharedPreferences preferences;

    public UpdateCallback(MainActivity activity, SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Object parseNetworkResponse(Response response, int id) {
        TextHelper.logDebugBuilder(TextHelper.newBuilderFromString("parseNetworkResponse: "), response.code(), "MainActivity");
        // The flag is cleared only when response.code() equals 200. Any other value leaves the stored
        // flag as it was.
        if (response.code() == 200) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("update", false);
            editor.apply();
        }
        try {
            // The body is read for every status code, so error responses are logged too.
            return response.body().string();
        } catch (IOException e) {
            Log.e("MainActivity", TextHelper.newBuilderFromString("IOException = ").append(e.getMessage()).toString());
            return null;
        }
    }

    @Override
    public void onError(Call call, Exception exception, int id) {
        // Nothing is retried, and the preference is left unchanged on this path.
        Log.e("MainActivity", TextHelper.newBuilderFromString("onError = ").append(exception.getMessage()).toString());
    }

    @Override
    public void onResponse(Object response, int id) {
        Log.d("MainActivity", TextHelper.newBuilderFromString("onResponse = ").append(String.valueOf(response)).toString());
    }
}
