/*
 * Lets the user choose which maps, lines, buses or bus models are ignored, with the kind given by
 * a static mode that is set before this form loads. initialize sets the heading and the combobox
 * visibility from the mode, then fills the list. In line and model modes the list depends on a map
 * or bus folder chosen in the combobox, and changing that choice first writes the previous
 * folder's selection into IgnoreListStore. speichern writes the final selection, reloads maps or
 * buses through ContentLoader, persists the store and shows the IgnoreListAuswahl form.
 */
package app.controller;

import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.layout.AnchorPane;

import app.text.LocalizedStrings;
import app.timetable.ContentLoader;
import app.timetable.MapSchedule;
import app.timetable.Vehicle;
import os.system.IgnoreListStore;
import os.system.StationMatcher;
import beldeno.FileUtils;
import beldeno.FormManager;
import beldeno.Formatter;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;

public class IgnoreListSelectionController implements Initializable
{

    /**
     * Mode codes 0 to 3, written in binary. initialize, speichern and listeAktualisieren each
     * switch on them.
     */
    public static final byte MODUS_KARTEN = 0b0;
    public static final byte MODUS_LINIEN = 0b1;
    public static final byte MODUS_BUSSE = 0b10;
    public static final byte MODUS_MODELLE = 0b11;

    /**
     * Static so that setMode can be called before this form and its controller are loaded. It
     * keeps its value across loads and starts as the map mode.
     */
    private static byte modus = MODUS_KARTEN;

    /**
     * The combobox entry (a map name or bus folder) whose entries the list currently shows. While
     * it is non-null, saveCurrentSelection writes the list's selection under this name.
     */
    private String selectedName = null;

    @FXML
    private AnchorPane form;
    @FXML
    private Label labelUeberschrift;
    @FXML
    private Button buttonSpeichern;
    @FXML
    private ComboBox<String> combobox;
    @FXML
    private ListView<String> liste;

    @Override
    public void initialize(URL url, ResourceBundle rb)
    {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
        Formatter.prepareList(liste);

        // speichern disables the form while it saves, so each load enables it again and clears the
        // pending name.
        form.setDisable(false);
        selectedName = null;

        FormManager.getInstance().loadLabeledImage(buttonSpeichern, "speichern", 32, 32);

        BbsMain.styleNodes(form);
        updateSaveButtonText();

        switch (modus)
        {
            case MODUS_KARTEN:
                labelUeberschrift.setText(LocalizedStrings.mapSelectionHint());
                break;
            case MODUS_LINIEN:
                labelUeberschrift.setText(LocalizedStrings.getLineSelectionHint());
                break;
            // The bus and model modes both land here and share the bus hint.
            default:
                labelUeberschrift.setText(LocalizedStrings.busSelectionHint());
                break;
        }

        // Only line and model lists depend on a chosen map or bus folder, so the combobox is shown
        // just for those. fillComboBox checks this visibility, so this has to be set first.
        combobox.setVisible(modus == MODUS_LINIEN || modus == MODUS_MODELLE);

        fillComboBox();
        // With nothing chosen in the combobox, the line and model modes start with an empty list,
        // while the map and bus modes fill the list at once.
        listeAktualisieren(null);
    }

    private void updateSaveButtonText()
    {
        buttonSpeichern.setText(LocalizedStrings.getSaveLabel());
    }

    public static void setMode(byte mode)
    {
        modus = mode;
    }

    @FXML
    private void speichern(ActionEvent event)
    {
        // saveCurrentSelection runs first so that pending line or model choices are in the store
        // before it is saved at the end.
        form.setDisable(true);
        saveCurrentSelection();

        switch (modus)
        {
            case MODUS_KARTEN:
                // The map ignore list is rebuilt from the selection alone. With maps A, B and C
                // listed and B and C selected, it becomes exactly B and C, and any earlier entries
                // are dropped.
                IgnoreListStore.getInstance().getMapIgnoreList().clear();
                for (String item : liste.getSelectionModel().getSelectedItems())
                {
                    IgnoreListStore.getInstance().addMap(item);
                }
                // kein break: anschliessend Karten neu laden
            case MODUS_LINIEN:
                // The map mode falls through to this point, so both map edits and line edits
                // reload the maps with the updated ignore entries.
                ContentLoader.getInstance().loadMaps();
                break;
            case MODUS_BUSSE:
                IgnoreListStore.getInstance().getBusIgnoreList().clear();
                for (String item : liste.getSelectionModel().getSelectedItems())
                {
                    IgnoreListStore.getInstance().addBus(item);
                }
                // kein break: anschliessend Busse neu laden
            case MODUS_MODELLE:
                // The bus mode falls through in the same way, so bus edits and model edits both
                // reload the buses.
                ContentLoader.getInstance().loadBuses();
                break;
        }

        // The store is saved once for every mode, then the formulare/IgnoreListAuswahl form is
        // shown.
        IgnoreListStore.getInstance().save();
        FormManager.getInstance().showForm("formulare/IgnoreListAuswahl");
    }

    private void fillComboBox()
    {
        // The combobox is filled only when visible, so this relies on initialize having set
        // visibility from the mode beforehand.
        if (combobox.isVisible())
        {
            combobox.getItems().clear();
            if (modus == MODUS_LINIEN)
            {
                List<MapSchedule> karten = ContentLoader.getInstance().getMaps();
                for (MapSchedule karte : karten)
                    combobox.getItems().add(karte.getName());
            } else // MODUS_MODELLE
            {
                // Several vehicles can share one folder, so each folder name is added once.
                // Vehicles in folders X, X and Y give the entries X and Y.
                List<Vehicle> busse = ContentLoader.getInstance().getBuses();
                for (Vehicle bus : busse)
                    if (!combobox.getItems().contains(bus.getFolderName()))
                    {
                        combobox.getItems().add(bus.getFolderName());
                    }
            }
        }
    }

