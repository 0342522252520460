/*
 * Draws a tile-based minimap in a JavaFX AnchorPane inside a ScrollPane and keeps everything on it
 * in static state: tile image views, bus stop labels, player rows and route lines. loadMap builds
 * and places the tile images and the ID index that every later lookup goes through, so it has to
 * run before drawStations, placePlayerWithRotation or showTrip can resolve a tile. drawStations
 * reads track splines and bus stop objects from the map files, converts their tile-local
 * coordinates to pixels, and merges nearby or similarly named stops into shared labels.
 * placePlayerWithRotation moves, creates and rotates player rows from position updates, and
 * showTrip draws a trip as line segments. File scanning and network lookups run on calling or
 * helper threads, while most scene graph changes are queued to the FX thread with
 * Platform.runLater.
 */
package minimap;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.shape.Line;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.transform.Rotate;
import javafx.util.Duration;

import app.timetable.Connection;
import app.timetable.Settings;
import app.timetable.StopPoint;
import app.timetable.Timetable;
import app.timetable.Trip;
import app.timetable.TrackPoint;
import app.timetable.Waypoint;

import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.Formatter;
import beldeno.FormManager;

import system.MapDisplaySettings;
import system.NavigationHolder;
import system.UiTexts;

import webservices.SpielerDetailsDto;

/**
 * All members are static, so there is one map view per process; mapPane and scrollPane must be
 * assigned before loadMap runs, because its FX-thread step and bindScrollPane dereference them.
 */
public class BusMapView {

    /**
     * Last scroll fractions reported by the listeners that bindScrollPane installs. -1 means
     * nothing has been recorded yet, which makes bindScrollPane centre a random stop instead of
     * restoring a position. Being static, they survive a reload of the map.
     */
    private static double scrollHValue = -1;
    private static double scrollVValue = -1;

    /**
     * Set by showTrip. When true and a schedule or standalone mode applies, drawStations shows
     * only the stops of the current trip.
     */
    public static boolean lineRouteActive = false;
    /**
     * Switches rows to overlay behaviour: rows become clickable to toggle trip routes, only their
     * logo label rotates, and the map pane's existing Rotate is adjusted in place instead of being
     * replaced.
     */
    public static boolean overlayMode = false;
    /**
     * Only matters in overlay mode, where station labels are raised above other nodes when they
     * are created and whenever rows are raised.
     */
    public static boolean labelsInFront = true;

    /**
     * One ImageView per tile, rebuilt by loadMap. rebuildTileIndex derives tileNodesById from this
     * list, so the two must be rebuilt together.
     */
    public static final List<Node> tileNodes = new ArrayList<>();
    public static AnchorPane mapPane;
    public static ScrollPane scrollPane;
    /**
     * Pixel edge of one tile on screen: 192, 224 or 256 as chosen by loadMap from the tile count,
     * or the size passed by the caller. Every tile-local-to-pixel conversion multiplies by
     * tileSize / tileScale.
     */
    public static int tileSize = 256;
    /**
     * Empty border in pixels around the tiles on every side, set by loadMap to the larger tile
     * span times tileSize.
     */
    private static int mapMargin = 1;
    /**
     * Tile ID in the form _3_minus2 mapped to its ImageView. findNodeById reads only this map, so
     * a tile cannot be found until rebuildTileIndex has run.
     */
    public static final HashMap tileNodesById = new HashMap<>();
    /**
     * World units across one tile, set through applyTileSize. It divides tileSize to give pixels
     * per unit: with the default 300 and tileSize 256, one unit is about 0.853 px.
     */
    private static double tileScale = 300f;
    /**
     * Stop name to the labels showing it. After merges one label can be listed under several
     * names; drawStations clears and rebuilds this map on each call.
     */
    public static final Map<String, Set<Label>> stationLabelsByName = new HashMap<>();
    /**
     * Stop IDs each label stands for. findBestStopLabels matches against these sets, and the
     * averaging pass at the end of drawStations iterates the keys.
     */
    public static final Map<Label, Set<Integer>> stopIdsByLabel = new HashMap<>();
    /**
     * Player rows keyed by the HBox ID; the accessor methods near the end of the file wrap it in
     * rowLock.
     */
    private final static Map<String, HBox> playerRowsById = new HashMap<>();
    /**
     * Lets many readers look up rows at once while puts, removals and clears take the exclusive
     * write lock.
     */
    private static final ReadWriteLock rowLock = new ReentrantReadWriteLock();
    public static final Map<String, String> displayNames = new HashMap<>();
    /**
     * Rows that stay on top: drawStations, createPlayerRow and placePlayerWithRotation raise each
     * of them after the other nodes.
     */
    public static Map<String, HBox> overlayRows = new HashMap<>();
    /**
     * Track spline segments by ID from the last drawStations call, linked through their previous
     * and next IDs. findSplineRoot and findSplineAt read only this map.
     */
    private final static Map<Long, TrackPoint> splinesById = new HashMap<>();
    /**
     * Rotation applied by the last player update; the next update measures its change against this
     * value.
     */
    public static double currentRotation = 0;
    /**
     * Running sum of rotation changes for the own bus, reset to zero once its magnitude exceeds
     * rotationEpsilon.
     */
    private static double rotationAccumulator = 0;
    /**
     * Set by createPlayerRow. The next own-bus update then raises its row, the station labels in
     * overlay mode and the other rows once, and clears it again.
     */
    private static boolean needsRaise = false;
    /**
     * While true, the creation path of placePlayerWithRotation keeps waiting; createPlayerRow sets
     * it back to false when it finishes.
     */
    private static final AtomicBoolean updateInProgress = new AtomicBoolean(false);
    /**
     * Serialises the check-then-insert in createPlayerRow, so each ID ends up with only one row.
     */
    private static final Object insertLock = new Object();
    private static final Object routeLinesLock = new Object();
    private static final List<Line> routeLines = new ArrayList<>();
    /**
     * Trips keyed by the text shown on a row. setTripsCache replaces the whole map, and a row
     * click reads it under tripsLock.
     */
    private static Map<String, Trip> tripsByName = new HashMap<>();
    private static final Object tripsLock = new Object();
    /**
     * describeWithLine text of the trip whose route is drawn; a click on a row compares against it
     * to decide between hiding and showing.
     */
    private static String shownTrip = "";
    /**
     * Threshold in degrees above which rotationAccumulator is reset.
     */
    private static final double rotationEpsilon = 0.5;
    /**
     * Throttles auto-scroll for the own bus so the view follows only every second position update.
     */
    private static int scrollCounter = 0;
    public static String mapName = "";
    /**
     * Cached lines of the map's global.cfg and the folder they came from; findTileByIndex reloads
     * them when the selected map folder changes.
     */
    private static List<String> globalCfgLines = null;
    private static String cfgMapName = "";

    /**
     * Stores the map's tile scale in Settings and as tileScale, so every position computed
     * afterwards divides by it. Tiles and labels placed earlier keep their pixel positions.
     */
    public static void applyTileSize(float tileSize) {
        System.out.println("Kachel Size und Tile Size: " + Settings.getMap().getName() + " " + tileSize);
        Settings.setKachelSize(tileSize);
        BusMapView.setTileScale(tileSize);
    }

    /**
     * Passing 0 lets loadMap choose the tile size from the number of tiles.
     */
    public static void redrawMap(){loadMap(0);}

