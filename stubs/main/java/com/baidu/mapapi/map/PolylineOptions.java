// A stand-in for com.baidu.mapapi.map.PolylineOptions (Baidu map SDK), used because no registry serves it: a line
// through positions (width in pixels, ARGB colour).
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class PolylineOptions extends OverlayOptions {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<LatLng> points;

    public PolylineOptions() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public PolylineOptions width(int width) {
        paint.setStrokeWidth(width);
        return this;
    }

    public PolylineOptions color(int color) {
        paint.setColor(color);
        return this;
    }

    public PolylineOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    @Override
    void draw(Canvas canvas, Projection projection) {
        canvas.drawPath(projection.path(points, false), paint);
    }
}
