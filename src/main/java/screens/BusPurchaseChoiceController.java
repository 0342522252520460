/*
 * Builds the screen where the player chooses between buying a new and a second-hand bus, and
 * routes each choice to its own form. On load, initialize wires the Escape key, styles the nodes,
 * sets two background images when dark mode is off, and fills in the localized texts. The back
 * arrow and the two buttons only switch forms through the FormManager singleton. A static depot
 * string, empty until set, is kept on the class and read and written through the static getter and
 * setter.
 */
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
import javafx.scene.layout.VBox;

import app.text.LocalizedStrings;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;

public class BusPurchaseChoiceController implements Initializable {

	/**
	 * Hierin wird das ausgewaehlte Depot gespeichert.
	 */
	private static String depot = "";
	@FXML
	private AnchorPane form;
	@FXML
	private Label labelUeberschrift;
	@FXML
	private Label labelNeuerBus;
	@FXML
	private Label labelGebrauchterBus;
	@FXML
	private ImageView zurueckPfeil;
	@FXML
	private VBox vboxNeu;
	@FXML
	private VBox vboxGebraucht;
	@FXML
	private Label labelNeuerBusDetails;
	@FXML
	private Button buttonNeuenBusKaufen;
	@FXML
	private Label labelGebrauchterBusDetails;
	@FXML
	private Button buttonGebrauchtenBusKaufen;

	@Override
	public void initialize(URL url, ResourceBundle rb) {
		// The Escape handler is installed as a key filter on the form root, so it sees the key
		// before the child nodes do.
		FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
		// Stile auf Nodes anwenden
		BbsMain.styleNodes((Pane) form);

		// Hintergrundbilder nur ausserhalb des Dark Mode setzen
		if (!AppSettings.getDarkMode()) {
			// In dark mode both boxes keep only the styling applied by styleNodes.
			FormManager.getInstance().setBackgroundImage(vboxNeu, "neuBus.jpg");
			FormManager.getInstance().setBackgroundImage(vboxGebraucht, "gebrauchtBus.jpg");
		}

		// Texts are set in code rather than in FXML, so they follow the language selected when the
		// screen is loaded.
		applyTexts();
	}

	/**
	 * Diese Methode setzt alle Texte entsprechend der ausgewaehlten Sprache.
	 */
	private void applyTexts() {
		labelUeberschrift.setText(LocalizedStrings.getBuyBusText());
		labelNeuerBus.setText(LocalizedStrings.newBusLabel());
		labelGebrauchterBus.setText(LocalizedStrings.secondHandBusLabel());
		buttonNeuenBusKaufen.setText(LocalizedStrings.getBuyBusLabel());
		buttonGebrauchtenBusKaufen.setText(LocalizedStrings.buySecondHandBusLabel());
		labelGebrauchterBusDetails.setText(LocalizedStrings.secondHandBusDetailsText());
		labelNeuerBusDetails.setText(LocalizedStrings.newBusDetailsText());
	}

	@FXML
	private void zurueck(MouseEvent event) {
		FormManager.getInstance().showForm("singleplayer/Betriebshof");
	}

	/**
	 * Only the new-bus path clears the name on BusPurchaseController's used-bus info; the
	 * second-hand path leaves that object untouched.
	 */
	@FXML
	private void neuenBusKaufen(ActionEvent event) {
		// Namen des zu kaufenden Busses zuruecksetzen
		BusPurchaseController.getUsedBusInfo().setName("");
		FormManager.getInstance().showForm("singleplayer/BusKaufenNeu");
	}

	@FXML
	private void gebrauchtenBusKaufen(ActionEvent event) {
		FormManager.getInstance().showForm("singleplayer/BusKaufenGebraucht");
	}

	/**
	 * Because the field is static, the value outlives this screen and is shared by every instance
	 * of the controller.
	 */
	public static String getDepot() {
		return depot;
	}

	public static void setDepot(String aDepot) {
		depot = aDepot;
	}
}
