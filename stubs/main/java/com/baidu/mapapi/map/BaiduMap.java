// A stand-in for com.baidu.mapapi.map.BaiduMap (Baidu map SDK), used because no registry serves it: the overlays
// and the map status kept as data (callable from any thread) and drawn by the stand-in MapView; a snapshot is a
// bitmap of that view.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaiduMap {

    static final float DEFAULT_ZOOM = 12, MIN_ZOOM = 3, MAX_ZOOM = 21;

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    final List<OverlayOptions> overlays = new CopyOnWriteArrayList<>();
    volatile MapStatus status = new MapStatus(new LatLng(39.915, 116.404), DEFAULT_ZOOM);
    boolean compassEnabled = true;
    private final MapView view;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.apply(status);
        view.refresh();
    }

    public void addOverlay(OverlayOptions options) {
        overlays.add(options);
        view.refresh();
    }

    public void clear() {
        overlays.clear();
        view.refresh();
    }

    public void setCompassEnable(boolean enabled) {
        // Stored only; no compass is drawn, unlike Baidu's map, which can show one.
        compassEnabled = enabled;
    }

    /** The callback gets the bitmap (null while the view has no size) after the pending drawing, on the main thread. */
    public void snapshot(SnapshotReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSnapshotReady(view.snapshot()));
    }
}
