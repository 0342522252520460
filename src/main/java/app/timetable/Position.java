/*
 * Stores a tile's index in the map configuration, its tile grid coordinates and its offset on the
 * whole map. The offset lives in one Offset object that is created with the Position and changed
 * in place by setGlobalPosition.
 */
package app.timetable;

/**
 * Kachelposition in der Karte
 */
public class Position {
    private int cfgIndex;
    private int x;
    private int y;
    private Offset offset = new Offset();//Die Offsets für die X/Y-Position der Kachel auf der Gesamtkarte

    public Position(int globalCfgIndex, int aX, int aY, int globalX, int globalY) {
        setCfgIndex(globalCfgIndex);
        x = aX;
        y = aY;
        offset.globalX = globalX;
        offset.globalY = globalY;
    }

    public int getX() {
        return x;
    }

    public void setX(int aX) {
        x = aX;
    }

    public int getY() {
        return y;
    }

    public void setY(int aY) {
        y = aY;
    }

    public Offset getOffset() {
        return offset;
    }

    /**
     * Writes into the existing Offset object, so anyone who kept the result of getOffset sees the
     * new values.
     */
    public void setGlobalPosition(int aGlobalX, int aGlobalY) {
        offset.globalX = aGlobalX;
        offset.globalY = aGlobalY;
    }

    public int getCfgIndex() {
        return cfgIndex;
    }

    public void setCfgIndex(int globalCfgIndex) {
        cfgIndex = globalCfgIndex;
    }
}
