// A stand-in for com.baidu.mapapi.map.BitmapDescriptor (Baidu map SDK), used because no registry serves it: the
// image of a marker.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public class BitmapDescriptor {

    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
