/*
 * Represents one vehicle from the vehicles folder and reads its configuration files only when a
 * value is first needed. The constructor stores names and paths, derives a build year from the bus
 * file lines, and queues a deferred task that moves backed-up .org.aod files back over their
 * originals. Seat count, repaints and tank capacity are cached on first access, with -1 or a
 * loaded flag marking an empty cache, and reset clears those caches so the next getter reads the
 * files again. checkFiles walks the bus file and the model files it references and collects one
 * MapItem per missing file or malformed entry. Coupled units are looked up by file name through
 * the ContentLoader instance.
 */
package app.timetable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import os.system.Labels;
import beldeno.DialogHelper;
import beldeno.FileUtils;

/**
 * Ein Fahrzeug aus dem vehicles-Ordner
 */
public final class Vehicle {
  private final String name;
  private final String brand;
  private final String standardRepaint;
  private final String fileName;
  private final String folderName;
  private final String soundFolder;
  private final String modelFile;
  private final String cabinFile;
  
  private int seatCount = -1;  // -1 = noch nicht geladen
  private final ArrayList<Repaint> repaints = new ArrayList<>();
  private boolean repaintsLoaded = false;
  private final ArrayList<String> constFiles = new ArrayList<>();
  private final ArrayList<String> textureNames = new ArrayList<>();
  private String originalFile = "null";
  private String buildYear;
  /**
   * True when the build year is the default 2000 rather than a year found in the file;
   * getDisplayYear then shows "?".
   */
  private boolean yearFallback = false;
  private String linkedName = null;
  private boolean coupled = false;
  private int tankCapacity = -1; // -1 = noch nicht geladen
  
  /**
   * @param name Name des Fahrzeugs
   * @param marke Markenname des Fahrzeugs
   * @param standardRepaint Standard-Repaint des Fahrzeugs
   * @param dateiname Dateiname der Fahrzeugdatei im Fahrzeugordner
   * @param orgDatei Name der Originaldatei, null wird als "null" gespeichert
   * @param soundOrdnerName Relativer Ordnername des Sound-Ordners
   */
  Vehicle(String name, String marke, String standardRepaint, String dateiname, String ordnername, String soundOrdnerName, String passengercabin, String model, String orgDatei, List<String> inhaltBusDatei) {
    // Trailing whitespaces bei Namen löschen
    while (name.endsWith(" ")) name = name.substring(0, name.length() - 1);
    this.name = name;
    this.brand = marke;
    this.standardRepaint = standardRepaint;
    this.fileName = dateiname;
    this.folderName = ordnername;
    this.soundFolder = soundOrdnerName;
    // A missing original file is kept as the four-letter text "null", so getOriginalFile never
    // returns a Java null for it and callers must compare against that text.
    if (orgDatei == null) orgDatei = "null";
    this.originalFile = orgDatei;
    this.modelFile = model;
    this.cabinFile = passengercabin;

    // Versuche Baujahr der bus-Datei zu finden
    try {
      // parseBuildYear sets yearFallback itself; this catch covers input that throws, such as a
      // null list, a digit run too long for an int, or a [kmcounter_init] on the last line, and
      // falls back to 2000.
      buildYear = parseBuildYear(inhaltBusDatei);
    } catch (Exception e) {
      buildYear = "2000";
      yearFallback = true;
    }
    
    // Gesicherte Originaldateien (*.org.aod) wiederherstellen
    ContentLoader.addDeferredTask(new Runnable() {
        @Override
        public void run() {
          List<File> aodorgDateien = FileUtils.listFilesRecursive(Settings.getOmsiPath() + "vehicles\\" + ordnername, false, "org.aod", false);
          for (File f : aodorgDateien) {
            String originaleDatei = f.getAbsolutePath().substring(0, f.getAbsolutePath().length() - 4);
            if (FileUtils.fileExists(originaleDatei)) FileUtils.deleteFile(originaleDatei);
            FileUtils.renameFile(f.getAbsolutePath(), originaleDatei);
          }
        } 
      }
    );
  }
  
