/*
 * Reads one map's schedule data from files under the game path in Settings: holidays, entry
 * points, registrations, AI group lists, base routes from TTData, chrono timetables and stop
 * waypoints from tile files, most of them loaded once on first access behind a flag. updateRoutes
 * rebuilds the current route list from the base routes and the chronos valid on a date. getTripsAt
 * gathers trips near a time, findNextTrip chains a follow-on trip by stop and time windows, and
 * buildShiftPlan repeats it toward a target length, with usedTrips and nextDayAttempts shared
 * across calls. checkMapFiles reports missing referenced files with a thread pool, and the spline
 * map is static, shared by all instances.
 */
package app.timetable;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;
import os.system.IgnoreListStore;
import os.system.Labels;
import os.system.StationMatcher;
import beldeno.DateTimeUtils;
import beldeno.DayTime;
import beldeno.FileUtils;
import beldeno.Formatter;

/**
 * Eine Karte mit ihren Linien, Chronofahrplänen, Haltepunkten und Kacheln.
 */

public final class MapSchedule {

    /**
     * Der interne Name der Karte.
     */
    private final String name;
    /**
     * Der Anzeigename der Karte.
     */
    private final String friendlyName;
    /**
     * Der Ordnername der Karte.
     */
    private final String folderName;
    /**
     * Die einzelnen Feiertage aus der Datei "Holidays.txt".
     */
    private final List<NamedTime> holidays = new ArrayList<>();
    /**
     * Die Ferienzeiträume aus der Datei "Holidays.txt".
     */
    private final List<TimeRange> holidayRanges = new ArrayList<>();
    /**
     * Die aktuell gültigen Linien: die Grundlinien aus "TTData", ergänzt bzw. ersetzt durch die Linien der
     * Chronofahrpläne (siehe updateRoutes()).
     */
    private List<Route> routes = new ArrayList<>();
    /**
     * Die Linien aus dem Ordner "TTData" der Karte, ohne Chronofahrpläne.
     */
    private final List<Route> baseRoutes = new ArrayList<>();
    /**
     * Die Einstiegspunkte aus der Datei "global.cfg".
     */
    private final List<StopPoint> stopPoints = new ArrayList<>();
    /**
     * Die Betriebsnummern aus der Datei "registrations.txt".
     */
    private List<String> registrations = new ArrayList<>();
    /**
     * Namen der KI-Gruppen aus den ailists-Dateien, nach denen die Hof-Dateien gefiltert werden.
     */
    private final List<String> aiGroupNames = new ArrayList<>();
    /**
     * Liste der Chrono-Fahrpläne. Hier befinden sich auch abgelaufene Chronofahrpläne.
     */
    private final List<Timetable> chronos = new ArrayList<>();
    /**
     * Die bereits ausgewählten Folgetrips. Wird innerhalb der findNextTrip()-Methode benötigt, um bei der Auswahl
     * für Abwechslung zu sorgen.
     */
    private final List<Trip> usedTrips = new ArrayList<>();
    /**
     * Dieses Feld wird in der loadAiLists()-Methode gefüllt.
     */
    private final List<StopNameList> stopNameLists = new ArrayList<>();
    /**
     * Diese Variable sagt aus, ob die Linien aus "TTData" bereits geladen wurden.
     */
    private final AtomicBoolean routesLoaded = new AtomicBoolean(false);
    /**
     * Diese Variable sagt aus, ob die Chronofahrpläne bereits geladen wurden.
     */
    private final AtomicBoolean chronosLoaded = new AtomicBoolean(false);
    /**
     * Zählt, wie oft ein Folgetrip des nächsten Tages ausgewählt wurde. Wird durch resetNextDayCount()
     * zurückgesetzt.
     */
    private int nextDayAttempts = 0;
    //Die Kacheln der Karte.
    private List<Position> tiles;
    //Die .map-Dateien der Karte; werden im Hintergrund geladen.
    private List<File> mapFiles = null;
    /**
     * Die Haltepunkte aus den Kacheldateien. Wird innerhalb der loadWaypoints()-Methode gefüllt.
     */
    private final List<Waypoint> waypoints = new ArrayList<>();
    /**
     * Set before loadWaypoints runs, so each instance loads its waypoints at most once;
     * loadWaypoints never clears the waypoints list, so a second load would append every stop
     * again.
     */
    private boolean waypointsLoaded = false;
    private List<String> globalConfig;
    //Die Splines aller Kacheln, nach ihrer ID.
    private static final Map<Long, TrackPoint> trackPoints = new HashMap<>();
    /**
     * Diese Variable sagt aus, ob die Betriebsnummern-Liste bereits geladen wurde.
     */
    private boolean registrationsLoaded = false;
    /**
     * Diese Variable sagt aus, ob die KI-Gruppenlisten bereits geladen wurden.
     */
    private boolean aiListsLoaded = false;
    /**
     * Diese Variable sagt aus, ob die Liste der Feiertage bereits geladen wurde.
     */
    private boolean holidaysLoaded = false;
    /**
     * Diese Variable sagt aus, ob die Liste der Haltepunkte bereits geladen wurde.
     */
    private boolean stopPointsLoaded = false;
    /**
     * Diese Variable speichert den zuletzt übergebenen Namen einer Hof-Datei ab.
     */
    private String lastMatchedFile = null;

    /**
     * Only the internal name is trimmed; friendly and folder names are stored as given. Both tasks
     * go to ContentLoader, so mapFiles stays null until the startup task has run, and getMapFiles
     * lists the files itself if it is called earlier.
     */
    protected MapSchedule(String name, String friendlyname, String ordnername, List<String> globalCfg) {
        // Trailing spaces are cut one at a time, so "Foo  " becomes "Foo"; leading spaces stay.
        // getNameHash and every name comparison in this class use the trimmed value.
        for (; name.endsWith(" "); ) {
            name = name.substring(0, name.length() - 1);
        }
        this.name = name;
        friendlyName = friendlyname;
        folderName = ordnername;
        globalConfig = globalCfg;
        ContentLoader.addStartupTask(new Runnable() {
            @Override
            public void run() {
                mapFiles = FileUtils.listFiles(Settings.getOmsiPath() + "maps\\" + getFolderName(), false, "map");
            }
        });
        // For each file ending in "org.aod" in the map folder, any file already at the target path
        // is deleted first so the rename does not collide, and the backup is then moved into its
        // place. ContentLoader's own map backups for this folder are restored afterwards.
        ContentLoader.addDeferredTask(new Runnable() {
            @Override
            public void run() {
                List<File> aodorgDateien = FileUtils.listFiles(Settings.getOmsiPath() + "maps\\" + ordnername, false, "org.aod");
                for (File file : aodorgDateien) {
                    // The target path is the backup path without its last four characters, so
                    // "a.org.aod" is renamed to "a.org".
                    String originaleDatei = file.getAbsolutePath().substring(0, file.getAbsolutePath().length() - 4);
                    if (FileUtils.fileExists(originaleDatei)) {
                        FileUtils.deleteFile(originaleDatei);
                    }
                    FileUtils.renameFile(file.getAbsolutePath(), originaleDatei);
                }
                ContentLoader.getInstance().restoreMapBackups(getFolderName());
            }
        });
    }

    /**
     * Fills stopNameLists from ailists.cfg when the file exists. A depot header starts a new list
     * named by the next line, and depot type-group headers that follow add their next line to that
     * newest list. A group header starts a list only when the line two below it is not empty, and
     * then collects every line from three below it up to "[end]". Lists are appended and never
     * cleared, so getStopNameList guards this with aiListsLoaded.
     */
    private void loadAiLists() {
        if (FileUtils.fileExists(Settings.getOmsiPath() + "maps\\" + folderName + "\\ailists.cfg")) {
            List<String> inhalt = FileUtils.readLines(Settings.getOmsiPath() + "maps\\" + folderName + "\\ailists.cfg");
            boolean aigroupDepotAktiv = false;
            for (int i = 0; i < inhalt.size(); i++) {
                // Skipping the name line with i++ means the checks below in the same iteration
                // already look at the line after the name.
                if (inhalt.get(i).startsWith("[aigroup_depot]")) {
                    stopNameLists.add(new StopNameList(inhalt.get(i + 1)));
                    aigroupDepotAktiv = true;
                    i++;
                }
                // A type-group entry only counts while a depot group is open; a group header below
                // closes it again.
                if (inhalt.get(i).startsWith("[aigroup_depot_typgroup_2]") && aigroupDepotAktiv && stopNameLists.size() > 0) {
                    stopNameLists.get(stopNameLists.size() - 1).addEntry(inhalt.get(i + 1));
                    i++;
                }
                if (inhalt.get(i).startsWith("[aigroup_2]")) {
                    aigroupDepotAktiv = false;
                    // Line i+1 holds the list name, line i+2 must not be empty, and entries start
                    // at i+3.
                    if (inhalt.get(i + 2).isEmpty() == false) {
                        stopNameLists.add(new StopNameList(inhalt.get(i + 1)));
                        i += 3;
                        try {
                            // Entries are read until a line starting with "[end]". If the file
                            // ends first, the out-of-range read lands in the catch and collection
                            // simply stops with the entries read so far.
                            while (!inhalt.get(i).startsWith("[end]")) {
                                stopNameLists.get(stopNameLists.size() - 1).addEntry(inhalt.get(i++));
                            }
                        } catch (Exception ex) {

                        }
                    }
                }
            }
        }
    }

    /**
     * Both lists are cleared first, so a reload replaces the earlier content. When the map has no
     * Holidays.txt, the file of a fixed other map folder is read instead. A "[holiday]" block
     * takes its date from the next line and its name from the one after; a "[holidays]" block
     * takes start, end and name from the three following lines. The getters set holidaysLoaded
     * before calling this, so getHolidays() and getHolidayRanges() inside only return the lists
     * instead of starting another load.
     */
    protected void loadHolidays() {
        holidayRanges.clear();
        holidays.clear();
        String pfad = Settings.getOmsiPath() + "maps\\" + getFolderName() + "\\Holidays.txt";
        if (!FileUtils.fileExists(pfad)) {
            pfad = Settings.getOmsiPath() + "maps\\Berlin-Spandau\\Holidays.txt";
        }
        List<String> inhalt = FileUtils.readLines(pfad);
        // The last line is never read as a header, so a header there has no data lines to read.
        for (int i = 0; i < inhalt.size() - 1; i++) {
            if (inhalt.get(i).startsWith("[holiday]")) {
                String dateString = inhalt.get(i + 1);
                getHolidays().add(new NamedTime(DateTimeUtils.parseCompactDate(dateString), inhalt.get(i + 2)));
                //Zu bestimmten Neujahrstagen zusätzlich den vorangehenden Silvestertag eintragen.
                if (dateString.equals("20210101")) {
                    getHolidays().add(new NamedTime(DateTimeUtils.parseCompactDate("20201231"), "New year"));
                }
                if (dateString.equals("20270101")) {
                    getHolidays().add(new NamedTime(DateTimeUtils.parseCompactDate("20261231"), "New year"));
                }
                if (dateString.equals("20330101")) {
                    getHolidays().add(new NamedTime(DateTimeUtils.parseCompactDate("20321231"), "New year"));
                }
                if (dateString.equals("20380101")) {
                    getHolidays().add(new NamedTime(DateTimeUtils.parseCompactDate("20371231"), "New year"));
                }
                if (dateString.equals("20440101")) {
                    getHolidays().add(new NamedTime(DateTimeUtils.parseCompactDate("20431231"), "New year"));
                }
            }
            if (inhalt.get(i).startsWith("[holidays]")) {
                getHolidayRanges().add(new TimeRange(DateTimeUtils.parseCompactDate(inhalt.get(i + 1)),
                        DateTimeUtils.parseCompactDate(inhalt.get(i + 2)), inhalt.get(i + 3)));
            }
        }
    }

