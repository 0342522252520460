/*
 * Builds a track object from a placement record. It stores the start tile, position, rotation,
 * type file and length, derives an arc angle, and moves the position into the range of its own
 * tile. It then reads the type file and turns each path block into a numbered entry of segments.
 * Each entry is a Segment or a PathNode, depending on the spline flag, and is given this object.
 * All work happens in the constructor. Any failure there is logged and leaves a partly filled
 * object.
 */
package app.timetable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import beldeno.FileUtils;

public class Spline {
    private int objektId;
    private String startTile;
    private float posX;
    private float posY;
    /**
     * Keyed by the count of path blocks seen so far, starting at 0, so keys follow file order.
     */
    private Map<Integer,PathBase> segments = new HashMap<>();
    private float length;
    private float rotation;
    private float angle;
    private String type;
    /**
     * The tile id is read as "x_y", optionally followed by a space and more text. If the part
     * before the first underscore does not parse as an int, the catch below skips the whole body.
     */
    public Spline(int objektId, String startKachel, float x1, float y1, float rotation, String typ, boolean spline, float laenge, float radius) {
        int xKachel2 = 0;
        try {
            xKachel2 = Integer.parseInt(startKachel.substring(0,startKachel.indexOf("_")));
            // For one specific map name, only placements whose x tile is above -6000 are kept; on
            // every other map all are kept. A rejected placement keeps default fields and an empty
            // map, and nothing is logged.
            if (xKachel2 > -6000 && Settings.getMap().getName().equals("Kaiserstadt Aachen") || !Settings.getMap().getName().equals("Kaiserstadt Aachen")) {
                this.objektId = objektId;
                this.startTile = startKachel;
                this.posX = x1;
                this.posY = y1;
                this.rotation = rotation;
                this.type = typ;
                this.length = laenge;
                // A zero radius would give an infinite angle, so it yields 0. Otherwise length
                // over radius in radians becomes positive degrees; for example, length 10 and
                // radius -5 give 114.59.
                if (radius != 0) {
                    // arc angle in degrees
                    this.angle = Math.abs(laenge / radius * 57.29578F);
                } else {
                    this.angle = 0;
                }
                // A missing file gives an empty list and so no segments. With caching on, the list
                // may be shared, so it is only read here.
                List<String> splineDatei = FileUtils.readLines(Settings.getOmsiPath() + typ);
                int idCounter = 0;
                // move positions outside the tile into the neighbouring tile
                while (posX > Settings.getKachelSize()) {
                    posX -= Settings.getKachelSize();
                    String xKachel = startTile.substring(0, startTile.indexOf("_"));
                    String yKachel = startTile.substring(startTile.indexOf("_") + 1);
                    if (yKachel.contains(" ")) yKachel = yKachel.substring(0, yKachel.indexOf(" "));
                    xKachel = String.valueOf(Integer.parseInt(xKachel) + 1);
                    startTile = xKachel + "_" + yKachel;
                }
                while (posX < 0) {
                    posX += Settings.getKachelSize();
                    String xKachel = startTile.substring(0, startTile.indexOf("_"));
                    String yKachel = startTile.substring(startTile.indexOf("_") + 1);
                    if (yKachel.contains(" ")) yKachel = yKachel.substring(0, yKachel.indexOf(" "));
                    xKachel = String.valueOf(Integer.parseInt(xKachel) - 1);
                    startTile = xKachel + "_" + yKachel;
                }
                while (posY > Settings.getKachelSize()) {
                    posY -= Settings.getKachelSize();
                    String xKachel = startTile.substring(0, startTile.indexOf("_"));
                    String yKachel = startTile.substring(startTile.indexOf("_") + 1);
                    if (yKachel.contains(" ")) yKachel = yKachel.substring(0, yKachel.indexOf(" "));
                    yKachel = String.valueOf(Integer.parseInt(yKachel) + 1);
                    startTile = xKachel + "_" + yKachel;
                }
                while (posY < 0) {
                    posY += Settings.getKachelSize();
                    String xKachel = startTile.substring(0, startTile.indexOf("_"));
                    String yKachel = startTile.substring(startTile.indexOf("_") + 1);
                    if (yKachel.contains(" ")) yKachel = yKachel.substring(0, yKachel.indexOf(" "));
                    yKachel = String.valueOf(Integer.parseInt(yKachel) - 1);
                    startTile = xKachel + "_" + yKachel;
                }
                // Values sit at fixed line offsets after the header. A block too short for those
                // offsets throws, which ends the loop but keeps the entries already added.
                for (int i = 0; i < splineDatei.size(); i++) {
                    if (splineDatei.get(i).equals("[path]") || splineDatei.get(i).equals("[path_2]")) {
                        if (spline) {
                            Segment s = new Segment(idCounter, Float.parseFloat(splineDatei.get(i + 4)), Float.parseFloat(splineDatei.get(i + 2)), this);
                            segments.put(s.getId(), s);
                        } else {
                            segments.put(idCounter, new PathNode(idCounter, Float.parseFloat(splineDatei.get(i + 10)), Float.parseFloat(splineDatei.get(i + 1)), Float.parseFloat(splineDatei.get(i + 2)), Float.parseFloat(splineDatei.get(i + 4)), this, Float.parseFloat(splineDatei.get(i + 5)), Float.parseFloat(splineDatei.get(i + 6)), Integer.parseInt(splineDatei.get(i + 11))));
                        }
                        idCounter++;
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions are logged, not rethrown, so callers still get an object.
            Logger.getLogger(ContentLoader.class.getName()).log(Level.SEVERE,null,e);
        }
    }

    public int getObjektId() {
        return objektId;
    }

    public void setObjektId(int objektId) {
        this.objektId = objektId;
    }

    public String getStartTile() {
        return startTile;
    }

    public void setStartTile(String startKachel) {
        this.startTile = startKachel;
    }

    public float getX() {
        return getPosX();
    }

    public void setX(float startX) {
        setPosX(startX);
    }

    public float getY() {
        return getPosY();
    }

    public void setY(float startY) {
        setPosY(startY);
    }

    /**
     * Returns the internal map itself, so a caller's changes alter this spline.
     */
    public Map<Integer, PathBase> getSegments() {
        return segments;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getPosX() {
        return posX;
    }

    public void setPosX(float x) {
        this.posX = x;
    }

    public float getPosY() {
        return posY;
    }

    public void setPosY(float y) {
        this.posY = y;
    }

    public float getLength() {
        return length;
    }

    public void setLength(float laenge) {
        this.length = laenge;
    }

    public String getType() {
        return type;
    }

    public void setType(String typ) {
        this.type = typ;
    }

    /**
     * A missing file prints a notice but is still read, so it yields an empty list and false.
     * Unlike the constructor, only exact "[path]" lines count.
     */
    public static boolean hasPathMarkers(String pfad) {
        if (!FileUtils.fileExists(Settings.getOmsiPath() + pfad)) {
            System.err.println(Settings.getOmsiPath() + pfad + " not found!");
        }
        List<String> datei = FileUtils.readLines(Settings.getOmsiPath() + pfad);
        int counter = 0;
        for (String s : datei) {
            if (s.equals("[path]")) counter++;
        }
        return counter > 0;
    }

    public float getAngle() {
        return angle;
    }

    /**
     * Stores the argument as the angle without conversion.
     */
    public void setAngle(float radius) {
        this.angle = radius;
    }
}