  /**
   * Counts the lines that start with [passpos] in the cabin file; a cabin with 30 such lines gives
   * 30, and a file without any gives 0, which is cached because it is not negative.
   */
  private int countSeats(String passengercabin) {
    List<String> inhalt = FileUtils.readLines(Settings.getVehiclesPath() + folderName + "\\" + passengercabin);
    int anzahlPlaetze = 0;
    for (int i = 0; i < inhalt.size(); i++) {
      if (inhalt.get(i).startsWith("[passpos]")) anzahlPlaetze++;
    }
    return anzahlPlaetze;
  }
  
  private void loadRepaints() {
    List<String> inhalt = FileUtils.readLines(Settings.getVehiclesPath() + folderName + "\\" + modelFile);
    List<String> repaintPfade = new ArrayList<String>();
    // A [CTC] line has its repaint folder two lines below it and a [CTCTexture] line has its
    // texture name on the next line; the bound size - 2 keeps i + 2 in range, so markers in the
    // last two lines are not read.
    for (int i = 0; i < inhalt.size() - 2; i++) {
      if (inhalt.get(i).startsWith("[CTC]")) repaintPfade.add(Settings.getOmsiPath() + "vehicles\\" + folderName + "\\" + inhalt.get(i + 2));
      if (inhalt.get(i).startsWith("[CTCTexture]")) textureNames.add(inhalt.get(i + 1));
    }
    
    for (String repaintPfad : repaintPfade) {
      if (repaintPfad != null) {
          // Ids restart at 0 for each repaint folder, so they are unique only within one folder.
          int idCounter = 0;
          List<String> repaintNamen = new ArrayList<String>();  // verhindert doppelte Repaints unabhängig von Groß-/Kleinschreibung
          List<File> repaintDateien = FileUtils.listFilesRecursive(repaintPfad, false, "cti", false);
          Collections.sort(repaintDateien);
          for (int i = 0; i < repaintDateien.size(); i++) {
            inhalt = FileUtils.readLines(repaintDateien.get(i).getAbsolutePath());
            for (int j = 0; j < inhalt.size() - 1; j++) {
              // In a .cti file an [item] line is followed by the repaint name, a texture prefix
              // and the texture file; names are compared upper-cased, so "Red" and "RED" give one
              // repaint and the first one in sorted file order wins.
              if (inhalt.get(j).startsWith("[item]") && !repaintNamen.contains(inhalt.get(j + 1).toUpperCase())) {                  
                if (matchesTexture(inhalt.get(j + 2))) {
                  // An [item] block cut short near the end of a file makes j + 3 throw;
                  // getRepaints swallows that and keeps the repaints added before it.
                  repaints.add(new Repaint(inhalt.get(j + 1), idCounter++, inhalt.get(j + 3), FileUtils.getParentDirectory(repaintDateien.get(i).getAbsolutePath()) + inhalt.get(j + 3)));
                  repaintNamen.add(inhalt.get(j + 1).toUpperCase());
                }
              }
            }
          }
      }
    }
  }
  
  /**
   * Uses an exact, case-sensitive name match and returns null when no loaded repaint has that
   * name.
   */
  public String getRepaintFile(String repaintName) {
    // getRepaints() lädt die Repaints, falls sie noch nicht geladen wurden
    for (Repaint repaint : this.getRepaints()) {
      if (repaint.getName().equals(repaintName)) return repaint.getDds();
    }
    return null;
  }
  
  
  /**
   * The bus file lists const files as [constfile], then a count, then that many file names;
   * entries are appended, which is why reset clears the list, and a non-numeric count throws out
   * of getTankCapacity.
   */
  private void loadConstFiles() {
	    List<String> busDatei = FileUtils.readLines(getBusFilePath());
	    for (int j = 0; j < busDatei.size(); j ++) {
	      if (busDatei.get(j).startsWith("[constfile]")) {
	        int anzahl = Integer.parseInt(busDatei.get(j + 1));
	        for (int i = 0; i < anzahl; i ++) {
	          constFiles.add(busDatei.get(j + 2 + i));
	        }
	      }
	    }
  }
  
