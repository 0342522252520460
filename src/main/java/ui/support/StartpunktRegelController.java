package ui.support;

import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.ListView;
import javafx.scene.control.TextArea;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import app.timetable.MapSchedule;
import app.timetable.StopPoint;
import app.timetable.Trip;

import beldeno.DialogHelper;
import beldeno.FormManager;

import system.BbsMain;
import system.SessionState;

import rallevel.StartpunktRegel;
import rallevel.StartpunktRegelDto;

/**
 * Diese Klasse steuert das Formular zum Anlegen von Startpunkt-Regeln.
 * 
 */
public class StartpunktRegelController implements Initializable {    
    /**
     * The static value is set through setKarte before this form is loaded, because initialize
     * reads it at once.
     */
    private static MapSchedule karte = null;
    /**
     * The trips are cached per controller instance after the first selection, so later selections
     * don't load them again.
     */
    private List<Trip> cachedTrips = null;
    
    @FXML
    private AnchorPane form;
    
    @FXML
    private ListView<String> liste;
    
    @FXML
    private ChoiceBox<String> choicebox;
    
    @FXML
    private ImageView zurueckPfeil;

    @FXML
    private TextArea textarea;
        
    /**
     * Speichert die Karte, fuer die gerade Regeln definiert werden sollen.
     * 
     * @param aKarte Die Karte
     */
    public static void setKarte(MapSchedule aKarte) {
        karte = aKarte;
    }
    
    /**
     * Wird aufgerufen, wenn der Controller erzeugt wird.
     * 
     * @param url Nicht verwendet.
     * @param rb Nicht verwendet.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        BbsMain.styleNodes((Pane)form);
        
        // The listener ignores null, which shows up when the list is cleared in ladeListe.
        liste.getSelectionModel().selectedItemProperty().addListener((ChangeListener) (ObservableValue observable, Object oldValue, Object newValue) ->
        {
            if (newValue != null) {
                zeigeFahrten((String) newValue);
            }
        });
        
        ladeStartpunkte();
        ladeListe();
    }    
    
    /**
     * Laedt die Liste aller Starthaltestellen der Karte, die noch keine Regel haben.
     */
    private void ladeListe() {
        liste.getItems().clear();
                
        List<Trip> trips = karte.getAllTrips((Date) null);
        
        for (Trip trip : trips) {
            // Each start stop is listed once even though many trips share it.
            if (!liste.getItems().contains(trip.getStartStop())) {
                liste.getItems().add(trip.getStartStop());
            }
        }
        
        // Starthaltestellen mit vorhandener Regel entfernen
        for (StartpunktRegelDto regel : StartpunktRegelController2.getRegeln()) {
            liste.getItems().remove(regel.getStarthaltestelle());
        }
    }
    
    /**
     * Laedt die Liste aller Startpunkte der Karte.
     */
    private void ladeStartpunkte() {
        choicebox.getItems().clear();
        
        List<String> startpunkte = new ArrayList<>();
        
        for (StopPoint startpunkt : karte.getStopPoints()) {
            startpunkte.add(startpunkt.getName());
        }
                
        for (String s : startpunkte) {
            choicebox.getItems().add(s);
        }
    }
    
    /**
     * Diese Methode wird beim Auswaehlen einer Starthaltestelle ausgefuehrt.
     * Sie zeigt alle Fahrten, die an dieser Haltestelle starten.
     * 
     * @param starthaltestelle Die ausgewaehlte Starthaltestelle
     */
    private void zeigeFahrten(String starthaltestelle) {
        // Preselects the start point matching the stop in the choice box before the trips are
        // listed.
        BbsMain.selectStartPoint(choicebox, "", karte.getStopPoints(), starthaltestelle);
        
        textarea.setText("");
        
        // Create background thread and start it
        new Thread(() -> {
            String s = "";
            
            if(cachedTrips == null) {
                cachedTrips = karte.getAllTrips((Date) null);
            }
            
            for (Trip trip : cachedTrips) {
                try {
                    // A faulty trip is skipped so it doesn't hide the others. The result is built
                    // off the FX thread and set in one step.
                    if (trip.getStartStop().equals(starthaltestelle)) {
                        s += trip.describeWithLine() + "\n";
                    }
                } catch (Exception e) {
                    // Fehlerhafte Fahrt wird uebersprungen
                }
            }
            
            String sfinal = s;
            
            // Update UI in JavaFX thread with result
            Platform.runLater(() -> {   
                if (starthaltestelle.equals(liste.getSelectionModel().getSelectedItem())) {
                    textarea.setText(sfinal);
                }
            });
        }).start();
    }

    /**
     * Legt die Regel fuer die ausgewaehlte Starthaltestelle und den ausgewaehlten Startpunkt an.
     * 
     * @param event Nicht verwendet.
     */
    @FXML
    private void uebernehmen(ActionEvent event) {
        final StartpunktRegel regel = new StartpunktRegel();
        regel.setKarte(karte.getName());
        // Either selection can be null if nothing was chosen. The value is passed on as it is.
        regel.setStarthaltestelle(liste.getSelectionModel().getSelectedItem());
        regel.setStartpunkt(choicebox.getSelectionModel().getSelectedItem());
        
        StartpunktRegelDto regelDto = new StartpunktRegelDto();
        regelDto.setStarthaltestelle(regel.getStarthaltestelle());
        regelDto.setStartpunkt(regel.getStartpunkt());
                        
        form.setDisable(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    BbsMain.getActiveBbs().startpunktRegelHinzufuegen(regel, SessionState.getDeviceId());
                    // The cache is updated only after the server has accepted the rule. ladeListe
                    // then hides this stop on the FX thread.
                    StartpunktRegelController2.getRegeln().add(regelDto);
                } catch (Exception e) {
                    DialogHelper.showConnectionError();
                }
                
                Platform.runLater(new Runnable() {
                    @Override
                    public void run() {
                        ladeListe();
                        form.setDisable(false);
                    }
                });
            }
        }).start();
    }
    
    /**
     * Wird aufgerufen, wenn der Benutzer auf den Zurueck-Pfeil klickt.
     * 
     * @param event Nicht verwendet.
     */
    @FXML
    private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("support/StartpunkteVerwalten");
    }
}
