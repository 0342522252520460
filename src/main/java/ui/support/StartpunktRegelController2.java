/*
 * Lists the start point rules of one map in a table and lets the user add, edit and delete them.
 * Choosing a map in the choice box calls regelnLaden, which fetches the rules on a background
 * thread and fills the table on the FX thread. The fetched list is stored in the static regeln
 * field, which the edit and delete handlers search by start stop. The chosen map index is also
 * static, so reopening the form reselects the same map, which fires the listener and reloads its
 * rules. Each edit or delete is sent through BbsMain.getActiveBbs() and followed by a reload.
 */
package ui.support;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import os.system.Tabellenklasse;

import app.timetable.ContentLoader;
import app.timetable.MapSchedule;
import app.timetable.StopPoint;
import app.text.LocalizedStrings;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.SessionState;

import rallevel.StartpunktRegel;
import rallevel.StartpunktRegelDto;

public class StartpunktRegelController2 implements Initializable {
    
    /**
     * Kept across form instances; -1 means no map has been chosen yet.
     */
    private static int selectedKarteIndex = -1;
    /**
     * The last list loaded for the selected map; it is replaced only when a finished load still
     * matches the current choice.
     */
    private static List<StartpunktRegelDto> regeln;
    
    @FXML
    private AnchorPane form;
    @FXML
    private TableView<StartpunktRegelZeile> tabelle;
    @FXML
    private TableColumn spalteStarthaltestelle;
    @FXML
    private TableColumn spalteStartpunkt;
    @FXML
    private TableColumn spalteZuletztGeandertVon;
    @FXML
    private TableColumn spalteZuletztGeandert;
    @FXML
    private Button buttonRegelHinzufuegen;
    @FXML
    private Button buttonRegelBearbeiten;
    @FXML
    private Button buttonRegelLoeschen;
    @FXML
    private ChoiceBox<String> choicebox;
    @FXML
    private ImageView zurueckPfeil;
    
    /**
     * Returns the shared list itself, which stays null until the first load has finished.
     */
    public static List<StartpunktRegelDto> getRegeln() {
        return regeln;
    }
       
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        BbsMain.styleNodes((Pane) form);
        
        // Binds each column to a property name of StartpunktRegelZeile that matches its getters,
        // for example "starthaltestelle" to getStarthaltestelle.
        FormManager.getInstance().setColumnProperty(spalteStarthaltestelle, "starthaltestelle");
        FormManager.getInstance().setColumnProperty(spalteStartpunkt, "startpunkt");
        FormManager.getInstance().setColumnProperty(spalteZuletztGeandertVon, "zuletztGeandertVon");
        FormManager.getInstance().setColumnProperty(spalteZuletztGeandert, "zuletztGeandert");
        FormManager.getInstance().disableColumnReordering(tabelle);
        
        tabelle.setPlaceholder(new Label("Bisher wurden keine Regeln für diese Karte definiert."));
        
        // Fires on every change of the selected index, including the reselection in
        // fuelleKartenauswahl, and loads the rules for the newly chosen map name.
        choicebox.getSelectionModel().selectedIndexProperty().addListener(new ChangeListener() {
            public void onSelectionChanged(ObservableValue<? extends Number> observableValue, Number number, Number number2) {
                // The index is stored before loading, so the next time this form opens the same
                // map is selected again.
                selectedKarteIndex = number2.intValue();
                regelnLaden(choicebox.getItems().get(number2.intValue()));
            }

            // Raw listener entry point, forwards to the typed handler
            @Override
            public void changed(ObservableValue value, Object o, Object o1) {
                onSelectionChanged(value, (Number) o, (Number) o1);
            }
        });
        
