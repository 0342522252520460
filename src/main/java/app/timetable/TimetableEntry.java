package app.timetable;

/**
 * Stundentafeleintrag
 */
public class TimetableEntry {
    /**
     * The fields are write-once: they have getters only, and the constructor sets each one exactly
     * once.
     */
    private int entryId;
    private int kind;
    private String time;

    /**
     * Konstruktor für einen Stundentafeleintrag
     *
     * @param id   = Eintrag/Zeit-ID
     * @param art  = Art des Eintrags
     * @param zeit = Zeit des Eintrags
     */
    public TimetableEntry(int id, int art, String zeit) {
        entryId = id;
        kind = art;
        time = zeit;
    }

    public int getEntryId() {
        return entryId;
    }

    public int getKind() {
        return kind;
    }

    public String getTime() {
        return time;
    }
}
