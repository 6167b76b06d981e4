// A stand-in for com.baidu.mapapi.map.MapView (Baidu map SDK), used because no registry serves it: an ordinary
// view, no map tiles; its single child (index 0, the map surface) draws the overlays of its BaiduMap on a plain
// background at the map status' centre and zoom.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap(this);
    private final View surface;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                canvas.drawColor(0xFFF2EFE9);
                Projection projection = new Projection(map.status, getWidth(), getHeight(), getResources().getDisplayMetrics().density);
                for (OverlayOptions overlay : map.overlays) {
                    overlay.draw(canvas, projection);
                }
            }
        };
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        // The stand-in draws no zoom controls.
    }

    public void showScaleControl(boolean show) {
        // The stand-in draws no scale bar.
    }

    /**
     * Empty here; Baidu's MapView resumes its map rendering.
     */
    public void onResume() {
    }

    /**
     * Empty here; Baidu's MapView pauses its map rendering.
     */
    public void onPause() {
    }

    public void onDestroy() {
        map.overlays.clear();
    }

    void refresh() {
        surface.postInvalidate();
    }

    Bitmap snapshot() {
        if (surface.getWidth() == 0 || surface.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(surface.getWidth(), surface.getHeight(), Bitmap.Config.ARGB_8888);
        surface.draw(new Canvas(bitmap));
        return bitmap;
    }
}
