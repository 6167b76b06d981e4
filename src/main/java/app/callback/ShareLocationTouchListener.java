/*
 * Lets the touched view keep its gestures inside the screen's scroll view. While a gesture is in
 * progress the scroll view is told not to intercept; when the finger lifts, interception is
 * allowed again.
 */
package app.callback;

import android.view.MotionEvent;
import android.view.View;

import com.example.administrator.hgck_watch.Activity.ShareLocationActivity;

public class ShareLocationTouchListener implements View.OnTouchListener {

    public final ShareLocationActivity activity;

    public ShareLocationTouchListener(ShareLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_UP) {
            activity.scrollView.requestDisallowInterceptTouchEvent(false);
        }else{
            activity.scrollView.requestDisallowInterceptTouchEvent(true);
        }
        // Returning false leaves the event for the touched view to handle as usual.
        return false;
    }
}
