/*
 * Lets a map sit inside the activity's scroll view. During a touch the scroll view is told not to
 * intercept, so drags move the map, and finger lift allows interception again.
 */
package app.callback;

import android.view.MotionEvent;
import android.view.View;

import com.example.administrator.hgck_watch.Activity.ShareGPSActivity;

public class ShareMapTouchListener implements View.OnTouchListener {
    public final ShareGPSActivity activity;
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.scrollView.requestDisallowInterceptTouchEvent(false);
        } else {
            activity.scrollView.requestDisallowInterceptTouchEvent(true);
        }
        // Returning false leaves the event for the map view itself.
        return false;
    }

    public ShareMapTouchListener(ShareGPSActivity activity) {
        this.activity = activity;
    }
}
