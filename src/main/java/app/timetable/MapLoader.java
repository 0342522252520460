/*
 * Loads the routes of one map in a Runnable: it reads the route files from the map's TTData folder
 * into the given list, appends them to the map's routes, marks the routes loaded and then loads AI
 * group names. A stop request from ContentLoader skips these steps.
 */
package app.timetable;

import java.util.ArrayList;
import java.util.List;

/**
 * Thread zur Fahrplan-Datei Auslese
 */
public class MapLoader implements Runnable {
    private static final List<MapLoader> instances = new ArrayList<>();

    private final MapSchedule map;
    private final List<Route> lines;

    public MapLoader(MapSchedule karte, List<Route> linien) {
        map = karte;
        lines = linien;
    }

    @Override
    public void run() {
        if (!ContentLoader.isStopRequested()) {
            map.loadRoutesFrom(Settings.getOmsiPath() + "maps\\" + map.getFolderName() + "\\TTData", lines);
            for (int i = 0; i < lines.size(); i++)
                map.getRoutes().add(lines.get(i));
            // The flag is set before the AI group names load, so it is true even when a stop
            // request skips that step.
            map.setRoutesLoaded(true);
            if (!ContentLoader.isStopRequested())
                map.loadAiGroupNames();
        }
    }

    protected static synchronized List<MapLoader> getInstances() {
        return instances;
    }

    protected static synchronized void register(MapLoader loader) {
        instances.add(loader);
    }
}