  /**
   * Starts from 250 and scans each const file for [const] followed by engine_tank_capacity and the
   * value; the last match across all files wins, so values 300 then 400 give 400, and the
   * folder-name check at the end overrides everything.
   */
  private void loadTankCapacity() {
	 tankCapacity = 250;
	 
	 for (String s : constFiles) {
		List<String> sl = FileUtils.readLines(Settings.getVehiclesPath() + getFolderName() + "\\" + s);
		for (int j = 0; j < sl.size() - 2; j++) {
	      if (sl.get(j).startsWith("[const]")) {
	    	  if (sl.get(j + 1).startsWith("engine_tank_capacity")) {
	    		  tankCapacity = Integer.parseInt(sl.get(j + 2));
	    	  }
	      }
		}
	 }
	
	 if(getFolderName().startsWith("HH_EBus2019")) tankCapacity = 1;
  }
  
  
  /**
   * True if any [CTCTexture] name starts with the given prefix; with no texture names loaded every
   * repaint item is rejected.
   */
  private boolean matchesTexture(String prefix) {
    for (String temp : textureNames) {
      if (temp.startsWith(prefix)) return true;
    }
    return false;
  }
  
  public String getName() { return name; }
  
  public String getBrand() { return brand; }
  
  public String getStandardRepaint() { return standardRepaint; }
  
  public String getFileName() { return fileName; }
  
  public String getBusFilePath() { return Settings.getOmsiPath() + "vehicles\\" + folderName + "\\" + fileName; }

  public String getFolderName() { return folderName; }
  
  /**
   * Gibt die Anzahl der Plätze des Fahrzeugs zurück
   * @return  Anzahl an Sitz- und Stehplätzen
   */
  public int getSeatCount() { 
    if (seatCount < 0) this.seatCount = countSeats(cabinFile); 
    return seatCount; 
  }
  
  /**
   * The standard repaint comes first, followed by the loaded repaints in load order.
   */
  public ArrayList<String> getRepaintNames() {
    ArrayList<String> result = new ArrayList<String>();
    result.add(getStandardRepaint());
    for (Repaint repaint : this.getRepaints()) {
      result.add(repaint.getName());
    }
    return result;
  }
  
  public ArrayList<Repaint> getRepaints() {
    if (!repaintsLoaded) {
        // The flag is set before loading, so a load that throws is not retried on every call and
        // the list keeps whatever was added before the failure.
        repaintsLoaded = true;
        try { loadRepaints(); } catch (Exception e) {}
    }
    return repaints;
  }
  
  public String getRepaintsText() {
    String s = "";
    for (Repaint repaint : this.getRepaints()) {
      s += repaint.getName() + " = " + repaint.getId() + "\n";
    }
    return s;
  }
  
  public String getSoundFolder() { return soundFolder; }
  
  public int getTankCapacity() {
  	if (tankCapacity < 0) {
	    // Both loaders run together because loadTankCapacity reads the constFiles list that
	    // loadConstFiles fills.
	    loadConstFiles();
	    loadTankCapacity();
  	}
    return tankCapacity;
  }
  
  /**
   * Verwirft die zwischengespeicherten Plätze, Repaints und die Tankgröße, damit sie vor der Fahrt neu aus den Dateien gelesen werden
   * (z. B. nach dem Einspielen eines neuen Repaints).
   */
  public void reset() {
    seatCount = -1;
    tankCapacity = -1;
    // The const file and texture name lists must be cleared here because their loaders append
    // rather than replace.
    constFiles.clear();
    textureNames.clear();
    repaints.clear();
    repaintsLoaded = false;
  }
  
  public String getOriginalFile() { return originalFile; }
  
  public void setOriginalFile(String file) { this.originalFile = file; }
  
