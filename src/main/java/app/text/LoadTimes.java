package app.text;

/**
 * Shared static timing fields, read and written by other classes.
 */
public class LoadTimes {
	public static long startTime = 0;
	public static long elapsed = 0;
	public static long lastTime = 0;
	public static long mapLoadTime = 0;
	public static long busLoadTime = 0;
	public static long hofLoadTime = 0;
	
	public static void reset() {
	}

	/**
	 * Schreibt die Ladezeiten von Karten, Bussen und Hof-Dateien in das Hauptlog.
	 */
	public static void saveLoadTimes() {
		FileLog.getMainLog().addEntry("Ladezeiten: Karten " + mapLoadTime + " ms, Busse " + busLoadTime + " ms, Hof-Dateien " + hofLoadTime + " ms", false, true);
	}
}
