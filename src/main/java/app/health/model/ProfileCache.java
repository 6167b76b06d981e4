package app.health.model;

import java.util.ArrayList;
import java.util.List;

public class ProfileCache {
    public static ProfileCache instance;
    public String title, note, tag;
    public int count;
    public List<String> laps = new ArrayList<>();
    public List<String> splits = new ArrayList<>();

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
