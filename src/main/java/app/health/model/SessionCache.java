package app.health.model;

import java.util.ArrayList;
import java.util.List;

public class SessionCache {
    public static SessionCache instance;

    public List<String> items = new ArrayList<>();
    public int index;
    public String unit, label;

    /**
     * Creates the shared instance on the first call and returns that same one on every later call.
     */
    public static SessionCache getInstance() {
        if (instance == null) {
            instance = new SessionCache();
        }
        return instance;
    }
}
