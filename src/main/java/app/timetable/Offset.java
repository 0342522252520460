package app.timetable;

/**
 * Offset der Kacheln zueinander
 */
public class Offset {
    /**
     * These are public mutable fields that Position writes to directly.
     */
    public int globalX;
    public int globalY;
}
