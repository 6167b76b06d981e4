// A stand-in for com.baidu.mapapi.map.MarkerOptions (Baidu map SDK), used because no registry serves it: an image
// placed at a position, its anchor (fractions of its size) on that position.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {

    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorX = 0.5f, anchorY = 1f;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions anchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        return this;
    }

    @Override
    void draw(Canvas canvas, Projection projection) {
        PointF p = projection.toScreen(position);
        canvas.drawBitmap(icon.bitmap, p.x - anchorX * icon.bitmap.getWidth(), p.y - anchorY * icon.bitmap.getHeight(), null);
    }
}
