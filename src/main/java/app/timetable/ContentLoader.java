/*
 * Loads game content from the game data folder into static lists: weather files, profile (hof)
 * files, vehicle definitions and map configurations. Each load method scans folders in parallel on
 * fixed thread pools and then sets a per-category AtomicBoolean. The matching getters poll that
 * flag in a sleep loop, so a caller blocks until the load has finished on another thread.
 * loadBuses must run before loadHofFiles, because it fills hofFolders, the vehicle folders that
 * loadHofFiles scans. Splines of the selected map are parsed from tile files on first lookup and
 * cached until the selected map name changes.
 */
package app.timetable;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;
import beldeno.FileUtils;

/**
 * All state is static, so every caller of getInstance and every static method works on the same
 * lists and flags.
 */
public class ContentLoader {

    /**
     * Created eagerly when the class loads; the private constructor keeps it the only instance.
     */
    private static final ContentLoader instance = new ContentLoader();

    /**
     * Filled by loadWeathers. The flag below is set only after the whole scan, and nothing in this
     * class sets it back to false.
     */
    private static final List<NamedPath> weathers = new ArrayList<>();
    private static final AtomicBoolean weathersLoaded = new AtomicBoolean(false);

    /**
     * hofFiles is guarded by synchronizing on itself while loader threads add to it.
     * hofFilesBackup is a shallow copy used by backupHofFiles and restoreHofFiles. The flag is set
     * only by a loadHofFiles call with zugriff true.
     */
    private static final List<Profile> hofFiles = new ArrayList<>();
    private static final List<Profile> hofFilesBackup = new ArrayList<>();
    private static final AtomicBoolean hofFilesLoaded = new AtomicBoolean(false);

    /**
     * Worker threads add parsed vehicles here while synchronized on the list; getters hand out
     * copies made by collectBuses.
     */
    private static final List<Vehicle> buses = new ArrayList<>();
    private static final AtomicBoolean busesLoaded = new AtomicBoolean(false);

    /**
     * Worker threads in scanMaps add to this list while synchronized on it; getMaps returns the
     * list itself.
     */
    private static final List<MapSchedule> maps = new ArrayList<>();
    private static final AtomicBoolean mapsLoaded = new AtomicBoolean(false);

    private static DriverStats currentConfig;
    private static final AtomicBoolean configLoaded = new AtomicBoolean(false);

    /**
     * Set by requestStop and read through isStopRequested; nothing in this class clears it again.
     */
    private static final AtomicBoolean stopRequested = new AtomicBoolean(false);
    /**
     * Plain static flag with an unsynchronized getter and setter.
     */
    private static boolean omniNavigation = false;

    /**
     * Splines keyed by their object id. cachedGameDir holds the name of the map the cache belongs
     * to; getSplineMap clears the cache when that name differs from the selected map.
     */
    private static Map<Integer, Spline> splineCache = new HashMap<>();
    private static String cachedGameDir = "";

    /**
     * Both task lists are appended to by the synchronized add methods and handed out as live lists
     * by their getters.
     */
    private static final List<Runnable> taskQueue = new ArrayList<>();
    private static final List<Runnable> deferredTasks = new ArrayList<>();
    /**
     * Absolute paths of the vehicle folders that loadBuses did not skip; loadHofFiles starts one
     * task per entry.
     */
    private static final List<String> hofFolders = new ArrayList<>();
    /**
     * loadBuses compares entries against the folder name plus "#-#-#" plus the bus file name
     * without ".bus"; the folder name plus "#-#-#*" skips the whole folder.
     */
    private static final List<String> ignoredEntries = new ArrayList<>();

    private ContentLoader() {

    }

    public static ContentLoader getInstance() {
        return instance;
    }

    /**
     * Delegates to scanMaps and returns only after every map folder has been read.
     */
    public void loadMaps() {
        scanMaps();
    }

    public void requestStop() {
        stopRequested.set(true);
    }

    public static boolean isStopRequested() {
        return stopRequested.get();
    }

    /**
     * Lädt alle Wetter aus dem OMSI Datenordner
     */
    public void loadWeathers() {
        // Clears first, so reloading does not duplicate entries.
        weathers.clear();
        // Laden der Standard Wettereinträge aus der Standard OWT-Datei
        List<File> dateien = FileUtils.listFiles(Settings.getOmsiPath() + "Weather", false, "owt");
        // Two passes over the same files: the first reads with the default encoding, the second as
        // "Unicode". A file whose [name] line is readable in both passes yields two entries.
        for (int k = 0; k < 2; k++) {
            for (int i = 0; i < dateien.size(); i++) {

                List<String> inhalt;
                if (k == 0) {
                    inhalt = FileUtils.readLines(dateien.get(i).getAbsolutePath());
                } else {
                    inhalt = FileUtils.readLines(dateien.get(i).getAbsolutePath(), "Unicode");
                }

                // The bound size - 1 keeps j + 1 valid. Setting j to size stops at the first
                // [name] line, so a file gives at most one entry per pass.
                for (int j = 0; j < inhalt.size() - 1; j++) {
                    if (inhalt.get(j).startsWith("[name]")) {
                        // The line after [name] is the display name; it is paired with the
                        // absolute path of the weather file.
                        weathers.add(new NamedPath(inhalt.get(j + 1), dateien.get(i).getAbsolutePath()));
                        j = inhalt.size();
                    }
                }
            }
        }
        weathersLoaded.set(true);
        System.out.println("Wetter wurde geladen");
    }

