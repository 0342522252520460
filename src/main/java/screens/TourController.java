package screens;

import java.net.URL;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import app.text.FileLog;
import app.text.LocalizedStrings;
import app.infoscreen.IbisOverlayController;
import app.infoscreen.LoadingController;
import app.infoscreen.MainScreenController;
import minimap.BusMapView;
import app.timetable.Trip;
import quarania.OmsiInterface;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

/**
 * Dieses Fenster zeigt die nächste Tour an und gibt die Möglichkeit, diese anzunehmen oder ins Büro zurückzukehren.
 *
 */
public class TourController implements Initializable {
	private Trip currentTour = null;
    /*-----FXML-----*/
    @FXML private AnchorPane form;
    @FXML private Label labelDeineNaechsteTour;
    @FXML private Label labelBeschreibungDerTour;
    @FXML private Button buttonZurueckInsBuero;
    @FXML private Button buttonAnnehmen;
    
    @Override
    public void initialize(URL url, ResourceBundle rb) {
    	// SessionState.setExamLine(null) below resets any exam line before a new tour is picked.
    	FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE),form);
        BbsMain.styleNodes((Pane) form);
        SessionState.setExamLine(null);
        setTexts();
        loadTour();
    }
    
    /**
     * Lädt die lokalisierten Bezeichnungen für dieses Fenster.
     */
    private void setTexts() {
        labelDeineNaechsteTour.setText(LocalizedStrings.nextTourLabel() + ":");
        buttonZurueckInsBuero.setText(LocalizedStrings.backToOfficeText());
        buttonAnnehmen.setText(LocalizedStrings.acceptLabel());
        labelBeschreibungDerTour.setText(LocalizedStrings.getLoadingLabel());
        // Accept stays disabled until a tour has been loaded, so currentTour cannot be null when
        // accept is pressed.
        buttonAnnehmen.setDisable(true);
    }
    
    /**
     * Ermittelt in einem neuen Thread die nächste Tour und führt die Ausgabe in das Label asynchron aus.
     */
    private void loadTour(){
    	new Thread(() -> {
    		//Fall abgedeckt, dass kein Schichtplan im Karrieremodus hinterlegt ist.
            if(SessionState.getShiftPlan() == null){
                currentTour = SessionState.getCard().findNextTrip(
                		SessionState.getTrip(),
                		SessionState.getSelectedDate(),
                		null,null,false);
            } else {
                // The shift progress is advanced before indexing, so each time this window opens
                // it moves to the next tour. Past the end of the plan, currentTour is null and
                // accept stays disabled.
                SessionState.setShiftProgress(SessionState.getShiftProgress()+1);
                if((SessionState.getShiftPlan().getTrips().size())>SessionState.getShiftProgress()){
                    currentTour = SessionState.getShiftPlan().getTrips().get(SessionState.getShiftProgress());
                } else  currentTour = null;
            }
            // UI updates run on the FX thread; the loading work above happens off it.
            Platform.runLater(() -> {
            	if(currentTour != null) {
	                labelBeschreibungDerTour.setText(currentTour.toString());
	                buttonAnnehmen.setDisable(false);
            	} else {
            		labelBeschreibungDerTour.setText("-");
            	}
            });
    	}).start();
    }
    
    //---------------------------Event-Handler-Methoden---------------------------
    @FXML
    private void zurueckInsBuero(ActionEvent event) {
    	BbsMain.exitGame();
        FormManager.getInstance().showForm("singleplayer/KarriereUebersicht");
    }
    
    @FXML
    private void annehmen(ActionEvent event){
        //Setzt die nächste Fahrt.
        SessionState.setTrip(currentTour);
        // The form is disabled so a second click cannot submit twice while the submission runs.
        form.setDisable(true);
        new Thread(() -> {
        	//Tritt die neue Tour an
        	try {
        		// If submission fails, the form is enabled again and the trip set above stays in
        		// place, so the player can try again.
        		BbsMain.submitEvaluation();
        	} catch (Exception e) {
        		DialogHelper.showConnectionError();
        		Platform.runLater(() -> form.setDisable(false));
        		return;
        	}
    		
    		//Spielverlauf wieder starten
    		new Thread(() -> OmsiInterface.setPaused(false)).start();
        	
        	FileLog.getMainLog().log("\n" + "\n----------------------------------------------------"
        			+ "\n" + "\n"
		        			+ "\n----------------------------------------------------"
		        			+ "\n" + "\n"
	        			+ "\n---------------------------------------------------"
	        			+ "\n" + "\n"
					+ "\n---------------------------------------------------"
					+ "\n" + "\n"
				+ "\n---------------------------------------------------" 
				+ "\n" + "\nWeitere Tour Singleplayer");
        	Platform.runLater(() -> {
        		try {
					MainScreenController.showMainWindow();
				} catch (Exception e) {
					Logger.getLogger(TourController.class.getName()).log(Level.SEVERE, null, e);
				}
        		// Each display step below is wrapped separately, so a failure in one still lets
        		// the rest run and the window still closes.
        		IbisOverlayController.busy.set(true);
        		try {
					LoadingController.showNavigationStages();
				} catch (Exception e) {
					Logger.getLogger(TourController.class.getName()).log(Level.SEVERE, null, e);
				}
                try {
					BusMapView.showRoute();
					// Waits two seconds before focusing the simulator, so the windows opened above
					// do not take focus back from it.
					new Thread(() -> {
						try {
							Thread.sleep(2000);
						} catch (InterruptedException e) {}
						OmsiInterface.focusOmsi();
					}).start();
				} catch (Exception e) {
					Logger.getLogger(TourController.class.getName()).log(Level.SEVERE, null, e);
				}
                form.setDisable(false);
                FormManager.getInstance().closeWindowOf(form);
            });
    	}).start();
    }
}
