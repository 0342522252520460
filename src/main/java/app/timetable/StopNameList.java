/*
 * Collects stop names under one list name for later comparison: each entry is cut at its first tab
 * and upper-cased before being added, and getEntries hands out the live list.
 */
package app.timetable;

import java.util.ArrayList;

public class StopNameList
{
    private final String name;
    private final ArrayList<String> upperNames
            = new ArrayList<String>();

    public StopNameList(String name)
    {
        this.name = name;
    }

    public void addEntry(String s)
    {
        if (s.contains("\t"))
        {
            s = s.substring(0, s.indexOf("\t"));
        }
        upperNames.add(s.toUpperCase());
    }

    public String getName()
    {
        return name;
    }

    public ArrayList<String> getEntries()
    {
        return upperNames;
    }
}
