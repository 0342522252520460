/*
 * Lets the player pick one of the offered shift plans and start it from the depot. The plans sit
 * in a static list that other code fills through getShiftPlans before this form loads, and
 * initialize labels each one by number. A selection listener shows the chosen plan's map name,
 * description and a reminder in the text area. Continuing stores the chosen plan in SessionState,
 * starts at its first trip with progress 0 and opens the depot screen.
 */
package screens;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javafx.beans.value.ChangeListener;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.TextArea;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import app.text.LocalizedStrings;
import app.timetable.TripSummary;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

/**
 * FXML Controller class for ShiftPlan form
 *
 */
public class ShiftPlanController implements Initializable {

    /**
     * Shared by all instances, and getShiftPlans returns this same list, so the entries callers
     * add are exactly what the form lists.
     */
    private static final List<TripSummary> shiftPlans = new ArrayList();
    
    @FXML
    private AnchorPane form;
    @FXML
    private Label labelUeberschrift;
    @FXML
    private ListView<String> liste;
    @FXML
    private TextArea textarea;
    @FXML
    private Button buttonWeiter;
    @FXML
    private ImageView zurueckPfeil;

    /**
     * Gibt die angebotenen Schichtpläne zurück
     * @return 
     */
    public static List<TripSummary> getShiftPlans() {
        return shiftPlans;
    }
    
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(
            BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
        BbsMain.styleNodes((Pane) form);
        fillTitles();
        // The listener is added before fillShiftList, so selecting the first entry there already
        // shows its plan.
        liste.getSelectionModel().selectedItemProperty().addListener(
            (ChangeListener<String>) (observable, oldValue, newValue) -> showShiftPlan(liste.getSelectionModel().getSelectedIndex()));
        fillShiftList();
    }
    
    /**
     * Füllt die Beschriftungen.
     */
    private void fillTitles() {
        labelUeberschrift.setText(LocalizedStrings.getShiftScheduleHint());
        buttonWeiter.setText(LocalizedStrings.nextButtonText());
    }
    
    /**
     * Füllt die Liste mit den verfügbaren Dienstplänen.
     */
    private void fillShiftList() {
        liste.getItems().clear();
        // Entries are numbered from 1, so three plans give labels ending in 1, 2 and 3, and list
        // position i matches shiftPlans index i.
        for (int i = 0; i < shiftPlans.size(); i++) {
            liste.getItems().add(LocalizedStrings.shiftScheduleLabel() + " " + (i+1));
        }
        // With an empty list nothing gets selected, and the text area stays empty.
        liste.getSelectionModel().select(0);
    }
    
    /**
     * Zeigt den Schichtplan an der übergebenen Position an
     * @param index 
     */
    private void showShiftPlan(int index) {
        // Relies on the list order matching shiftPlans, as set up in fillShiftList.
        TripSummary schichtplan = shiftPlans.get(index);
        textarea.setText(schichtplan.getMap().getName() + "\n\n\n" //liniennetz
          + schichtplan.getDescription() + "\n\n\n" //Beschreibung
          + LocalizedStrings.getHintLabel() + LocalizedStrings.getLabelSeparator() + LocalizedStrings.getEndTourReminderText());
    }
    
    /**
     * Navigiert zurück zu den Dienstplaneinstellungen
     * @param event 
     */
    @FXML
    private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("singleplayer/DienstplanEinstellungen");
    }
    
    /**
     * Navigiert weiter zum Betriebshof.
     * Gewählter Schichtplan wird in SessionState abgespeichert
     * @param event 
     */
    @FXML
    private void weiter(ActionEvent event) {
        int index = liste.getSelectionModel().getSelectedIndex();
        // With no selection, for example when the plan list is empty, the player stays on this
        // screen.
        if (index < 0) {
            return;
        }
        SessionState.setShiftPlan(shiftPlans.get(index));
        // The plan's first trip becomes the current trip, so a plan needs at least one trip;
        // progress 0 marks the start of the shift.
        SessionState.setTrip(SessionState.getShiftPlan().getTrips().get(0));
        SessionState.setShiftProgress(0);
        FormManager.getInstance().showForm("singleplayer/Betriebshof");
    }
}
