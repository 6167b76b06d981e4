package app.health.model;

import java.util.ArrayList;
import java.util.List;

public class SessionCache {
    public static SessionCache instance;

    /**
     * Share card date; mode 0 is day, 1 week, 2 month. dayValues holds the day's comma-separated
     * values, cycleValues one entry per day of the week or month.
     */
    public List<String> cycleValues = new ArrayList<>();
    public int mode;
    public String date, dayValues;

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