  /**
   * Collects every digit run in each line and keeps those from 1971 to 2016; a line containing
   * [end] stops the search only once at least one year has been found. The years are sorted as
   * text, which matches numeric order for four-digit years, and the smallest is returned.
   */
  public String parseBuildYear(List<String> bus) {
    List<String> jahreszahlen = new ArrayList<String>();
    for (String busS : bus) {
      // Bei [end] den Suchvorgang beenden, sobald Jahreszahlen gefunden wurden
      if (busS.contains("[end]")) {
        if (jahreszahlen.size() > 0) break;
        else continue;
      }
      String jahreszahlS;
      // Cuts the line just after the run it found: "Citaro 2005 / 1998" yields 2005, then " /
      // 1998" yields 1998, then the loop ends on an empty result.
      while (!extractLeadingDigits(busS).equals("")) {
        jahreszahlS = extractLeadingDigits(busS);
        if (Integer.parseInt(jahreszahlS) > 1970 && Integer.valueOf(jahreszahlS) < 2017) jahreszahlen.add(jahreszahlS);
        busS = busS.substring(busS.indexOf(jahreszahlS) + jahreszahlS.length());
      }
    }
    // Ist 2000 die kleinste gefundene Jahreszahl, wird der Wert nach [kmcounter_init] bevorzugt
    Collections.sort(jahreszahlen);
    // Example: years [2000, 2008] with 2012 on the line after [kmcounter_init] return "2012"; this
    // path returns without touching yearFallback.
    if (jahreszahlen.size() > 0 && jahreszahlen.get(0).equals("2000")) {
      for (int i = 0; i < bus.size(); i ++) {
        if (bus.get(i).contains("[kmcounter_init]")) {
          if (Integer.parseInt(bus.get(i + 1)) > 1970 && Integer.valueOf(bus.get(i + 1)) < 2017) return bus.get(i + 1);
        }
      }
    }
    
    // Kleinste gefundene Jahreszahl als Baujahr verwenden
    if (jahreszahlen.size() > 0) {
      this.yearFallback = false;
      return jahreszahlen.get(0);
    } else {  // Kein Baujahr gefunden, dann 2000 als Ersatzwert
      this.yearFallback = true;
      return "2000";
    }
  }
  
  /**
   * Returns the first contiguous run of digits anywhere in the text, skipping any non-digits
   * before it: "ab12c34" gives "12"; null, empty or digit-free text gives "".
   */
  public static String extractLeadingDigits(String text) {
    if (text == null || text.isEmpty()) return "";

    char[] chars = text.toCharArray();
    StringBuilder sb = new StringBuilder();
    boolean found = false;

    for (char c : chars) {
        if (Character.isDigit(c)) {
            sb.append(c);
            found = true;
        } else {
            if (found) {
                break;
            }
        }
    }
    return sb.toString();
  }
  
  public String getVehicleFolder() { return Settings.getOmsiPath() + "vehicles\\" + folderName + "\\"; }
  
  public String getBuildYear() { return buildYear; }

  public String getDisplayYear() { return yearFallback ? "?" : buildYear; }
  
  public void setLinkedName(String linked) { this.linkedName = linked; }
  
  public void setCoupled(boolean isCoupled) { this.coupled = isCoupled; }
  
  public String getLinkedName() { return this.linkedName; }
  
  public boolean isCoupled() { return coupled; }
  
  /**
   * Adds the seats of the directly linked vehicle only, not of vehicles linked further on;
   * linkedName must have been set first, because a null name fails at equals.
   */
  public int getTotalSeats() {
    if (this.seatCount < 0) this.seatCount = countSeats(cabinFile);
    if (linkedName.equals("")) return this.seatCount;
    
    Vehicle linked = ContentLoader.getInstance().getBusByFileName(linkedName);
    if (linked != null) return this.seatCount + linked.getSeatCount();
    else return this.seatCount;
  }
  
