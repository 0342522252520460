package screens;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import app.text.LocalizedStrings;
import app.controller.EvaluationController;
import app.infoscreen.MainScreenController;
import app.timetable.Trip;
import quarania.OmsiInterface;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

/**
 * Dieses Fenster wird geöffnet, wenn der Spieler eine Fahrt beendet hat und die Bewertung dieser anzeigt.
 *
 */
public class ResultController implements Initializable {
    /*-----FXML-----*/
    @FXML
    private AnchorPane form;
    @FXML
    private Label labelText;
    @FXML
    private Button buttonWeiterfahren;
    @FXML
    private Button buttonBeenden;
    @FXML
    private Label labelProzent;
    @FXML
    private Label labelPunkte;
    @FXML
    private Label labelPunkteMax;
    
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
        BbsMain.styleNodes((Pane) form);
        setTexts();
        //Berechnet die erreichten Punkte und zeigt diese zusammen mit der Höchstpunktzahl und dem Prozentwert an.
        int punkte = EvaluationController.getPunkteFahrgastzufriedenheit().get()
        		+ EvaluationController.getPunkteStrafeUnfallfrei().get()
        		+ EvaluationController.getPunktePuenktlichkeit().get()
                + EvaluationController.getPunkteTickets().get();
        // The maximum has no accident-free term, so achieved points can exceed it and the
        // percentage can go above 100.
        int punkteMax = EvaluationController.getMaxPunkteFahrgastzufriedenheit().get()
        		+ EvaluationController.getMaxPunktePuenktlichkeit().get()
                + EvaluationController.getHoechstPunkteTickets().get();
        if(punkte<0){
            punkte = 0;
        }
        // Guards the division below. For example, 45 of 60 gives Math.round(4500/60) = 75 %.
        if(punkteMax<1){
            punkteMax = 1;
        }
        labelPunkteMax.setText("/ " + String.valueOf(punkteMax));
        labelPunkte.setText(String.valueOf(punkte));
        labelProzent.setText(String.valueOf(Math.round((punkte * 100f) / punkteMax)) + " %");
    }
    
    /**
     * Lädt die lokalisierten Bezeichnungen für dieses Fenster.
     */
    private void setTexts() {
        labelText.setText(LocalizedStrings.driveAnotherTourMessage());
        buttonWeiterfahren.setText(LocalizedStrings.driveNextTour());
        buttonBeenden.setText(LocalizedStrings.getQuitLabel());
    }

    //---------------------------Event-Handler-Methoden---------------------------
    
    @FXML
    private void weiterfahren(ActionEvent event) {
        // Clears the current trip before submitting, so the next tour is picked afresh.
        SessionState.setTrip((Trip) null);
        // On a connection error the window stays open and the game stays paused, so the player can
        // retry.
        try {
            BbsMain.submitEvaluation();
            MainScreenController.showMainWindow();
            new Thread(() -> OmsiInterface.setPaused(false)).start();
            FormManager.getInstance().closeWindowOf(form);
        } catch (Exception ex) {
            DialogHelper.showConnectionError();
        }
    }

    @FXML
    private void beenden(ActionEvent event) {
        BbsMain.exitGame();
        // Quitting clears the restart flag before returning to the main menu.
        SessionState.setOmsiRestartNeeded(false);
        FormManager.getInstance().showForm("formulare/Hauptmenue");
    }
}
