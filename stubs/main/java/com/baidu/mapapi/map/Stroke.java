// A stand-in for com.baidu.mapapi.map.Stroke (Baidu map SDK), used because no registry serves it: the outline of a
// polygon (width in pixels, ARGB colour).
package com.baidu.mapapi.map;

public class Stroke {

    public final int strokeWidth;
    public final int color;

    public Stroke(int width, int color) {
        this.strokeWidth = width;
        this.color = color;
    }
}