    public List<NamedPath> getWeathers() {
        // Polls every 50 ms and ignores interrupts, so the caller waits until loadWeathers has
        // finished. The returned list is the live one.
        while (!weathersLoaded.get()) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException ignored) {
            }
        }
        return weathers;
    }

    /**
     * Lädt und speichert alle Hofdateien des OMSI Datenordners
     */
    public int loadHofFiles(final String pfad, boolean zugriff) {
        // Clears the list, then starts one pool task per vehicle folder in hofFolders. If
        // loadBuses has not run yet, hofFolders is empty and the method returns 0.
        hofFiles.clear();
        // Atomarer counter
        final AtomicInteger anzahlHofDateien = new AtomicInteger(0);

        // Ein neuer Pool mit 10 Worker-Threads
        final ExecutorService executor = Executors.newFixedThreadPool(10);
        for (int i = 0; i < hofFolders.size(); i++) {
            final String ordner = hofFolders.get(i);
            executor.execute(() -> {
                List<File> dateien = FileUtils.listFiles(ordner, false, "hof");
                // Counted before any profile is parsed, so files whose Profile constructor throws
                // still count. The return value can exceed hofFiles.size().
                anzahlHofDateien.addAndGet(dateien.size());
                for (int i1 = 0; i1 < dateien.size(); i1++) {
                    try {

                        String dateipfad = dateien.get(i1).getAbsolutePath();
                        // ArrayList is not thread-safe, so the ten workers serialize their adds on
                        // the list.
                        synchronized (hofFiles) {
                            hofFiles.add(new Profile(dateipfad));
                        }
                    } catch (Exception e) {
                        // A file that fails to load is logged and skipped; the folder's other
                        // files continue.
                        Logger.getLogger(ContentLoader.class.getName()).log(Level.SEVERE, null, e);
                    }
                }
            });
        }
        // shutdown accepts no new tasks. The loop then polls every 3 ms until all folder tasks are
        // done, so the count below is final.
        executor.shutdown();
        while (!executor.isTerminated()) {
            try {
                Thread.sleep(3);
            } catch (InterruptedException ignored) {
            }
        }
        // Only a call with zugriff true releases getHofFiles waiters. A call with false refreshes
        // the list and returns the count, but waiters keep blocking.
        if (zugriff) {
            hofFilesLoaded.set(true);

            System.out.println(anzahlHofDateien.get() + " Hof Dateien wurden geladen");
        }
        return anzahlHofDateien.get();
    }

    public void initAllMaps() {
        // Blocks until scanMaps has finished, then loads holidays for each map one after another
        // on this thread.
        List<MapSchedule> karten = getMaps();
        for (MapSchedule karte : karten) {
            karte.loadHolidays();
        }
    }

    /**
     * Gibt alle Hofdateien des OMSI Datenordners zurück.
     *
     * @return Hofdateien des OMSI Datenordners
     */
    public List<Profile> getHofFiles() {
        // Polls every 100 ms and swallows interrupts, so callers block until loadHofFiles has run
        // with zugriff true.
        while (!hofFilesLoaded.get()) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException ignored) {
            }
        }
        return hofFiles;
    }

    /**
     * Findet die größte Hofdatei eines Spielernamens.
     *
     * @param profileName Spielername, für den die größte Hofdatei zurückgegeben werden soll.
     * @return Die größte Hofdatei.
     */
    public Profile findLargestHof(String profileName) {
        // Matches profiles whose toString equals profileName exactly; a profile whose toString
        // throws is skipped.
        List<Profile> liste = getHofFiles();
        List<Profile> allePassenden = new ArrayList<>();
        for (Profile h : liste) {
            try {
                if (h.toString().equals(profileName)) {
                    allePassenden.add(h);
                }
            } catch (Exception ignored) {
            }
        }

        // No match gives null, and a single match is returned without checking file sizes.
        if (allePassenden.size() < 1) {

            return null;
        }
        if (allePassenden.size() == 1) {

            return allePassenden.get(0);
        }

        // Starts with the first match, and only a strictly larger file replaces it, so ties keep
        // the earlier one. For example, sizes 10, 30 and 30 select the first 30. File.length is 0
        // for a missing file, so such a profile only wins if all the others are missing too.
        File groessteHofDatei = new File(allePassenden.get(0).getPath());
        Profile groessteHof = allePassenden.get(0);
        for (Profile hofDatei : allePassenden) {
            File f = new File(hofDatei.getPath());
            if (f.length() > groessteHofDatei.length()) {
                groessteHofDatei = new File(hofDatei.getPath());
                groessteHof = hofDatei;
            }
        }

        return groessteHof;
    }

    public Profile findHofByPath(String path) {
        // Blocks until the profiles are loaded, then returns the first profile whose path equals
        // the argument exactly, case included; otherwise null.
        List<Profile> liste = getHofFiles();

        for (Profile h : liste) {

            if (h.getPath().equals(path)) {

                return h;
            }
        }
        return null;
    }

    /**
     * Lädt alle Fahrzeuge aus dem OMSI Datenordner
     */
    public void loadBuses() {
        // Two pools: executor1 lists the bus files of each folder, and each of its tasks submits
        // the parsing of that folder to executor2. hofFolders is rebuilt here for loadHofFiles.
        buses.clear();
        // Die Liste mit allen Ordnern
        List<File> ordner = FileUtils.listFiles(Settings.getOmsiPath() + "vehicles", true);
        // Collects file names that must be marked as coupled. These are [couple_back] targets,
        // files with [scriptshare], and files without a usable [friendlyname]. Worker threads
        // guard it by synchronizing on the list itself.
        List<String> gelenkDateien = new ArrayList<>();
        hofFolders.clear();
        // Zwei Pools mit 10 bzw. 4 Worker-Threads
        final ExecutorService executor1 = Executors.newFixedThreadPool(10);
        final ExecutorService executor2 = Executors.newFixedThreadPool(4);
        for (int i = 0; i < ordner.size(); i++) {
            // A folder is skipped if IgnoreListStore lists it or ignoredEntries holds its
            // folder-wide entry. Skipped folders also stay out of hofFolders.
            if (os.system.IgnoreListStore.getInstance().containsBus(ordner.get(i).getName()) || ignoredEntries.contains(ordner.get(i).getName() + "#-#-#*")) {
                continue;
            }
            // Added on the calling thread before the task starts, so hofFolders is complete once
            // this loop ends.
            hofFolders.add(ordner.get(i).getAbsolutePath());
            final File ordnerFile = ordner.get(i);
            executor1.execute(() -> {

                final List<File> busDateien = os.system.StationMatcher.getBusFiles(ordnerFile.getAbsolutePath());
                // A null result means the folder has nothing to parse and submits no second-stage
                // task.
                if (busDateien != null) {
                    executor2.execute(() -> {
                        for (int j = 0; j < busDateien.size(); j++) {
                            // Takes the name up to the first ".bus". A name without ".bus" makes
                            // substring throw, which ends this folder's task and leaves its later
                            // files unloaded.
                            String dateinameOhneEndung = busDateien.get(j).getName().substring(0, busDateien.get(j).getName().indexOf(".bus"));
                            if (os.system.IgnoreListStore.getInstance().containsModel(ordnerFile.getName(), dateinameOhneEndung)) {
                                continue;
                            }
                            if (ignoredEntries.contains(ordnerFile.getName() + "#-#-#" + dateinameOhneEndung)) {
                                continue;
                            }
                            String dateiname = busDateien.get(j).getName();
                            String ordnername = ordnerFile.getName();

                            String name = null;
                            String marke = null;
                            String standardRepaint = null;
                            String soundOrdnerName = null;
                            String gelenkDateiname = "";
                            String passengercabin = null;
                            String model = null;
                            String orgDatei = null;

                            // An encoding detected as UTF-8 is read as ISO-8859-15; any other
                            // detected encoding is used as is.
                            String kodierungBusDatei = FileUtils.getEncoding(busDateien.get(j).getAbsolutePath());
                            if (kodierungBusDatei.equals("UTF-8")) {
                                kodierungBusDatei = "ISO-8859-15";
                            }
                            List<String> inhalt = FileUtils.readLines(busDateien.get(j).getAbsolutePath(), kodierungBusDatei);

                            // The bound keeps k + 1 valid. [friendlyname] also needs three
                            // following lines, hence the extra check; if it sits too close to the
                            // end, name stays null. Tags are found with contains, and a later tag
                            // overwrites an earlier value.
                            for (int k = 0; k < inhalt.size() - 1; k++) {
                                if (inhalt.get(k).contains("[friendlyname]")) {
                                    if (k < inhalt.size() - 3) {
                                        marke = inhalt.get(k + 1);
                                        name = inhalt.get(k + 2);
                                        name = name.replace("\u00c5\u00bd", "\u00c2\u00b4");
                                        standardRepaint = inhalt.get(k + 3);
                                    }
                                }
                                if (inhalt.get(k).contains("[sound]")) {
                                    soundOrdnerName = inhalt.get(k + 1);
                                    // Keeps only the first path element, e.g. "Sound\sound.cfg"
                                    // gives "Sound".
                                    if (soundOrdnerName.contains("\\")) {
                                        soundOrdnerName = soundOrdnerName.substring(0, soundOrdnerName.indexOf("\\"));
                                    }
                                }

                                // The next line names the rear vehicle's file. That file is marked
                                // coupled after loading, and the last value found becomes this
                                // vehicle's linked name.
                                if (inhalt.get(k).contains("[couple_back]")) {
                                    gelenkDateiname = inhalt.get(k + 1);
                                    synchronized (gelenkDateien) {
                                        gelenkDateien.add(gelenkDateiname);
                                    }
                                }
                                // A file with [scriptshare] marks itself as coupled.
                                if (inhalt.get(k).startsWith("[scriptshare]")) {
                                    synchronized (gelenkDateien) {
                                        gelenkDateien.add(busDateien.get(j).getName());
                                    }
                                }
                                if (inhalt.get(k).contains("[passengercabin]")) {
                                    passengercabin = inhalt.get(k + 1);
                                }
                                if (inhalt.get(k).contains("[model]")) {
                                    model = inhalt.get(k + 1);
                                }
                                // The length limits accept only short lines holding the tag.
                                // [registration_free] stores the string "null", and whichever of
                                // the two tags comes later in the file wins.
                                if (inhalt.get(k).contains("[number]") && inhalt.get(k).length() < 15) {
                                    orgDatei = inhalt.get(k + 1);
                                }
                                if (inhalt.get(k).contains("[registration_free]") && inhalt.get(k).length() < 29) {
                                    orgDatei = "null";
                                }
                            }

                            // Without [friendlyname] the vehicle is still kept if the checks below
                            // pass, but it gets empty strings and is marked coupled.
                            if (name == null) {
                                synchronized (gelenkDateien) {
                                    gelenkDateien.add(busDateien.get(j).getName());
                                    name = "";
                                    marke = "";
                                    standardRepaint = "";

                                }

                            }
                            // A file lacking a sound folder, passenger cabin or model is dropped
                            // without a log entry.
                            if (soundOrdnerName == null || passengercabin == null || model == null) {
                                continue;
                            }
                            Vehicle bus = new Vehicle(name, marke, standardRepaint, dateiname, ordnername, soundOrdnerName, passengercabin, model, orgDatei, inhalt);
                            bus.setLinkedName(gelenkDateiname);
                            synchronized (buses) {
                                buses.add(bus);
                            }
                        }
                    });
                }
            });
        }
        // executor1 must terminate first, because its tasks still submit work to executor2.
        // Shutting executor2 earlier would make those submissions fail.
        executor1.shutdown();
        while (!executor1.isTerminated()) {
            try {
                Thread.sleep(3);
            } catch (InterruptedException ignored) {
            }
        }
        executor2.shutdown();
        while (!executor2.isTerminated()) {
            try {
                Thread.sleep(3);
            } catch (InterruptedException ignored) {
            }
        }

        // Coupling is matched by file name only. If "rear.bus" is named by a [couple_back] line,
        // every loaded vehicle with that file name, in any folder, is marked coupled.
        ArrayList<Vehicle> busse = collectBuses(true);
        for (int i = 0; i < gelenkDateien.size(); i++) {
            for (int j = 0; j < busse.size(); j++) {
                if (busse.get(j).getFileName().equals(gelenkDateien.get(i))) {
                    busse.get(j).setCoupled(true);
                }
            }
        }
        // Set only after coupling is marked, so getBuses never returns vehicles with unmarked
        // coupling.
        busesLoaded.set(true);

        System.out.println("Fahrzeuge wurden geladen");
    }

    public ArrayList<Vehicle> getBuses() {
        // Waits for loadBuses, then returns a fresh list. Changing the list does not touch the
        // stored vehicles, but the Vehicle objects are shared.
        while (!busesLoaded.get()) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException ignored) {
            }
        }
        return collectBuses(false);
    }

    public ArrayList<Vehicle> getSoloBuses() {
        ArrayList<Vehicle> busse = getBuses();
        ArrayList<Vehicle> soloBusse = new ArrayList<>();
        for (Vehicle b : busse) {
            // Solo means no [couple_back] link and not itself marked as a coupled part.
            if (b.getLinkedName().equals("")) {
                if (!b.isCoupled()) {

                    soloBusse.add(b);
                }
            }
        }
        return soloBusse;
    }

    public ArrayList<Vehicle> getArticulatedBuses() {
        ArrayList<Vehicle> busse = getBuses();
        ArrayList<Vehicle> gelenkBusse = new ArrayList<>();
        for (Vehicle b : busse) {
            // Articulated means a front part: it names a rear vehicle and is not itself coupled.
            if (!b.getLinkedName().equals("")) {
                if (!b.isCoupled()) {

                    gelenkBusse.add(b);
                }
            }
        }
        return gelenkBusse;
    }

    /**
     * Kopiert alle geladenen Fahrzeuge in eine neue Liste.
     *
     * @param sonderrecht wird nicht ausgewertet
     * @return Liste aller geladenen Fahrzeuge
     */
    private ArrayList<Vehicle> collectBuses(boolean sonderrecht) {
        // Copies index by index. The instanceof test also drops null entries, since null is never
        // an instance.
        ArrayList<Vehicle> resultList = new ArrayList<>();
        for (int i = 0; i < buses.size(); i++) {
            if (buses.get(i) instanceof Vehicle) {
                resultList.add(buses.get(i));
            }
        }

        return resultList;
    }

    /**
     * Sucht das Fahrzeug mit dem Bus-Dateinamen
     *
     * @param dateiname Name der *.bus Datei
     * @return Das gefunde Fahrzeug
     */
    public Vehicle getBusByFileName(String dateiname) {
        // First vehicle whose file name matches exactly, case included, in any folder; null if
        // none.
        ArrayList<Vehicle> busse = getBuses();
        for (int i = 0; i < busse.size(); i++) {
            if (busse.get(i).getFileName().equals(dateiname)) {
                return busse.get(i);
            }
        }

        return null;
    }

    /**
     * Lädt alle Fahrzeuge aus einem Ordner des Omsi Datenordners
     *
     * @param ordnername Name des Fahrzeugordners
     * @return Alle Busse in diesem Fahrzeugordner in einer Liste
     */
    public ArrayList<Vehicle> getBusesInFolder(String ordnername) {
        // Exact, case-sensitive folder name comparison; an unknown folder gives an empty list.
        ArrayList<Vehicle> busse = getBuses();
        ArrayList<Vehicle> passendeBusse = new ArrayList<>();
        for (int i = 0; i < busse.size(); i++) {
            if (busse.get(i).getFolderName().equals(ordnername)) {
                passendeBusse.add(busse.get(i));
            }
        }
        return passendeBusse;
    }

    public Vehicle getBusByPath(String ordnerdateiname) {
        // A leading "vehicles" prefix, in any case, is cut through the first backslash. For
        // example, "Vehicles\MAN\a.bus" becomes "MAN\a.bus", which is compared exactly to folder +
        // "\" + file name.
        String temp = ordnerdateiname.toUpperCase();
        if (temp.startsWith("VEHICLES")) {
            ordnerdateiname = ordnerdateiname.substring(ordnerdateiname.indexOf("\\") + 1);
        }
        ArrayList<Vehicle> busse = getBuses();
        for (int i = 0; i < busse.size(); i++) {
            String s = busse.get(i).getFolderName() + "\\" + busse.get(i).getFileName();
            if (s.equals(ordnerdateiname)) {

                return busse.get(i);
            }
        }

        return null;
    }

    /**
     * findet einen Bus anhand des Namens, ohne gekuppelte Fahrzeuge.
     *
     * @param name Der Name des Busses
     * @return Der erste gefundene Bus mit diesem Namen
     */
    public Vehicle findBusByName(String name) {
        // Case-insensitive name comparison; coupled parts are skipped, so only front or solo
        // vehicles are returned.
        ArrayList<Vehicle> busse = getBuses();
        for (int i = 0; i < busse.size(); i++) {
            if (busse.get(i).getName().toUpperCase().equals(name.toUpperCase())) {
                if (!busse.get(i).isCoupled()) {

                    return busse.get(i);
                }
            }
        }

        return null;
    }

    /**
     * All three fields are compared case-insensitively. An exception on one entry, such as a null
     * field, only skips that entry.
     */
    public Vehicle findBusByNameFolderAndMaker(String name, String ordnername, String hersteller) {
        ArrayList<Vehicle> busse = getBuses();
        for (int i = 0; i < busse.size(); i++) {
            try {
                if (busse.get(i) != null) {
                    if (busse.get(i).getName().toUpperCase().equals(name.toUpperCase())) {
                        if (busse.get(i).getFolderName().toUpperCase().equals(ordnername.toUpperCase())) {
                            if (busse.get(i).getBrand().toUpperCase().equals(hersteller.toUpperCase())) {
                                if (!busse.get(i).isCoupled()) {

                                    return busse.get(i);
                                }
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }

        return null;
    }

    /**
     * Same as the method above without the maker check; the first uncoupled match wins.
     */
    public Vehicle findBusByNameAndFolder(String name, String ordnername) {
        ArrayList<Vehicle> busse = getBuses();
        for (int i = 0; i < busse.size(); i++) {
            try {
                if (busse.get(i) != null) {
                    if (busse.get(i).getName().toUpperCase().equals(name.toUpperCase())) {
                        if (busse.get(i).getFolderName().toUpperCase().equals(ordnername.toUpperCase())) {
                            if (!busse.get(i).isCoupled()) {

                                return busse.get(i);
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }

        return null;
    }

    /**
     * Gibt ein geladenes Fahrzeug zurück mit gegebenem Namen.
     *
     * @param name Der Name des Fahrzeuges
     * @return Das gefundene Fahrzeug
     */
    public Vehicle getLoadedBusByName(String name) {
        // Reads the internal list directly instead of a copy. The comparison is case-sensitive and
        // includes coupled parts.
        while (!busesLoaded.get()) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException ignored) {
            }
        }
        for (Vehicle f : buses) {
            if (f.getName().equals(name)) {

                return f;
            }
        }

        return null;
    }

    /**
     * Findet einen Repaint anhand des Repaint Namens und des Fahrzeugs
     *
     * @param fahrzeug Das Fahrzeug bei dem der Repaint gesucht wird
     * @param name     Der Name des Repaints
     * @return Der Repaint
     */
    public Repaint findRepaint(Vehicle fahrzeug, String name) {
        // Exact, case-sensitive repaint name match; null if the vehicle has none with that name.
        for (Repaint repaint : fahrzeug.getRepaints()) {
            if (repaint.getName().equals(name)) {
                return repaint;
            }
        }
        return null;
    }

    /**
     * Scant alle Kartenordner nach ihren Karten.
     */
    private void scanMaps() {
        // Clears the maps, then skips folders on the ignore list and folders that StationMatcher
        // does not accept. Each remaining folder's global.cfg is parsed on a pool of ten threads.
        maps.clear();
        List<File> ordner = FileUtils.listFiles(Settings.getOmsiPath() + "maps", true);
        final ExecutorService executor = Executors.newFixedThreadPool(10);
        for (int i = 0; i < ordner.size(); i++) {
            if (os.system.IgnoreListStore.getInstance().containsMap(ordner.get(i).getName())) {
                continue;
            }
            if (!os.system.StationMatcher.isGameDirectory(ordner.get(i).getAbsolutePath())) {
                continue;
            }
            // The lambda needs an effectively final copy of the loop index.
            final int ifinal = i;
            executor.execute(() -> {
                // The first attempt reads global.cfg as "Unicode". The last [name] and
                // [friendlyname] lines found win.
                List<String> inhalt = FileUtils.readLines(ordner.get(ifinal).getAbsolutePath() + "\\global.cfg", "Unicode");
                String ordnername = ordner.get(ifinal).getName();
                String name = null;
                String friendlyname = null;
                for (int i1 = 0; i1 < inhalt.size() - 1; i1++) {
                    if (inhalt.get(i1).startsWith("[name]")) {
                        name = inhalt.get(i1 + 1);
                    }
                    if (inhalt.get(i1).startsWith("[friendlyname]")) {
                        friendlyname = inhalt.get(i1 + 1);
                    }
                }
                if (name != null && friendlyname != null) {
                    MapSchedule karte = new MapSchedule(name, friendlyname, ordnername, inhalt);
                    synchronized (maps) {
                        maps.add(karte);
                    }
                } else {
                    // If either value is missing, the file is reread with the default encoding. A
                    // map still lacking a value is not added.
                    inhalt = FileUtils.readLines(ordner.get(ifinal).getAbsolutePath() + "\\global.cfg");
                    ordnername = ordner.get(ifinal).getName();
                    name = null;
                    friendlyname = null;
                    for (int i1 = 0; i1 < inhalt.size() - 1; i1++) {
                        if (inhalt.get(i1).startsWith("[name]")) {
                            name = inhalt.get(i1 + 1);
                        }
                        if (inhalt.get(i1).startsWith("[friendlyname]")) {
                            friendlyname = inhalt.get(i1 + 1);
                        }
                    }
                    if (name != null && friendlyname != null) {
                        MapSchedule karte = new MapSchedule(name, friendlyname, ordnername, inhalt);
                        synchronized (maps) {
                            maps.add(karte);
                        }
                    }
                }
            });
        }

        executor.shutdown();
        while (!executor.isTerminated()) {
            try {
                Thread.sleep(3);
            } catch (InterruptedException ignored) {
            }
        }

        // Set only after every folder task has ended, which releases getMaps and the other
        // waiters.
        mapsLoaded.set(true);
    }

    /**
     * Führt alle anstehenden MapLoader-Aufgaben parallel aus und gibt die Dauer aus.
     */
    private void runPendingTasks() {
        // Runs every registered MapLoader on a pool of ten threads and waits for all of them. The
        // shared instance list is then cleared, so a second call runs nothing new.
        long start = System.currentTimeMillis();
        // Ein neuer Pool mit 10 Worker-Threads
        final ExecutorService executor = Executors.newFixedThreadPool(10);

        for (int i = 0; i < MapLoader.getInstances().size(); i++) {
            executor.execute(MapLoader.getInstances().get(i));
        }
        executor.shutdown();
        while (!executor.isTerminated()) {
            try {
                Thread.sleep(3);
            } catch (InterruptedException ignored) {
            }
        }
        MapLoader.getInstances().clear();
        System.out.println("Test: " + (System.currentTimeMillis() - start) + " ms");
    }

    public List<MapSchedule> getMaps() {
        // Wenn eine Karte abgefragt wird Thread, solange warten bis alle Karten geladen sind
        while (!mapsLoaded.get()) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException ignored) {
            }
        }
        return maps;
    }

    /**
     * Gibt alle Karten aufsteigend alphabetisch sortiert nach ihrem (internen) Namen zurück
     *
     * @return MapSchedule Liste mit allen Karten
     */
    public List<MapSchedule> getSortedMapNames() {
        // Wenn eine Karte abgefragt wird Thread, solange warten bis alle Karten geladen sind
        while (!mapsLoaded.get()) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException ignored) {
            }
        }

        // Names are sorted case-insensitively and each is resolved again with getMapByName. Two
        // maps whose names differ only in case resolve to the same first match, so that map
        // appears twice.
        List<String> alleKartennamen = new ArrayList<>();
        for (MapSchedule karte : maps) {
            alleKartennamen.add(karte.getName());
        }

        Collections.sort(alleKartennamen, Comparator.comparing(String::toUpperCase));

        // Karten nach Sortierung ordnen
        List<MapSchedule> resultList = new ArrayList<>();
        for (String name : alleKartennamen) {
            resultList.add(getMapByName(name));
        }

        return resultList;
    }

    /**
     * Diese Funktion findet eine Karte anhand ihres Namens innerhalb omsi
     *
     * @param name der Name von der gesuchten Karte innerhalb des Spiels
     * @return Die gefundene Karte
     */
    public MapSchedule getMapByName(String name) {
        // A null name gives null. Otherwise the first map whose name matches case-insensitively is
        // returned.
        if (name != null) {
            List<MapSchedule> kartenTemp = getMaps();
            for (int i = 0; i < kartenTemp.size(); i++) {
                if (kartenTemp.get(i).getName().toUpperCase().equals(name.toUpperCase())) {

                    return kartenTemp.get(i);
                }
            }
        }

        return null;
    }

    /**
     * Findet die Karte anhand ihres Ordners.
     *
     * @param ordnername der Ordnername der Karte
     * @return Die gefundene Karte
     */
    public MapSchedule getMapByFolder(String ordnername) {
        List<MapSchedule> kartenTemp = getMaps();
        // Unlike getMapByName, the folder comparison is case-sensitive.
        for (int i = 0; i < kartenTemp.size(); i++) {
            if (kartenTemp.get(i).getFolderName().equals(ordnername)) {
                return kartenTemp.get(i);
            }
        }
        return null;
    }

    /**
     * @return Die Konfigurationsdatei des Fahrers.
     */
    public DriverStats getCurrentConfig() {
        return currentConfig;
    }

    /**
     * Findet alle Namen der Kacheln einer Karte
     *
     * @param map der Name der Karte
     * @return List<String> Namen der Kacheln als String
     */
    public List<String> getTileNames(String map) {
        // map is the map's folder name. The encoding is detected per file, and for each line that
        // is exactly "[map]", the line three below is taken as the tile file name.
        String pfad = Settings.getOmsiPath() + "maps\\" + map + "\\global.cfg";
        List<String> globalcfg = FileUtils.readLines(pfad, FileUtils.getEncoding(pfad));

        List<String> kacheln = new ArrayList<>();

        for (int i = 0; i < globalcfg.size(); i++) {
            if (globalcfg.get(i).equals("[map]")) {
                kacheln.add(globalcfg.get(i + 3));
            }
        }
        return kacheln;
    }

    /**
     * Findet alle Kacheln einer Karte
     *
     * @param map der Name der Karte
     * @return List<Position> Kacheln mit ihren Positionen
     */
    public List<Position> getTilePositions(String map) {
        // Collects the x_y part of each tile file name and tracks the bounding box. For example,
        // "tile_3_-2.map" gives x 3 and y -2; the first "_" splits them, so a negative x such as
        // "-1_5" also parses.
        String pfad = Settings.getOmsiPath() + "maps\\" + map + "\\global.cfg";
        List<String> globalcfg = FileUtils.readLines(pfad, FileUtils.getEncoding(pfad));

        // Start values that the first tile replaces, provided its coordinates lie within them.
        int hoechstesY = -10000000;
        int hoechstesX = -10000000;
        int niedrigstesX = 1000000;
        int niedrigstesY = 1000000;

        List<String> kachelnXY = new ArrayList<>();

        // Der niedrigste Grenzwert (niedrigste X und Y Werte) der Karte
        // wird der Startpunkt für alle Kartenkacheln
        for (int i = 0; i < globalcfg.size(); i++) {
            if (globalcfg.get(i).equals("[map]")) {
                String kachelXY = globalcfg.get(i + 3).substring(globalcfg.get(i + 3).indexOf("tile_") + 5, globalcfg.get(i + 3).indexOf(".map"));
                kachelnXY.add(kachelXY);
                int lokalesNiedrigstesX = Integer.parseInt(kachelXY.substring(0, kachelXY.indexOf("_")));
                int lokalesHoechstesX = lokalesNiedrigstesX;
                int lokalesHoechstesY = Integer.parseInt(kachelXY.substring(kachelXY.indexOf("_") + 1));
                int lokalesNiedrigstesY = lokalesHoechstesY;

                if (lokalesNiedrigstesX < niedrigstesX) {
                    niedrigstesX = lokalesNiedrigstesX;
                }
                if (lokalesNiedrigstesY < niedrigstesY) {
                    niedrigstesY = lokalesNiedrigstesY;
                }
                if (lokalesHoechstesY > hoechstesY) {
                    hoechstesY = lokalesHoechstesY;
                }
                if (lokalesHoechstesX > hoechstesX) {
                    hoechstesX = lokalesHoechstesX;
                }
            }
        }

        List<Position> kacheln = new ArrayList<>();
        for (int i = 0; i < kachelnXY.size(); i++) {

            int lokalesX = Integer.parseInt(kachelnXY.get(i).substring(0, kachelnXY.get(i).indexOf("_")));
            int lokalesY = Integer.parseInt(kachelnXY.get(i).substring(kachelnXY.get(i).indexOf("_") + 1));
            int mapSize = Math.round(Settings.getKachelSize());
            // X runs right from the smallest x, and Y is flipped so the largest y lands at the
            // top. With tiles (0,0) and (1,1) and size 300, tile (0,0) gets 0 and 600, and tile
            // (1,1) gets 300 and 300. The index is the tile's order in global.cfg.
            kacheln.add(new Position(i, lokalesX, lokalesY, (lokalesX - niedrigstesX) * mapSize, ((hoechstesY - lokalesY + 1) * mapSize)));
        }
        return kacheln;
    }

    public void backupHofFiles() {
        // Shallow copy: both lists hold the same Profile objects.
        hofFilesBackup.clear();
        for (Profile hofDatei : hofFiles) {
            hofFilesBackup.add(hofDatei);
        }
    }

    public void restoreHofFiles() {
        // An empty backup leaves the current list untouched.
        if (hofFilesBackup.size() > 0) {
            hofFiles.clear();
            for (Profile hofDatei : hofFilesBackup) {
                hofFiles.add(hofDatei);
            }
        }
    }

    /**
     * Diese Methode setzt den FZV Faktor aller in der ailists.cfg eingetragenen Fahrzeuge zurück
     */
    public void disableRowdyFactor() {
        // Reads ailists.cfg of the selected map, which must be set. Lines starting with
        // "vehicles", in any case, are treated as file paths relative to the game folder.
        List<String> ailists = FileUtils.readLines(Settings.getOmsiPath() + "maps\\" + Settings.getMap().getFolderName()
                + "\\ailists.cfg");
        // Iteriere über jeden Eintrag der ailists.cfg
        for (String pfad : ailists) {

            if (pfad.toLowerCase().startsWith("vehicles")) {

                List<String> busDatei = FileUtils.readLines(Settings.getOmsiPath() + pfad);
                // Iteriere über jede Zeile der Fahrzeugdatei
                for (int j = 0; j < busDatei.size(); j++) {
                    // Only the first [rowdy_factor] block is changed. Its next two lines become
                    // "-1" and "0", the file is written, and the loop ends.
                    if (busDatei.get(j).startsWith("[rowdy_factor]")) {
                        busDatei.set(j + 1, "-1");
                        busDatei.set(j + 2, "0");
                        FileUtils.writeLines(busDatei, Settings.getOmsiPath() + pfad);
                        j = busDatei.size();
                    }
                }
            }
        }
    }

    /**
     * Diese Methode stellt Backups innerhalb einer Karte wieder her
     *
     * @param mapOrdnername der Ordnername der zu bearbeitenden Karte
     */
    public void restoreMapBackups(String mapOrdnername) {
        // Collects the map folder's ".backup" files and hands them to restoreBackups.
        String pfad = Settings.getOmsiPath() + "maps\\" + mapOrdnername;
        List<File> dateien = FileUtils.listFilesRecursive(pfad, false, "backup", false);

        restoreBackups(dateien);
    }

    /**
     * Diese Methode stellt Backups innerhalb der Spielerordner wieder her
     */
    public void restoreDriverBackups() {

        String pfad = Settings.getOmsiPath() + "Drivers\\";
        List<File> dateien = FileUtils.listFilesRecursive(pfad, true, "backup", false);

        restoreBackups(dateien);
    }

    /**
     * Diese Methode stellt Backups innerhalb der Fahrzeugordner wieder her
     */
    public void restoreVehicleBackups() {
        String pfad = Settings.getOmsiPath() + "vehicles\\";
        List<File> dateien = FileUtils.listFilesRecursive(pfad, true, "backup", true);

        restoreBackups(dateien);

    }

    public void restoreVehicleFolderBackups(String ordnername) {
        String pfad = Settings.getOmsiPath() + "vehicles\\" + ordnername;
        List<File> dateien = FileUtils.listFilesRecursive(pfad, true, "backup", true);

        restoreBackups(dateien);
    }

    /**
     * Diese Methode stellt Backups wieder her
     *
     * @param dateien die Liste der wiederherzustellenen Dateien
     */
    private void restoreBackups(List<File> dateien) {
        for (File f : dateien) {
            // Dropping the last seven characters removes ".backup", e.g. "ailists.cfg.backup"
            // becomes "ailists.cfg". The current file is deleted first so the rename can take its
            // name. A failure is logged, and the next file continues.
            String neueDatei = f.getAbsolutePath().substring(0, f.getAbsolutePath().length() - 7);
            try {
                FileUtils.deleteFile(neueDatei);
                FileUtils.renameFile(f.getAbsolutePath(), neueDatei);
            } catch (Exception ex) {
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Lädt alle Splines der aktuellen Karte.
     * Ist ein Datum ausgewählt, werden nur die Fahrpläne zu diesem Datum
     * zusätzlich zu den Kacheln der Karte berücksichtigt.
     */
    private static void loadSplines() {
        List<File> kacheln = new ArrayList<>();
        List<String> kachelnNamen = new ArrayList<>();

        List<Timetable> chronos;
        // With a date selected, only the timetables valid on that date are used; otherwise all of
        // them are.
        if (Settings.getSelectedDate() != null) {
            chronos = Settings.getMap().getChronosOn(Settings.getSelectedDate());
        } else {
            chronos = Settings.getMap().getChronos();
        }

        for (Timetable chrono : chronos) {
            // Laden der tile_x_y.map Dateien im ChronoList Ordner
            List<File> kachelnChrono = FileUtils.listFilesRecursive(chrono.getPath(), false, "map", false);
            for (File file : kachelnChrono) {
                kacheln.add(file);
                kachelnNamen.add(file.getName());
            }
        }

        // Laden der tile_x_y.map Dateien im maps Ordner
        List<File> kachelnOriginal = FileUtils.listFilesRecursive(Settings.getOmsiPath() + "maps\\" + Settings.getMap().getFolderName() + "\\", false,
                "map", true);
        // Map-folder tiles come after the timetable tiles, so a map-folder spline with the same
        // object id overwrites the cached one.
        for (File file : kachelnOriginal) {
            kacheln.add(file);
        }

        // Iterieren über alle tile_x_y.map Dateien
        for (File file : kacheln) {
            try {
                List<String> kachelInhalt = FileUtils.readLines(file.getAbsolutePath(), FileUtils.getEncoding(file.getAbsolutePath()));

                // Each entry is parsed in its own try block, so a malformed entry is skipped and
                // the scan goes on.
                for (int i = 0; i < kachelInhalt.size(); i++) {
                    if (kachelInhalt.get(i + 3).contains("4836221")) {
                        int i1 = 1;
                    }
                    try {
                        // Suche nach *.map Datei-Einträgen, die Splines definieren
                        if (kachelInhalt.get(i).equals("[spline]") || kachelInhalt.get(i).equals("[spline_h]")) {
                            // The start tile comes from the file name, e.g. "tile_4_-1.map" gives
                            // "4_-1". Files whose name has no underscore are skipped.
                            String startKachel = file.getName().replace("tile_", "").replace(".map", "");

                            if (!startKachel.contains("_")) {
                                continue;
                            }

                            // Fixed line offsets after the tag: the object id at +3, the text at
                            // +2 and the numbers at +6, +8, +9, +10 and +11. The true flag marks a
                            // spline entry.
                            cacheSpline(new Spline(Integer.parseInt(kachelInhalt.get(i + 3)), startKachel, Float.parseFloat(kachelInhalt.get(i + 6)),
                                    Float.parseFloat(kachelInhalt.get(i + 8)), Float.parseFloat(kachelInhalt.get(i + 9)), kachelInhalt.get(i + 2), true,
                                    Float.parseFloat(kachelInhalt.get(i + 10)), Float.parseFloat(kachelInhalt.get(i + 11))));
                        }
                        if (kachelInhalt.get(i).equals("[object]")) {

                            // Suche nach *.map/*.mtb Datei Einträgen, die Fahrspuren definieren
                            // (über das Icon Attribut in den Objekteigenschaften)
                            if (Spline.hasPathMarkers(kachelInhalt.get(i + 2))) {
                                String startKachel = file.getName().replace("tile_", "").replace(".map", "");
                                if (!startKachel.contains("_")) {
                                    continue;
                                }
                                cacheSpline(new Spline(Integer.parseInt(kachelInhalt.get(i + 3)), startKachel, Float.parseFloat(kachelInhalt.get(i + 4)),
                                        Float.parseFloat(kachelInhalt.get(i + 5)), Float.parseFloat(kachelInhalt.get(i + 7)), kachelInhalt.get(i + 2),
                                        false, 0, 0));
                            }
                        }
                    } catch (Exception ignored) {

                    }
                }
            } catch (Exception ignored) {

            }
        }
    }

    public static Spline getSpline(int id) {
        // Liste mit allen Splines
        if (getSplineMap().size() < 1) {
            loadSplines();
        }
        return getSplineMap().get(id);
    }

    /**
     * Synchronized on the class, so two path lookups cannot parse at once. pathID is an index into
     * the spline's segment list.
     */
    public static synchronized PathBase getSplinePath(int splineID, int pathID) {
        // Liste mit allen Splines
        if (getSplineMap().size() < 1) {
            loadSplines();
        }
        Spline spline = getSplineMap().get(splineID);

        if (spline != null) {
            return spline.getSegments().get(pathID);
        }
        return null;
    }

    public boolean isOmsiRunning(boolean resultIfEmpty) {
        return checkProcessRunning("Omsi.exe", resultIfEmpty);
    }

    public boolean isExecutableRunning(String nameDerExe) {
        return checkProcessRunning(nameDerExe, false);
    }

    public boolean checkProcessRunning(String nameDerExe, boolean resultIfEmpty) {
        String pidInfo = "";
        try {
            // Runs tasklist from the Windows directory and joins all output lines without
            // separators.
            Process p1 = Runtime.getRuntime().exec(System.getenv("windir") + "\\system32\\" + "tasklist.exe");
            BufferedReader input = new BufferedReader(new InputStreamReader(p1.getInputStream()));
            String line;
            while ((line = input.readLine()) != null) {
                pidInfo += line;
            }
            input.close();
            // Wenn pidinfo leer ist
            if (pidInfo.isEmpty()) {
                // Empty output returns the caller's chosen default. Any exception is logged and
                // gives false.
                return resultIfEmpty;
            }

            // Case-insensitive substring test, so a process whose name merely contains the given
            // text also counts.
            return pidInfo.toUpperCase().contains(nameDerExe.toUpperCase());
        } catch (Exception ex) {
            Logger.getLogger(ContentLoader.class.getName()).log(Level.SEVERE, null, ex);
        }
        return false;
    }

    public static Map<Integer, Spline> getSplineMap() {
        // Compares the selected map's name with the one the cache belongs to and clears the cache
        // on a change. Without a selected map, the cache is returned as is.
        if (Settings.getMap() != null) {

            if (!Settings.getMap().getName().equals(cachedGameDir)) {
                cachedGameDir = Settings.getMap().getName();
                splineCache.clear();
            }
        }
        return splineCache;
    }

    public static void cacheSpline(Spline spline) {
        // A spline with an id already present replaces the cached one.
        ContentLoader.splineCache.put(spline.getObjektId(), spline);
    }

    public static boolean isOmniNavigation() {
        return omniNavigation;
    }

    public static void setOmniNavigation(boolean aOmniNavigation) {
        omniNavigation = aOmniNavigation;
    }

    public static List<Runnable> getStartupTasks() {
        return taskQueue;
    }

    /**
     * Both add methods are synchronized on the class, the same lock getSplinePath uses.
     */
    public synchronized static void addStartupTask(Runnable runnable) {
        taskQueue.add(runnable);
    }

    public static List<Runnable> getDeferredTasks() {
        return deferredTasks;
    }

    public synchronized static void addDeferredTask(Runnable runnable) {
        deferredTasks.add(runnable);
    }

    /**
     * Live list: entries added here take effect in the next loadBuses.
     */
    public static List<String> getIgnoredEntries() {
        return ignoredEntries;
    }
}
