/*
 * Holds one point's ids, position, tile indices and geometry values as plain mutable fields. Each
 * getter returns what its setter last stored, and no method here checks or derives anything.
 */
package app.timetable;

public class TrackPoint {
    private long trackId;
    private long prevId;
    private long nextId;
    private float x;
    private float y;
    /**
     * Kept apart from x and y. Nothing here keeps the tile indices consistent with the position,
     * so callers must set both sides.
     */
    private int kachelX;
    private int kachelY;
    private float length;
    private float angel;
    private float radius;
    private float rotation;
    /**
     * Unlike the other numeric fields, this one is a double and starts at 0 until set.
     */
    private double yRest;

    public long getTrackId() {
        return trackId;
    }

    public void setTrackId(long id) {
        this.trackId = id;
    }

    public long getPrevId() {
        return prevId;
    }

    public void setPrevId(long prevId) {
        this.prevId = prevId;
    }

    public long getNextId() {
        return nextId;
    }

    public void setNextId(long nextId) {
        this.nextId = nextId;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public int getKachelX() {
        return kachelX;
    }

    public void setKachelX(int kachelX) {
        this.kachelX = kachelX;
    }

    public int getKachelY() {
        return kachelY;
    }

    public void setKachelY(int kachelY) {
        this.kachelY = kachelY;
    }

    public float getLength() {
        return length;
    }

    public void setLength(float length) {
        this.length = length;
    }

    public float getAngel() {
        return angel;
    }

    public void setAngel(float angel) {
        this.angel = angel;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public double getYRest() {
        return yRest;
    }

    public void setYRest(double yRest) {
        this.yRest = yRest;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }
}
