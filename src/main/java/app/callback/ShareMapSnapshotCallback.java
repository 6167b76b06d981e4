/*
 * Receives a map snapshot on the share screen and replaces the live map with the still image.
 */
package app.callback;

import android.graphics.Bitmap;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.example.administrator.hgck_watch.Activity.ShareLocationActivity;

public class ShareMapSnapshotCallback implements BaiduMap.SnapshotReadyCallback {

    public final ShareLocationActivity activity;

    public ShareMapSnapshotCallback(ShareLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSnapshotReady(Bitmap bitmap) {

        // A null snapshot leaves the live map showing and sends no message.
        if (bitmap == null) {
            return;
        }

        activity.mapView.setVisibility(View.GONE);

        activity.mapImageView.setImageBitmap(bitmap);
        activity.mapImageView.setVisibility(View.VISIBLE);

        // Sends message 1 to messageHandler 0x0A (10) milliseconds later, after the image is in
        // place.
        activity.messageHandler.sendEmptyMessageDelayed(1, 0x0A);

    }
}
