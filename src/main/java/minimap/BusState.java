/*
 * Holds the own bus's last known tile, position within the tile, rotation and horn flags as static
 * fields shared by all callers without synchronization. hornDisabled masks both horn getters:
 * while it is set, isHorn and isHornOnDisplay return false whatever their raw flags hold.
 */
package minimap;

public class BusState {

	/**
	 * Callers treat a tile, x and y of -1 together as an unknown position and skip placing the
	 * bus.
	 */
	private static float x;
	private static float y;
	private static int kachel;
	private static float rotation;
	private static boolean horn;
	private static boolean hornOnDisplay;
	private static boolean hornDisabled = false;

	public static float getX() {
		return x;
	}

	public static void setX(float aPositionX) {
		x = aPositionX;
	}

	public static float getY() {
		return y;
	}

	public static void setY(float aPositionY) {
		y = aPositionY;
	}

	public static int getKachel() {
		return kachel;
	}

	public static void setKachel(int aKachel) {
		kachel = aKachel;
	}

	public static float getRotation() {
		return rotation;
	}

	public static void setRotation(float aGradRotation) {
		rotation = aGradRotation;
	}

	public static boolean isHorn() {
		return horn && !isHornDisabled();
	}

	public static void setHorn(boolean hupe) {
		horn = hupe;
	}

	public static boolean isHornOnDisplay() {
		return hornOnDisplay && !isHornDisabled();
	}

	public static void setHornOnDisplay(boolean hupeInOnAnzeigen) {
		hornOnDisplay = hupeInOnAnzeigen;
	}

	/**
	 * Gibt an, ob die Hupe grundsätzlich nicht übertragen werden soll.
	 *
	 * @return the hupeDeaktivieren
	 */
	public static boolean isHornDisabled() {
		return hornDisabled;
	}

	/**
	 * @param hupeDeaktivieren
	 * the hupeDeaktivieren to set
	 */
	public static void setHornDisabled(boolean hupeDeaktivieren) {
		hornDisabled = hupeDeaktivieren;
	}

}
