/*
 * Process-wide holder for map track data. getInstance creates one shared object on its first call
 * and returns that same object afterwards, and callers read or replace its labels, bitmap and
 * position directly.
 */
package app.health.model;

import android.graphics.Bitmap;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapTrackCache {
    public static MapTrackCache instance;
    public List<String> labels = new ArrayList<>();
    public Bitmap bitmap = null;
    public LatLng position = null;

    public static MapTrackCache getInstance() {
        if (instance == null) {
            instance = new MapTrackCache();
        }
        return instance;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Keeps the caller's list object itself, so later changes made through either reference show
     * up in both.
     */
    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }
}