  /**
   * Überprüft, ob die Variablenlisten, die StringVarlistenDatei, Scripte, Konstantendateien, Model-Dateien sowie Mesh/Sound-Objekte in diesen Modell-Dateien vorhanden sind
   * @param erweitertePruefung Sollen auch die Sound-Dateien inhaltlich überprüft werden?
   * @return Liste aller Fehler
   */
  public List<MapItem> checkFiles(boolean erweitertePruefung) {
    // Missing [sound], [sound_ai] and [model] targets are reported; existing model files are
    // always scanned for mesh and sound paths, sound files only with extended checking. List
    // entries ([varnamelist], [stringvarnamelist], [script], [constfile]) give a count and then
    // that many paths, each checked for existence.
    List<MapItem> fehler = new ArrayList<MapItem>();
    String pfadBusDatei = getBusFilePath();
    List<String> busDatei = FileUtils.readLines(pfadBusDatei, FileUtils.getEncoding(pfadBusDatei));
    
    for (int i = 0; i < busDatei.size(); i++) {
      // Auf [sound], [sound_ai] und [model] überprüfen
      if (busDatei.get(i).startsWith("[sound]") || busDatei.get(i).startsWith("[sound_ai]") || busDatei.get(i).startsWith("[model]")) {
        String art = busDatei.get(i);
        
        // Sound- bzw. Modelldatei wurde nicht gefunden
        if (!FileUtils.fileExists(this.getVehicleFolder() + busDatei.get(i + 1))) {
          fehler.add(createError(art, busDatei.get(i + 1), fileName, pfadBusDatei));
        }
        // Modelldateien immer, Sounddateien nur bei erweiterter Überprüfung inhaltlich prüfen
        else if (!(busDatei.get(i).startsWith("[sound]") || busDatei.get(i).startsWith("[sound_ai]")) || erweitertePruefung) {
            // Dateiinhalt auf Mesh- bzw. Soundpfade überprüfen
            checkSoundAndMeshFiles(fehler, this.getVehicleFolder() + busDatei.get(i + 1));
        }
      }
      
      // Auf [varnamelist], [stringvarnamelist], [script] und [constfile] überprüfen
      if (busDatei.get(i).startsWith("[varnamelist]") || busDatei.get(i).startsWith("[stringvarnamelist]") || busDatei.get(i).startsWith("[script]") || busDatei.get(i).startsWith("[constfile]")) {
        String art = busDatei.get(i);
        
        // Anzahl Einträge, die gelesen werden sollen, auslesen
        try {
          // For "[script]", "2", "a.osc", "b.osc" both files are checked; a non-numeric count or a
          // list running past the file end is reported once as "invalid entry".
          int anzahlEintraege = Integer.parseInt(busDatei.get(i + 1));
          
          for (int j = 0; j < anzahlEintraege; j++) {
            // Datei wurde nicht gefunden
            if (!FileUtils.fileExists(this.getVehicleFolder() + busDatei.get(i + 2 + j))) {
              fehler.add(createError(art, busDatei.get(i + 2 + j), fileName, pfadBusDatei));
            }
          }
        } catch (Exception e) {
          fehler.add(new MapItem(this.folderName + "\n" + this.name, art, "invalid entry", fileName, pfadBusDatei, 0));
        }
      }
    }
    return fehler;
  }
  
  /**
   * Paths in the referenced file are resolved against that file's own directory, and the error
   * records the full resolved path with the referencing file as source.
   */
  private void checkSoundAndMeshFiles(List<MapItem> fehler, String datei) {
    List<String> inhalt = FileUtils.readLines(datei, FileUtils.getEncoding(datei));
    String aktuellerOrdner = FileUtils.getParentDirectory(datei);
    
    for (int i = 0; i < inhalt.size(); i++) {
      // Auf [sound] und [mesh] überprüfen
      if (inhalt.get(i).startsWith("[sound]") || inhalt.get(i).startsWith("[mesh]")) {
        String art = inhalt.get(i);
        
        // Sound- bzw. Meshdatei wurde nicht gefunden
        if (!FileUtils.fileExists(aktuellerOrdner + inhalt.get(i + 1))) {
          fehler.add(createError(art, aktuellerOrdner + inhalt.get(i + 1), FileUtils.getFileName(datei), datei));
        }
      }
    }
  }
  
  /**
   * Adds a help action showing the missing-file message and makes the help button visible;
   * "invalid entry" errors are built directly and get neither.
   */
  private MapItem createError(String art, String dateipfad, String mapDatei, String mapDateiPfad) {
    MapItem fehler = new MapItem(this.folderName + "\n" + this.name, art, dateipfad, mapDatei, mapDateiPfad, 0);
    fehler.setOnHilfeClick(() -> DialogHelper.showInfo(Labels.getHelpLabel(), Labels.getMissingFileTitle(), Labels.getMissingFileMessage()));
    fehler.getHilfe().setVisible(true);
    return fehler;
  }
  
  /**
   * Um Doppelgelenkbusse und Fahrzeuge mit mehr als 1 Gelenk zu behandeln, prüft diese Funktion, ob der Bus einen zweiten Anhänger hat
   * @return Ein zweites Gelenk existiert
   */
  public boolean hasSecondLink() {
    // Follows the link chain twice by file name and is true only when both the linked vehicle and
    // that vehicle's own linked vehicle are found.
    if (!this.getLinkedName().isEmpty()) {
      Vehicle linked = ContentLoader.getInstance().getBusByFileName(this.getLinkedName());
      if (linked != null) {
        Vehicle secondLink = ContentLoader.getInstance().getBusByFileName(linked.getLinkedName());
        if (secondLink != null) return true;
      }
    }
    return false;
  }
}
