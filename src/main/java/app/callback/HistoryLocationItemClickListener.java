/*
 * Opens the map screen for a tapped history location. After the tap throttle, the Footprint at
 * that row of activity.locations is put into the intent under the key "location" and
 * LocationMapActivity is started.
 */
package app.callback;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.administrator.hgck_watch.Activity.HistoryLocationActivity;
import com.example.administrator.hgck_watch.Activity.LocationMapActivity;

import app.health.model.Footprint;
import app.util.ClickThrottle;

public class HistoryLocationItemClickListener implements AdapterView.OnItemClickListener {

    public final HistoryLocationActivity activity;

    public HistoryLocationItemClickListener(HistoryLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // 忽略过于频繁的点击
        if (ClickThrottle.isRapidClick()) {
            return;
        }

        // position indexes activity.locations directly, so the adapter rows must keep that list's
        // order.
        Footprint footprint = activity.locations.get(position);
        Intent intent = new Intent(activity, LocationMapActivity.class);
        // The map screen must read the extra back under the same "location" key.
        intent.putExtra("location", footprint);
        activity.startActivity(intent);

    }

}
