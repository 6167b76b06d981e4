/*
 * Picks a map zoom level that fits a set of points and gives their bounding-box centre.
 * calculateZoom stores the bounds in static fields that getCenter reads, so getCenter reflects the
 * most recent calculateZoom call. An empty list throws at get(0).
 */
package app.util;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class ZoomCalculator {
    public static double minLat, maxLat, minLng, maxLng;
    public static int[] zoomScales = new int[]{5, 10, 20, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 25000, 50000, 100000, 200000, 500000, 1000000};
    public static float zoom;

    /**
     * 计算最佳的缩放比例
     */
    public static float calculateZoom(List<LatLng> pointList) {
        maxLat = pointList.get(0).latitude;
        minLat = pointList.get(0).latitude;
        maxLng = pointList.get(0).longitude;
        minLng = pointList.get(0).longitude;
        // A single point still sets all four bounds, so getCenter then returns that point.
        if (pointList.size() == 1) {
            return 21;//显示街道信息的最大缩放级别
        }
        for (LatLng latLng : pointList) {
            if (latLng.latitude > maxLat) {
                maxLat = latLng.latitude;
            }
            if (latLng.latitude < minLat) {
                minLat = latLng.latitude;
            }
            if (latLng.longitude > maxLng) {
                maxLng = latLng.longitude;
            }
            if (latLng.longitude < minLng) {
                minLng = latLng.longitude;
            }
        }
        double latDiff = (maxLat - minLat) * Math.PI / 180;
        double lngDiff = (maxLng - minLng) * Math.PI / 180;

        // Haversine distance in metres across the bounding box's diagonal, with 6378137 as the
        // earth's radius.
        double deg = 2 * Math.asin(Math.sqrt(Math
                .pow(Math.sin(latDiff / 2), 2)
                + Math.cos(maxLat * Math.PI / 180)
                * Math.cos(minLat * Math.PI / 180)
                * Math.pow(Math.sin(lngDiff / 2), 2)))
                * 6378137;
        // zoom is 21 minus the index of the first scale larger than one eighth of the distance.
        // For a 4000 m diagonal, one eighth is 500; the first larger scale is 1000 at index 7, so
        // zoom is 14. If no scale is larger, zoom keeps its value from the previous call.
        for (int i = 0; i < zoomScales.length; i++) {
            if (zoomScales[i] > deg / 8) {
                zoom = 21 - i;
                break;
            }
        }
        if (zoom == 15) {
            zoom -= 0.01f;
        }
        return zoom;
    }

    /**
     * 获取中心点坐标
     */
    public static LatLng getCenter() {
        double centerLng = (maxLng + minLng) / 2;
        double centerLat = (minLat + maxLat) / 2;
        return new LatLng(centerLat, centerLng);
    }
}
