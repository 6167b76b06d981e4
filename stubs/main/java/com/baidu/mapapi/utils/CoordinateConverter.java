// A stand-in for com.baidu.mapapi.utils.CoordinateConverter (Baidu map SDK), used because no registry serves it:
// the stand-in map draws the coordinates it is given, so conversion passes them through unchanged.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public class CoordinateConverter {

    public enum CoordType { GPS, COMMON }

    private LatLng coord;

    /**
     * The type is ignored, unlike Baidu's converter, which converts from it.
     */
    public CoordinateConverter from(CoordType type) {
        return this;
    }

    public CoordinateConverter coord(LatLng latLng) {
        coord = latLng;
        return this;
    }

    public LatLng convert() {
        return coord;
    }
}
