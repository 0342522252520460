/*
 * Builds a path node from offsets relative to its spline and turns them into a global start point.
 * It rotates the offset by the negated spline rotation and adds it to the spline position.
 */
package app.timetable;

import os.system.Vector2;

/**
 * Wegpunkt mit globalen Anfangkoordinaten
 */
public class PathNode extends PathBase {
    private float xOffset;
    private float yOffset;
    private float startRotation;
    private boolean reversed;

    public PathNode(int id, float breite, float xAbweichung, float yAbweichung, float rotStartpunkt,
                    Spline aSpline, float aPathRot, float aPathLaenge, int direction) {
        this.id = id;
        width = breite;
        xOffset = xAbweichung;
        yOffset = yAbweichung;
        startRotation = rotStartpunkt;
        spline = aSpline;
        pathRotation = aPathRot;
        pathLength = aPathLaenge;
        // Only direction 1 counts as reversed; 0, -1 or any other value gives false.
        reversed = direction == 1;

        if (aSpline.getObjektId() == 21933 && id == 4)
            System.err.println("");
        // Standard 2D rotation by -rotation degrees: with spline rotation 90, offset (1, 0)
        // becomes (cos(-90°), sin(-90°)) = (0, -1), so the start lies one unit below the spline
        // position on the y axis.
        double xAbweichungRichtig = (Math.cos(Math.toRadians(aSpline.getRotation() * -1)) * xAbweichung) - (Math.sin(Math.toRadians(aSpline.getRotation() * -1)) * yAbweichung);
        double yAbweichungRichtig = (Math.sin(Math.toRadians(aSpline.getRotation() * -1)) * xAbweichung) + (Math.cos(Math.toRadians(aSpline.getRotation() * -1)) * yAbweichung);
        float globalX = aSpline.getPosX() + (float) xAbweichungRichtig;
        float globalY = aSpline.getPosY() + (float) yAbweichungRichtig;

        globalStart = new Vector2(globalX, globalY);
    }
}
