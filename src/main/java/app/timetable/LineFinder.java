package app.timetable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import beldeno.FileUtils;

public class LineFinder {
  
  /**
   * Ermittelt die i-te Linie der Karte
   * @param index Index der Linie
   * @param ignoreChrono Soll das ttl im Hauptordner gewählt werden? (Für Kaiserstadt notwendig)
   * @return Gewählte Linie
   */
  public static Route findLine(int index, boolean ignoreChrono) {
    // The list from getTimetables is cleared and emptied below, so it must be a list this method
    // may modify.
    List<Timetable> chronos = Settings.getMap().getChronosOn(Settings.getSelectedDate());
    List<Timetable> chronoRichtigeReihenfolge = new ArrayList<Timetable>();
    List<Timetable> unendlichechrono = new ArrayList<Timetable>();
    // With ignoreChrono no timetable folder contributes lines and no deactivations apply; only the
    // map's main TTData folder is used.
    if (ignoreChrono) chronos.clear();
    
    // Spezielle Sortierung für Wankendorf B&R:
	// Chronos ohne Enddatum werden zuerst einsortiert (neuestes zuerst)
    if (Settings.getMap().getName().equals("Wankendorf V2.5 B&R")) {
	    // Only for this map, timetables without an end date go first, newest start first; the
	    // general loop below then appends the rest.
	    for (Timetable c : chronos) if (c.getEnd() == null) unendlichechrono.add(c);
	    	while (unendlichechrono.size() > 0) {
	    		Timetable neustesChrono = null;
	    		for (Timetable c : unendlichechrono) {
	    			if (neustesChrono == null) neustesChrono = c;
	    			// Strictly greater keeps the first of equal start dates, so ties stay in list
	    			// order.
	    			if (c.getStart().getTime() > neustesChrono.getStart().getTime()) neustesChrono = c;
	    		}
	    		chronoRichtigeReihenfolge.add(neustesChrono);
	    		// Removing from chronos keeps the general sort below from adding the same
	    		// timetable twice.
	    		chronos.remove(neustesChrono);
	    		unendlichechrono.remove(neustesChrono);
    		}
	}
    
    // Alle Chronos nach Startdatum (Neuestes zuerst) absteigend sortieren
    while (chronos.size() > 0) {
      Timetable neustesChrono = null;
      for (Timetable c : chronos) {
        if (neustesChrono == null) neustesChrono = c;
        if (c.getStart().getTime() > neustesChrono.getStart().getTime()) neustesChrono = c;
      }
      chronoRichtigeReihenfolge.add(neustesChrono);
      chronos.remove(neustesChrono);
    }
    
    // Alle Linien (auch aus Hauptordner) nach Prio hinzufügen. Damit sie zum Chrono passen unten alles rauslöschen, das per Chrono deaktiviert wird
    List<String> alleLinienInRichtigerReihenfolge = new ArrayList<String>();
    // Names are deduplicated, so a line's position is fixed by the highest-priority timetable
    // containing it; the main folder only appends names not seen yet.
    for (Timetable c : chronoRichtigeReihenfolge) {
      // Paths are joined with backslashes, so this lookup assumes Windows-style separators.
      List<File> linienLokal =  FileUtils.listFilesRecursive(c.getPath() + "\\TTData", true, "ttl", true);
      for (File f : linienLokal) {
        if (!alleLinienInRichtigerReihenfolge.contains(f.getName().replace(".ttl", "")))
        alleLinienInRichtigerReihenfolge.add(f.getName().replace(".ttl", ""));
      }
    }
    List<File> linien = FileUtils.listFilesRecursive(Settings.getOmsiPath() + "maps\\" + Settings.getMap().getFolderName() + "\\TTData", true, "ttl", true);
    for (File f : linien) {
      if (!alleLinienInRichtigerReihenfolge.contains(f.getName().replace(".ttl", "")))
      alleLinienInRichtigerReihenfolge.add(f.getName().replace(".ttl", ""));
    }
    
    // Deaktivierte Linien löschen
    for (Timetable c : chronoRichtigeReihenfolge) {
      for (String s : c.getDeactivatedLines()) {
        if (alleLinienInRichtigerReihenfolge.contains(s)) alleLinienInRichtigerReihenfolge.remove(s);
      }
    }
    
    // An index out of range, a missing line, or any other exception lands in the catch below and
    // becomes null or a retry.
    try {
      // Achterbahn bei Hafenkarten entfernen
      if (Settings.getMap().getName().contains("Hafen") && index < 37) alleLinienInRichtigerReihenfolge.remove("Achterbahn");
      
      // Index 0 is the first line of the newest timetable after removals; the index counts
      // positions in this filtered list.
      String linienName = alleLinienInRichtigerReihenfolge.get(index);
      Route linie = Settings.getMap().getRouteByName(linienName);
      if (linie == null) throw new Exception();
      return linie;
    } catch (Exception e) {
    	// Kaiserstadt Spezialfall: erneut nur mit den Linien aus dem Hauptordner versuchen
    	if (Settings.getMap().getName().equals("Kaiserstadt Aachen") && !ignoreChrono) return findLine(index, true);
    	
    	return null;
	}
  }
  
  /**
   * Default lookup that applies timetables.
   */
  public static Route findLine(int index) { return findLine(index, false); }
}
