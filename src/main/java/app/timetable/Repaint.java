/*
 * Immutable record of a vehicle repaint: its name, numeric id, texture file name and texture path.
 * toString shows name and id, e.g. name Red and id 3 gives "Red ID: 3".
 */
package app.timetable;

/**
 * Ein Repaint (Lackierung) eines OMSI-Fahrzeugs
 */
public class Repaint {
    private final String name;
    private final int id;
    private final String dds;
    private final String ddsPath;

    protected Repaint(String aName, int aId, String aDDS, String pfadDds) {
        name = aName;
        id = aId;
        dds = aDDS;
        ddsPath = pfadDds;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return name + " ID: " + id;
    }

    public String getDds() {
        return dds;
    }

    public String getDdsPath() {
        return ddsPath;
    }
}
