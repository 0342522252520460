package screens;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import rallevel.BBS;

import app.text.LocalizedStrings;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

/**
 * Auswahlfenster, in welchem der Nutzer wählt, in welchem Modus er eine neue Fahrt antreten möchte: Karrieremodus oder Freies Spiel. Außerdem können die Ranglisten geöffnet werden.
 *
 */
public class GameModeController implements Initializable {
	private final BBS bbsService = BbsMain.getActiveBbs();
    /*-----FXML-----*/
    @FXML
    private AnchorPane form;
    @FXML
    private Label labelUeberschrift;
    @FXML
    private Button buttonKarrieremodus;
    @FXML
    private Button buttonFreiesSpiel;
    @FXML
    private Button buttonRanglisten;
    @FXML
    private ImageView zurueckPfeil;
    
    @Override
    public void initialize(URL url, ResourceBundle rb) {
    	// The byte passed to the escape handler differs per screen; this screen uses 1.
    	FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_MAIN),form);
    	//Initialisiert dynamische Symbole mit Bild und Größe
		FormManager.getInstance().loadLabeledImage(buttonKarrieremodus, "koffer", 48, 48);
		// The bus image is loaded with an explicit 256x256 source size, unlike the other two
		// icons.
		FormManager.getInstance().loadLabeledImageSized(buttonFreiesSpiel, "bus-dark", 48, 48, 256, 256);
		FormManager.getInstance().loadLabeledImage(buttonRanglisten, "tabelle", 48, 48);
    	BbsMain.styleNodes((Pane) form);
    	setLabels();
    }
    
    /**
     * Lädt die lokalisierten Bezeichnungen für dieses Fenster.
     */
    private void setLabels() {
    	labelUeberschrift.setText(LocalizedStrings.getGameModeHint());
    	buttonKarrieremodus.setText(LocalizedStrings.getCareerModeLabel());
    	buttonFreiesSpiel.setText(LocalizedStrings.getFreePlayLabel());
    	buttonRanglisten.setText(LocalizedStrings.getLeaderboardTitle());
    }
    
    //---------------------------Event-Handler-Methoden---------------------------
    
    @FXML
    private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("formulare/Hauptmenue");
    }
    
    @FXML
    private void karrieremodus(ActionEvent event) {
    	// The game mode is set before the next form opens: 1 here for career mode.
    	SessionState.setGameMode(SessionState.MODE_CAREER);
    	FormManager.getInstance().showForm("singleplayer/KarriereLaden");
    }
    
    @FXML
    private void freiesSpiel(ActionEvent event) {
    	// Free play uses game mode 0 and goes directly to map and bus selection.
    	SessionState.setGameMode(SessionState.MODE_FREE_PLAY);
    	FormManager.getInstance().showForm("singleplayer/MapBusAuswahl");
    }
    
    @FXML
    private void ranglisten(ActionEvent event) {
    	// The ranking form loads its data in the background when it opens.
    	FormManager.getInstance().showForm("singleplayer/Rangliste");
    }
}
