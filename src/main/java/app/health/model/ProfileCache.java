package app.health.model;

import java.util.ArrayList;
import java.util.List;

public class ProfileCache {
    public static ProfileCache instance;
    /**
     * Share card date; shareCycle 0 is day, 1 week, 2 month. dayKcal and daySteps hold the day's
     * comma-separated values, stepList and kcalList one entry per day of the week or month.
     */
    public String shareDate, dayKcal, daySteps;
    public int shareCycle;
    public List<String> stepList = new ArrayList<>();
    public List<String> kcalList = new ArrayList<>();

    /**
     * Creates the shared instance on the first call and returns that same one on every later call.
     */
    public static ProfileCache getInstance() {
        if (instance == null) {
            instance = new ProfileCache();
        }
        return instance;
    }


}
