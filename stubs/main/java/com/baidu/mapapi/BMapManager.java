// A stand-in for com.baidu.mapapi.BMapManager (Baidu map SDK), used because no registry serves it: hands back the
// context given to SDKInitializer.initialize.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {

    public static Context getContext() {
        return SDKInitializer.context;
    }
}
