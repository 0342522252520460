/*
 * Builds a path piece from a spline, taking its length and rotation and moving its start point
 * sideways by the given offset.
 */
package app.timetable;

import os.system.Vector2;

public class Segment extends PathBase{

    private float offset;

	public Segment(int id, float breite, float xAbweichung, Spline spline) {
		this.id = id;
		this.width = breite;
		this.offset = xAbweichung;
		this.spline = spline;
		
		pathLength = spline.getLength();
		pathRotation = spline.getRotation();

        if (spline.getObjektId() == 21671) {
            System.err.println("");
        }

		// Rotation is in degrees; at 90 with offset 2 the start moves to about (posX, posY - 2).
		float x = spline.getPosX() + (float) (Math.cos(Math.toRadians(spline.getRotation()))*xAbweichung);
		float y = spline.getPosY() - (float) (Math.sin(Math.toRadians(spline.getRotation()))*xAbweichung);
		
		globalStart = new Vector2(x, y);
	}

	private void initialize() {
		
	}
}
