/*
 * Holds one map entry for a table row: map name, kind, file paths, a tile number and a help
 * button. The constructor gives each instance the next number from a static counter as its id. It
 * derives the shown file name by removing the configured OMSI path from the full path, and it sets
 * up the help button hidden. A click on that button posts whatever Runnable is stored at that
 * moment to the JavaFX application thread, so the callback can be set after construction.
 */
package app.timetable;

import javafx.application.Platform;
import javafx.scene.control.Button;

import os.system.Labels;
import os.system.Tabellenklasse;

/**
 * Information über eine Karte
 */
public class MapItem implements Tabellenklasse {
    /**
     * Next id to hand out: the first item built gets 1, the second 2, and so on.
     */
    private static long naechsteId = 1;

    private long id;
    private String karte;
    private String art;
    private String dateipfad;
    private String datei;
    private String mapDatei;
    private String mapDateiPfad;
    private int kachel;

    private Button hilfe = new Button(Labels.getHelpLabel());
    private Runnable onHilfeClick;

    public MapItem(String aKarte, String aArt, String aDateipfad, String aMapDatei, String aMapDateiPfad, int aKachel) {
        id = naechsteId++;
        karte = aKarte;
        art = aArt;
        dateipfad = aDateipfad;
        // Removes every occurrence of the OMSI path, e.g. with path C:\OMSI\ the file
        // C:\OMSI\maps\x\global.cfg becomes maps\x\global.cfg. This is done once here, so later
        // calls to setDateipfad or Settings.setOmsiPath leave datei unchanged.
        datei = dateipfad.replace(Settings.getOmsiPath(), "");
        mapDatei = aMapDatei;
        mapDateiPfad = aMapDateiPfad;
        kachel = aKachel;
        // The button starts hidden with small padding.
        hilfe.setVisible(false);
        hilfe.setStyle("-fx-padding: 2 2 2 2");
        // getOnHilfeClick is read when the button fires, not now, so a Runnable set later through
        // setOnHilfeClick is the one that runs; it is posted to the JavaFX thread rather than run
        // inside the event handler.
        hilfe.setOnAction(e -> Platform.runLater(getOnHilfeClick()));
    }

    public String getArt() {
        return art;
    }

    public void setArt(String aArt) {
        art = aArt;
    }

    public String getDateipfad() {
        return dateipfad;
    }

    public void setDateipfad(String aDateipfad) {
        dateipfad = aDateipfad;
    }

    public String getMapDatei() {
        return mapDatei;
    }

    public void setMapDatei(String aMapDatei) {
        mapDatei = aMapDatei;
    }

    public String getMapDateiPfad() {
        return mapDateiPfad;
    }

    public void setMapDateiPfad(String aMapDateiPfad) {
        mapDateiPfad = aMapDateiPfad;
    }

    public int getKachel() {
        return kachel;
    }

    public void setKachel(int aKachel) {
        kachel = aKachel;
    }

    public String getDatei() {
        return datei;
    }

    public void setDatei(String aDatei) {
        datei = aDatei;
    }

    public String getKarte() {
        return karte;
    }

    public void setKarte(String aKarte) {
        karte = aKarte;
    }

    public Button getHilfe() {
        return hilfe;
    }

    public void setHilfe(Button aHilfe) {
        hilfe = aHilfe;
    }

    public Runnable getOnHilfeClick() {
        return onHilfeClick;
    }

    public void setOnHilfeClick(Runnable aOnHilfeClick) {
        onHilfeClick = aOnHilfeClick;
    }

    public long getId() {
        return id;
    }

    public void setId(long aId) {
        id = aId;
    }
}