    /**
     * Rebuilds the tile layer. A size256 of 1 or more forces that many pixels per tile; anything
     * below 1 picks a size from the tile count. Image views are built on the calling thread, while
     * adding them to the pane and binding the scroll pane happen later on the FX thread.
     */
    public static void loadMap(int size256) {
        MinimapController.getLoadingFlag().set(false);
        // Forgets every player row, so each player is created again by its next position update.
        playerRowsById.clear();
        // The logos folder has to exist because createPlayerRow downloads player logos into it.
        if (!FileUtils.fileExists(Formatter.resolvePath("res\\logos"))) {
            FileUtils.createDirectory(Formatter.resolvePath("res\\logos"));
        }

        MinimapLog.getInstance().append("Ordner Name: " + Settings.getMap().getFolderName());
        MinimapLog.getInstance().append("Gesamter Pfad: " + Formatter.resolvePath("res\\" + Settings.getMap().getFolderName()));

        // bereinige Kachelliste aus allen Tiles
        List<File> bildDateien = FileUtils.listFilesRecursive(Formatter.resolvePath("res\\" + Settings.getMap().getFolderName()), false, "png", false);
        MinimapLog.getInstance().append("Bilddateien: " + bildDateien.size());

        // Without any rendered tile images an error dialog is shown and the method returns before
        // tileNodes is touched, so the previous tiles stay.
        if (bildDateien.size() == 0) {
            DialogHelper.showError(UiTexts.error(), UiTexts.mapIncompatible(Settings.getMap().getName()),UiTexts.addToMainMenuHint(), true, true);
            return;
        }

        // maps mit nicht gerenderter Landschaft
        Set<String> tiles = new HashSet<>();
        // Collects the base name of each rendered image, for example tile_3_-2 from
        // tile_3_-2.map.roadmap.png, so that map tiles lacking an image can be detected below.
        for (File file : bildDateien) {
            try {
                if (file.getName().contains(".")) {
                    String tilename = file.getName().substring(0, file.getName().indexOf("."));
                    tiles.add(tilename);
                }
            } catch (Exception ignored) {
            }
        }
        // Each tile_*.map with no rendered image gets a File entry named like its image, so the
        // tile is still placed and indexed. The entry has no folder, and the exists check further
        // down leaves its ImageView without an image if no such file is found there.
        List<File> mapDateien = FileUtils.listFilesRecursive(Settings.getOmsiPath() + "maps\\" + Settings.getMap().getFolderName(), false, "map", false);
        for (File file : mapDateien) {
            try {
                if (file.getName().startsWith("tile_") && file.getName().contains(".")) {
                    String tilename = file.getName().substring(0, file.getName().indexOf("."));
                    if (!tiles.contains(tilename)) {
                        bildDateien.add(new File(tilename + ".map.roadmap.png"));

                    }
                }
            } catch (Exception ignored) {
            }
        }


        // wie viele kacheln? wie groß?
        if (size256 < 1) {
            // Larger maps get smaller tiles: 1600 images give 192 px, 900 give 224 px and 500 give
            // 256 px.
            if (bildDateien.size() > 1500)
                tileSize = 192;
            else if (bildDateien.size() > 750)
                tileSize = 224;
            else {
                tileSize = 256;
            }
        } else {
            tileSize = size256;
        }

        // bestimme Kartengroesse, Koordinatenbereich
        int hoechstesY = -10000000;
        // Sentinel start values that the first parsed tile replaces.
        int hoechstesX = -10000000;
        int niedrigstesX = 1000000;
        int niedrigstesY = 1000000;
        // Finds the tile coordinate range. Names are cut between tile_ and .map and _real is
        // dropped, so tile_3_-2.map.roadmap.png yields x 3 and y -2. Names that do not parse are
        // skipped without affecting the range.
        for (File file : bildDateien) {
            try {
                String xUndY = file.getName().substring(file.getName().indexOf("tile_") + 5, file.getName().indexOf(".map"));
                xUndY = xUndY.replace("_real", "");
                int lokalesNiedrigstesX = Integer.parseInt(xUndY.substring(0, xUndY.indexOf("_")));
                int lokalesHoechstesX = lokalesNiedrigstesX;
                int lokalesHoechstesY = Integer.parseInt(xUndY.substring(xUndY.indexOf("_") + 1));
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
            } catch (Exception ignored) {
            }
        }

        // bestimme Rand um die Karte
        int mapXGroesse = hoechstesX - niedrigstesX;
        int mapyGroesse = hoechstesY - niedrigstesY;
        // The margin is the larger span in tiles times tileSize: spans -2..5 and 0..4 at 256 px
        // give 7 * 256 = 1792 px on each side.
        if (mapXGroesse > mapyGroesse) {
            mapMargin = mapXGroesse * tileSize;
        } else {
            mapMargin = mapyGroesse * tileSize;
        }

        // erstelle ImageView Liste
        tileNodes.clear();
        // Second pass over the same files, creating one positioned ImageView per tile; a tile
        // whose name fails to parse is logged and left out.
        for (File file : bildDateien) {
            try {
                String xUndY = file.getName().substring(file.getName().indexOf("tile_") + 5, file.getName().indexOf(".map"));
                String xUndYOhneReal = xUndY.replace("_real", "");

                int lokalesX = Integer.parseInt(xUndYOhneReal.substring(0, xUndYOhneReal.indexOf("_")));
                int lokalesY = Integer.parseInt(xUndYOhneReal.substring(xUndYOhneReal.indexOf("_") + 1));

                ImageView imageview = new ImageView();
                if (file.exists()) {
                    // Images are decoded at tileSize by tileSize without keeping the aspect ratio
                    // and without smoothing.
                    Image ii = new Image("file:///" + file.getPath(), tileSize, tileSize, false, false);
                    imageview.setImage(ii);
                }

                // X counts from the smallest tile column and Y is inverted so higher tile rows
                // appear nearer the top. With smallest x -2, largest y 4 and a margin of 1792,
                // tile (3, 1) lands at X = 5 * 256 + 1792 = 3072 and Y = 3 * 256 + 1792 = 2560.
                imageview.setX((lokalesX - niedrigstesX) * tileSize + mapMargin);
                imageview.setY((hoechstesY - lokalesY) * tileSize + mapMargin);
                imageview.setFitHeight(tileSize);
                imageview.setFitWidth(tileSize);

                // IDs replace '-' with 'minus', giving _3_minus2; every lookup in this class
                // builds the same form. The ID comes from the coordinate text before _real was
                // removed, so that part stays in it.
                imageview.setId("_" + xUndY.replace("-", "minus"));

                tileNodes.add(imageview);
            } catch (Exception ex) {
                Logger.getLogger(MinimapController.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        // baue location-> ImageView Index
        rebuildTileIndex();

        // Copies for the FX-thread lambda below; when it runs, tileNodes and the index have
        // already been rebuilt on this thread.
        int hoechstesXFinal = hoechstesX;
        int niedrigstesXFinal = niedrigstesX;
        int hoechstesYFinal = hoechstesY;
        int niedrigstesYFinal = niedrigstesY;
        Platform.runLater(() -> {
            // Pane size covers the tile range plus both margins: range -2..5 at 256 px with margin
            // 1792 gives (5 + 2 + 1) * 256 + 2 * 1792 = 5632 px.
            getMapPane().setPrefWidth((hoechstesXFinal - niedrigstesXFinal + 1) * tileSize + mapMargin * 2);
            getMapPane().setPrefHeight((hoechstesYFinal - niedrigstesYFinal + 1) * tileSize + mapMargin * 2);
            // A failed add, for example a node that is already a child, is ignored for that tile
            // only.
            for (Node c : tileNodes) {
                try {
                    getMapPane().getChildren().add(c);
                } catch (Exception ignored) {
                }
            }
            // A helper thread waits half a second, then binding runs on the FX thread after the
            // tiles added above.
            new Thread(() -> {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Platform.runLater(() -> bindScrollPane(scrollPane));
            }).start();
        });
    }

    /**
     * Installs listeners that record every later scroll position. If the view is still near the
     * top (vvalue below 0.02), it either restores the recorded position or, when none has been
     * recorded, centres a randomly chosen stop of the map.
     */
    public static void bindScrollPane(ScrollPane scrollPane) {
        scrollPane.hvalueProperty().addListener((ChangeListener<Number>) (observable, oldValue, newValue) -> scrollHValue = newValue.doubleValue());
        scrollPane.vvalueProperty().addListener((ChangeListener<Number>) (observable, oldValue, newValue) -> scrollVValue = newValue.doubleValue());

        if (scrollPane.getVvalue() < 0.02) {
            if (scrollHValue == -1 && scrollVValue == -1) {
                try {
                    // Any failure while picking or showing the random stop leaves the view where
                    // it is.
                    scrollToWaypoint(Settings.getMap().getStopPoints().get(Formatter.randomInRange(0, Settings.getMap().getStopPoints().size() - 1)));
                } catch (Exception ignored) {
                }
            } else {
                scrollPane.setHvalue(scrollHValue);
                scrollPane.setVvalue(scrollVValue);
            }
        }
    }

    /**
     * Null entries are skipped; if two nodes share an ID, the later one in tileNodes wins.
     */
    private static void rebuildTileIndex() {
        tileNodesById.clear();
        for (Node component : tileNodes) {
            if (component != null) {
                tileNodesById.put(component.getId(), component);
            }
        }
    }

    /**
     * Springt zu übergebener Position auf der Karte
     */
    public static void scrollToWaypoint(StopPoint startpunkt) {
        // The stop's start and end tile form the tile ID. Its coordinates are converted like every
        // other position, x from the tile's left edge and y upward from its bottom edge, and
        // turned into a scroll fraction by (target - viewport / 2) / (content - viewport): a
        // target at 3000 px with a 600 px viewport in a 6000 px pane gives 0.5. Nothing happens if
        // the tile is not indexed.
        ImageView imageView =
                (ImageView) BusMapView.findNodeById("_" + String.valueOf(startpunkt.getStartTile()).replace("-", "minus") + "_"
                        + String.valueOf(startpunkt.getEndTile()).replace("-", "minus"));
        if (imageView != null) {
            BusMapView.scrollPane.setVvalue((imageView.getY() + BusMapView.tileSize
                    - startpunkt.getCoordinates().get(1) * ((float) BusMapView.tileSize / BusMapView.getTileScale())
                    - 16 - BusMapView.scrollPane.getHeight() / 2d) / (BusMapView.getMapPane().getHeight() -
                    BusMapView.scrollPane.getHeight()));
            BusMapView.scrollPane.setHvalue((imageView.getX()
                            + startpunkt.getCoordinates().get(0) * ((float) BusMapView.tileSize / BusMapView.getTileScale())
                            - BusMapView.scrollPane.getWidth() / 2d) / (BusMapView.getMapPane().getWidth() -
                    BusMapView.scrollPane.getWidth()));
        }
    }

    /**
     * Centres the view on the first row containing a label whose text equals username exactly,
     * using the same fraction formula as scrollToWaypoint. When names repeat, map iteration order
     * decides which row is used.
     */
    public static void scrollToPlayer(String username) {
        for (HBox hBox : playerRowsById.values()) {
            for (Node node : hBox.getChildren()) {
                if (node instanceof Label) {
                    Label label = (Label) node;
                    if (label.getText().equals(username)) {
                        double hboxY = hBox.getLayoutY();
                        double hboxX = hBox.getLayoutX();
                        double vValue = (hboxY - BusMapView.scrollPane.getHeight() / 2d) / (BusMapView.getMapPane().getHeight() - BusMapView.scrollPane.getHeight());
                        BusMapView.scrollPane.setVvalue(vValue);
                        double hValue = (hboxX - BusMapView.scrollPane.getWidth() / 2d) / (BusMapView.getMapPane().getWidth() - BusMapView.scrollPane.getWidth());
                        BusMapView.scrollPane.setHvalue(hValue);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Uses the same exact text match as scrollToPlayer; a row that throws during the check is
     * skipped rather than ending the search.
     */
    public static boolean hasPlayer(String username) {
        for (Node hbox : playerRowsById.values()) {
            try {
                if (hbox instanceof HBox) {
                    for (Node node : ((HBox) hbox).getChildren()) {
                        if (node instanceof Label) {
                            Label label = (Label) node;
                            if (label.getText().equals(username)) {
                                return true;
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    /**
     * Gibt den ersten Spline einer Strecke zurück, auf der der übergebene Spline ist
     */
    private static TrackPoint findSplineRoot(long splineId) {
        // Follows previous IDs recursively until a spline whose previous ID is 0. Returns null
        // when the chain reaches an ID that is not in splinesById, so a chain leading out of the
        // loaded files has no root.
        if (splinesById.containsKey(splineId)) {
            TrackPoint splineData = splinesById.get(splineId);
            if (splineData.getPrevId() == 0) {
                return splineData;
            } else {
                return findSplineRoot(splineData.getPrevId());
            }
        }
        return null;
    }

    /**
     * Walks forward through next IDs, subtracting each length, until a spline is longer than the
     * remaining distance. With lengths 50, 30 and 40 and yRest 70, the first spline leaves 20, and
     * the second (30 > 20) is returned with yRest 20. Returns null when the walk leaves
     * splinesById.
     */
    private static TrackPoint findSplineAt(long splineId, double yRest) {
        if (splinesById.containsKey(splineId)) {
            TrackPoint splineData = splinesById.get(splineId);
            if (splineData.getLength() > yRest) {
                // The remaining distance is written into the shared TrackPoint itself, and callers
                // read it from the returned object.
                splineData.setYRest(yRest);
                return splineData;
            } else {
                return findSplineAt(splineData.getNextId(), yRest - splineData.getLength());
            }
        }
        return null;
    }

    /**
     * Only takes the labels off the pane; drawStations clears the maps itself right after calling
     * this.
     */
    public static void clearStations() {
        for (Set<Label> value : stationLabelsByName.values()) {
            for (Label label : value) {
                getMapPane().getChildren().remove(label);
            }
        }
    }

    /**
     * Rebuilds all stop labels for the selected map and date. alleHaltestellen forces every stop,
     * and bbs counts like an active schedule when deciding whether only the current trip's stops
     * are shown. Parsing runs on the calling thread; label insertions, merges, the averaging of
     * positions and name shortening are queued to the FX thread in that order.
     */
    public static void drawStations(boolean alleHaltestellen, boolean bbs) {
        clearStations();
        stationLabelsByName.clear();
        stopIdsByLabel.clear();

        // Timetable tile files are listed before the map folder's own files, so for a spline ID
        // present in both, the map folder's values end up in splinesById because they are stored
        // last.
        List<File> kacheln = new ArrayList<>();
        List<Timetable> chronos = Settings.getMap().getChronosOn(Settings.getSelectedDate());
        for (Timetable chrono : chronos) {
            List<File> kachelnChrono = FileUtils.listFilesRecursive(chrono.getPath(), false, "map", false);
            kacheln.addAll(kachelnChrono);
        }

        List<File> kachelnOriginal = FileUtils.listFilesRecursive(Settings.getOmsiPath() + "maps\\" + Settings.getMap().getFolderName() + "\\", false, "map", true);
        for (File file : kachelnOriginal) {
            kacheln.add(file);
        }

        if (kachelnOriginal.size() > 0) {
            try {
                MinimapLog.getInstance().append("Ordner Pfad: " + kachelnOriginal.get(0).getAbsolutePath());
            } catch (Exception ignored) {
            }
        }

        boolean nurLinienHaltestellen = false;

        // Every stop is shown when alleHaltestellen is set or when neither a schedule nor bbs
        // applies; otherwise only the trip's stops, and only while a route is active.
        if (alleHaltestellen || (!Settings.isScheduleActive() && !bbs)) {
            nurLinienHaltestellen = false;
        } else {
            if (lineRouteActive) {
                nurLinienHaltestellen = true;

            }
        }

        ArrayList<Integer> haltestellenDerLinie = new ArrayList<>();
        if (nurLinienHaltestellen) {
            if (Settings.getTrip() != null) {
                // The trip's stop order is loaded when it is missing or empty, before its IDs are
                // collected.
                if (Settings.getTrip().getOrderedStops() == null) {
                    Settings.getTrip().loadStopOrder();
                }
                if (Settings.getTrip().getOrderedStops().size() == 0) {
                    Settings.getTrip().loadStopOrder();
                }
                for (Waypoint h : Settings.getTrip().getOrderedStops()) {
                    haltestellenDerLinie.add(h.getId());
                    MinimapLog.getInstance().append(h.getName() + "||" + h.getId());
                }
            }
        }
        MinimapLog.getInstance().append("Anzahl der Haltestellen: " + haltestellenDerLinie.size());

        // lese alle Splines ein
        splinesById.clear();
        // First pass: parses every [spline] and [spline_h] block into splinesById. Only files
        // whose name still contains an underscore after removing tile_ are read, which selects
        // tile_x_y.map files.
        for (File file : kacheln) {
            if (file.getName().replace("tile_", "").contains("_")) {
                // A file read as Unicode that yields only one line is read again as UTF-8.
                List<String> inhalt = FileUtils.readLines(file.getPath(), "UNICODE");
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
                            // Values sit at fixed offsets from the header line: ID +3, previous
                            // +4, next +5, x +6, y +8, rotation +9, length +10, radius +11. A
                            // parse error anywhere ends the scan of the rest of that file, because
                            // the catch is outside the loop.
                            long aktuelleId = Long.parseLong(inhalt.get(i + 3));
                            long prevId = Long.parseLong(inhalt.get(i + 4));
                            long nextId = Long.parseLong(inhalt.get(i + 5));
                            float x = Float.parseFloat(inhalt.get(i + 6));
                            float y = Float.parseFloat(inhalt.get(i + 8));
                            float rotation = Float.parseFloat(inhalt.get(i + 9));
                            float length = Float.parseFloat(inhalt.get(i + 10));
                            float radius = Float.parseFloat(inhalt.get(i + 11));
                            TrackPoint splineData = new TrackPoint();
                            splineData.setTrackId(aktuelleId);
                            splineData.setPrevId(prevId);
                            splineData.setNextId(nextId);
                            splineData.setX(x);
                            splineData.setY(y);
                            splineData.setKachelX(kachelX);
                            splineData.setKachelY(kachelY);
                            splineData.setLength(length);
                            // The arc angle below is length * 180 / (radius * pi) in degrees,
                            // taken as an absolute value so curves in either direction are
                            // positive; length 31.4 on radius 20 gives about 90. For radius 0 the
                            // value is infinite, but positioning uses the straight-line formula in
                            // that case.
                            splineData.setRadius(radius);
                            // Berechne Winkel
                            splineData.setAngel(Math.abs((float) (length * 180 / (radius * Math.PI))));
                            // setze Rotation
                            splineData.setRotation(rotation);
                            // speichere in Map
                            splinesById.put(aktuelleId, splineData);
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        }

        // Stop name to the position of the label it was placed on, stored as x and y joined by a
        // newline; the duplicate checks below parse it back.
        Map<String, String> bereitsVerwendeteHaltestellen = new HashMap<>();
        MinimapLog.getInstance().append("Kacheln: " + kacheln.size());
        // Extra positions collected for labels that absorb a stop of the same name; the final pass
        // places such a label at their mean.
        Map<Label, List<Double>> haltestellenXPositionen = new HashMap<>();
        Map<Label, List<Double>> haltestellenYPositionen = new HashMap<>();
        // Second pass over the same files: finds bus stop objects and places, merges or skips a
        // label for each.
        for (File file : kacheln) {
            if (file.getName().replace("tile_", "").contains("_")) {
                List<String> inhalt = FileUtils.readLines(file.getPath(), "UNICODE");
                if (inhalt.size() == 1) {
                    inhalt = FileUtils.readLines(file.getPath(), "UTF8");
                }
                for (int i = 0; i < inhalt.size(); i++) {
                    try {
                        // A stop object line is recognised by the generic bus_stop.sco path, or by
                        // bus_stop.sco inside two other object folders.
                        if (inhalt.get(i).contains("Sceneryobjects\\Generic\\bus_stop.sco")
                                || (inhalt.get(i).contains("Express 91.06") && inhalt.get(i).contains("bus_stop.sco"))
                                || (inhalt.get(i).contains("GPM_Objets") && inhalt.get(i).contains("bus_stop.sco"))) {
                            boolean falscheHaltestelle = false;
                            // For a plain placement the fields follow the object line: ID +1, x
                            // +2, y +3, name +9. The name is trimmed of leading and trailing
                            // spaces, and a coordinate that fails to parse stays 0.
                            String haltestelle = inhalt.get(i + 9);
                            try {
                                while (haltestelle.startsWith(" ")) {
                                    haltestelle = haltestelle.substring(1);
                                }
                                while (haltestelle.endsWith(" ")) {
                                    haltestelle = haltestelle.substring(0, haltestelle.length() - 1);
                                }
                            } catch (Exception ignored) {
                            }
                            double x = 0;
                            try {
                                x = Double.parseDouble(inhalt.get(i + 2));
                            } catch (Exception ignored) {
                            }

                            double y = 0;
                            try {
                                y = Double.parseDouble(inhalt.get(i + 3));
                            } catch (Exception ignored) {
                            }

                            // An ID that fails to parse ends the handling of this object through
                            // the per-line catch; the scan goes on with the next line.
                            int haltestellenID = Integer.parseInt(inhalt.get(i + 1));
                            boolean splineAttachement = false;
                            // The object is attached to a track spline when the line two above it
                            // reads [splineAttachement]. For one named map such stops are dropped,
                            // and trip-only filtering is switched off for the remainder of this
                            // call.
                            if (inhalt.get(i - 2).equals("[splineAttachement]") && Settings.getMap().getName().equals("Lucerne_Line_24_")) {
                                falscheHaltestelle = true;
                                nurLinienHaltestellen = false;
                            } else if (inhalt.get(i - 2).equals("[splineAttachement]")) {

                                // For an attached stop x is read from +3, y from +5 and the name
                                // from +13, while +2 holds the index of the spline within this
                                // file.
                                try {
                                    x = Double.parseDouble(inhalt.get(i + 3));
                                } catch (Exception ignored) {
                                }
                                try {
                                    y = Double.parseDouble(inhalt.get(i + 5));
                                } catch (Exception ignored) {
                                }


                                haltestelle = inhalt.get(i + 13);

                                splineAttachement = true;

                                // suche Spline in Liste

                                int xteSpline = Integer.parseInt(inhalt.get(i + 2));

                                // Counts spline headers to find the referenced one. The counter
                                // starts at the index and reaches -1 on the header at that
                                // zero-based position, so index 2 selects the third header. That
                                // header's ID at +3 is traced back to its root and then forward by
                                // the distance in y.
                                for (int k = 0; k < inhalt.size(); k++) {
                                    if (inhalt.get(k).equals("[spline_h]") || inhalt.get(k).equals("[spline]")) {
                                        xteSpline--;
                                    }
                                    if (xteSpline == -1) {
                                        String xyFormat = file.getName();

                                        xyFormat = xyFormat.replace("tile_", "").replace(".map", "");
                                        // Spline gefunden
                                        try {
                                            TrackPoint splineData = findSplineRoot(Long.parseLong(inhalt.get(k + 3)));
                                            if (splineData != null) {
                                                TrackPoint sd = findSplineAt(splineData.getTrackId(), y);

                                                // Hier mit Splinedaten rechnen
                                                double yRest = sd.getYRest();

                                                // Wenn keine Kurve
                                                if (sd.getRadius() == 0) {
                                                    // On a straight spline the point lies yRest along
                                                    // the heading, replacing the x read above: rotation
                                                    // 90, yRest 10 and start (100, 50) give (110, 50).
                                                    x = Math.sin(Math.toRadians(sd.getRotation())) * (yRest) + sd.getX();
                                                    y = Math.cos(Math.toRadians(sd.getRotation())) * (yRest) + sd.getY();
                                                    break;
                                                }

                                                double streckeAufSplineProzent = yRest / sd.getLength(); // wie viel Prozent der Strecke der Spline entspricht
                                                double neuerWinkel = streckeAufSplineProzent * sd.getAngel(); // Wieviel Grad der Kurve sind das?
                                                double xAusgelagert = Math.cos(Math.toRadians(sd.getRotation())) * sd.getRadius(); // wie Weit ist der Drehpunkt in X-Richtung versetzt?
                                                double yAusgelagert = Math.sin(Math.toRadians(sd.getRotation())) * sd.getRadius(); // wie Weit ist der Drehpunkt in Y-Richtung versetzt?
                                                double mittelpunktX = sd.getX() + xAusgelagert;
                                                double mittelpunktY = sd.getY() - yAusgelagert;
                                                // On a curve the point turns around a centre one
                                                // radius away from the start. With rotation 0,
                                                // radius 20 and a 90 degree arc, yRest at half the
                                                // length gives 45 degrees; the centre is at start +
                                                // (20, 0) and the point at start + (20 - 14.14,
                                                // 14.14) = start + (5.86, 14.14).
                                                double xRechterTeil = Math.cos(Math.toRadians(neuerWinkel + sd.getRotation())) * sd.getRadius();
                                                double yRechterTeil = Math.sin(Math.toRadians(neuerWinkel + sd.getRotation())) * sd.getRadius();
                                                double X = mittelpunktX - xRechterTeil;
                                                double Y = mittelpunktY + yRechterTeil;
                                                x = X;
                                                y = Y;
                                                int i1 = 1;
                                                break;
                                            }
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            }
                            // Without trip-only filtering, a few name rules for named maps drop or
                            // move single stops; with filtering, a stop is kept only if its ID is
                            // in the trip's stop list.
                            if (!nurLinienHaltestellen) {
                                if (Settings.getMap().getName().equals("Berlin-Spandau")) {
                                    if (haltestelle.equals("Falkensee")) {
                                        falscheHaltestelle = true;
                                    }
                                } else if (Settings.getMap().getName().equals("Krefrath")) {
                                    if (haltestelle.equals("Uferwiese")) {
                                        x = 75;
                                        y = 142;
                                    }
                                } else if (Settings.getMap().getName().contains("Projekt Szczecin") && haltestelle.equals("Nad Odra")) {
                                    falscheHaltestelle = false;
                                }
                                if (haltestelle.contains("Fritzihausen_Mitte_End")) {
                                    falscheHaltestelle = true;
                                }
                            } else {
                                falscheHaltestelle = !haltestellenDerLinie.contains(haltestellenID);
                            }
                            // Only stops that passed the filters above reach the label logic.
                            if (!falscheHaltestelle) {
                                try {
                                    boolean haltestelleGibtsSchon = false;
                                    Label identischeHaltestelleLabel = null;
                                    ImageView imageViewNahe = BusMapView.findTileImage(file.getName());
                                    if (imageViewNahe != null) {
                                        // Tile-local x grows right from the tile's left edge and y
                                        // upward from its bottom edge, hence tileSize - y. With
                                        // tileSize 256, tileScale 300, x 150 and y 75, the label
                                        // sits at tile + (128 - 24, 256 - 64 - 24) = tile + (104,
                                        // 168); the 24 px moves the top-left corner up and to the
                                        // left.
                                        double layoutX = imageViewNahe.getX() + (x * ((float) tileSize / BusMapView.getTileScale())) - 24;
                                        double layoutY = imageViewNahe.getY() + tileSize - y * ((float) tileSize / BusMapView.getTileScale()) - 24;
                                        try {
                                            // Compares the stop with every name placed so far in
                                            // this call. Two rules apply: an exact name match with
                                            // a label near enough, or a loosely matching name at a
                                            // nearby stored position.
                                            for (Map.Entry thisEntry : bereitsVerwendeteHaltestellen.entrySet()) {
                                                String s = (String) thisEntry.getKey();
                                                String koordinaten = (String) thisEntry.getValue();
                                                List<String> koordinatenList = Formatter.split(koordinaten, "\n");
                                                double xLokal = Float.parseFloat(koordinatenList.get(0));
                                                double yLokal = Float.parseFloat(koordinatenList.get(1));
                                                String inhaltS = haltestelle;
                                                // Exact name: a label with that name less than 300
                                                // px away on both axes becomes the label that
                                                // absorbs this stop.
                                                if (s.equals(inhaltS)) {
                                                    Set<Label> doppelteHaltestelleLabels = getStationLabels(haltestelle);
                                                    for (Label doppelteHaltestelleLabel : doppelteHaltestelleLabels) {
                                                        if (Math.abs(doppelteHaltestelleLabel.getLayoutX() - layoutX)
                                                                < 300 && Math.abs(doppelteHaltestelleLabel.getLayoutY() - layoutY) < 300) {
                                                            identischeHaltestelleLabel = doppelteHaltestelleLabel;
                                                        }
                                                    }
                                                }
                                                // Names are compared after removing digits, start
                                                // markers and spaces and turning ß into ss, so
                                                // Bahnhof 2 and Bahnhof_Start both become Bahnhof.
                                                s = s.replaceAll("\\d", "").replaceAll("_Start", "").replaceAll("_start", "").
                                                        replaceAll("_START", "").replaceAll("start", "").replaceAll("Start", "").replaceAll("START", "").replace("ß", "ss").replaceAll(" ", "");
                                                inhaltS = inhaltS.replaceAll("\\d", "").replaceAll("_Start", "").replaceAll("_start", "").
                                                        replaceAll("_START", "").replaceAll("start", "").replaceAll("Start", "").replaceAll("START", "").replace("ß", "ss").replaceAll(" ", "");
                                                if (s.contains(inhaltS) || inhaltS.contains(s)) {
                                                    // The stops count as the same when one normalised
                                                    // name contains the other, their lengths differ by
                                                    // less than 3 and the stored position is within 110
                                                    // px on both axes. The new ID is then added to every
                                                    // label listed under the earlier name, and no new
                                                    // label is made.
                                                    if (Math.abs(inhaltS.length() - s.length()) < 3) {
                                                        if (Math.abs(layoutX - xLokal) < 110) {
                                                            if (Math.abs(layoutY - yLokal) < 110) {
                                                                haltestelleGibtsSchon = true;

                                                                Set<Label> doppelteHaltestelleLabels = getStationLabels(thisEntry.getKey().toString());
                                                                for (Label doppelteHaltestelleLabel : doppelteHaltestelleLabels) {
                                                                    Set<Integer> bisherigeHaltestellenIds = stopIdsByLabel.get(doppelteHaltestelleLabel);
                                                                    addStopToLabel(doppelteHaltestelleLabel, haltestellenID, bisherigeHaltestellenIds);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Exception ex) {
                                            Logger.getLogger(MinimapController.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                        // For some named maps, certain stop names never count as a
                                        // loose-name duplicate and keep their own labels; an
                                        // exact-name match found above still applies.
                                        if (Settings.getMap().getName().contains("Projekt Szczecin")) {
                                            if (haltestelle.contains("Nad Odra")) {
                                                haltestelleGibtsSchon = false;
                                            }
                                            if (haltestelle.contains("Koscielna")) {
                                                haltestelleGibtsSchon = false;
                                            }
                                            if (haltestelle.contains("Skolwin")) {
                                                haltestelleGibtsSchon = false;
                                            }
                                        }
                                        if (Settings.getMap().getName().equals("Gladbeck")) {
                                            if (haltestelle.contains("Rockwoolstrasse")) {
                                                haltestelleGibtsSchon = false;
                                            }
                                        }
                                        if (Settings.getMap().getName().equals("Palma")) {
                                            if (haltestelle.contains("Balneari 2")) {
                                                haltestelleGibtsSchon = false;
                                            }
                                            if (haltestelle.contains("Balneari 3")) {
                                                haltestelleGibtsSchon = false;
                                            }
                                            if (haltestelle.contains("Balneari 4")) {
                                                haltestelleGibtsSchon = false;
                                            }
                                            if (haltestelle.contains("Balneari 1")) {
                                                haltestelleGibtsSchon = false;
                                            }
                                        }
                                        if (Settings.getMap().getName().equals("Lemmental")) {
                                            if (haltestelle.contains("P2")) {
                                                haltestelleGibtsSchon = false;
                                            }
                                            if (haltestelle.contains("P3")) {
                                                haltestelleGibtsSchon = false;
                                            }
                                        }
                                        // When neither rule matched, any label within 125 px at
                                        // 256 px tiles (93.75 px at 192 px) that is not blocked
                                        // can absorb the stop outside trip-only mode: its ID and
                                        // name are added, and on the FX thread the label moves to
                                        // the midpoint between its position and this stop and
                                        // gains the name as another line.
                                        if (!haltestelleGibtsSchon && identischeHaltestelleLabel == null) {
                                            boolean andereHaltestelleAnGleicherPosition = false;
                                            // Iterates over a copy because the loop adds names to
                                            // stationLabelsByName.
                                            Map<String, Set<Label>> stationMapTemp = new HashMap<>(stationLabelsByName);
                                            for (Set<Label> haltestelleLabels : stationMapTemp.values()) {
                                                for (Label haltestelleLabel : haltestelleLabels) {
                                                    double d = Math.sqrt(Math.pow(layoutX - haltestelleLabel.getLayoutX(), 2) + Math.pow(layoutY - haltestelleLabel.getLayoutY(), 2));
                                                    if (d < (((float) tileSize / 256) * 125) && !isBlockedLabel(haltestelleLabel)) {
                                                        if (!nurLinienHaltestellen) {
                                                            // The flag is set for any nearby label, also when it
                                                            // already holds this ID, so no separate label is
                                                            // created in that case.
                                                            andereHaltestelleAnGleicherPosition = true;
                                                            if (!stopIdsByLabel.get(haltestelleLabel).contains(haltestellenID)) {
                                                                stopIdsByLabel.get(haltestelleLabel).add(haltestellenID);
                                                                bereitsVerwendeteHaltestellen.put(haltestelle, haltestelleLabel.getLayoutX() + "\n" + haltestelleLabel.getLayoutY());
                                                                if (!stationLabelsByName.containsKey(haltestelle)) {
                                                                    stationLabelsByName.put(haltestelle, new HashSet<>());
                                                                }
                                                                stationLabelsByName.get(haltestelle).add(haltestelleLabel);
                                                                String haltestelleFinal = haltestelle;
                                                                boolean splineAttachementFinal = splineAttachement;
                                                                Platform.runLater(() -> {
                                                                    haltestelleLabel.setLayoutX((haltestelleLabel.getLayoutX() + layoutX) / 2);
                                                                    haltestelleLabel.setLayoutY((haltestelleLabel.getLayoutY() + layoutY) / 2);
                                                                    if (!haltestelleLabel.getText().contains(haltestelleFinal)) {
                                                                        haltestelleLabel.setText(haltestelleLabel.getText() + "\n" + haltestelleFinal);
                                                                    }
                                                                });
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Icon size is 32 * tileSize / 256, so 24 px at 192,
                                            // and the font size is round(tileSize / 256 * 6) + 8,
                                            // giving 14 at 256 and 13 at 192 or 224.
                                            if (!andereHaltestelleAnGleicherPosition) {
                                                final Label label = new Label();
                                                FormManager.getInstance().loadLabeledImageSized(label, "haltestelle", Math.round(((float) tileSize / 256) * 32), Math.round(((float) tileSize / 256) * 32), 32, 32);
                                                if (imageViewNahe != null) {
                                                    label.setLayoutX(layoutX);
                                                    label.setLayoutY(layoutY);
                                                    label.setText(haltestelle);
                                                    label.setFont(Font.font("System", FontWeight.BOLD, Math.round(((float) tileSize / 256) * 6) + 8));
                                                    if (!label.getStyle().contains("-fx-effect")) {
                                                        label.setStyle("-fx-effect: dropshadow(three-pass-box, rgba(0, 0, 0, 1), 10, 0.28, 0, 0); -fx-text-fill: #FFFFFF");
                                                    }
                                                    if (overlayMode && labelsInFront) {
                                                        label.toFront();
                                                    }
                                                    bereitsVerwendeteHaltestellen.put(haltestelle, label.getLayoutX() + "\n" + label.getLayoutY());
                                                    // The label is registered by name and ID now, before
                                                    // the FX thread adds it to the pane, so later stops
                                                    // in this call can already merge into it.
                                                    addStopToLabel(label, haltestellenID, null);
                                                    Platform.runLater(() -> {
                                                        getMapPane().getChildren().add(label);
                                                    });
                                                }
                                            }
                                        } else if (identischeHaltestelleLabel != null) {
                                            // Same name within 300 px: the stop's pixel position,
                                            // without the 24 px shift, is recorded next to the
                                            // label's own position, and the final pass moves the
                                            // label to their mean. newLabel only carries that
                                            // position and is never added to the pane.
                                            imageViewNahe = BusMapView.findTileImage(file.getName());
                                            if (imageViewNahe != null) {
                                                double xLokal = imageViewNahe.getX() + (x * ((float) tileSize / BusMapView.getTileScale()));
                                                double yLokal = imageViewNahe.getY() + tileSize - y * ((float) tileSize / BusMapView.getTileScale());
                                                Label newLabel = new Label();
                                                newLabel.setLayoutX(xLokal);
                                                newLabel.setLayoutY(yLokal);
                                                newLabel.toFront();
                                                Label doppelteHaltestelleLabel = identischeHaltestelleLabel;
                                                if (doppelteHaltestelleLabel != null) {
                                                    try {
                                                        // Removes the label from the set under its current text.
                                                        // addStopToLabel puts the label back under that text
                                                        // straight away.
                                                        stationLabelsByName.get(doppelteHaltestelleLabel.getText()).remove(doppelteHaltestelleLabel);
                                                    } catch (Exception ignored) {
                                                    }
                                                    Set<Integer> bisherigeHaltestellenIds = stopIdsByLabel.get(doppelteHaltestelleLabel);
                                                    addStopToLabel(doppelteHaltestelleLabel, haltestellenID, bisherigeHaltestellenIds);
                                                    // The label's own position is recorded once, on its
                                                    // first absorbed stop. A label at (100, 200)
                                                    // absorbing stops at (140, 220) and (120, 260) ends
                                                    // at (120, 226.67).
                                                    if (!haltestellenXPositionen.containsKey(doppelteHaltestelleLabel)) {
                                                        haltestellenXPositionen.put(doppelteHaltestelleLabel, new ArrayList<>());
                                                        haltestellenXPositionen.get(doppelteHaltestelleLabel).add(doppelteHaltestelleLabel.getLayoutX());
                                                    }
                                                    if (!haltestellenYPositionen.containsKey(doppelteHaltestelleLabel)) {
                                                        haltestellenYPositionen.put(doppelteHaltestelleLabel, new ArrayList<>());
                                                        haltestellenYPositionen.get(doppelteHaltestelleLabel).add(doppelteHaltestelleLabel.getLayoutY());
                                                    }
                                                    haltestellenXPositionen.get(doppelteHaltestelleLabel).add(newLabel.getLayoutX());
                                                    haltestellenYPositionen.get(doppelteHaltestelleLabel).add(newLabel.getLayoutY());
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception ex) {
                                    // Errors for one stop are logged with the file name and line
                                    // index, and the scan continues with the next line.
                                    System.out.println(file.getName() + ": " + i);
                                    Logger.getLogger(MinimapController.class.getName()).log(Level.SEVERE, null, ex);
                                    MinimapLog.getInstance().append("Fehlercode 100: Haltestellen Einzeichnen: " + ex.getLocalizedMessage());
                                }
                            }
                        }
                    } catch (Exception ex) {
                        Logger.getLogger(MinimapController.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        }

        // verschiebe Label zu Berechnetem Mittelpunkt
        {
            // runLater keeps submission order, so this pass runs after the merge updates queued
            // above. Only labels with collected positions move; removing and re-adding puts each
            // one last among the pane's children.
            Platform.runLater(() -> {
                for (Label haltestellenLabel : stopIdsByLabel.keySet()) {
                    double newX = 0;
                    double newY = 0;
                    boolean newPosition = false;
                    if (haltestellenXPositionen.containsKey(haltestellenLabel)) {
                        for (double x : haltestellenXPositionen.get(haltestellenLabel)) {
                            newX = newX + x;
                        }
                        newX = newX / (double) haltestellenXPositionen.get(haltestellenLabel).size();
                        newPosition = true;
                    }
                    if (haltestellenYPositionen.containsKey(haltestellenLabel)) {
                        for (double x : haltestellenYPositionen.get(haltestellenLabel)) {
                            newY = newY + x;
                        }
                        newY = newY / (double) haltestellenYPositionen.get(haltestellenLabel).size();
                        newPosition = true;
                    }
                    if (newPosition) {
                        getMapPane().getChildren().remove(haltestellenLabel);
                        haltestellenLabel.setLayoutX(newX);
                        haltestellenLabel.setLayoutY(newY);
                        getMapPane().getChildren().add(haltestellenLabel);
                    }
                }
            });
        }

        System.err.println("Station Map Size: " + stationLabelsByName.size());

        // Shortens each multi-line label once with mergeStationNames, even when it is listed under
        // several names; skipped for maps whose name starts with a certain prefix.
        if (!Settings.getMap().getName().startsWith("AM AddOn 2")) {
            Platform.runLater(() -> {
                // erzeuge temporäre Liste
                Set<Label> temp = new HashSet<>();
                for (Set<Label> labels : stationLabelsByName.values()) {
                    for (Label label : labels) {
                        if (!temp.contains(label)) {
                            temp.add(label);
                            label.setText(mergeStationNames(label.getText()));
                        }
                    }
                }
            });
        }

        // Queued last, so overlay rows end up above the labels added in this call.
        Platform.runLater(() -> {
            for (HBox hBox : overlayRows.values()) {
                hBox.toFront();
            }
        });
    }

    /**
     * Blacklist fälschlicher Haltestellennamen
     */
    private static boolean isBlockedLabel(Label label) {
        // A label showing this stop name is never used as a proximity merge target in
        // drawStations.
        return label.getText().contains("Passstrasse Realschulen");
    }

    /**
     * Reduces a multi-line stop label to the lines that share no word with any other line,
     * followed by one line of shared words. Before splitting, '-' and '_' become spaces, one run
     * of double spaces is collapsed and dots are removed. Markt / Markt Ost / Rathaus becomes
     * Rathaus then Markt; single-line text is returned after this clean-up only.
     */
    private static String mergeStationNames(String s) {
        s = s.replace('-', ' ');
        s = s.replace('_', ' ');
        s = s.replaceAll("  ", " ");
        s = s.replace(".", "");
        List<String> lines = new ArrayList<>(Arrays.asList(s.split("\n")));

        if (lines.size() < 2) {
            return s;
        }

        List<String> gemeinsamkeiten = new ArrayList<>();
        List<String> gemeinsamkeitenHaesslich = new ArrayList<>();
        Map<String, Integer> gemeinsamkeitenZaehler = new HashMap<>();
        List<String> einzigartigeZeilen = new ArrayList<>();

        // In the other lines, words shorter than two characters are ignored and the rest are
        // normalised. A word of line i counts once for each other line that contains it, raw or
        // normalised, and a line with no such word is kept whole.
        for (int i = 0; i < lines.size(); i++) {
            List<String> words1 = new ArrayList<>(Arrays.asList(lines.get(i).split(" ")));
            int neueGemeinsamkeiten = 0;
            for (int j = 0; j < lines.size(); j++) {
                if (j != i) {
                    List<String> words2 = new ArrayList<>(Arrays.asList(lines.get(j).split(" ")));
                    List<String> newWords = new ArrayList<>();
                    for (String word : words2) {
                        if (word.length() > 1) {
                            newWords.add(normalizeName(word));
                        }
                    }
                    words2.clear();
                    words2.addAll(newWords);
                    for (String word : words1) {
                        if (words2.contains(word) || words2.contains(normalizeName(word))) {
                            if (!gemeinsamkeitenZaehler.containsKey(word)) {
                                gemeinsamkeitenZaehler.put(word, 0);
                            }
                            gemeinsamkeitenZaehler.put(word, gemeinsamkeitenZaehler.get(word) + 1);
                            if (!gemeinsamkeiten.contains(word) && !gemeinsamkeitenHaesslich.contains(normalizeName(word))) {
                                gemeinsamkeiten.add(word);
                                gemeinsamkeitenHaesslich.add(normalizeName(word));
                            }
                            neueGemeinsamkeiten++;
                        }
                    }
                }
            }
            if (neueGemeinsamkeiten < 1) {
                einzigartigeZeilen.add(lines.get(i));
            }
        }

        if (gemeinsamkeiten.size() > 0) {
            String neu = "";
            for (String gemeinsamkeit : gemeinsamkeiten) {
                // A shared word survives when its count reaches the number of lines minus one. For
                // Hauptbahnhof Nord and Hauptbahnhof Sued, Hauptbahnhof is counted once from each
                // line, reaching 2 >= 1, and becomes the whole label.
                if (gemeinsamkeitenZaehler.get(gemeinsamkeit) >= lines.size() - 1) {
                    neu = neu + gemeinsamkeit + " ";
                }
            }
            if (neu.length() > 0) {
                neu = neu.substring(0, neu.length() - 1);
            }
            einzigartigeZeilen.add(neu);
        }

        // Joins the kept lines with newlines and drops the trailing one.
        s = "";
        if (einzigartigeZeilen.size() > 0) {
            for (String temp : einzigartigeZeilen) {
                s = s + temp + "\n";
            }
            s = s.substring(0, s.length() - 1);
        }

        return s;
    }

    /**
     * Case-sensitive spelling normalisation: Bahnhofstrasse becomes Bahnhofstr, Marktplatz becomes
     * Marktpl and Müllerstraße becomes Muellerstr.
     */
    private static String normalizeName(String s) {
        return s.replace("ä", "ae").replace("ö", "oe").replace("ü", "ue").replace("ß", "ss").replaceAll("strasse", "str").replaceAll("platz", "pl");
    }

    /**
     * Setzt einen Bus mit der aktuellen Rotation auf der Karte
     */
    public static void placePlayer(double x, double y, int kachel, String usernameOderText, boolean isOwnBus, String id, boolean autoScroll, boolean eigenesLogo) throws Exception {
        // Uses the bus rotation currently held in BusState.
        placePlayerWithRotation(x, y, kachel, usernameOderText, isOwnBus, id, autoScroll, eigenesLogo, BusState.getRotation());
    }

    /**
     * Setzt den Bus auf der Karte
     */
    public static void placePlayerWithRotation(double x, double y, int kachel, String text, boolean isOwnBus, String id, boolean autoScroll, boolean eigenesLogo, double rotation) throws Exception {
        // Positions at or below 0.1 on either axis and tile indexes of 20000 or more are ignored
        // entirely.
        if (x > 0.1 && y > 0.1 && kachel < 20000) {
            try {
                // With an existing row and a resolvable tile, the update is queued on the FX
                // thread and the method returns; otherwise control falls through to the creation
                // path below.
                HBox playerComponent = getPlayerRow(id);
                if (playerComponent != null) {
                    ImageView imageView = BusMapView.findTileByIndex(kachel);
                    if (imageView != null) {
                        // The change is taken now against the last applied rotation, before the
                        // queued update overwrites currentRotation.
                        final double rotatinAenderung = rotation - currentRotation;
                        Platform.runLater(() -> {
                            // The -16 centres a 32 px icon on the converted point.
                            double xNeu = imageView.getX() + x * ((float) tileSize / BusMapView.getTileScale()) - 16;
                            double yNeu = imageView.getY() + tileSize - y * ((float) tileSize / BusMapView.getTileScale()) - 16;
                            playerComponent.setLayoutX(xNeu);
                            playerComponent.setLayoutY(yNeu);

                            if (isOwnBus && autoScroll) {
                                // scrollCounter++ > 0 is false on the first call and true on the
                                // next, which then resets it, so the view follows every second
                                // update.
                                if (scrollCounter++ > 0) {
                                    scrollPane.setVvalue((playerComponent.getLayoutY() - scrollPane.getHeight() / 2d) / (getMapPane().getHeight() - scrollPane.getHeight()));
                                    scrollPane.setHvalue((playerComponent.getLayoutX() - scrollPane.getWidth() / 2d) / (getMapPane().getWidth() - scrollPane.getWidth()));
                                    scrollCounter = 0;
                                }
                            }

                            if (isOwnBus) {
                                try {
                                    // individuelles Aussehen
                                    try {
                                        // The horn label is added when BusState reports the horn
                                        // and removed when it no longer does, so at most one horn
                                        // label exists per row.
                                        Node hupe = findHornLabel(playerComponent);
                                        boolean hupeAktiv = BusState.isHornOnDisplay();
                                        // HUPE SICHTBAR MACHEN UND UNSICHTBAR MACHEN
                                        if (hupe != null && !hupeAktiv) {
                                            // Hupe entfernen
                                            playerComponent.getChildren().remove(hupe);
                                        } else if (hupe == null && hupeAktiv) {
                                            Label labelHupe = new Label("");
                                            FormManager.getInstance().loadLabeledImageSized(labelHupe, "hupe", 32, 32, 256, 256);
                                            labelHupe.setId("hupe");
                                            labelHupe.setStyle("-fx-effect: dropshadow(three-pass-box, rgba(0, 0, 0, 0.8), 10, 0.28, 0, 0);");
                                            playerComponent.getChildren().add(labelHupe);
                                        }
                                    } catch (Exception ex) {
                                        Logger.getLogger(BusMapView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    rotationAccumulator += rotatinAenderung;
                                    // drehe Stationslabel gegen uhrzeigersinn

                                    for (Set<Label> entries : stationLabelsByName.values()) {
                                        // Station labels turn by +rotation around their icon
                                        // centre (16, 16) while the map pane turns by -rotation,
                                        // so on screen their text keeps its upright orientation.
                                        for (Label l : entries) {

                                            if (MapDisplaySettings.getRotation()) {
                                                if (l.getTransforms().size() > 0) {
                                                    Rotate rotate = (Rotate) l.getTransforms().get(0);
                                                    rotate.setAngle(rotation);
                                                } else {
                                                    l.getTransforms().add(new Rotate(rotation, 16, 16));
                                                }
                                            }
                                        }
                                    }

                                    // drehe Karte im Uhrzeigersinn
                                    if (MapDisplaySettings.getRotation()) {
                                        // The map pane turns by -rotation around the own row's
                                        // position. Outside overlay mode its first transform is
                                        // replaced by a fresh Rotate before angle and pivot are
                                        // set; in overlay mode the existing one is adjusted.
                                        if (getMapPane().getTransforms().size() > 0) {
                                            if (!overlayMode) {
                                                getMapPane().getTransforms().set(0, new Rotate(BusState.getRotation() * -1, playerComponent.getLayoutX(), playerComponent.getLayoutY()));
                                            }
                                            Rotate rotate = (Rotate) getMapPane().getTransforms().get(0);
                                            rotate.setAngle(rotation * -1);
                                            rotate.setPivotX(playerComponent.getLayoutX());
                                            rotate.setPivotY(playerComponent.getLayoutY());
                                        } else {
                                            getMapPane().getTransforms().add(new Rotate(rotation * -1, playerComponent.getLayoutX(), playerComponent.getLayoutY()));
                                        }
                                    }
                                } catch (ConcurrentModificationException ignored) {
                                } catch (Exception ex) {
                                    Logger.getLogger(MinimapController.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                try {
                                    // Raising happens once after a row was created: own row first,
                                    // then station labels in overlay mode, the other rows outside
                                    // it, and overlay rows last so they end on top.
                                    if (needsRaise) {
                                        playerComponent.toFront();
                                        needsRaise = false;
                                        if (overlayMode && labelsInFront) {
                                            for (Set<Label> labels : stationLabelsByName.values()) {
                                                for (Label label : labels) {
                                                    label.toFront();
                                                }
                                            }
                                        }
                                        if (!overlayMode) {
                                            for (HBox hbox : playerRowsById.values()) {
                                                hbox.toFront();
                                            }
                                        }
                                        for (HBox hBox : overlayRows.values()) {
                                            hBox.toFront();
                                        }
                                    }
                                } catch (Exception ignored) {
                                }
                            }

                            // In overlay mode only the logo turns; otherwise the whole row turns,
                            // either when map rotation is enabled or for the own bus.
                            if (overlayMode) {
                                Label imageLabel = findLogoLabel(playerComponent);
                                if (imageLabel.getTransforms().size() > 0) {
                                    Rotate rotate = (Rotate) imageLabel.getTransforms().get(0);
                                    rotate.setAngle(rotation);
                                } else {
                                    imageLabel.getTransforms().add(new Rotate(rotation, 16, 16));
                                }
                            } else if (MapDisplaySettings.getRotation() || isOwnBus) {
                                if (playerComponent.getTransforms().size() > 0) {
                                    Rotate rotate = (Rotate) playerComponent.getTransforms().get(0);
                                    rotate.setAngle(rotation);
                                } else {
                                    playerComponent.getTransforms().add(new Rotate(rotation, 16, 16));
                                }
                            }

                            // Only rows that already carry a Rotate get the new angle; rows
                            // without one stay unrotated.
                            if (!overlayMode) {
                                for (HBox n : getPlayerRows()) {
                                    if (n.getTransforms().size() > 0) {
                                        Rotate rotate = (Rotate) n.getTransforms().get(0);
                                        rotate.setAngle(rotation);
                                    }
                                }
                            }
                            // Stored on the FX thread, so the next call's change is measured from
                            // the rotation actually applied.
                            currentRotation = rotation;
                            if (Math.abs(rotationAccumulator) > rotationEpsilon) {
                                rotationAccumulator = 0;
                            }
                            // The own bus shows its text only while map rotation is enabled.
                            Label textLabel = findTextLabel(playerComponent);

                            if (isOwnBus) {
                                if (MapDisplaySettings.getRotation()) {
                                    textLabel.setText(text);
                                } else {
                                    textLabel.setText("");
                                }
                            }
                        });
                        return;
                    }
                }
            } catch (Exception ex) {
                MinimapLog.getInstance().append("Fehlercode 104: Spieler setzen: " + ex.getLocalizedMessage());
                Logger.getLogger(MinimapController.class.getName()).log(Level.SEVERE, null, ex);
            }
            {
                // aktualisieren nicht möglich
                while (updateInProgress.get()) {
                    Thread.sleep(20);
                }
                Thread.sleep(200);
                boolean spielerGesetzt = getPlayerRow(id) != null;
                try {
                    if (!spielerGesetzt) {
                        ImageView imageView = BusMapView.findTileByIndex(kachel);
                        if (imageView != null) {
                            Platform.runLater(() -> {
                                try {
                                    createPlayerRow(text, imageView, id, x, y, eigenesLogo, isOwnBus, autoScroll);
                                } catch (Exception ex) {
                                    Logger.getLogger(MinimapController.class.getName()).log(Level.SEVERE, null, ex);
                                    updateInProgress.set(false);
                                }
                            });
                        }
                    }
                } catch (Exception ex) {
                    MinimapLog.getInstance().append("Fehlercode 105: Spieler setzen: " + ex.getLocalizedMessage());
                    Logger.getLogger(MinimapController.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    /**
     * Builds a row of a logo label with ID logo and a text label with ID text; the find*Label
     * helpers locate them by those IDs. Positions it like placePlayerWithRotation, inserts it once
     * per ID, raises it and clears updateInProgress. It changes the pane directly, so it must run
     * on the FX thread, as placePlayerWithRotation arranges.
     */
    public static void createPlayerRow(final String text, ImageView imageView, String id, double x, double y, boolean eigenesLogo, boolean isOwnBus, boolean autoScroll) {
        // lege neuen Spieler an
        final Label labelBus = new Label();
        labelBus.setId("text");
        final Label labelLogo = new Label("");
        labelLogo.setId("logo");
        HBox hBoxBus = new HBox(labelLogo, labelBus);
        hBoxBus.setId(id);
        hBoxBus.setAlignment(Pos.CENTER_LEFT);
        if (overlayMode) {
            // A click toggles the route of the trip whose name equals the row text: the trip
            // already shown is hidden, another trip replaces it, and with no matching trip every
            // route line is cleared.
            hBoxBus.setOnMouseClicked((MouseEvent event) -> {
                Trip trip = null;
                synchronized (tripsLock) {
                    if (tripsByName.containsKey(text)) {
                        trip = tripsByName.get(text);
                    }
                }
                if (trip == null) {
                    clearRouteLines();
                    setShownTrip("");
                } else {
                    if (Objects.equals(trip.describeWithLine(), shownTrip)) {
                        clearRouteLines();
                        shownTrip = "";
                    } else {
                        clearRouteLines();
                        showTrip(trip);
                        shownTrip = trip.describeWithLine();
                    }
                }
            });
        }
        // The own bus without its own logo, and every row in overlay mode, get the bundled logo32
        // image; other rows fetch their details in the background.
        if (!eigenesLogo && isOwnBus) {
            FormManager.getInstance().loadLabeledImage(labelLogo, "logo32", 32, 32);
        } else {
            if (overlayMode) {
                FormManager.getInstance().loadLabeledImage(labelLogo, "logo32", 32, 32);
            } else {
                // Player details and the logo are fetched on a background thread. Changes to the
                // labels are deferred to the FX thread.
                new Thread(() -> {
                    // The details lookup runs off the FX thread; each change to a label is queued
                    // back with runLater.
                    SpielerDetailsDto spielerDetailsDto = NavigationHolder.getInstance().getPrimary().getSpielerDetails(Settings.getMap().getName(), id);
                    if (spielerDetailsDto != null) {
                        Platform.runLater(() -> {
                            labelLogo.setTooltip(new Tooltip(spielerDetailsDto.getTrip()));
                            labelBus.setTooltip(new Tooltip(spielerDetailsDto.getTrip()));
                            makeTooltipInstant(labelLogo.getTooltip());
                            makeTooltipInstant(labelBus.getTooltip());
                        });

                        // An empty logo name selects AOD32 and lss selects LSS32; any other name
                        // is a file under res\logos, downloaded first when it is not there yet.
                        if (spielerDetailsDto.getLogo().isEmpty()) {
                            Platform.runLater(() -> FormManager.getInstance().loadLabeledImage(labelLogo, "AOD32", 32, 32));
                        } else {
                            if (spielerDetailsDto.getLogo().equals("lss")) {
                                Platform.runLater(() -> FormManager.getInstance().loadLabeledImage(labelLogo, "LSS32", 32, 32));
                            } else {
                                String logoPfad = Formatter.resolvePath("res\\logos\\" + spielerDetailsDto.getLogo());
                                // A name that resolves outside res\logos, such as ../x.png, gets
                                // the default image and is never downloaded.
                                if (!isInsideFolder(new File(Formatter.resolvePath("res\\logos")), new File(logoPfad))) {
                                    Platform.runLater(() -> FormManager.getInstance().loadLabeledImage(labelLogo, "AOD32", 32, 32));
                                } else {
                                    if (!FileUtils.fileExists(logoPfad)) {
                                        Formatter.downloadFile("https://assets.example/files/logos/" + spielerDetailsDto.getLogo(), logoPfad);
                                    }
                                    Platform.runLater(() -> FormManager.getInstance().loadLabeledImage(labelLogo, logoPfad, 32, 32));
                                }
                            }
                        }
                    } else {
                        Platform.runLater(() -> FormManager.getInstance().loadLabeledImage(labelLogo, "AOD32", 32, 32));
                    }
                }).start();
            }
        }
        labelBus.setText(text);
        labelBus.setFont(Font.font("System", FontWeight.BOLD, 14));
        if (overlayMode) {
            labelBus.setStyle("-fx-effect: dropshadow(three-pass-box, rgba(0, 0, 0, 1), 10, 0.28, 0, 0); -fx-text-fill: #ffffff");
        } else {
            labelBus.setStyle("-fx-effect: dropshadow(three-pass-box, rgba(255, 255, 255, 1), 10, 0.28, 0, 0); -fx-text-fill: #000000");

        }
        // Same conversion as in placePlayerWithRotation, with the -16 centring the 32 px icon.
        hBoxBus.setLayoutX(imageView.getX() + x * ((float) tileSize / BusMapView.getTileScale()) - 16);
        hBoxBus.setLayoutY(imageView.getY() + tileSize - y * ((float) tileSize / BusMapView.getTileScale()) - 16);
        if (!overlayMode) {
            // Outside overlay mode the text label starts with a not-in-service tooltip, and each
            // hover fetches the current trip in the background to replace it.
            labelBus.setTooltip(new Tooltip(UiTexts.notInService()));
            makeTooltipInstant(labelBus.getTooltip());
            labelBus.setOnMouseEntered((MouseEvent event) -> {

                new Thread(() -> {
                    SpielerDetailsDto spielerDetailsDto =
                            NavigationHolder.getInstance().getPrimary().getSpielerDetails(Settings.getMap().getName(), hBoxBus.getId());
                    if (spielerDetailsDto != null) {
                        if (spielerDetailsDto.getTrip().isEmpty()) {
                            spielerDetailsDto.setTrip(UiTexts.notInService());
                        }
                        String linieFinal = spielerDetailsDto.getTrip();
                        Platform.runLater(() -> labelBus.getTooltip().setText(linieFinal));
                    }
                }).start();
            });
        }

        // Spieler hinzufügen
        synchronized (insertLock) {
            // Checking and inserting under insertLock means two queued creations for the same ID
            // add only one row to the map and the pane.
            if (getPlayerRow(hBoxBus.getId()) == null) {
                putPlayerRow(hBoxBus);
                getMapPane().getChildren().remove(hBoxBus);
                getMapPane().getChildren().add(hBoxBus);
            }
        }

        // The own bus is centred immediately when auto-scroll is on, using the same scroll
        // fraction formula as elsewhere.
        if (isOwnBus) {
            if (autoScroll) {
                scrollPane.setVvalue((hBoxBus.getLayoutY() - scrollPane.getHeight() / 2d) / (getMapPane().getHeight() - scrollPane.getHeight()));
                scrollPane.setHvalue((hBoxBus.getLayoutX() - scrollPane.getWidth() / 2d) / (getMapPane().getWidth() - scrollPane.getWidth()));
            }
            try {
                hBoxBus.toFront();
            } catch (Exception ignored) {
            }
        }
        if (overlayMode && labelsInFront) {
            for (Set<Label> labels : stationLabelsByName.values()) {
                for (Label label : labels) {
                    label.toFront();
                }
            }
        }
        if (!overlayMode) {
            try {
                hBoxBus.toFront();
            } catch (Exception ignored) {
            }
            for (HBox hbox : playerRowsById.values()) {
                hbox.toFront();
            }
        }
        for (HBox hBox : overlayRows.values()) {
            hBox.toFront();
        }
        try {
            // Requests one more raise on the next own-bus update, when the pane's children may
            // have changed again.
            needsRaise = true;
        } catch (Exception ignored) {
        }
        // Releases any creation path waiting in placePlayerWithRotation.
        updateInProgress.set(false);
    }

    /**
     * Compares canonical paths with a separator appended to the base, so C:\res\logos2\a.png does
     * not count as inside C:\res\logos. An IOException while resolving counts as outside.
     */
    private static boolean isInsideFolder(File base, File target) {
        try {
            String basePath = base.getCanonicalPath() + File.separator;
            return target.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns the first child label with ID logo, or null when there is none.
     */
    public static Label findLogoLabel(HBox playerComponent) {
        for (Node node : playerComponent.getChildren()) {
            if (node instanceof Label && node.getId().equals("logo")) {
                return (Label) node;
            }
        }
        return null;
    }

    /**
     * Returns the horn label that placePlayerWithRotation adds, or null when the horn is not
     * shown.
     */
    public static Label findHornLabel(HBox playerComponent) {
        for (Node node : playerComponent.getChildren()) {
            if (node instanceof Label && node.getId().equals("hupe")) {
                return (Label) node;
            }
        }
        return null;
    }

    /**
     * Returns the child label with ID text, or null when there is none.
     */
    public static Label findTextLabel(HBox playerComponent) {
        for (Node node : playerComponent.getChildren()) {
            if (node instanceof Label && node.getId().equals("text")) {
                return (Label) node;
            }
        }
        return null;
    }

    /**
     * Marks a route as active and draws the trip's path as line segments built on a helper thread.
     * Outside overlay mode a null trip only clears the lines. The stop labels are redrawn
     * afterwards.
     */
    public static void showTrip(Trip trip) {
        lineRouteActive = true;
        final List<Line> naviLinesLocal = new ArrayList<>();
        if ((trip == null) && !overlayMode) {
            // clear lines
            Platform.runLater(BusMapView::clearRouteLines);
        } else {
            new Thread(() -> {
                // Each Connection's path points are joined pairwise, point i to point i + 1, after
                // conversion to pixels.
                List<Connection> liste = trip.getSegments();
                MinimapLog.getInstance().append(liste.size() + " Station Link Objekte");
                for (Connection s : liste) {
                    // gehe alle Trackpunkte durch
                    for (int i = 0; i < s.getPaths().size(); i++) {
                        // wenn nicht Letzter
                        if (i + 1 < s.getPaths().size()) {
                            try {
                                // A start tile string x_y is split at its first underscore, so
                                // 3_-2 resolves to the tile ID _3_minus2.
                                String startKachel = s.getPaths().get(i).getSpline().getStartTile();
                                String kachelNummer1 = startKachel.substring(0, startKachel.indexOf("_"));
                                String kachelNummer2 = s.getPaths().get(i).getSpline().getStartTile().substring(
                                        s.getPaths().get(i).getSpline().getStartTile().indexOf("_") + 1);
                                ImageView imageView1 = (ImageView) BusMapView.findNodeById("_" + kachelNummer1.replace("-", "minus")
                                        + "_" + kachelNummer2.replace("-", "minus"));
                                String kachelNummer3 = s.getPaths().get(i + 1).getSpline().getStartTile().substring(0,
                                        s.getPaths().get(i + 1).getSpline().getStartTile().indexOf("_"));
                                String kachelNummer4 = s.getPaths().get(i + 1).getSpline().getStartTile().substring(
                                        s.getPaths().get(i + 1).getSpline().getStartTile().indexOf("_") + 1);
                                ImageView imageView2 = (ImageView) BusMapView.findNodeById("_" + kachelNummer3.replace("-", "minus")
                                        + "_" + kachelNummer4.replace("-", "minus"));
                                int x1 = (int) (imageView1.getX() + s.getPaths().get(i).getGlobalStart().x * ((float) tileSize / BusMapView.getTileScale()));
                                int y1 = (int) (imageView1.getY() + tileSize -
                                        s.getPaths().get(i).getGlobalStart().y * ((float) tileSize / BusMapView.getTileScale()));
                                int x2 = (int) (imageView2.getX() + s.getPaths().get(i + 1).getGlobalStart().x * ((float) tileSize / BusMapView.getTileScale()));
                                int y2 = (int) (imageView2.getY() + tileSize -
                                        s.getPaths().get(i + 1).getGlobalStart().y * ((float) tileSize / BusMapView.getTileScale()));
                                // A pair with an endpoint at pixel (0, 0), or 400 px or more apart
                                // on either axis, gets no line.
                                if ((x2 == 0 && y2 == 0) || (x1 == 0 && y1 == 0)) {
                                } else {
                                    if (s.getPaths().get(i).getSpline().getObjektId() == 5574682) {
                                        System.err.println();
                                    }
                                    if (Math.abs(x2 - x1) < 400 && Math.abs(y2 - y1) < 400) {
                                        Line line = new Line();
                                        line.setStartX(x1);
                                        line.setStartY(y1);
                                        line.setEndX(x2);
                                        line.setEndY(y2);
                                        line.setStyle("-fx-stroke: " + MapDisplaySettings.getRouteColor() + ";");
                                        line.setStrokeWidth(3f);
                                        naviLinesLocal.add(line);
                                    }
                                }
                            } catch (Exception ex) {
                                Logger.getLogger(MinimapController.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        }
                    }
                }
                // Old lines are removed on the FX thread right before the new ones are added, so
                // the route is swapped in one step.
                Platform.runLater(() -> {
                    clearRouteLines();
                    for (Line line : naviLinesLocal) {
                        getMapPane().getChildren().add(line);
                        getRouteLines().add(line);
                    }
                });
                MinimapLog.getInstance().append("");
            }).start();

        }
        // Stops are redrawn after lineRouteActive was set, so drawStations can restrict them to
        // the current trip from Settings.
        if (!overlayMode) {
            drawStations(MinimapController.getInstance().menuItemAlleHaltestellen.isSelected(), MinimapController.isStandaloneMode());
        }
    }

    /**
     * Shows the trip currently selected in Settings.
     */
    public static void showRoute() {
        showTrip(Settings.getTrip());
    }

    /**
     * Removes each line from the pane before clearing the list, so no drawn line is left without a
     * reference.
     */
    public static void clearRouteLines() {
        for (Line line : getRouteLines()) {
            getMapPane().getChildren().remove(line);
        }
        getRouteLines().clear();
    }

    /**
     * Uses reflection on the Tooltip's private BEHAVIOR field and its activationTimer to replace
     * the show delay with a single 10 ms key frame. If those fields cannot be reached, the
     * exception is printed and the tooltip keeps its normal delay.
     */
    public static void makeTooltipInstant(Tooltip tooltip) {
        try {
            Field fieldBehavior = tooltip.getClass().getDeclaredField("BEHAVIOR");
            fieldBehavior.setAccessible(true);
            Object objBehavior = fieldBehavior.get(tooltip);

            Field fieldTimer = objBehavior.getClass().getDeclaredField("activationTimer");
            fieldTimer.setAccessible(true);
            Timeline objTimer = (Timeline) fieldTimer.get(objBehavior);

            objTimer.getKeyFrames().clear();
            objTimer.getKeyFrames().add(new KeyFrame(new Duration(10.0))); // <-- 10.0 is delay
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a numeric tile index to its ImageView through the [map] sections of the map's
     * global.cfg, which is read once per map folder and cached.
     */
    public static ImageView findTileByIndex(int kachelnummer) {
        if (globalCfgLines == null || (!cfgMapName.equals(Settings.getMap().getFolderName()))){
            globalCfgLines = FileUtils.readLines(Settings.getOmsiPath() + "maps\\" + Settings.getMap().getFolderName() + "\\global.cfg", "Unicode");
            cfgMapName = Settings.getMap().getFolderName();
        }

        int index = 0;
        String kachelNummer1 = "";
        String kachelNummer2 = "";
        // The index counts [map] sections in file order; kachelnummer 2 takes the two lines after
        // the third [map] header as the tile's x and y.
        for (int i = 0; i < globalCfgLines.size(); i++) {
            if (globalCfgLines.get(i).equals("[map]")) {
                if (index == kachelnummer) {
                    kachelNummer1 = globalCfgLines.get(i + 1);
                    kachelNummer2 = globalCfgLines.get(i + 2);
                    break;
                } else {
                    index++;
                }
            }
        }
        return (ImageView) BusMapView.findNodeById("_" + kachelNummer1.replace("-", "minus")
                + "_" + kachelNummer2.replace("-", "minus"));
    }

    /**
     * Returns a copy taken under the read lock, so callers can iterate it while rows are added or
     * removed.
     */
    public static List<HBox> getPlayerRows() {
        List<HBox> result = new ArrayList<>();
        rowLock.readLock().lock();
        try {
            for (Map.Entry<String, HBox> pair : getPlayerRowMap().entrySet()) {
                result.add(pair.getValue());
            }
        } finally {
            rowLock.readLock().unlock();
        }
        return result;
    }

    /**
     * Returns null when no row has this ID.
     */
    public static HBox getPlayerRow(String id) {
        rowLock.readLock().lock();
        HBox result;
        try {
            result = getPlayerRowMap().get(id);
        } finally {
            rowLock.readLock().unlock();
        }
        return result;
    }

    /**
     * Keyed by the row's ID, so a second row with the same ID replaces the first in the map but
     * not in the pane.
     */
    public static void putPlayerRow(HBox hBox) {
        rowLock.writeLock().lock();
        try {
            getPlayerRowMap().put(hBox.getId(), hBox);
        } finally {
            rowLock.writeLock().unlock();
        }
    }

    /**
     * Only empties the map; the rows stay in the pane.
     */
    public static void clearPlayerRows() {
        rowLock.writeLock().lock();
        try {
            getPlayerRowMap().clear();
        } finally {
            rowLock.writeLock().unlock();
        }
    }

    /**
     * Only removes the map entry; the row node stays in the pane.
     */
    public static void removePlayerRow(String id) {
        rowLock.writeLock().lock();
        try {
            getPlayerRowMap().remove(id);
        } finally {
            rowLock.writeLock().unlock();
        }
    }

    /**
     * Returns null for an ID that loadMap did not index.
     */
    public static Node findNodeById(String name) {
        if (tileNodesById.containsKey(name)) {
            return (Node) tileNodesById.get(name);
        }
        return null;
    }

    /**
     * Returns null, not an empty set, for an unknown name.
     */
    public static Set<Label> getStationLabels(String name) {
        if (stationLabelsByName.containsKey(name)) {
            return stationLabelsByName.get(name);
        }
        return null;
    }

    /**
     * Returns at most one label, the one holding the most of the given IDs; on a tie the label met
     * first in map order stays. For IDs 4, 7, 9, a label holding 4 and 7 scores 2 and one holding
     * all three scores 3 and wins. Empty when no label holds any of them.
     */
    public static Set<Label> findBestStopLabels(List<Integer> ids) {
        Set<Label> result = new HashSet<>();
        int bisherigeMaximaleUebereinstimmungen = 0;
        for (Map.Entry<Label, Set<Integer>> entry : stopIdsByLabel.entrySet()) {
            int uebereinstimmungen = 0;
            for (Integer id : ids) {
                if (entry.getValue().contains(id)) {
                    uebereinstimmungen++;
                    if (uebereinstimmungen > bisherigeMaximaleUebereinstimmungen) {
                        result.clear();
                        result.add(entry.getKey());
                        bisherigeMaximaleUebereinstimmungen = uebereinstimmungen;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Marks the label with ID name, lists it under its current text and adds the stop ID. Passing
     * the label's existing ID set keeps all its IDs; passing null reuses the label's set when it
     * has one and creates one otherwise.
     */
    public static void addStopToLabel(Label label, int haltestellenId, Set<Integer> bisherigeHaltestellenIds) {
        label.setId("name");
        if (!stationLabelsByName.containsKey(label.getText())) {
            stationLabelsByName.put(label.getText(), new HashSet<>());
        }
        stationLabelsByName.get(label.getText()).add(label);
        if (bisherigeHaltestellenIds == null) {
            if (!stopIdsByLabel.containsKey(label)) {
                stopIdsByLabel.put(label, new HashSet<>());
            }
        } else {
            stopIdsByLabel.put(label, bisherigeHaltestellenIds);
        }
        stopIdsByLabel.get(label).add(haltestellenId);
    }

    /**
     * Turns a tile file name into its tile ID: tile_3_-2.map gives _3_minus2. A name lacking tile_
     * or .map makes substring throw StringIndexOutOfBoundsException.
     */
    public static ImageView findTileImage(String dateiname) {
        String xUndY = dateiname.substring(dateiname.indexOf("tile_") + 5, dateiname.indexOf(".map"));
        return (ImageView) BusMapView.findNodeById("_" + xUndY.replace("-", "minus"));
    }

    public static AnchorPane getMapPane() {
        return mapPane;
    }

    public static Map<String, HBox> getPlayerRowMap() {
        return playerRowsById;
    }

    public static double getTileScale() {
        return tileScale;
    }

    /**
     * Only positions computed after this call use the new value.
     */
    public static void setTileScale(double aTileSize) {
        tileScale = aTileSize;
    }

    public static List<Line> getRouteLines() {
        synchronized (routeLinesLock) {
            return routeLines;
        }
    }

    /**
     * Replaces the whole trip map under the lock; row click handlers see the new map on their next
     * click.
     */
    public static void setTripsCache(Map<String, Trip> tripCache) {
        synchronized (tripsLock) {
            tripsByName = tripCache;
        }
    }

    public static String getShownTrip() {
        return shownTrip;
    }

    /**
     * Unlike the click handler, this does not add or remove any route lines.
     */
    public static void setShownTrip(String eingeblendeterTrip) {
        BusMapView.shownTrip = eingeblendeterTrip;
    }

}
