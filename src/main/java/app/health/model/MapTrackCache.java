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
}
