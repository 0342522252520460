/*
 * Holds the geometry shared by path segments: id, width, global start point, rotation, length,
 * owning spline, radius and center. The fields are package-private, so subclasses such as PathNode
 * fill them directly in their constructors. The getters and setters read and write them without
 * checks.
 */
package app.timetable;

import os.system.Vector2;

/**
 * Klasse für Basisinformationen zu den PathNode-Klassen
 */
public class PathBase {
    int id;
    float width;
    /**
     * Set by PathNode as the spline position plus the offset rotated into global coordinates.
     */
    Vector2 globalStart;
    float pathRotation;
    float pathLength;
    /**
     * Spline this segment belongs to; PathNode reads its position and rotation to place
     * globalStart.
     */
    Spline spline;
    float radius;
    Vector2 center;

    public float getWidth() {
        return width;
    }

    public void setWidth(float breite) {
        this.width = breite;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public float getPathRotation() {
        return pathRotation;
    }

    public void setPathRotation(float pathRot) {
        this.pathRotation = pathRot;
    }

    public float getPathLength() {
        return pathLength;
    }

    public void setPathLength(float pathLaenge) {
        this.pathLength = pathLaenge;
    }

    public Spline getSpline() {
        return spline;
    }

    public void setSpline(Spline aSpline) {
        spline = aSpline;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radiusP) {
        radius = radiusP;
    }

    public Vector2 getGlobalStart() {
        return globalStart;
    }

    public void setGlobalStart(Vector2 globalStart) {
        this.globalStart = globalStart;
    }

    public Vector2 getCenter() {
        return center;
    }

    public void setCenter(Vector2 mittelpunkt) {
        center = mittelpunkt;
    }
}
