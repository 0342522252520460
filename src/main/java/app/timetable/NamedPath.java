/*
 * Immutable pairing of a display name with a file path string; both are fixed by the constructor
 * and only read afterwards.
 */
package app.timetable;

public class NamedPath
{
    private final String name;
    private final String path;

    public NamedPath(String name, String dateipfad)
    {
        this.name = name;
        path = dateipfad;
    }

    public String getName()
    {
        return name;
    }

    public String getPath()
    {
        return path;
    }
}
