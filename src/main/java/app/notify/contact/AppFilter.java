/*
 * Lazily created registry of messaging-app package names mapped to IntHolder entries. isListedApp
 * only reports whether a package is present.
 */
package app.notify.contact;

import app.notification.IntHolder;

import java.util.HashMap;

/** Known messaging apps, keyed by package name. */
public class AppFilter {

    public static AppFilter instance;

    public HashMap<String, IntHolder> apps = new HashMap<String, IntHolder>();

    public AppFilter() {
        // QQ
        apps.put("com.tencent.mobileqq", new IntHolder("com.tencent.mobileqq", 3, 2));
        // WeChat
        apps.put("com.tencent.mm",       new IntHolder("com.tencent.mm",       5, 2));
    }

    public static AppFilter getInstance() {
        if (instance == null) {
            instance = new AppFilter();
        }
        return instance;
    }

    /**
     * The package name must match exactly; there is no prefix or case-insensitive matching.
     */
    public boolean isListedApp(String packageName) {
        return apps.containsKey(packageName);
    }
}
