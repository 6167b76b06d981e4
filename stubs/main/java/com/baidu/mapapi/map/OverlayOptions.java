// A stand-in for com.baidu.mapapi.map.OverlayOptions (Baidu map SDK), used because no registry serves it: an
// overlay kept as data by BaiduMap and drawn by the stand-in MapView.
package com.baidu.mapapi.map;

import android.graphics.Canvas;

public abstract class OverlayOptions {

    abstract void draw(Canvas canvas, Projection projection);
}
