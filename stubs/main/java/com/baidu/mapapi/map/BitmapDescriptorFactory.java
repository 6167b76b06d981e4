// A stand-in for com.baidu.mapapi.map.BitmapDescriptorFactory (Baidu map SDK), used because no registry serves it:
// wraps a bitmap as a marker image.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