    /**
     * Diese Methode liest die Haltepunkte aus der Datei "global.cfg" der Karte aus.
     */
    public void loadStopPoints() {
        // The file is read as "Unicode". Entry points must come before the "[map]" sections in the
        // file, because those sections can only assign tiles to stop points that were already
        // added. stopPoints is not cleared, so a repeated call adds no new names but can overwrite
        // tile values again.
        List<String> inhalt = FileUtils.readLines(Settings.getOmsiPath() + "maps\\" + getFolderName() + "\\global.cfg", "Unicode");
        int index = 0;
        // The last three lines are never taken as headers.
        for (int i = 0; i < inhalt.size() - 3; i++) {
            if (inhalt.get(i).startsWith("[entrypoints]")) {
                // The count line follows the header, and each entry then takes 12 lines:
                // coordinates at offsets 4 to 10, map index at 11 and name at 12. For j = 1 the
                // name is read from line i+25 and the map index from line i+24.
                for (int j = 0; j < Integer.parseInt(inhalt.get(i + 1)); j++) {
                    String nameTemp = inhalt.get(i + 1 + j * 12 + 12);
                    // Only leading spaces are removed; trailing spaces stay part of the name used
                    // for the duplicate check.
                    for (; nameTemp.startsWith(" ") && nameTemp.length() > 0; ) {
                        nameTemp = nameTemp.substring(1);
                    }
                    int mapIndex = Integer.parseInt(inhalt.get(i + 1 + j * 12 + 11));
                    List<Double> koordinaten = new ArrayList<>();
                    for (int k = 4; k <= 10; k++) {
                        koordinaten.add(Double.parseDouble(inhalt.get(i + 1 + j * 12 + k)));
                    }
                    //Hier wird nun geschaut, ob der Haltepunkt schon einmal in der Liste vorkommt.
                    boolean startpunktBereitsVorhanden = false;
                    if (stopPoints.size() > 0) {
                        for (int l = 0; l < stopPoints.size(); l++) {
                            if (stopPoints.get(l).getName().equals(nameTemp)) {
                                startpunktBereitsVorhanden = true;
                            }
                        }
                    }
                    if (startpunktBereitsVorhanden == false) {
                        stopPoints.add(new StopPoint(nameTemp, koordinaten, mapIndex));
                    }
                }
            }
            // index counts "[map]" sections in file order from 0. The n-th section gives its two
            // following lines as start and end tile to every stop point whose map index is n.
            if (inhalt.get(i).startsWith("[map]")) {
                //Den Haltepunkten dieser Kachel die beiden folgenden Werte zuweisen.
                for (int j = 0; j < stopPoints.size(); j++) {
                    if (stopPoints.get(j).getMapIndex() == index) {
                        stopPoints.get(j).setStartTile(Integer.parseInt(inhalt.get(i + 1)));
                        stopPoints.get(j).setEndTile(Integer.parseInt(inhalt.get(i + 2)));
                    }
                }
                index++;
            }
        }
    }

    /**
     * Rebuilds the group-name list from the base ailists.cfg and from the "ailists_#upd.cfg" of
     * each chrono valid on the selected date, base file first. filterByProfiles later matches
     * profile names against this list, so this must run before filtering.
     */
    public void loadAiGroupNames() {
        aiGroupNames.clear();
        String pfad = Settings.getOmsiPath() + "maps\\" + getFolderName() + "\\";
        //Liste der auszulesenden .cfg-Pfade erstellen
        List<String> leseliste = new ArrayList<>();
        if (FileUtils.fileExists(pfad + "ailists.cfg")) {
            leseliste.add(pfad + "ailists.cfg");
        }
        // The chrono choice depends on Settings.getSelectedDate(); with a null date getChronosOn
        // returns an empty list and only the base file is read.
        List<Timetable> chronosT = getChronosOn(Settings.getSelectedDate());
        pfad += "Chrono\\";
        for (Timetable chrono : chronosT) {
            if (FileUtils.fileExists(pfad + chrono.getName() + "\\ailists_#upd.cfg")) {
                leseliste.add(pfad + chrono.getName() + "\\ailists_#upd.cfg");
            }
        }
        for (String pfadL : leseliste) {
            List<String> inhalt = FileUtils.readLines(pfadL);
            // The last three lines are never taken as headers, since the code reads up to three
            // lines below one.
            for (int i = 0; i < inhalt.size() - 3; i++) {
                // For these two headers the group name is two lines below; empty names and names
                // already in the list are skipped.
                if (inhalt.get(i).startsWith("[aigroup_2]") || inhalt.get(i).startsWith("[aigroup_depot]")) {
                    if (aiGroupNames.contains(inhalt.get(i + 2)) == false && inhalt.get(i + 2).length() > 0) {
                        aiGroupNames.add(inhalt.get(i + 2));
                    }
                } else if (inhalt.get(i).startsWith("[aigroup]")) {
                    // For a plain group header the line two below holds a count, and the name sits
                    // just after that many lines. With a count of 2 the name is read from line
                    // i+5. A count that does not parse, or that points past the end, is ignored by
                    // the catch.
                    try {
                        int zahl = Integer.parseInt(inhalt.get(i + 2));
                        if (aiGroupNames.contains(inhalt.get(i + 3 + zahl)) == false && inhalt.get(i + 3 + zahl).length() > 0) {
                            aiGroupNames.add(inhalt.get(i + 3 + zahl));
                        }
                    } catch (Exception ex) {

                    }
                }
            }
        }
        // Each occurrence of the one fixed group name is replaced in place by the other fixed name
        // before profiles are matched.
        for (int i = 0; i < aiGroupNames.size(); i++) {
            if (aiGroupNames.get(i).equals("RuhrgebietKI")) {
                aiGroupNames.set(i, "Ruhrgebiet");
            }
        }
        //Fest zugeordnete KI-Gruppen einzelner Karten ergänzen.
        if (name.equals("Bremen-Nord")) {
            aiGroupNames.add("Bremen ab 2016");
        }
        if (name.equals("Rheinhausen")) {
            aiGroupNames.add("Rheinhausen_by_Kartenwerk");
        }
        if (name.contains("dtedreieck 3")) {
            aiGroupNames.add("St\u00c3\u00a4dtedreieck V3");
        }
    }

    /**
     * Copies the non-null profiles, backs up the hof files through ContentLoader, then keeps only
     * the profiles whose name is in aiGroupNames. The passed file name is remembered in
     * lastMatchedFile, and a null argument reuses the last one. The derived name is appended to
     * aiGroupNames on every call without a duplicate check, so the list grows with repeated calls
     * while matching stays the same.
     */
    public List<Profile> filterByProfiles(List<Profile> liste, String passendeHofDatei) {
        List<Profile> result = new ArrayList<>();
        for (Profile hofDatei : liste) {
            if (hofDatei != null) {
                result.add(hofDatei);
            }
        }
        ContentLoader.getInstance().backupHofFiles();
        if (passendeHofDatei == null) {
            passendeHofDatei = lastMatchedFile;
        }
        if (passendeHofDatei != null) {
            lastMatchedFile = passendeHofDatei;
            // Everything from the last " (" on is cut off, so "Foo (2)" adds "Foo"; an empty name
            // without this marker adds nothing.
            if (passendeHofDatei.contains(" (")) {
                aiGroupNames.add(passendeHofDatei.substring(0, passendeHofDatei.lastIndexOf(" (")));
            } else {
                if (passendeHofDatei.length() > 0) {
                    aiGroupNames.add(passendeHofDatei);
                }
            }
        }
        for (int i = 0; i < result.size(); i++) {
            try {
                if (aiGroupNames.contains(result.get(i).getName()) == false) {
                    // remove(i--) keeps the index on the element that moved into the removed slot,
                    // so no profile is skipped.
                    result.remove(i--);
                }
            } catch (Exception ex) {
            }
        }
        return result;
    }

    /**
     * Diese Methode liest rekursiv die Linien aus einem bestimmten Ordner aus.
     */
    protected void loadRoutesFrom(String pfad, List<Route> hierHinzufuegen) {
        // Collects all "ttl" files below the folder and appends one Route per file that is not on
        // this map folder's ignore list and whose content StationMatcher.containsUserAllowed
        // accepts. The first Route argument is built from the folder and the bare file name, the
        // second is the absolute path. Nothing is cleared, so the target list keeps its earlier
        // entries.
        List<File> dateien = FileUtils.listFilesRecursive(pfad, true, "ttl", false);
        for (int i = 0; i < dateien.size(); i++) {
            List<String> inhalt = FileUtils.readLines(dateien.get(i).getAbsolutePath());
            //Ignorierte oder nicht zulässige Linien überspringen.
            if (IgnoreListStore.getInstance().containsLine(folderName, dateien.get(i).getName()) || StationMatcher.containsUserAllowed(inhalt) == false) {
                continue;
            }
            hierHinzufuegen.add(new Route(pfad + "\\" + dateien.get(i).getName(), dateien.get(i).getAbsolutePath(), this));
        }
    }

    /**
     * Liefert eine zufällige Betriebsnummer der Karte.
     */
    public String getRandomRegistration() {
        // A map without registrations gives an empty registration.
        if (getRegistrations().isEmpty()) {
            return "";
        }
        // Registrations are read once through getRegistrations(), which loads registrations.txt on
        // first use.
        return getRegistrations().get(Formatter.randomInRange(0, getRegistrations().size() - 1));
    }

    public String getName() {
        return name;
    }

