/*
 * Back button handler for the track history screen: a tap that ClickThrottle reports as too quick
 * is dropped, and any other tap closes the activity.
 */
package app.callback;

import android.view.View;

import com.example.administrator.hgck_watch.Activity.HistoryTrackActivity;

import app.util.ClickThrottle;

public class HistoryTrackBackListener implements View.OnClickListener {

    public final HistoryTrackActivity activity;

    public HistoryTrackBackListener(HistoryTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (ClickThrottle.isRapidClick()) {
            return;
        }

        activity.finish();

    }

}
