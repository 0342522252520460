/*
 * Keeps a timestamped in-memory list of log lines for one file and hands the whole list to
 * FileUtils.writeLines after every entry. The constructor preloads any existing file using the
 * "Unicode" charset name, so new entries follow earlier history. Three shared instances are
 * created when the class loads. addEntry formats and appends an entry under a lock on the list and
 * trims the list. It then either saves on the calling thread or starts a new thread that takes the
 * same lock before saving.
 */
package app.text;

import java.util.ArrayList;
import java.util.List;

import beldeno.DateTimeUtils;
import beldeno.FileUtils;
import beldeno.Formatter;

public class FileLog {
    private final String fileName;
    private List<String> lines = new ArrayList<>();
    private Thread writerThread;
    
    private static final FileLog mainLog = new FileLog("log.txt");
    private static final FileLog tripLog = new FileLog("tripLog.txt");
    private static final FileLog minimapLog = new FileLog("minimapLog.txt");

    public FileLog(String dateiname) {
        this.fileName = dateiname;
        // The path is resolved for both the check and the read; when no file exists the list
        // starts empty.
        if (FileUtils.fileExists(Formatter.resolvePath(dateiname))) {
            lines = FileUtils.readLines(Formatter.resolvePath(dateiname), "Unicode");
        }
    }
    
    public static FileLog getMainLog() {
        return mainLog;
    }
    
    public static FileLog getTripLog() {
        return tripLog;
    }
    
    public static FileLog getMinimapLog() {
        return minimapLog;
    }
    
    public void logNumber(int i){
        addEntry(String.valueOf(i), false, false);
    }

    public void log(String s) {
        addEntry(s, false, false);
    }

    public void addEntry(String s, boolean error, boolean directSave) {
        String timestamp = DateTimeUtils.formatDateTimeWithMillis(System.currentTimeMillis());
        String category = "INFO";
        if (error) {
            category = "ERROR";
        }
        synchronized (lines) {
            // Produces e.g. "ERROR <timestamp>  disk full", with two spaces before the message.
            lines.add(category + " " + timestamp + "  " + s);
            // only the last 1000 entries are kept, except for blitzerLog files
            while (lines.size() > 1000 && !fileName.contains("blitzerLog")) {
                lines.remove(0);
            }
            if (directSave) {
                saveLines();
            } else {
                // The thread locks the same list, so it cannot write until the caller leaves this
                // block, and it never sees a half-trimmed list.
                writerThread = new Thread(() -> {
                    synchronized (lines) {
                        saveLines();
                    }
                });
                writerThread.start();
            }
        }
    }

    private void saveLines() {
        FileUtils.writeLines(lines, Formatter.resolvePath(fileName), "Unicode");
    }

}
