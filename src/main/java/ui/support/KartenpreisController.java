/*
 * Calculates a price for one locally installed map chosen in a choice box and sends it to the web
 * service. initialize sets the timetable date to now and lists the sorted map names. bestaetigen
 * counts the map's trips for the current calendar date and the number of .map files in its folder
 * on a background thread. It then derives the price from these counts, submits it and reports back
 * on the JavaFX thread.
 */
package ui.support;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.ChoiceBox;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import app.text.LocalizedStrings;

import app.timetable.ContentLoader;
import app.timetable.MapSchedule;
import app.timetable.Settings;

import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.FormManager;

import system.AppSettings;
import system.BbsMain;
import system.SessionState;

import rallevel.OmsiKarteDto;

/**
 * Diese Klasse steuert das Formular zum Berechnen der Kartenpreise.
 * 
 */
public class KartenpreisController implements Initializable {
    @FXML
    private AnchorPane form;
        
    @FXML
    private ChoiceBox<String> choicebox;
    
    @FXML
    private Button button;
    
    @FXML
    private ImageView zurueckPfeil;
        
    /**
     * Wird aufgerufen, wenn der Controller erzeugt wird.
     * 
     * @param url Nicht verwendet.
     * @param rb Nicht verwendet.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        BbsMain.styleNodes((Pane)form);
        
        Settings.setSelectedDate(new Date());
        List<MapSchedule> karten = ContentLoader.getInstance().getSortedMapNames();
        
        List<String> kartenNamen = new ArrayList<>();
        for (MapSchedule karte : karten) {
            choicebox.getItems().add(karte.getName());
        }
        
    }    
    
    /**
     * Berechnet den Preis der ausgewaehlten Karte und sendet ihn an den Webservice.
     * 
     * @param event Nicht verwendet.
     */
    @FXML
    private void bestaetigen(ActionEvent event) {
        // With nothing selected the index is -1, and the button does nothing.
        if (choicebox.getSelectionModel().getSelectedIndex() > -1) {
            form.setDisable(true);
            
            // The selection is read on the JavaFX thread, before the worker starts, and is
            // captured for the worker.
            final String kartenname = choicebox.getSelectionModel().getSelectedItem();
            
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<OmsiKarteDto> neuePreise = new ArrayList<>();
                    
                    MapSchedule karte = ContentLoader.getInstance().getMapByName(kartenname);
                    int trips = 0;
                    
                    // The routes are refreshed for the session's current calendar date first, so
                    // the trip count below reflects that day.
                    karte.updateRoutes(SessionState.getCurrentCalendar().getTime());
                    
                    for(app.timetable.Route linie : karte.getRoutes()) {
                        trips += linie.getTrips().size();
                    }
                    
                    // The number of files with the "map" extension in the map's folder under the
                    // configured OMSI path is used as the tile count.
                    List<File> mapDateien = FileUtils.listFiles(AppSettings.getOmsiPath()+"maps\\"+karte.getFolderName()+"\\", false, "map");
                                        
                    int anzahlKacheln = mapDateien.size();
                    // Each trip costs 1 and each tile costs 4. Example: 120 trips and 30 tiles
                    // give 120 + 120 = 240.
                    int preis = (trips * 1) + (anzahlKacheln * 4);
                    
                    // These two maps pay half price, using integer division, so 241 becomes 120.
                    if (karte.getName().equals("Gladbeck") || karte.getName().equals("Ruhrgebiet")) {
                        preis = preis / 2;
                    }
                                        
                    OmsiKarteDto kartenpreis = new OmsiKarteDto();
                    kartenpreis.setName(karte.getName());
                    kartenpreis.setPreis(preis);
                    
                    neuePreise.add(kartenpreis);
                    
                    try {
                        BbsMain.getActiveBbs().neueKartenpreise(neuePreise, SessionState.getDeviceId());
                    } catch (Exception e) {
                        DialogHelper.showConnectionError();
                    }
                    
                    // Re-enabling the form and showing the info dialog run on the JavaFX thread
                    // after the send attempt.
                    Platform.runLater(new Runnable() {
                        @Override
                        public void run() {
                            form.setDisable(false);
                            DialogHelper.showInfo(LocalizedStrings.getHintLabel(), "Vorgang erfolgreich abgeschlossen!", "");
                        }
                    });
                }
            }).start();
        }
    }
    
    /**
     * Wird aufgerufen, wenn der Benutzer auf den Zurueck-Pfeil klickt.
     * 
     * @param event Nicht verwendet.
     */
    @FXML
    private void zurueck(MouseEvent event) {
        // Goes back to the multiplayer map form without saving anything.
        FormManager.getInstance().showForm("support/MultiplayerKarten");
    }
}
