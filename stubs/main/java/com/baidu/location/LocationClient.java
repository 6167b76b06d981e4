// A stand-in for com.baidu.location.LocationClient (Baidu location SDK), used because no registry serves it:
// delivers what Android's LocationManager reports (the last known fix at start, then updates from the network
// provider and, with GPS open, the GPS provider) to the registered listeners on the main thread. Without the
// location permission nothing is delivered.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final LocationManager manager;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private final LocationListener updates = this::deliver;

    public LocationClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        List<String> providers = new ArrayList<>();
        if (option.openGps) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        providers.add(LocationManager.NETWORK_PROVIDER);
        providers.retainAll(manager.getProviders(true));
        try {
            Location last = null;
            for (String provider : providers) {
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
                if (option.scanSpan >= 1000) {
                    manager.requestLocationUpdates(provider, option.scanSpan, 0, updates, Looper.getMainLooper());
                } else {
                    manager.requestSingleUpdate(provider, updates, Looper.getMainLooper());
                }
            }
            if (last != null) {
                final Location fix = last;
                new Handler(Looper.getMainLooper()).post(() -> deliver(fix));
            }
        } catch (SecurityException e) {
            Log.w("LocationClient", "no location permission", e);
        }
    }

    public void stop() {
        manager.removeUpdates(updates);
    }

    private void deliver(Location location) {
        BDLocation fix = new BDLocation(location);
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(fix);
        }
    }
}