        // Runs after the listener is registered so that restoring the stored index triggers a load
        // for that map.
        fuelleKartenauswahl();
        
    }
    
    /**
     * Refills the choice box with the map names from ContentLoader in list order, so the stored
     * index points to the same map only while that order stays the same.
     */
    private void fuelleKartenauswahl() {
        choicebox.getItems().clear();
        
        List<MapSchedule> karten = ContentLoader.getInstance().getMaps();
        for (MapSchedule karte : karten) {
            choicebox.getItems().add(karte.getName());
        }
        // With the initial index of -1 this clears the selection, so nothing is loaded on the
        // first open until the user picks a map.
        choicebox.getSelectionModel().select(selectedKarteIndex);
    }
    
    /**
     * Clears the table, shows a loading placeholder and disables adding until the fetch for the
     * given map name finishes.
     */
    private void regelnLaden(String karte) {
        tabelle.getItems().clear();
        tabelle.setPlaceholder(new Label(LocalizedStrings.getLoadingLabel()));
        buttonRegelHinzufuegen.setDisable(true);
        
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The backend fetch runs off the FX thread, and only the result is handed back
                // through Platform.runLater.
                final List<StartpunktRegelDto> geladen = BbsMain.getActiveBbs().getAlleStartpunktRegeln(karte);

                Platform.runLater(new Runnable() {
                    @Override
                    public void run() {
                        // If the user switched maps while this fetch ran, the result is dropped,
                        // so a slow earlier request cannot overwrite the table of the map now
                        // shown.
                        if (!karte.equals(choicebox.getSelectionModel().getSelectedItem())) {
                            return;
                        }
                        // regeln is replaced only here on the FX thread, so the edit and delete
                        // handlers search the same list the table shows.
                        regeln = geladen;
                        tabelle.getItems().clear();
                        for (StartpunktRegelDto regel : getRegeln()) {
                            tabelle.getItems().add(new StartpunktRegelZeile(regel));
                        }
                        // The placeholder is reset because the loading text was shown during the
                        // fetch.
                        tabelle.setPlaceholder(new Label("Bisher wurden noch keine Regeln für diese Karte definiert!"));
                        buttonRegelHinzufuegen.setDisable(false);
                    }
                });
            }
        }).start();
    }
    
    @FXML
    private void regelHinzufuegen(ActionEvent event) {
        // The form stays disabled until the rule form replaces it; nothing in this class
        // re-enables it.
        form.setDisable(true);

        new Thread(() -> {
            // Hand the selected map to the rule form before opening it
            StartpunktRegelController.setKarte(ContentLoader.getInstance().getMapByName(choicebox.getSelectionModel().getSelectedItem()));

            try {
                // Waits 100 ms before opening the form; an interruption is only logged, and the
                // form still opens.
                Thread.sleep(100);
            } catch (InterruptedException ex) {
                Logger.getLogger(StartpunktRegelController2.class.getName()).log(Level.SEVERE, null, ex);
            }
            Platform.runLater(() -> {
                // Shown through Platform.runLater because scene changes have to happen on the FX
                // thread.
                FormManager.getInstance().showForm("support/StartpunktRegelForm");
            });

        }).start();
    }

    @FXML
    private void regelBearbeiten(ActionEvent event) {
        // Acts only when a row is selected; otherwise nothing happens, not even a reload.
        if (tabelle.getSelectionModel().getSelectedIndex() > -1) {
            List<String> auswahl = new ArrayList<String>();
            MapSchedule karte = ContentLoader.getInstance().getMapByName(choicebox.getSelectionModel().getSelectedItem());
            // Every stop point name of the selected map is offered as a choice.
            for (StopPoint startpunkt : karte.getStopPoints()) {
                auswahl.add(startpunkt.getName());
            }

            String neu = DialogHelper.showChoice("Regel bearbeiten", "Wähle den passenden Startpunkt aus!", "Startpunkt:", auswahl);

            // An empty answer skips saving, but the table is still reloaded below.
            if (!neu.isEmpty()) {
                // Rules are matched by start stop name rather than by id, so every rule in regeln
                // with the selected row's start stop gets the new start point and is sent.
                for (StartpunktRegelDto regelTemp : regeln) {
                    if (regelTemp.getStarthaltestelle().equals(tabelle.getSelectionModel().getSelectedItem().getStarthaltestelle())) {
                        // The shared DTO is changed in place before sending; the reload later
                        // replaces the whole list.
                        regelTemp.setStartpunkt(neu);
                        StartpunktRegel regel = new StartpunktRegel();
                        regel.setId(regelTemp.getId());
                        regel.setKarte(karte.getName());
                        regel.setStarthaltestelle(regelTemp.getStarthaltestelle());
                        regel.setStartpunkt(regelTemp.getStartpunkt());

                        // Each call runs inside the click handler, so the reload below starts only
                        // after every matching rule has been sent.
                        BbsMain.getActiveBbs().startpunktRegelUebernehmen(regel, SessionState.getDeviceId());
                    }
                }
            }
            // Reloads from the backend so the table shows the stored state, including the
            // last-changed columns.
            regelnLaden(choicebox.getSelectionModel().getSelectedItem());
        }
    }

    @FXML
    private void regelLoeschen(ActionEvent event) {
        if (tabelle.getSelectionModel().getSelectedIndex() > -1) {
            // Uses the same start stop matching as regelBearbeiten, so every matching rule is sent
            // for deletion.
            for (StartpunktRegelDto regelTemp : regeln) {
                if (regelTemp.getStarthaltestelle().equals(tabelle.getSelectionModel().getSelectedItem().getStarthaltestelle())) {
                    StartpunktRegel regel = new StartpunktRegel();
                    regel.setId(regelTemp.getId());
                    // The map name comes straight from the choice box here, while the edit handler
                    // takes it from the MapSchedule looked up by that same name.
                    regel.setKarte(choicebox.getSelectionModel().getSelectedItem());
                    regel.setStarthaltestelle(regelTemp.getStarthaltestelle());
                    regel.setStartpunkt(regelTemp.getStartpunkt());

                    BbsMain.getActiveBbs().startpunktRegelLoeschen(regel, SessionState.getDeviceId());
                }
            }
            regelnLaden(choicebox.getSelectionModel().getSelectedItem());
        }
    }
    
    @FXML
    private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("support/SupportUebersicht");
    }
    
    /**
     * One table row built from a DTO; the column property names bind to its getters.
     */
    public static class StartpunktRegelZeile implements Tabellenklasse {
        
        private long id;
        private String starthaltestelle;
        private String startpunkt;
        private String zuletztGeandertVon;
        private String zuletztGeandert;
        
        /**
         * Private, so only this controller creates rows; the timestamp is formatted to text once,
         * through DateTimeUtils.formatDateTime.
         */
        private StartpunktRegelZeile(StartpunktRegelDto startpunktRegel) {
            this.id = startpunktRegel.getId();
            this.starthaltestelle = startpunktRegel.getStarthaltestelle();
            this.startpunkt = startpunktRegel.getStartpunkt();
            this.zuletztGeandertVon = startpunktRegel.getZuletztGeandertVon();
            this.zuletztGeandert = DateTimeUtils.formatDateTime(startpunktRegel.getZuletztGeandert());
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getStarthaltestelle() {
            return starthaltestelle;
        }

        public void setStarthaltestelle(String starthaltestelle) {
            this.starthaltestelle = starthaltestelle;
        }

        public String getStartpunkt() {
            return startpunkt;
        }

        public void setStartpunkt(String startpunkt) {
            this.startpunkt = startpunkt;
        }

        public String getZuletztGeandertVon() {
            return zuletztGeandertVon;
        }

        public void setZuletztGeandertVon(String zuletztGeandertVon) {
            this.zuletztGeandertVon = zuletztGeandertVon;
        }

        public String getZuletztGeandert() {
            return zuletztGeandert;
        }

        public void setZuletztGeandert(String zuletztGeandert) {
            this.zuletztGeandert = zuletztGeandert;
        }
        
    }
        
}
