/*
 * Describes a stop on the map: its name, position, tile label string, id and chrono flag. Only
 * chrono and the tile reference can change after construction. kachel stays null until setKachel
 * links the stop to its Position.
 */
package app.timetable;

/**
 * Haltestelle in der Karte
 */
public class Waypoint {
    private String name;
    private double posX;
    private double posY;
    private String kachelXY;
    private int id;
    private boolean chrono;
    private Position kachel;

    public Waypoint(String aName, double aPosX, double aPosY, String aKachelXY, int aId, boolean aChrono) {
        name = aName;
        posX = aPosX;
        posY = aPosY;
        kachelXY = aKachelXY;
        id = aId;
        chrono = aChrono;
    }

    public String getName() {
        return name;
    }

    public double getPosX() {
        return posX;
    }

    public double getPosY() {
        return posY;
    }

    public String getKachelXY() {
        return kachelXY;
    }

    public int getId() {
        return id;
    }

    public void setChrono(boolean c) {
        chrono = c;
    }

    public boolean getChrono() {
        return chrono;
    }

    public Position getKachel() {
        return kachel;
    }

    /**
     * Setzt die Referenz auf die Kachel
     */
    public void setKachel(Position aKachel) {
        // Keeps the reference, so later offset changes on that Position show through getKachel.
        kachel = aKachel;
    }
}
