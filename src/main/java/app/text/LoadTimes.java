package app.text;

/**
 * Shared static timing fields, read and written by other classes.
 */
public class LoadTimes {
	public static long startTime = 0;
	public static long elapsed = 0;
	public static long lastTime = 0;
	
	public static void reset() {
	}
}
