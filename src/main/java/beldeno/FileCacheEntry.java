/*
 * Pairs a path string with the lines read from it for the FileUtils cache. The list is held by
 * reference, so clearing it also empties any caller's copy.
 */
package beldeno;

import java.util.List;

public class FileCacheEntry {
    private String fileName;
    private List<String> lines;
    
    public FileCacheEntry(String dateiname,List<String> dateiinhalt) {
        fileName=dateiname;
        lines=dateiinhalt;
    }
    
    public String getFileName() {
        return fileName;
    }
    
    public void setFileName(String dateiname) {
        fileName=dateiname;
    }
    
    public List<String> getLines() {
        return lines;
    }
    
    public void setLines(List<String> dateiinhalt) {
        lines=dateiinhalt;
    }
}
