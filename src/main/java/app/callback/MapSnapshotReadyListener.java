/*
 * Swaps the live map for a still image once a snapshot arrives. The bitmap goes into the
 * activity's imageView, the map view is hidden and the image shown, then message 1 is queued on
 * the activity's handler 10 ms later. A null snapshot changes nothing.
 */
package app.callback;

import android.graphics.Bitmap;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.example.administrator.hgck_watch.Activity.ShareGPSActivity;

public class MapSnapshotReadyListener implements BaiduMap.SnapshotReadyCallback {
    public final ShareGPSActivity activity;

    @Override
    public void onSnapshotReady(Bitmap snapshot) {
        if (snapshot == null) {
            return;
        }
        activity.imageView.setImageBitmap(snapshot);
        activity.mapView.setVisibility(View.GONE);
        activity.imageView.setVisibility(View.VISIBLE);
        activity.handler.sendEmptyMessageDelayed(1, 10L);
    }

    public MapSnapshotReadyListener (ShareGPSActivity activity) {
        this.activity = activity;
    }
}
