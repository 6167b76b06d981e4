// A stand-in for com.baidu.mapapi.SDKInitializer (Baidu map SDK), used because no registry serves it: keeps the
// application context and the coordinate type; the stand-in map needs no other set-up.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    static Context context;
    static CoordType coordType = CoordType.BD09LL;

    public static void initialize(Context applicationContext) {
        context = applicationContext;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
