package app.timetable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Ein (Konditions-)Chrono, das im Fahrplanordner gefunden wurde
 */
public class Timetable {
  private final String name;
  private final Date start;
  private final Date end;
  private final List<String> deactivatedLines;
  private final List<Route> lines = new ArrayList<Route>();
  private final String path;
  
  /**
   * Erstellt ein Chrono
   * @param name Anzeigename
   * @param startdatum Start
   * @param enddatum Ende
   * @param deaktivierteLinien Deaktivierte Linien des Chronos
   * @param pfad Pfad des Hauptordners des Chronos (ohne \\TTData)
   */
  protected Timetable(MapSchedule karte, String name, Date startdatum, Date enddatum, List<String> deaktivierteLinien, String pfad) {
	this.name = name;
    this.start = startdatum;
    this.end = enddatum;
    // The list is stored, not copied; addDeactivatedLine changes the caller's list.
    this.deactivatedLines = deaktivierteLinien;
    // path ends with a backslash, while loadLines gets the raw pfad, so lines load before getPath
    // is usable.
    this.path = pfad + "\\";
    loadLines(karte, pfad);
  }
  
  /**
   * Sucht alle ttl-Dateien im Chronoordner und lädt sie in lines
   * @param pfad Pfad des Hauptordners, in dem sich der Unterordner "TTData" mit den ttls befindet
   */
  private void loadLines(MapSchedule karte, String pfad) {
    karte.loadRoutesFrom(pfad + "\\TTData", lines);
  }
  
  protected void addDeactivatedLine(String s) { deactivatedLines.add(s); }
  
  public String getName() { return name; }
  
  public Date getStart() { return start; }
  
  public Date getEnd() { return end; }
  
  public List<String> getDeactivatedLines() { return deactivatedLines; }
  
  /**
   * Gibt alle Linien dieses Chronos zurück
   * @return Liste aller Linien
   */
  public List<Route> getLines() { return lines; }
  
  /**
   * Gibt eine Linie von diesem Chrono zurück
   * @param name Nummer oder Nummer + " " + Name der Linie, die zurückgegeben werden soll
   * @return Found Route object, or null if not found
   */
  public Route getLine(String name) {
    // Exact, case-sensitive match; the first line with the name wins.
    for (int i = 0; i < lines.size(); i++) {
      if (lines.get(i).getName().equals(name)) return lines.get(i);
    }
    return null;
  }
  
  public String getPath() { return path; }
}