    /**
     * Sums the character codes of the trimmed name, so the value ignores character order: "AB"
     * gives 65 + 66 = 131, and "BA" gives the same.
     */
    public Long getNameHash() {
        long id = 0;
        for (int i = 0; i < name.length(); i++) {
            id += name.charAt(i);
        }
        return id;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getFolderName() {
        return folderName;
    }

    /**
     * Both holiday getters share holidaysLoaded, since one loadHolidays call fills both lists.
     */
    public List<NamedTime> getHolidays() {
        if (!holidaysLoaded) {
            holidaysLoaded = true;
            loadHolidays();
        }
        return holidays;
    }

    public List<TimeRange> getHolidayRanges() {
        if (!holidaysLoaded) {
            holidaysLoaded = true;
            loadHolidays();
        }
        return holidayRanges;
    }

    /**
     * The flag is set before loading, so a nested call during loading does not start a second
     * load. Routes are read into the current list and then copied into baseRoutes, which
     * updateRoutes later uses as its starting point; this must therefore happen before
     * updateRoutes replaces the routes field.
     */
    private void ensureBaseRoutesLoaded() {
        if (!routesLoaded.get()) {
            routesLoaded.set(true);
            loadRoutesFrom(Settings.getOmsiPath() + "maps\\" + getFolderName() + "\\TTData", routes);
            for (int i = 0; i < routes.size(); i++) {
                baseRoutes.add(routes.get(i));
            }
        }
    }

    /**
     * Any exception from readChronos is swallowed, and the flag stays set, so a failed load is not
     * retried and the chronos read so far remain.
     */
    private void ensureChronosLoaded() {
        if (!chronosLoaded.get()) {
            chronosLoaded.set(true);
            try {
                readChronos();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Returns the live list. updateRoutes assigns a new list, so a reference taken earlier keeps
     * the old content.
     */
    public List<Route> getRoutes() {
        ensureBaseRoutesLoaded();
        return routes;
    }

    public List<Route> getBaseRoutes() {
        ensureBaseRoutesLoaded();
        return baseRoutes;
    }

    public List<StopPoint> getStopPoints() {
        if (!stopPointsLoaded) {
            stopPointsLoaded = true;
            loadStopPoints();
        }
        return stopPoints;
    }

    public List<String> getRegistrations() {
        if (!registrationsLoaded) {
            registrationsLoaded = true;
            registrations = FileUtils.readLines(Settings.getOmsiPath() + "maps\\" + folderName + "\\registrations.txt");
        }
        return registrations;
    }

    /**
     * Counts distinct route names over the current routes and the lines of every chrono, expired
     * ones included, so a chrono line that replaces a base route with the same name is counted
     * once.
     */
    public int countRoutes() {
        List<String> namen = new ArrayList<>();
        ensureBaseRoutesLoaded();
        for (Route route : routes) {
            if (namen.contains(route.getName()) == false) {
                namen.add(route.getName());
            }
        }
        ensureChronosLoaded();
        for (Timetable chrono : chronos) {
            for (Route route : chrono.getLines()) {
                if (namen.contains(route.getName()) == false) {
                    namen.add(route.getName());
                }
            }
        }
        return namen.size();
    }

    public List<Timetable> getChronos() {
        ensureChronosLoaded();
        return chronos;
    }

    /**
     * Returns the first current route with exactly this name, or null.
     */
    public Route getRouteByName(String name) {
        List<Route> linienTemp = getRoutes();
        for (int i = 0; i < linienTemp.size(); i++) {
            if (linienTemp.get(i).getName().equals(name)) {
                return linienTemp.get(i);
            }
        }
        return null;
    }

    //Gibt eine Linie innerhalb eines Chronofahrplans zurück, und nicht als Grundlinie.
    public Route getChronoRouteByName(String name) {
        // All chronos are searched in load order, expired ones included, and the first line with
        // the name wins.
        ensureChronosLoaded();
        for (Timetable chrono : chronos) {
            for (int i = 0; i < chrono.getLines().size(); i++) {
                if (chrono.getLines().get(i).getName().equals(name)) {
                    return chrono.getLines().get(i);
                }
            }
        }
        return null;
    }

    /**
     * The HTML wrapper is removed and "<br>" becomes a newline before Trip.matchesTrip compares
     * the text. Only the current routes are searched, on the given date string, and the first
     * match is returned.
     */
    public Trip findTripByName(String name, String datum) {
        //HTML-Formatierung entfernen.
        name = name.replace("<html>", "");
        name = name.replace("</html>", "");
        name = name.replace("<br>", "\n");
        List<Route> linienTemp = getRoutes();
        for (int i = 0; i < linienTemp.size(); i++) {
            List<Trip> tripsTemp = linienTemp.get(i).getTripsOn(datum);
            for (int j = 0; j < tripsTemp.size(); j++) {
                if (tripsTemp.get(j).matchesTrip(name)) {
                    return tripsTemp.get(j);
                }
            }
        }
        return null;
    }

    /**
     * Diese Methode gibt die Grundlinien der Karte, aber auch die Linien aller noch gültigen Chronofahrpläne
     * zurück.
     */
    public List<Route> getAllRoutes() {
        // Base routes are listed even when an active chrono has a line with the same name, so the
        // result can hold two routes with one name.
        List<Route> linienTemp = new ArrayList<>();
        for (Route linie : getBaseRoutes()) {
            linienTemp.add(linie);
        }
        List<Timetable> chronosTemp = getActiveChronos();
        for (Timetable chrono : chronosTemp) {
            for (Route linie : chrono.getLines()) {
                linienTemp.add(linie);
            }
        }
        return linienTemp;
    }

    /**
     * Keeps chronos whose end date lies after the system clock, or that have no end date. The
     * start date and the selected date are not checked here, unlike in getChronosOn.
     */
    public List<Timetable> getActiveChronos() {
        List<Timetable> result = new ArrayList<>();
        ensureChronosLoaded();
        for (Timetable chrono : chronos) {
            boolean chronoNochAktuell = false;
            //Enddatum ungleich null -> Prüfen, ob das Enddatum nach der aktuellen Systemzeit liegt.
            //Enddatum gleich null -> Chronofahrplan unbegrenzt gültig.
            if (chrono.getEnd() != null) {
                chronoNochAktuell = chrono.getEnd().getTime() > System.currentTimeMillis();
            } else {
                chronoNochAktuell = true;
            }
            if (chronoNochAktuell) {
                result.add(chrono);
            }
        }
        return result;
    }

    /**
     * Collects the trips of the base routes only, so chrono changes for that date are left out.
     */
    public List<Trip> getBaseTrips(Date date) {
        List<Trip> trips = new ArrayList<>();
        for (Route linie : getBaseRoutes()) {
            for (Trip trip : linie.getTripsForDate(date)) {
                trips.add(trip);
            }
        }
        return trips;
    }

    /**
     * Adds the lines of every loaded chrono, expired or not, to the base routes; which trips apply
     * to the date is left to Route.getTripsForDate.
     */
    public List<Trip> getAllTrips(Date date) {
        List<Trip> trips = new ArrayList<>();
        List<Route> linienTemp = new ArrayList<>();
        for (Route linie : getBaseRoutes()) {
            linienTemp.add(linie);
        }
        //Linien aller Chronofahrpläne ergänzen.
        ensureChronosLoaded();
        for (Timetable chrono : chronos) {
            for (Route linie : chrono.getLines()) {
                linienTemp.add(linie);
            }
        }
        for (Route linie : linienTemp) {
            for (Trip trip : linie.getTripsForDate(date)) {
                trips.add(trip);
            }
        }
        return trips;
    }

    /**
     * Loads the lists on first use and returns the first list whose name matches exactly, or null.
     */
    public StopNameList getStopNameList(String name) {
        if (!aiListsLoaded) {
            aiListsLoaded = true;
            loadAiLists();
        }
        for (int i = 0; i < stopNameLists.size(); i++) {
            if (stopNameLists.get(i).getName().equals(name)) {
                return stopNameLists.get(i);
            }
        }
        return null;
    }

    public List<Trip> getTripsNow(boolean auchTripsVonMorgen) {
        return getTripsAt(null, null, auchTripsVonMorgen);
    }

    public List<Trip> getTripsOnDate(Date datum, boolean auchTripsVonMorgen) {
        return getTripsAt(datum, null, auchTripsVonMorgen);
    }

    public List<Trip> getTripsAtTime(DayTime zeit, boolean auchTripsVonMorgen) {
        return getTripsAt(null, zeit, auchTripsVonMorgen);
    }

    /**
     * A null date means a copy of the selected date and a null time means the current wish time.
     * If that is null too, every trip of each route's date is returned without a time window. The
     * Date object passed in is changed in place by setTime while searching, so the caller's value
     * can be left one or more days later.
     */
    public List<Trip> getTripsAt(Date datum, DayTime zeit, boolean auchTripsVonMorgen) {
        if (datum == null) {
            datum = new Date(Settings.getSelectedDate().getTime());
        }
        if (zeit == null) {
            zeit = Settings.getWishTime();
        }
        Date datumTemp = new Date(datum.getTime());
        List<Trip> trips = new ArrayList<>();
        // Each route is searched on its own, so the result can mix trips from many routes in route
        // order.
        for (Route linie : getRoutes()) {
            //Bei Gladbeck die Linien 301 und 302 ausschließen.
            if (name.equals("Gladbeck") && (linie.getName().equals("301") || linie.getName().equals("302"))) {
                continue;
            }
            // The date is reset for each route, because the next-day step below moves it forward.
            datum.setTime(datumTemp.getTime());
            //Zeitfenster um die Uhrzeit, das schrittweise erweitert wird, bis Trips gefunden werden.
            long min = -200000;
            long max = 800000;
            List<Trip> trips2 = linie.getTripsForDate(datum);
            do {
                for (Trip trip : trips2) {
                    if (zeit == null) {
                        trips.add(trip);
                        continue;
                    }
                    // diff is the start time minus the wish time in milliseconds; a negative value
                    // means the trip starts before the time.
                    long diff = trip.getStartTime().getMillis() - zeit.getMillis();
                    if (diff >= min && diff <= max) {
                        trips.add(trip);
                    }
                }
                // Next-day trips count when they start before time + max - 24 h. At 23:55
                // (86,100,000 ms) with max 800,000 the limit is 500,000 ms, so next-day trips
                // starting before 00:08:20 are added. For earlier times the limit is negative and
                // none are added.
                if (auchTripsVonMorgen && zeit != null) {
                    //Trips des Folgetags berücksichtigen, die innerhalb des Zeitfensters nach Mitternacht beginnen.
                    datum.setTime(DateTimeUtils.addDays(datum, 1).getTime());
                    trips2 = linie.getTripsForDate(datum);
                    for (Trip trip : trips2) {
                        long diff = trip.getStartTime().getMillis() - zeit.getMillis();
                        if (zeit.getMillis() + max - 86400000 > trip.getStartTime().getMillis()) {
                            trips.add(trip);
                        }
                    }
                }
                min -= 100000;
                max += 400000;
            } while (trips.size() < 1 && max < 5000000);
        }
        return trips;
    }

    /**
     * Diese Methode sucht die zum letzten Trip passende Folgefahrt heraus.
     *
     * @param letzterTrip            Der zuletzt gefahrene Trip.
     * @param ausgewaehltesDatum     Das Datum, für das gesucht wird; wird auf den Folgetag gesetzt, wenn die
     *                               Folgefahrt dort liegt.
     * @param tripsMultiplayer       Die Trips des Tages im Multiplayer.
     * @param tripsMorgenMultiplayer Die Trips des Folgetags im Multiplayer.
     * @param multiplayer            Ob es sich um ein Multiplayer-Spiel handelt.
     */
    public Trip findNextTrip(Trip letzterTrip, Date ausgewaehltesDatum, List<Trip> tripsMultiplayer, List<Trip> tripsMorgenMultiplayer, boolean multiplayer) {
        // The date is copied so the lists for today and tomorrow are built from a fixed day; the
        // caller's date is only changed at the end when the result lies on the next day. A null
        // last trip gives null before the wish time is touched.
        Date datum = new Date(ausgewaehltesDatum.getTime());
        if (letzterTrip == null) {
            return null;
        }
        // The wish time is saved here and put back before a trip is picked.
        DayTime temp = null;
        if (Settings.getWishTime() != null) {
            temp = new DayTime(Settings.getWishTime().getMillis());
        }
        //Damit die Suche unabhängig von der aktuellen Uhrzeit ist, Wunschzeit löschen.
        Settings.setWishTime((DayTime) null);
        List<Trip> trips;
        List<Trip> tripsMorgen;
        if (multiplayer) {
            trips = tripsMultiplayer;
            tripsMorgen = tripsMorgenMultiplayer;
        } else {
            // In single-player mode the lists come from the last trip's own map, for the date and
            // the following day.
            trips = letzterTrip.getLine().getMap().getTripsOnDate(datum, false);
            tripsMorgen = letzterTrip.getLine().getMap().getTripsOnDate(DateTimeUtils.addDays(datum, 1), false);
        }
        List<Trip> passendeTrips = new ArrayList<>();
        List<Trip> passendeTripsMorgen = new ArrayList<>();
        //Anfangshaltestelle des neuen und Endhaltestelle des alten Trips vergleichen.
        for (Trip trip : trips) {
            try {
                if (trip.getStartStop().startsWith(letzterTrip.getEndStop()) || letzterTrip.getEndStop().startsWith(trip.getStartStop())) {
                    passendeTrips.add(trip);
                }
            } catch (Exception ex) {
            }
        }
        // The looser StationMatcher comparison is only used when the prefix test found nothing.
        if (passendeTrips.size() < 1) {
            //Sonst mit dem toleranteren Haltestellenvergleich suchen.
            for (Trip trip : trips) {
                try {
                    if (StationMatcher.matchStations(trip.getStartStop(), letzterTrip.getEndStop())) {
                        passendeTrips.add(trip);
                    }
                } catch (Exception ex) {
                }
            }
        }
        //Dasselbe, allerdings für morgen.
        for (Trip trip : tripsMorgen) {
            try {
                if (trip.getStartStop().startsWith(letzterTrip.getEndStop()) || letzterTrip.getEndStop().startsWith(trip.getStartStop())) {
                    passendeTripsMorgen.add(trip);
                }
            } catch (Exception e) {
            }
        }
        if (passendeTripsMorgen.size() < 1) {
            for (Trip trip : tripsMorgen) {
                try {
                    if (StationMatcher.matchStations(trip.getStartStop(), letzterTrip.getEndStop())) {
                        passendeTripsMorgen.add(trip);
                    }
                } catch (Exception ex) {
                }
            }
        }
        List<Trip> passendeUhrzeitTrips = new ArrayList<>();
        //Nur Trips, die nach dem Ende des letzten Trips beginnen.
        for (Trip trip : passendeTrips) {
            try {
                if (!(DateTimeUtils.isBefore(letzterTrip.getEndTime(), trip.getStartTime()) && (trip.getLine().getName().equals(letzterTrip.getLine().getName()) || DateTimeUtils.absoluteMinutesBetween(trip.getStartTime(), letzterTrip.getEndTime()) >= 0.5 && DateTimeUtils.isBefore(letzterTrip.getEndTime(), trip.getStartTime())))) {
                    continue;
                }
                passendeUhrzeitTrips.add(trip);
            } catch (Exception ex) {
            }
        }
        List<Trip> zukunftsnaheTrips = new ArrayList<>();
        //Trips, die höchstens 60 (Multiplayer: 30) Minuten nach dem Ende des letzten Trips beginnen.
        for (Trip trip : passendeUhrzeitTrips) {
            try {
                if (DateTimeUtils.absoluteMinutesBetween(trip.getStartTime(), letzterTrip.getEndTime()) <= (multiplayer ? 30 : 60) && DateTimeUtils.isBefore(letzterTrip.getEndTime(), trip.getStartTime())) {
                    zukunftsnaheTrips.add(trip);
                }
            } catch (Exception ex) {
            }
        }
        List<Trip> zukunftsnaheTripsMorgen = new ArrayList<>();
        //Trips von morgen nur berücksichtigen, wenn der letzte Trip spät endet.
        for (Trip trip : passendeTripsMorgen) {
            try {
                if (multiplayer) {
                    if (DateTimeUtils.isBefore(new DayTime("23:29:59"), letzterTrip.getEndTime()) || letzterTrip.getEndTime().getMillis() < letzterTrip.getStartTime().getMillis()) {
                        DayTime referenz = new DayTime("00:15:00");
                        if (letzterTrip.getEndTime().getMillis() < 14400000) {
                            //Endet der letzte Trip vor 4 Uhr, liegt die Referenz 16 Minuten nach dessen Ende.
                            referenz = new DayTime(letzterTrip.getEndTime().getMillis() + 960000);
                        }
                        double dif = DateTimeUtils.absoluteMinutesBetween(trip.getStartTime(), referenz);
                        if (dif <= 15.0) {
                            zukunftsnaheTripsMorgen.add(trip);
                        }
                    }
                } else {
                    //Der letzte Trip endet nach 23 Uhr.
                    if (DateTimeUtils.absoluteMinutesBetween(trip.getStartTime(), letzterTrip.getEndTime()) >= 1380.0
                            && DateTimeUtils.isBefore(new DayTime("22:59:59"), letzterTrip.getEndTime())) {
                        zukunftsnaheTripsMorgen.add(trip);
                    }
                }
            } catch (Exception ex) {
            }
        }
        // This fallback ignores stops and takes any of today's trips starting 30 to 120 minutes
        // after the end.
        List<Trip> passendeUhrzeitTripsAndereHaltestelle = new ArrayList<>();
        //Trips an beliebigen Haltestellen, die 30 bis 120 Minuten nach dem Ende des letzten Trips beginnen.
        for (Trip trip : trips) {
            try {
                double dif = DateTimeUtils.absoluteMinutesBetween(trip.getStartTime(), letzterTrip.getEndTime());
                if (dif >= 30.0 && dif <= 120.0 && DateTimeUtils.isBefore(letzterTrip.getEndTime(), trip.getStartTime())) {
                    passendeUhrzeitTripsAndereHaltestelle.add(trip);
                }
            } catch (Exception ex) {
            }
        }
        List<Trip> passendeUhrzeitTripsAndereHaltestelleMorgen = new ArrayList<>();
        for (Trip trip : tripsMorgen) {
            try {
                // In single-player mode next-day trips at any stop within 45 minutes of 01:15 are
                // kept, so 00:30 to 02:00. Multiplayer uses the same 15-minute reference window as
                // above.
                double dif = DateTimeUtils.absoluteMinutesBetween(trip.getStartTime(), new DayTime("01:15:00"));
                if (multiplayer) {
                    DayTime referenz = new DayTime("00:15:00");
                    if (letzterTrip.getEndTime().getMillis() < 14400000) {
                        //Endet der letzte Trip vor 4 Uhr, liegt die Referenz 16 Minuten nach dessen Ende.
                        referenz = new DayTime(letzterTrip.getEndTime().getMillis() + 960000);
                    }
                    dif = DateTimeUtils.absoluteMinutesBetween(trip.getStartTime(), referenz);
                }
                if (dif <= (multiplayer ? 15 : 45)) {
                    passendeUhrzeitTripsAndereHaltestelleMorgen.add(trip);
                }
            } catch (Exception ex) {
            }
        }
        // Keys join line name and circulation with "#-#". nextTripsPerCirculation splits at the
        // first "#-#", so line names must not contain it.
        List<String> verschiedeneLinienUmlaeufe = new ArrayList<>();
        //Verschiedene Linien/Umläufe der zeitnahen Trips heraussuchen.
        for (Trip trip : zukunftsnaheTrips) {
            try {
                if (verschiedeneLinienUmlaeufe.indexOf(trip.getLine().getName() + "#-#" + trip.getCirculation()) < 0) {
                    verschiedeneLinienUmlaeufe.add(trip.getLine().getName() + "#-#" + trip.getCirculation());
                }
            } catch (Exception e) {
            }
        }
        List<String> verschiedeneLinienUmlaeufeMorgen = new ArrayList<>();
        //Verschiedene Linien/Umläufe der passenden Trips von morgen heraussuchen.
        for (Trip trip : zukunftsnaheTripsMorgen) {
            try {
                if (verschiedeneLinienUmlaeufeMorgen.indexOf(trip.getLine().getName() + "#-#" + trip.getCirculation()) < 0) {
                    verschiedeneLinienUmlaeufeMorgen.add(trip.getLine().getName() + "#-#" + trip.getCirculation());
                }
            } catch (Exception ex) {
            }
        }
        // Today's picks must start at most 30 minutes after the end, or 90 when there is only one
        // key; tomorrow's picks skip that limit.
        List<Trip> naechsteTrips = nextTripsPerCirculation(verschiedeneLinienUmlaeufe, zukunftsnaheTrips, true, letzterTrip);
        List<Trip> naechsteTripsMorgen = nextTripsPerCirculation(verschiedeneLinienUmlaeufeMorgen, zukunftsnaheTripsMorgen, false, letzterTrip);
        Trip resultTrip = null;
        // Noon decides whether next-day trips may be used at all in single-player mode.
        DayTime noon = new DayTime("12:00:00");
        if (temp != null) {
            Settings.setWishTime(new DayTime(temp.getMillis()));
        }
        // Candidates are tried from the narrowest list to the widest; trips that ignore the stop,
        // and all next-day fallbacks, are only reached when the earlier lists are empty. The
        // last-trip-time and other-stop lists are skipped in multiplayer.
        if (naechsteTrips.size() > 0) {
            resultTrip = pickTrip(naechsteTrips);
        } else if (zukunftsnaheTrips.size() > 0) {
            resultTrip = pickTrip(zukunftsnaheTrips);
        } else if (passendeUhrzeitTrips.size() > 0 && !multiplayer) {
            resultTrip = pickTrip(passendeUhrzeitTrips);
        } else if (passendeUhrzeitTripsAndereHaltestelle.size() > 0 && !multiplayer) {
            resultTrip = pickTrip(passendeUhrzeitTripsAndereHaltestelle);
        } else if (nextDayAttempts < 2 && (DateTimeUtils.isBefore(noon, letzterTrip.getEndTime()) || multiplayer)) {
            //Morgen-Trips nur, wenn der letzte Trip nach 12 Uhr endet (oder im Multiplayer), und höchstens zweimal.
            if (naechsteTripsMorgen.size() > 0) {
                nextDayAttempts++;
                resultTrip = pickTrip(naechsteTripsMorgen);
            } else if (zukunftsnaheTripsMorgen.size() > 0) {
                nextDayAttempts++;
                resultTrip = pickTrip(zukunftsnaheTripsMorgen);
            } else if (passendeUhrzeitTripsAndereHaltestelleMorgen.size() > 0 && !multiplayer) {
                nextDayAttempts++;
                resultTrip = pickTrip(passendeUhrzeitTripsAndereHaltestelleMorgen);
            }
        }
        // usedTrips grows for the lifetime of this object; pickTrip reads only its last two
        // entries.
        if (resultTrip != null) {
            usedTrips.add(resultTrip);
        }
        try {
            //Liegt der gefundene Trip auf dem Folgetag, auf diesen wechseln.
            if (DateTimeUtils.isBefore(resultTrip.getStartTime(), letzterTrip.getEndTime()) || DateTimeUtils.isBefore(resultTrip.getEndTime(), resultTrip.getStartTime())) {
                if (multiplayer) {
                    trips.clear();
                    trips.addAll(tripsMorgen);
                    tripsMorgen.clear();
                } else {
                    ausgewaehltesDatum.setTime(DateTimeUtils.addDays(ausgewaehltesDatum, 1).getTime());
                    Trip.setDayType(-1);
                }
            }
        } catch (NullPointerException ex) {

        }
        return resultTrip;
    }

    /**
     * Liefert je Linie und Umlauf den frühesten passenden Trip.
     */
    private List<Trip> nextTripsPerCirculation(List<String> verschiedeneLinienUmlaeufe, List<Trip> trips, boolean zeitnah, Trip letzterTrip) {
        List<Trip> resultList = new ArrayList<>();
        int maxUnterschied = 30;
        if (verschiedeneLinienUmlaeufe.size() == 1) {
            //Bei nur einem Umlauf einen größeren Abstand zulassen.
            maxUnterschied *= 3;
        }
        for (String key : verschiedeneLinienUmlaeufe) {
            String linie = key.substring(0, key.indexOf("#-#"));
            String umlauf = key.substring(key.indexOf("#-#") + 3);
            Trip naechsterTrip = null;
            for (Trip trip : trips) {
                if (trip.getLine().getName().equals(linie) && trip.getCirculation().equals(umlauf)) {
                    if (naechsterTrip == null) {
                        naechsterTrip = trip;
                    } else if (trip.getStartTime().getMillis() < naechsterTrip.getStartTime().getMillis()) {
                        naechsterTrip = trip;
                    }
                }
            }
            if (naechsterTrip != null && DateTimeUtils.isBefore(letzterTrip.getEndTime(), naechsterTrip.getStartTime()) && (DateTimeUtils.absoluteMinutesBetween(letzterTrip.getEndTime(), naechsterTrip.getStartTime()) <= maxUnterschied || zeitnah == false)) {
                resultList.add(naechsterTrip);
            }
        }
        return resultList;
    }

    /**
     * Wählt zufällig einen Trip aus, bevorzugt dabei aber Abwechslung zu den zuletzt ausgewählten Trips.
     */
    private Trip pickTrip(List<Trip> trips) {
        if (trips.size() < 1) {
            return null;
        }
        List<Trip> prioList1 = new ArrayList<>();
        List<Trip> prioList2 = new ArrayList<>();
        if (usedTrips.size() < 1) {
            return trips.get(Formatter.randomInRange(0, trips.size() - 1));
        }
        Trip letzterTrip = usedTrips.get(usedTrips.size() - 1);
        for (Trip trip : trips) {
            if (trip == null || letzterTrip == null) {
                continue;
            }
            // A trip on the same line that ends where the last trip started counts as a return; if
            // its circulation differs, it lands in neither priority list.
            if (trip.getLine().getName().equals(letzterTrip.getLine().getName()) && letzterTrip.getStartStop().equals(trip.getEndStop())) {
                if (trip.getLine().getName().equals(letzterTrip.getLine().getName()) && trip.getCirculation().equals(letzterTrip.getCirculation())) {
                    //Rückfahrt im gleichen Umlauf: mittlere Priorität.
                    prioList2.add(trip);
                }
            } else {
                //Keine Rückfahrt auf derselben Linie: hohe Priorität.
                prioList1.add(trip);
            }
        }
        if (usedTrips.size() > 1) {
            Trip tripDavor = usedTrips.get(usedTrips.size() - 2);
            for (Trip trip : trips) {
                if (trip == null || tripDavor == null) {
                    continue;
                }
                if (trip.getLine().getName().equals(tripDavor.getLine().getName()) && trip.getEndStop().equals(tripDavor.getEndStop())) {
                    continue;
                } else {
                    //Trips, die nicht dem vorletzten Trip gleichen: mittlere Priorität.
                    prioList2.add(trip);
                }
            }
        }
        // Each priority list is tried only when its random draw is above 1, so even a non-empty
        // prioList1 can be passed over; the full list is the last choice.
        if (prioList1.size() > 0 && Formatter.randomInRange(0, 4) > 1) {
            return findMatchingTrip(prioList1, prioList1.get(Formatter.randomInRange(0, prioList1.size() - 1)));
        } else if (prioList2.size() > 0 && Formatter.randomInRange(0, 4) > 1) {
            return findMatchingTrip(prioList2, prioList2.get(Formatter.randomInRange(0, prioList2.size() - 1)));
        }
        return findMatchingTrip(trips, trips.get(Formatter.randomInRange(0, trips.size() - 1)));
    }

    //Liefert den frühesten Trip, der in Linie, Umlauf und Haltestellen mit dem übergebenen Trip übereinstimmt.
    private Trip findMatchingTrip(List<Trip> trips, Trip trip) {
        for (Trip t : trips) {
            if (t.getLine().getName().equals(trip.getLine().getName()) && t.getCirculation().equals(trip.getCirculation()) && t.getStartStop().equals(trip.getStartStop()) && t.getEndStop().equals(trip.getEndStop()) && DateTimeUtils.isBefore(t.getStartTime(), trip.getStartTime())) {
                trip = t;
            }
        }
        return trip;
    }

    /**
     * Returns the first loaded chrono with this folder name, expired ones included, or null.
     */
    public Timetable getChronoByName(String name) {
        ensureChronosLoaded();
        for (int i = 0; i < chronos.size(); i++) {
            if (chronos.get(i).getName().equals(name)) {
                return chronos.get(i);
            }
        }
        return null;
    }

    /**
     * Reads each subfolder of the map's Chrono folder as one timetable from its Chrono.cfg: start
     * date, end date and a counted list of deactivated line names. Any exception for a folder,
     * such as a missing file or a bad number, skips only that folder. Chronos are appended without
     * clearing, and ensureChronosLoaded makes sure this runs once.
     */
    protected void readChronos() {
        String pfad = Settings.getOmsiPath() + "maps\\" + getFolderName() + "\\Chrono";
        if (FileUtils.fileExists(pfad)) {
            List<File> ordner = FileUtils.listFiles(pfad, true);
            for (int i = 0; i < ordner.size(); i++) {
                try {
                    List<String> inhalt = FileUtils.readLines(ordner.get(i).getAbsolutePath() + "\\Chrono.cfg");
                    Date startdatum = null;
                    Date enddatum = null;
                    List<String> deaktivierteLinien = new ArrayList<>();
                    for (int j = 0; j < inhalt.size(); j++) {
                        if (inhalt.get(j).startsWith("[startdate]")) {
                            startdatum = DateTimeUtils.parseCompactDate(inhalt.get(j + 1));
                        }
                        if (inhalt.get(j).startsWith("[enddate]")) {
                            enddatum = DateTimeUtils.parseCompactDate(inhalt.get(j + 1));
                        }
                        if (inhalt.get(j).startsWith("[deactivate_lines]")) {
                            // The count line follows the header, and names are read from the lines
                            // after it; a count past the end of the file just stops adding names.
                            int zaehler = Integer.parseInt(inhalt.get(j + 1));
                            for (int k = 0; k < zaehler; k++) {
                                try {
                                    deaktivierteLinien.add(inhalt.get(j + 2 + k));
                                } catch (Exception ex) {
                                }
                            }
                        }
                    }
                    // A chrono without start date is treated as valid from the fixed early date,
                    // and one without end date stays unlimited, since getChronosOn and
                    // getActiveChronos treat a null end as open.
                    if (startdatum == null) {
                        startdatum = DateTimeUtils.parseCompactDate("19000101");
                    }
                    chronos.add(new Timetable(this, ordner.get(i).getName(), startdatum, enddatum, deaktivierteLinien, ordner.get(i).getAbsolutePath()));
                } catch (Exception e) {
                }
            }
        }
        // The flag is also set when this is called directly, so the getters do not load the
        // chronos a second time.
        chronosLoaded.set(true);
    }

    /**
     * Builds a new current list: the base routes, then, for each chrono valid on the date, every
     * route with a chrono line's name is removed and the chrono line is added. A later chrono
     * therefore replaces an earlier one's line of the same name.
     */
    public void updateRoutes(Date datum) {
        ensureBaseRoutesLoaded();
        ensureChronosLoaded();
        routes = new ArrayList<>();
        for (int i = 0; i < baseRoutes.size(); i++) {
            routes.add(baseRoutes.get(i));
        }
        List<Timetable> chronosTemp = getChronosOn(datum);
        for (int i = 0; i < chronosTemp.size(); i++) {
            for (int j = 0; j < chronosTemp.get(i).getLines().size(); j++) {
                removeRoutes(routes, chronosTemp.get(i).getLines().get(j).getName());
                routes.add(chronosTemp.get(i).getLines().get(j));
            }
        }
        // Deactivations run only after all additions, so a chrono's list also removes a line that
        // another chrono had just added under that name.
        for (int i = 0; i < chronosTemp.size(); i++) {
            for (int j = 0; j < chronosTemp.get(i).getDeactivatedLines().size(); j++) {
                removeRoutes(routes, chronosTemp.get(i).getDeactivatedLines().get(j));
            }
        }
    }

    /**
     * A null date gives an empty list. A chrono counts when its start is on or before the date and
     * its end is missing or on or after it, both ends inclusive. A chrono whose dates throw on
     * comparison is skipped.
     */
    public List<Timetable> getChronosOn(Date datum) {
        List<Timetable> resultList = new ArrayList<>();
        if (datum == null) {
            return resultList;
        }
        // Formatting and parsing with "dd.MM.yyyy" cuts the date to midnight, so 31.03 at 14:00
        // compares as 31.03 00:00 and still matches a chrono ending on 31.03. If parsing fails,
        // the error is logged and the untruncated date is used.
        DateFormat format = new SimpleDateFormat("dd.MM.yyyy");
        try {
            datum = format.parse(format.format(datum));
        } catch (Exception ex) {
            Logger.getLogger(MapSchedule.class.getName()).log(Level.SEVERE, null, ex);
        }
        ensureChronosLoaded();
        for (int i = 0; i < chronos.size(); i++) {
            try {
                int compare = chronos.get(i).getStart().compareTo(datum);
                if (compare <= 0 || datum.toString().equals(chronos.get(i).getStart().toString())) {
                    //Wenn kein Enddatum definiert wurde, dann immer innerhalb des Fahrplans.
                    if (chronos.get(i).getEnd() == null) {
                        resultList.add(chronos.get(i));
                    } else {
                        if (chronos.get(i).getEnd().compareTo(datum) >= 0 || datum.toString().equals(chronos.get(i).getEnd().toString())) {
                            resultList.add(chronos.get(i));
                        }
                    }
                }
            } catch (Exception ex) {
            }
        }
        return resultList;
    }

    /**
     * Removes every entry with the name, not only the first; remove(i--) keeps the index on the
     * element that moved into the slot.
     */
    private void removeRoutes(List<Route> liste, String linienname) {
        for (int i = 0; i < liste.size(); i++) {
            if (liste.get(i).getName().equals(linienname)) {
                liste.remove(i--);
            }
        }
    }

    /**
     * Setzt, ob die Linien aus "TTData" als geladen gelten.
     */
    protected void setRoutesLoaded(boolean loaded) {
        // With false, the next route getter reads TTData again into the current list and appends
        // those routes to baseRoutes, neither of which is cleared first.
        routesLoaded.set(loaded);
    }

    /**
     * Diese Methode erstellt einen kompletten Schichtplan.
     */
    public TripSummary buildShiftPlan(int anzahlMinuten) {
        // No lines are avoided for the first trip.
        return buildShiftPlan(anzahlMinuten, new ArrayList<>());
    }

    /**
     * Resetting the counter lets the new plan use next-day trips twice again. The first trip comes
     * from the trips near the current wish time, in single-player mode, with no operating time,
     * circulation changes allowed and a random first trip (-1).
     */
    public TripSummary buildShiftPlan(int anzahlMinuten, List<String> ersteLinien) {
        resetNextDayCount();
        return buildShiftPlan(anzahlMinuten, ersteLinien, getTripsNow(false), null, false, null, true, -1);
    }

    /**
     * Diese Methode erstellt einen kompletten Schichtplan.
     */
    public TripSummary buildShiftPlan(int anzahlMinuten, List<String> ersteLinien, List<Trip> trips, List<Trip> tripsMorgen, boolean multiplayer, DayTime betriebszeit, boolean umlaufwechselErlauben, int versuch) {
        TripSummary schichtplan = new TripSummary(new ArrayList<Trip>(), this);
        Trip ersterTrip = null;
        //Erlaubte Höchstdauer: 20 % über der gewünschten Dauer.
        int maximaleDauer = (int) Math.round(anzahlMinuten * 1.2);
        //Höchstens dreimal so viele Versuche, wie es Linien auf der Karte gibt.
        int anzahlVersuche = 0;
        List<Trip> tripsBackup = new ArrayList<>();
        tripsBackup.addAll(trips);
        if (multiplayer) {
            DayTime limitTime = new DayTime(betriebszeit.getMillis() + 1980000);
            List<Trip> tripsToRemove = new ArrayList<>();
            long limit = limitTime.getMillis();
            // If the DayTime value comes out smaller than the operating time, a day is added so
            // the limit stays later than it.
            if (limit < betriebszeit.getMillis()) {
                limit += 86400000;
            }
            for (Trip trip : trips) {
                if (trip.getStartTime().getMillis() > limit) {
                    tripsToRemove.add(trip);
                }
            }
            for (Trip trip : tripsToRemove) {
                trips.remove(trip);
            }
        }
        // An empty list gives null. versuch picks a fixed index when it is valid, otherwise a
        // random trip is taken. A first trip longer than the maximum is swapped for a random one
        // that fits, or for the shortest if none fits. The draw repeats while its line is in
        // ersteLinien, but after three tries per current route the last draw is accepted.
        do {
            if (trips.size() < 1) {
                return null;
            }
            ersterTrip = trips.get(versuch >= 0 && trips.size() > versuch ? versuch : Formatter.randomInRange(0, trips.size() - 1));
            //Ist der erste Trip länger als die Höchstdauer, einen kürzeren wählen.
            if (ersterTrip.getDuration() > maximaleDauer) {
                List<Trip> ersteTripsMitPassenderDauer = new ArrayList<>();
                for (Trip trip : trips) {
                    if (trip.getDuration() <= maximaleDauer) {
                        ersteTripsMitPassenderDauer.add(trip);
                    }
                }
                if (ersteTripsMitPassenderDauer.size() > 0) {
                    ersterTrip = ersteTripsMitPassenderDauer.get(Formatter.randomInRange(0, ersteTripsMitPassenderDauer.size() - 1));
                } else {
                    ersterTrip = findShortestTrip(trips);
                }
            }
            //Linien aus ersteLinien für den ersten Trip möglichst vermeiden.
        } while (ersteLinien.contains(ersterTrip.getLine().getName()) && anzahlVersuche++ < getRoutes().size() * 3);
        // The restore keeps the list and its order, since later findNextTrip calls use it as
        // today's trips.
        trips.clear();
        trips.addAll(tripsBackup);
        schichtplan.getTrips().add(ersterTrip);
        //Zuschlag von 5 Minuten für den ersten Trip.
        int bisherigeGesamtdauer = ersterTrip.getDuration() + 5;
        // datum is shared by all findNextTrip calls here, and in single-player mode findNextTrip
        // moves it to the next day, so later searches start from that day.
        Date datum = new Date(Settings.getSelectedDate().getTime());
        // Without circulation changes, the caller's lists are cut down to the first trip's line
        // and circulation. tripsMorgen must then be non-null, which the shorter overload does not
        // need because it allows changes.
        if (!umlaufwechselErlauben) {
            for (int i = 0; i < trips.size(); i++) {
                if (!trips.get(i).getLine().getName().equals(ersterTrip.getLine().getName()) || !trips.get(i).getCirculation().equals(ersterTrip.getCirculation())) {
                    trips.remove(i--);
                }
            }
            for (int i = 0; i < tripsMorgen.size(); i++) {
                if (!tripsMorgen.get(i).getLine().getName().equals(ersterTrip.getLine().getName()) || !tripsMorgen.get(i).getCirculation().equals(ersterTrip.getCirculation())) {
                    tripsMorgen.remove(i--);
                }
            }
        }
        Trip aktuellerTrip = findNextTrip(ersterTrip, datum, trips, tripsMorgen, multiplayer);
        // The plan is extended until the running total reaches 80 % of the maximum, 460.8 minutes
        // for a maximum of 576, or until no follow-on trip is found.
        while (bisherigeGesamtdauer < maximaleDauer * 0.8 && aktuellerTrip != null) {
            int bisherigeGesamtdauerDanach = aktuellerTrip.getDuration() + bisherigeGesamtdauer;
            // In multiplayer the total is the span from the first trip's start to this trip's end,
            // with a day added across midnight: a start at 22:00 and an end at 01:30 give 210
            // minutes.
            if (multiplayer) {
                long enduhrzeit = aktuellerTrip.getEndTime().getMillis();
                long startuhrzeit = ersterTrip.getStartTime().getMillis();
                if (enduhrzeit < startuhrzeit) {
                    enduhrzeit += 86400000;
                }
                bisherigeGesamtdauerDanach = Math.round((enduhrzeit - startuhrzeit) / 60000.0F);
            }
            //Abbrechen, wenn der Schichtplan ohne den nächsten Trip näher an der Höchstdauer liegt.
            if (!multiplayer && Math.abs(bisherigeGesamtdauer - maximaleDauer) < Math.abs(bisherigeGesamtdauerDanach - maximaleDauer)) {
                break;
            } else if (bisherigeGesamtdauerDanach > maximaleDauer) {
                //7 = ungefährer Zuschlag je Trip
                if (bisherigeGesamtdauerDanach + 7 - maximaleDauer < maximaleDauer - bisherigeGesamtdauer) {
                    schichtplan.getTrips().add(aktuellerTrip);
                }
            } else {
                schichtplan.getTrips().add(aktuellerTrip);
                aktuellerTrip = findNextTrip(aktuellerTrip, datum, trips, tripsMorgen, multiplayer);
            }
            // 7 minutes are added per trip on top of the trip duration, and in multiplayer on top
            // of the span.
            bisherigeGesamtdauer = bisherigeGesamtdauerDanach + 7;
        }
        return schichtplan;
    }

    /**
     * An empty list gives null; with equal durations the earliest entry wins, because only a
     * strictly shorter trip replaces it.
     */
    private Trip findShortestTrip(List<Trip> liste) {
        if (liste.size() < 1) {
            return null;
        }
        Trip trip = liste.get(0);
        for (int i = 1; i < liste.size(); i++) {
            if (liste.get(i).getDuration() < trip.getDuration()) {
                trip = liste.get(i);
            }
        }
        return trip;
    }

    public void resetNextDayCount() {
        nextDayAttempts = 0;
    }

    public List<Position> getTiles() {
        // Tiles come from ContentLoader once and stay cached for the life of this object.
        if (tiles == null) {
            tiles = ContentLoader.getInstance().getTilePositions(getFolderName());
        }
        return tiles;
    }

    public Position getTileByXY(String xyFormat) {
        //In korrekte X- und Y-Koordinate übersetzen.
        xyFormat = xyFormat.replace("tile_", "").replace(".map", "");
        int lokalesX = Integer.parseInt(xyFormat.substring(0, xyFormat.indexOf("_")));
        int lokalesY = Integer.parseInt(xyFormat.substring(xyFormat.indexOf("_") + 1));
        for (Position kachel : getTiles()) {
            if (kachel.getX() == lokalesX && kachel.getY() == lokalesY) {
                return kachel;
            }
        }
        return null;
    }

    //Die Kacheln nach ihrem Index, für einen schnelleren Zugriff.
    private Map<Integer, Position> tileIndex = null;

    /**
     * The index is built on first use from getTiles() and keyed by each tile's cfg index; for a
     * duplicate index the later tile wins. While the index is empty, every call rebuilds it.
     */
    public Position getTileByIndex(int index) {
        if (tileIndex != null && tileIndex.size() > 0) {
            return tileIndex.get(index);
        }
        tileIndex = new HashMap<>();
        for (Position kachel : getTiles()) {
            tileIndex.put(kachel.getCfgIndex(), kachel);
        }
        return tileIndex.get(index);
    }

    /**
     * Each "[map]" section of global.cfg hands its tile file, read three lines below the header,
     * to one task on a pool of ten threads. Meanwhile the calling thread checks the money system,
     * ticket pack, ailists.cfg and humans.txt. All additions to fehler run under lock and skip
     * entries that containsError already finds, so the order of results depends on thread timing.
     */
    public List<MapItem> checkMapFiles(boolean erweitertePruefung) {
        long start = System.currentTimeMillis();
        Object lock = new Object();
        List<MapItem> fehler = new ArrayList<>();
        List<String> globalcfg = FileUtils.readLines(Settings.getOmsiPath() + "maps\\" + folderName + "\\global.cfg", FileUtils.getEncoding(Settings.getOmsiPath() + "maps\\" + folderName + "\\global.cfg"));
        int kachel = 0;
        List<String> spuren = new ArrayList<>();
        ExecutorService executor = Executors.newFixedThreadPool(10);

        for (int i = 0; i < globalcfg.size(); i++) {
            if (globalcfg.get(i).startsWith("[map]")) {
                // The counter is copied because the lambda needs an effectively final value. It is
                // the section's position among the "[map]" sections, starting at 0.
                int kachelFinal = kachel;
                String mapDatei = globalcfg.get(i + 3);
                //Jede Kacheldatei wird in einem eigenen Task geprüft.
                executor.execute(() -> {
                    String mapDateiPfad = Settings.getOmsiPath() + "maps\\" + folderName + "\\" + mapDatei;
                    // One map folder is always read with a fixed encoding; every other tile file
                    // has its encoding detected.
                    String kodierung = "ISO-8859-15";
                    if (!folderName.equals("Landkreis Glesien")) {
                        kodierung = FileUtils.getEncoding(mapDateiPfad);
                    }
                    List<String> map = FileUtils.readLines(mapDateiPfad, kodierung);
                    for (int j1 = 0; j1 < map.size(); j1++) {
                        // For spline, object and attachment entries the referenced file path is
                        // two lines below the header, relative to the game path.
                        if (map.get(j1).startsWith("[spline]") || map.get(j1).startsWith("[spline_h]") || map.get(j1).startsWith("[object]") || map.get(j1).startsWith("[splineAttachement]")) {
                            if (!FileUtils.fileExists(Settings.getOmsiPath() + map.get(j1 + 2))) {
                                MapItem item = new MapItem(getName(), map.get(j1), Settings.getOmsiPath() + map.get(j1 + 2), "maps\\" + folderName + "\\" + mapDatei, mapDateiPfad, kachelFinal);
                                synchronized (lock) {
                                    if (!containsError(fehler, item)) {
                                        fehler.add(item);
                                    }
                                }
                            } else {
                                String art = map.get(j1);
                                String dateipfad = Settings.getOmsiPath() + map.get(j1 + 2);
                                String ordnerpfad = FileUtils.getParentDirectory(dateipfad);
                                //Texturen des Objekts prüfen.
                                if (erweitertePruefung) {
                                    List<String> datei1 = FileUtils.readLines(dateipfad, FileUtils.getEncoding(dateipfad));
                                    if (dateipfad.contains("AgenturArb")) {
                                        System.out.println("AgenturArb");
                                    }
                                    // Textures are read until "[onlyeditor]". One counts as
                                    // present if the name, or the same base name with ".dds" or
                                    // ".tga", exists in the "texture" subfolder of the object's
                                    // folder, so "roof.bmp" is also found as "roof.dds". An
                                    // exception in a task ends only that task's check, and the
                                    // pool goes on with the others.
                                    for (int i1 = 0; i1 < datei1.size() && !datei1.get(i1).startsWith("[onlyeditor]"); i1++) {
                                        if (datei1.get(i1).startsWith("[texture]")) {
                                            String textureDateiname = datei1.get(i1 + 1);
                                            //Auch Varianten mit Endung .dds oder .tga gelten als vorhanden.
                                            String textureDateiname2 = textureDateiname.substring(0, textureDateiname.lastIndexOf(".")) + ".dds";
                                            String textureDateiname3 = textureDateiname.substring(0, textureDateiname.lastIndexOf(".")) + ".tga";
                                            if (!FileUtils.fileExists(ordnerpfad + "texture\\" + textureDateiname) && !FileUtils.fileExists(ordnerpfad + "texture\\" + textureDateiname2) && !FileUtils.fileExists(ordnerpfad + "texture\\" + textureDateiname3)) {
                                                String texturDateiPfad = ordnerpfad + "texture\\" + textureDateiname;
                                                MapItem item = new MapItem(getName(), datei1.get(i1), texturDateiPfad, map.get(j1 + 2), texturDateiPfad, kachelFinal);
                                                synchronized (lock) {
                                                    if (!containsError(fehler, item)) {
                                                        fehler.add(item);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
                kachel++;
            }
            // The money system and ticket pack paths are one line below their headers; a missing
            // file is reported with tile 0.
            if (globalcfg.get(i).startsWith("[moneysystem]")) {
                if (!FileUtils.fileExists(Settings.getOmsiPath() + globalcfg.get(i + 1))) {
                    MapItem item = new MapItem(getName(), "Money", globalcfg.get(i + 1), "maps\\" + folderName + "\\global.cfg", Settings.getOmsiPath() + globalcfg.get(i + 1), 0);
                    synchronized (lock) {
                        if (!containsError(fehler, item)) {
                            fehler.add(item);
                        }
                    }
                }
            }
            if (globalcfg.get(i).startsWith("[ticketpack]")) {
                if (!FileUtils.fileExists(Settings.getOmsiPath() + globalcfg.get(i + 1))) {
                    MapItem item = new MapItem(getName(), "TicketPack", globalcfg.get(i + 1), "maps\\" + folderName + "\\global.cfg", Settings.getOmsiPath() + globalcfg.get(i + 1), 0);
                    synchronized (lock) {
                        if (!containsError(fehler, item)) {
                            fehler.add(item);
                        }
                    }
                }
            }
        }
        //ailists.cfg prüfen.
        String ailistsPfad = Settings.getOmsiPath() + "maps\\" + folderName + "\\ailists.cfg";
        List<String> inhalt = FileUtils.readLines(ailistsPfad);
        for (int i = 0; i < inhalt.size(); i++) {
            // The count is three lines below the header and the paths follow it; the reported
            // location includes the header's position i.
            if (inhalt.get(i).startsWith("[ailist]")) {
                int anzahl = Integer.parseInt(inhalt.get(i + 3));
                for (int j = 0; j < anzahl; j++) {
                    String pfad = inhalt.get(i + 4 + j);
                    if (!isInstalled(pfad)) {
                        MapItem item = new MapItem(getName(), "[ailist]", Settings.getOmsiPath() + pfad, "ailists.cfg", ailistsPfad + " (" + Labels.getRouteLabel() + " " + i + ")", 0);
                        synchronized (lock) {
                            if (!containsError(fehler, item)) {
                                fehler.add(item);
                            }
                        }
                    }
                }
            }
            try {
                // i is moved past the header and its name lines and then over every entry up to
                // "[end]", so the outer loop goes on after the group. Running off the end of the
                // file ends in the outer catch.
                if (inhalt.get(i).startsWith("[aigroup_2]")) {
                    i += 3;
                    while (!inhalt.get(i).startsWith("[end]")) {
                        try {
                            String pfad = inhalt.get(i);
                            if (!isInstalled(pfad)) {
                                MapItem item = new MapItem(getName(), "[ailist]", Settings.getOmsiPath() + pfad, "ailists.cfg", ailistsPfad + " (" + Labels.getRouteLabel() + " " + i + ")", 0);
                                synchronized (lock) {
                                    if (!containsError(fehler, item)) {
                                        fehler.add(item);
                                    }
                                }
                            }
                            i++;
                        } catch (Exception e) {
                        }
                    }
                }
            } catch (Exception e) {
            }
            // The vehicle path is the line below the header. With the extended check each
            // following line up to "[end]" is split at tabs, and its third field, with trailing
            // spaces and tabs cut, must be one of the vehicle's repaint names.
            if (inhalt.get(i).startsWith("[aigroup_depot_typgroup_2]")) {
                String pfad = inhalt.get(i + 1);
                if (!isInstalled(pfad)) {
                    MapItem item = new MapItem(getName(), "[ailist]", Settings.getOmsiPath() + pfad, "ailists.cfg", ailistsPfad + " (" + Labels.getRouteLabel() + " " + i + ")", 0);
                    synchronized (lock) {
                        if (!containsError(fehler, item)) {
                            fehler.add(item);
                        }
                    }
                } else if (erweitertePruefung) {
                    //Prüfen, ob die benötigten Repaints des Fahrzeugs vorhanden sind.
                    Vehicle bus;
                    int j = 2;
                    do {
                        bus = ContentLoader.getInstance().getBusByPath(pfad);
                        if (bus != null) {
                            try {
                                List<String> infos = Formatter.split(inhalt.get(i + j), "\t");
                                String benoetigtesRepaint = infos.get(2);
                                for (; benoetigtesRepaint.endsWith(" ") || benoetigtesRepaint.endsWith("\t"); ) {
                                    benoetigtesRepaint = benoetigtesRepaint.substring(0, benoetigtesRepaint.length() - 1);
                                }
                                if (benoetigtesRepaint.isEmpty() == false) {
                                    List<String> repaints = bus.getRepaintNames();
                                    boolean repaintVorhanden = false;
                                    for (String repaint : repaints) {
                                        if (repaint.equals(benoetigtesRepaint)) {
                                            repaintVorhanden = true;
                                        }
                                    }
                                    if (repaintVorhanden == false) {
                                        MapItem item = new MapItem(getName(), "Repaint", benoetigtesRepaint, pfad, ailistsPfad + " (" + Labels.getRouteLabel() + " " + i + ")", 0);
                                        synchronized (lock) {
                                            if (!containsError(fehler, item)) {
                                                fehler.add(item);
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                        j++;
                    } while (!inhalt.get(i + j).startsWith("[end]"));
                }
            }
        }
        //humans.txt
        String humansPfad = Settings.getOmsiPath() + "maps\\" + folderName + "\\humans.txt";
        List<String> datei = FileUtils.readLines(humansPfad);
        for (String human : datei) {
            if (!FileUtils.fileExists(Settings.getOmsiPath() + human)) {
                MapItem item = new MapItem(getName(), "Human", human, "maps\\" + folderName + "\\humans.txt", humansPfad, 0);
                synchronized (lock) {
                    if (!containsError(fehler, item)) {
                        fehler.add(item);
                    }
                }
            }
        }
        // The pool is shut down and polled every 50 ms until all tile tasks end, since they can
        // still be adding to fehler.
        executor.shutdown();
        while (!executor.isTerminated()) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
        }
        // Prints how long the check took, in milliseconds since start.
        System.out.println("Karte in " + String.valueOf(System.currentTimeMillis() - start) + " ms \u00c3\u00bcberpr\u00c3\u00bcft!");
        return fehler;
    }

    /**
     * Only the part before the first tab counts as the path, so "vehicles\\bus.bus\t3" checks
     * "vehicles\\bus.bus".
     */
    private boolean isInstalled(String pfad) {
        if (pfad.contains("\t")) {
            pfad = pfad.substring(0, pfad.indexOf("\t"));
        }
        return FileUtils.fileExists(Settings.getOmsiPath() + pfad);
    }

    /**
     * Two items count as the same when map, kind, file and map file path are equal; the tile index
     * and other fields are ignored. Callers hold the lock while calling this.
     */
    private boolean containsError(List<MapItem> fehler, MapItem item) {
        for (MapItem fe : fehler) {
            if (fe.getKarte().equals(item.getKarte()) && fe.getArt().equals(item.getArt()) && fe.getDatei().equals(item.getDatei()) && fe.getMapDateiPfad().equals(item.getMapDateiPfad())) {
                return true;
            }
        }
        return false;
    }

    public List<File> getMapFiles() {
        if (mapFiles == null) {
            mapFiles = FileUtils.listFiles(Settings.getOmsiPath() + "maps\\" + getFolderName(), false, "map");
        }
        return mapFiles;
    }

    //Folgt den Vorgänger-IDs bis zum ersten Spline der Kette.
    private static TrackPoint findSpline(long splineId) {
        if (trackPoints.containsKey(splineId)) {
            TrackPoint splineData = trackPoints.get(splineId);
            if (splineData.getPrevId() == 0) {
                return splineData;
            } else {
                return findSpline(splineData.getPrevId());
            }
        } else {
            return null;
        }
    }

    //Sucht entlang der Nachfolger den Spline, auf dem die Reststrecke endet, und merkt sich dort den Rest.
    private static TrackPoint findSplineRemainder(long splineId, double yRest) {
        if (trackPoints.containsKey(splineId)) {
            TrackPoint splineData = trackPoints.get(splineId);
            if (splineData.getLength() > yRest) {
                splineData.setYRest(yRest);
                return splineData;
            } else {
                return findSplineRemainder(splineData.getNextId(), yRest - splineData.getLength());
            }
        } else {
            return null;
        }
    }

    private void loadWaypoints() {
        // The spline map is static, so loading waypoints here discards the splines of any other
        // map loaded before.
        trackPoints.clear();
        List<File> kacheln = new ArrayList<>();
        List<Timetable> chronos;
        // Chrono tiles are taken for the selected date, or from every chrono when no date is set,
        // and come before the base tiles in the list.
        if (Settings.getSelectedDate() != null) {
            chronos = this.getChronosOn(Settings.getSelectedDate());
        } else {
            chronos = this.getChronos();
        }
        for (Timetable chrono : chronos) {
            List<File> kachelnChrono = FileUtils.listFiles(chrono.getPath(), false, "map");
            for (File file : kachelnChrono) {
                kacheln.add(file);
            }
        }
        List<File> kachelnOriginal;
        do {
            kachelnOriginal = getMapFiles();
            //Wenn die Kacheln noch nicht geladen wurden, warten.
            if (kachelnOriginal == null) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                }
            }
        } while (kachelnOriginal == null);
        // Base tiles are read after chrono tiles, so when both hold the same spline ID, put keeps
        // the base tile's entry.
        if (kachelnOriginal != null) {
            for (File file : kachelnOriginal) {
                kacheln.add(file);
            }
            //Zuerst die Splines aller Kacheln einlesen.
            for (File file : kacheln) {
                // Only names that still contain an underscore after removing "tile_" are read for
                // splines, so "tile_3_-2.map" qualifies.
                if (file.getName().replace("tile_", "").contains("_")) {
                    List<String> inhalt = FileUtils.readLines(file.getPath(), "UNICODE");
                    // If reading as UNICODE gives exactly one line, the file is read again as
                    // UTF8.
                    if (inhalt.size() == 1) {
                        inhalt = FileUtils.readLines(file.getPath(), "UTF8");
                    }
                    String xyFormat = file.getName();
                    xyFormat = xyFormat.replace("tile_", "").replace(".map", "");
                    try {
                        int kachelX = Integer.parseInt(xyFormat.substring(0, xyFormat.indexOf("_")));
                        int kachelY = Integer.parseInt(xyFormat.substring(xyFormat.indexOf("_") + 1));

                        for (int i = 0; i < inhalt.size(); i++) {
                            if (inhalt.get(i).startsWith("[spline]") || inhalt.get(i).startsWith("[spline_h]")) {
                                // Below each spline header the lines hold ID (+3), previous ID
                                // (+4), next ID (+5), x (+6), y (+8), rotation (+9), length (+10)
                                // and radius (+11); line +7 is not read.
                                long aktuelleId = Long.parseLong(inhalt.get(i + 3));
                                long prevId = Long.parseLong(inhalt.get(i + 4));
                                long nextId = Long.parseLong(inhalt.get(i + 5));
                                float posX = Float.parseFloat(inhalt.get(i + 6));
                                float posY = Float.parseFloat(inhalt.get(i + 8));
                                float rotation = Float.parseFloat(inhalt.get(i + 9));
                                float length = Float.parseFloat(inhalt.get(i + 10));
                                float radius = Float.parseFloat(inhalt.get(i + 11));
                                TrackPoint splineData = new TrackPoint();
                                splineData.setTrackId(aktuelleId);
                                splineData.setPrevId(prevId);
                                splineData.setNextId(nextId);
                                splineData.setX(posX);
                                splineData.setY(posY);
                                splineData.setKachelX(kachelX);
                                splineData.setKachelY(kachelY);
                                splineData.setLength(length);
                                splineData.setRadius(radius);
                                //Bogenwinkel in Grad aus Länge und Radius.
                                splineData.setAngel((float) Math.abs((length * 180) / (Math.PI * radius)));
                                splineData.setRotation(rotation);

                                trackPoints.put(aktuelleId, splineData);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
            //Anschließend die Haltestellenobjekte der Kacheln einlesen.
            for (int i = 0; i < kacheln.size(); i++) {
                // Files whose name contains "Copy" are skipped for stops, though their splines
                // were read above.
                if (kacheln.get(i).getName().contains("Copy")) {
                    continue;
                }
                String kodierung = FileUtils.getEncoding(kacheln.get(i).getAbsolutePath());
                // Any detected encoding not starting with "UTF" is replaced by "Unicode".
                if (!kodierung.toUpperCase().startsWith("UTF")) {
                    kodierung = "Unicode";
                }
                List<String> kachelListe = FileUtils.readLines(kacheln.get(i).getAbsolutePath(), kodierung);
                // Scanning starts at 2 so the header two lines above a path can always be read.
                for (int j = 2; j < kachelListe.size(); j++) {
                    try {
                        boolean splineAttachement = false;
                        if (kachelListe.get(j).equals("Sceneryobjects\\Generic\\bus_stop.sco")
                                || kachelListe.get(j).contains("Express 91.06") && kachelListe.get(j).contains("bus_stop.sco")
                                || kachelListe.get(j).contains("GPM_Objets") && kachelListe.get(j).contains("bus_stop.sco")) {
                            // For a plain object, the id is one line below the path, tile-local x
                            // and y two and three below, and the stop name nine below; the tile
                            // key is the file name without "tile_" and ".map", such as "3_-2".
                            if (kachelListe.get(j - 2).equals("[object]")) {
                                waypoints.add(new Waypoint(kachelListe.get(j + 9), Double.parseDouble(kachelListe.get(j + 2)),
                                        Double.parseDouble(kachelListe.get(j + 3)), kacheln.get(i).getName().replace("tile_", "").replace(".map", ""), Integer.parseInt(kachelListe.get(j + 1)), false));
                            } else if (kachelListe.get(j - 2).equals("[splineAttachement]")) {
                                double wpX = 0;
                                double wpY = 0;
                                try {
                                    wpX = Double.parseDouble(kachelListe.get(j + 3));
                                } catch (Exception ex) {
                                }
                                try {
                                    wpY = Double.parseDouble(kachelListe.get(j + 5));
                                } catch (Exception ex) {
                                }
                                String haltestelle = kachelListe.get(j + 13);
                                splineAttachement = true;
                                //Den Spline suchen, an dem das Objekt hängt, und die Position darauf berechnen.
                                int xteSpline = Integer.parseInt(kachelListe.get(j + 2));
                                for (int k = 0; k < kachelListe.size(); k++) {
                                    if (kachelListe.get(k).equals("[spline_h]") || kachelListe.get(k).equals("[spline]")) {
                                        xteSpline--;
                                    }
                                    if (xteSpline == -1) {
                                        String xyFormat = kacheln.get(i).getName();
                                        xyFormat = xyFormat.replace("tile_", "").replace(".map", "");
                                        try {
                                            // The search goes back to the start of the chain and
                                            // then forward by the distance, so distances may run
                                            // across several joined splines.
                                            TrackPoint splineData = findSpline(Long.parseLong(kachelListe.get(k + 3)));
                                            if (splineData != null) {
                                                TrackPoint sd = findSplineRemainder(splineData.getTrackId(), wpY);

                                                double yRest = sd.getYRest();

                                                //Gerader Spline: Position entlang der Richtung verschieben.
                                                if (sd.getRadius() == 0) {
                                                    wpX = sd.getX() + (Math.sin(Math.toRadians(sd.getRotation())) * yRest);
                                                    wpY = sd.getY() + (Math.cos(Math.toRadians(sd.getRotation())) * yRest);
                                                    break;
                                                }

                                                //Gebogener Spline: Position auf dem Kreisbogen berechnen.
                                                double streckeAufSplineProzent = yRest / sd.getLength();
                                                double neuerWinkel = sd.getAngel() * streckeAufSplineProzent;
                                                double xAusgelagert = Math.cos(Math.toRadians(sd.getRotation())) * sd.getRadius();
                                                double yAusgelagert = Math.sin(Math.toRadians(sd.getRotation())) * sd.getRadius();
                                                //Mittelpunkt des Bogens ermitteln.
                                                double mittelpunktX = sd.getX() + xAusgelagert;
                                                double mittelpunktY = sd.getY() - yAusgelagert;
                                                double xRechterTeil = Math.cos(Math.toRadians(neuerWinkel + sd.getRotation())) * sd.getRadius();
                                                double yRechterTeil = Math.sin(Math.toRadians(neuerWinkel + sd.getRotation())) * sd.getRadius();
                                                wpX = mittelpunktX - xRechterTeil;
                                                wpY = mittelpunktY + yRechterTeil;
                                                break;
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                }
                                // The attachment stop is added whether or not a spline was found,
                                // with the id from the line below the path.
                                waypoints.add(new Waypoint(haltestelle, wpX, wpY, kacheln.get(i).getName().replace("tile_", "").replace(".map", ""), Integer.parseInt(kachelListe.get(j + 1)), false));
                            } else {
                                // Any other header uses the name thirteen lines and x, y two and
                                // three lines below the path.
                                waypoints.add(new Waypoint(kachelListe.get(j + 13), Double.parseDouble(kachelListe.get(j + 2)),
                                        Double.parseDouble(kachelListe.get(j + 3)), kacheln.get(i).getName().replace("tile_", "").replace(".map", ""), Integer.parseInt(kachelListe.get(j + 1)), false));
                            }
                        }
                    } catch (Exception e) {
                        // An error on one line is logged and the scan goes on with the next line.
                        Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, e);
                    }
                }
            }
        }
    }

    /**
     * Liefert die Haltepunkte der Karte, wie sie aus den Kacheldateien gelesen werden.
     */
    public List<Waypoint> getWaypoints() {
        // Waypoints are loaded once per instance, even though loadWaypoints rebuilds the shared
        // spline map.
        if (!waypointsLoaded) {
            waypointsLoaded = true;
            loadWaypoints();
        }
        return waypoints;
    }

}
