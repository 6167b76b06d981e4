/*
 * Runs the app against a FakeServer made in onCreate: the main server, the info server and the
 * geocoder all address it, and afterTest stops it once each test ends.
 */
package com.example.administrator.hgck_watch;

import app.server.FakeServer;

import org.robolectric.TestLifecycleApplication;

import java.io.IOException;
import java.lang.reflect.Method;

/**
 * The app as every test and the README's start run it (robolectric.properties): HGApplication with its two servers and
 * the geocoder pointed at a FakeServer on this machine, which stops after the test; a test may point them elsewhere.
 */
public class LocalServerApplication extends HGApplication implements TestLifecycleApplication {
    FakeServer server;

    @Override
    public void onCreate() {
        try {
            server = new FakeServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // The URLs are set before super.onCreate so HGApplication starts with them in place. The
        // IOException is rethrown unchecked because onCreate declares none.
        serverUrl = infoServerUrl = server.url;
        geocoderUrl = server.url + "/geocoder";
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        server.stop();
    }
}
