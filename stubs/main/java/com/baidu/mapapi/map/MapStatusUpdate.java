// A stand-in for com.baidu.mapapi.map.MapStatusUpdate (Baidu map SDK), used because no registry serves it: a
// change of the map status (new status, new centre or a zoom step), made by MapStatusUpdateFactory.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {

    private final MapStatus status;
    private final LatLng target;
    private final float zoomBy;

    MapStatusUpdate(MapStatus status, LatLng target, float zoomBy) {
        this.status = status;
        this.target = target;
        this.zoomBy = zoomBy;
    }

    MapStatus apply(MapStatus current) {
        LatLng newTarget = target != null ? target : status != null && status.target != null ? status.target : current.target;
        float zoom = status != null ? status.zoom : current.zoom + zoomBy;
        return new MapStatus(newTarget, Math.max(BaiduMap.MIN_ZOOM, Math.min(BaiduMap.MAX_ZOOM, zoom)));
    }
}
