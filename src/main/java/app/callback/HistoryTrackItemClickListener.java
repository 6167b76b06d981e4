/*
 * Opens the map for a tapped track. After the click throttle, the entry at that row of
 * activity.tracks is put into the intent under the key "gps" and TrackMapActivity is started.
 */
package app.callback;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.administrator.hgck_watch.Activity.HistoryTrackActivity;
import com.example.administrator.hgck_watch.Activity.TrackMapActivity;

import app.util.ClickThrottle;

public class HistoryTrackItemClickListener implements AdapterView.OnItemClickListener {

    public final HistoryTrackActivity activity;

    public HistoryTrackItemClickListener(HistoryTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // 忽略过于频繁的点击
        if (ClickThrottle.isRapidClick()) {
            return;
        }

        Intent intent = new Intent(activity, TrackMapActivity.class);
        // For putExtra to accept the track it must be Serializable or Parcelable; position has to
        // line up with activity.tracks.
        intent.putExtra("gps", activity.tracks.get(position));
        activity.startActivity(intent);

    }

}
