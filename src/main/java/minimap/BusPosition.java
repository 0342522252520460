/*
 * Mutable holder for one animation frame of a bus: layout x and y in pane pixels, rotation in
 * degrees, and whether the horn label is shown.
 */
package minimap;

public class BusPosition {

	private double x;
	private double y;
	private double rotation;
	private boolean horn = false;

	public double getX() {
		return x;
	}

	public void setX(double x) {
		this.x = x;
	}

	public double getY() {
		return y;
	}

	public void setY(double y) {
		this.y = y;
	}

	public double getRotation() {
		return rotation;
	}

	public void setRotation(double rotation) {
		this.rotation = rotation;
	}

	public boolean isHorn() {
		return horn;
	}

	public void setHorn(boolean hupe) {
		horn = hupe;
	}
	
}
