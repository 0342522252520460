package app.timetable;

import java.util.Date;

/**
 * Repräsentiert eine Zeit mit zugehörigem Namen
 */
public class NamedTime {
    /**
     * Both fields are final and are set once, by the constructor only.
     */
    private final Date time;
    private final String name;

    protected NamedTime(Date zeit, String name) {
        this.time = zeit;
        this.name = name;
    }

    /**
     * @return Datum und Zeit
     */
    public Date getTime() {
        return time;
    }

    /**
     * @return Name
     */
    public String getName() {
        return name;
    }
}
