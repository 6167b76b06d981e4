// A stand-in for com.baidu.location.BDAbstractLocationListener (Baidu location SDK), used because no registry
// serves it: receives the fixes of a LocationClient on the main thread.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
