// Part of the stand-in for the Baidu map SDK (no registry serves it): places positions on the stand-in MapView
// with the Web Mercator projection of a map status (256 dp wide world at zoom 0, doubling per level).
package com.baidu.mapapi.map;

import android.graphics.Path;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

class Projection {

    private final double scale, centerX, centerY;
    private final float halfWidth, halfHeight;

    Projection(MapStatus status, int width, int height, float density) {
        scale = 256 * density * Math.pow(2, status.zoom);
        centerX = x(status.target);
        centerY = y(status.target);
        halfWidth = width / 2f;
        halfHeight = height / 2f;
    }

    private static double x(LatLng p) {
        return (p.longitude + 180) / 360;
    }

    private static double y(LatLng p) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, p.latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    PointF toScreen(LatLng p) {
        return new PointF(halfWidth + (float) ((x(p) - centerX) * scale), halfHeight + (float) ((y(p) - centerY) * scale));
    }

    Path path(List<LatLng> points, boolean close) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF p = toScreen(points.get(i));
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        if (close) {
            path.close();
        }
        return path;
    }
}