    private void saveCurrentSelection()
    {
        if (selectedName != null)
        {
            if (modus == MODUS_LINIEN)
            {
                String kartenname = selectedName;
                IgnoreListStore.getInstance().removeLinesOfMap(kartenname);
                for (String item : liste.getSelectionModel().getSelectedItems())
                {
                    IgnoreListStore.getInstance().addLine(kartenname, item);
                }
            } else
            {
                String busname = selectedName;
                IgnoreListStore.getInstance().removeModelsOfBus(busname);
                for (String item : liste.getSelectionModel().getSelectedItems())
                {
                    IgnoreListStore.getInstance().addModel(busname, item);
                }
            }
        }
    }

    /**
     * Runs from initialize and whenever the combobox action fires. The previous name's selection
     * is saved before the list is cleared and selectedName is overwritten, since either step would
     * lose it. The list is then rebuilt for the current mode, and the entries found in the store
     * are preselected.
     */
    @FXML
    private void listeAktualisieren(ActionEvent event)
    {
        if (selectedName != null)
        {
            saveCurrentSelection();
        }

        liste.getItems().clear();

        selectedName = combobox.getSelectionModel().getSelectedItem();

        switch (modus)
        {
            case MODUS_KARTEN:
                // The path is joined without a separator, so getOmsiPath() has to end with one.
                // Only the folders that StationMatcher.isGameDirectory accepts are listed.
                List<File> kartenOrdner = FileUtils.listFiles(AppSettings.getOmsiPath() + "maps", true);
                for (File file : kartenOrdner)
                {
                    if (StationMatcher.isGameDirectory(file.getAbsolutePath()))
                    {
                        liste.getItems().add(file.getName());
                    }
                }
                for (String s : liste.getItems())
                {
                    if (IgnoreListStore.getInstance().containsMap(s))
                    {
                        liste.getSelectionModel().select(s);
                    }
                }
                break;
            case MODUS_LINIEN:
                if (combobox.getSelectionModel().getSelectedIndex() > -1)
                {
                    String karte = combobox.getSelectionModel().getSelectedItem();
                    // Line files are collected from both TTData and Chrono under the chosen map
                    // and merged into one list before filtering.
                    List<File> linien = FileUtils.listFilesRecursive(AppSettings.getOmsiPath() + "maps\\" + karte + "\\TTData", true, "ttl", false);
                    List<File> linien2 = FileUtils.listFilesRecursive(AppSettings.getOmsiPath() + "maps\\" + karte + "\\Chrono", true, "ttl", true);
                    for (File file : linien2)
                        linien.add(file);

                    for (File linie : linien)
                    {
                        if (StationMatcher.isUserAllowedInFile(linie.getAbsolutePath()))
                        {
                            // Names are shown without the extension, so 19 - 29.ttl becomes 19 -
                            // 29. replace removes every .ttl in the name, and a line found in both
                            // folders is listed only once.
                            String linienname = linie.getName().replace(".ttl", "");
                            if (!liste.getItems().contains(linienname))
                            {
                                liste.getItems().add(linienname);
                            }
                        }
                    }
                    for (String s : liste.getItems())
                    {
                        if (IgnoreListStore.getInstance().containsLine(selectedName, s))
                        {
                            liste.getSelectionModel().select(s);
                        }
                    }
                }
                break;
            case MODUS_BUSSE:
                List<File> busseOrdner = FileUtils.listFiles(AppSettings.getOmsiPath() + "vehicles", true);
                for (File file : busseOrdner)
                {
                    // A vehicles subfolder is listed only when getBusFiles returns non-null for
                    // it.
                    if (StationMatcher.getBusFiles(file.getAbsolutePath()) != null)
                    {
                        liste.getItems().add(file.getName());
                    }
                }
                for (String s : liste.getItems())
                {
                    if (IgnoreListStore.getInstance().containsBus(s))
                    {
                        liste.getSelectionModel().select(s);
                    }
                }
                break;
            case MODUS_MODELLE:
                if (combobox.getSelectionModel().getSelectedIndex() > -1)
                {
                    // Searches the .bus files below the chosen folder. A file is kept when its
                    // parent directory yields bus files, and it is listed once, named without
                    // .bus.
                    List<File> busModelle = FileUtils.listFilesRecursive(AppSettings.getOmsiPath() + "vehicles\\" + selectedName, false, "bus", false);
                    for (File file : busModelle)
                    {
                        if (StationMatcher.getBusFiles(FileUtils.getParentDirectory(file.getAbsolutePath())) != null)
                        {
                            String modellname = file.getName().replace(".bus", "");
                            if (!liste.getItems().contains(modellname))
                            {
                                liste.getItems().add(modellname);
                            }
                        }
                    }
                    for (String s : liste.getItems())
                    {
                        // Preselection looks up the store under selectedName, which was just set
                        // from the combobox choice above.
                        if (IgnoreListStore.getInstance().containsModel(selectedName, s))
                        {
                            liste.getSelectionModel().select(s);
                        }
                    }
                }
                break;
        }
    }

}
